/*
 * Exposes three user-problem requests, a count and two list queries, as Observables from the
 * ApiRetrofit service. Each passes its parameter map through unchanged, and none is sent until
 * subscribed.
 */
package com.quarenex.orangenews.mvp.model;

import com.quarenex.orangenews.api.ApiRetrofit;
import com.quarenex.orangenews.api.bean.ResultResponse;
import com.quarenex.orangenews.bean.UserProblemIndexBean;
import com.quarenex.orangenews.bean.UserProblemListBean;
import com.quarenex.orangenews.mvp.contract.UserProblemContract;

import java.util.Map;

import rx.Observable;

public class UserProblemModel implements UserProblemContract.Model {

    @Override
    public Observable<ResultResponse<UserProblemIndexBean>> getUserProblemCount(Map<String, Object> maps) {
        return ApiRetrofit.getInstance().getApiService().getUserProblemCount(maps);
    }

    @Override
    public Observable<ResultResponse<UserProblemListBean>> getUserProblemList(Map<String, Object> maps) {
        return ApiRetrofit.getInstance().getApiService().getUserProblemList(maps);
    }

    /**
     * Returns the same UserProblemListBean type as getUserProblemList, but through a separate
     * service method.
     */
    @Override
    public Observable<ResultResponse<UserProblemListBean>> getUserProblemReplyList(Map<String, Object> maps) {
        return ApiRetrofit.getInstance().getApiService().getUserProblemReplyList(maps);
    }

}

/*
 * Forwards each activity request unchanged to the shared API service obtained from
 * ApiRetrofit.getInstance(): activity lists and detail, the life home page, sign-up, a temporary
 * token and the user's own activities. No request is built, cached or transformed here, and each
 * returned Observable goes straight back to the caller.
 */
package com.quarenex.orangenews.mvp.model;

import com.quarenex.orangenews.api.ApiRetrofit;
import com.quarenex.orangenews.api.bean.ResultResponse;
import com.quarenex.orangenews.bean.ActivityBean;
import com.quarenex.orangenews.bean.LifeHomePageBean;
import com.quarenex.orangenews.bean.MyActivityBean;
import com.quarenex.orangenews.bean.PayOrder;
import com.quarenex.orangenews.mvp.contract.ActivityContract;

import java.util.List;
import java.util.Map;

import rx.Observable;

public class ActivityModel implements ActivityContract.Model {
    @Override
    public Observable<ResultResponse<List<ActivityBean>>> getActivityList(Map<String, Object> map) {
        // Nothing here subscribes or sets a scheduler, so the caller decides when the request runs
        // and on which thread.
        return ApiRetrofit.getInstance().getApiService().getActivityList(map);
    }

    @Override
    public Observable<ResultResponse<ActivityBean>> getActivityDetail(Map<String, Object> map) {
        return ApiRetrofit.getInstance().getApiService().getActivityDetail(map);
    }

    @Override
    public Observable<ResultResponse<LifeHomePageBean>> getLifeHomePage() {
        return ApiRetrofit.getInstance().getApiService().getLifeHomePage();
    }

    @Override
    public Observable<ResultResponse<PayOrder>> signActivity(Map<String, Object> map) {
        // Signing up returns a PayOrder rather than a plain acknowledgement, so the caller
        // receives order data back.
        return ApiRetrofit.getInstance().getApiService().signActivity(map);
    }

    @Override
    public Observable<ResultResponse<String>> getTempToken(String platformKey) {
        return ApiRetrofit.getInstance().getApiService().getTempToken(platformKey);
    }

    @Override
    public Observable<ResultResponse<List<MyActivityBean>>> getMyActivityList(Map<String, Object> map) {
        return ApiRetrofit.getInstance().getApiService().getMyActivityList(map);
    }
}

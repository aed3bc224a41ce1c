/*
 * Requests the points-mall page list by forwarding the caller's map, with any paging keys it
 * carries, to the ApiRetrofit service and returning its Observable as is.
 */
package com.quarenex.orangenews.mvp.model;

import com.quarenex.orangenews.api.ApiRetrofit;
import com.quarenex.orangenews.api.bean.ResultResponse;
import com.quarenex.orangenews.bean.PointsMallListBean;
import com.quarenex.orangenews.mvp.contract.PointsMallListContract;

import java.util.Map;

import rx.Observable;

public class PointsMallListModel implements PointsMallListContract.Model {
    @Override
    public Observable<ResultResponse<PointsMallListBean>> getPointsMallPageList(Map<String, Object> map) {
        return ApiRetrofit.getInstance().getApiService().getPointsMallPageList(map);

    }
}

/*
 * Fetches one points-goods detail by passing the caller's map to the ApiRetrofit service's
 * getPointsGoodsDetail and returning its Observable unchanged; the model holds no state.
 */
package com.quarenex.orangenews.mvp.model;

import com.quarenex.orangenews.api.ApiRetrofit;
import com.quarenex.orangenews.api.bean.ResultResponse;
import com.quarenex.orangenews.bean.PointsGoodsDetailBean;
import com.quarenex.orangenews.mvp.contract.PointsGoodsDetailContract;

import java.util.Map;

import rx.Observable;

public class PointsGoodsDetailModel implements PointsGoodsDetailContract.Model {
    @Override
    public Observable<ResultResponse<PointsGoodsDetailBean>> getPointsGoodsDetail(Map<String, Object> map) {
        return ApiRetrofit.getInstance().getApiService().getPointsGoodsDetail(map);
    }
}

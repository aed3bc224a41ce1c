/*
 * Reports an ad click by passing the parameter map straight to the API service from ApiRetrofit
 * and returning its Observable unchanged.
 */
package com.quarenex.orangenews.mvp.model;

import com.quarenex.orangenews.api.ApiRetrofit;
import com.quarenex.orangenews.api.bean.ResultResponse;
import com.quarenex.orangenews.mvp.contract.AdContract;

import java.util.Map;

import rx.Observable;

public class AdModel implements AdContract.Model {
    @Override
    public Observable<ResultResponse<Object>> getAdClick(Map<String, Object> params) {
        return ApiRetrofit.getInstance().getApiService().getAdClick(params);
    }
}

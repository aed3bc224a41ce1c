/*
 * Forwards feedback-related requests to the API service from ApiRetrofit. getCoupleBack and
 * getBrokeAd send a parameter map and get an Object payload, while getBrokePhone returns an
 * AdPhoneBean. Each Observable is returned unchanged, so the caller subscribes and handles errors.
 */
package com.quarenex.orangenews.mvp.model;

import com.quarenex.orangenews.api.ApiRetrofit;
import com.quarenex.orangenews.api.bean.ResultResponse;
import com.quarenex.orangenews.bean.AdPhoneBean;
import com.quarenex.orangenews.mvp.contract.CoupleBackContract;

import java.util.Map;

import rx.Observable;

public class CoupleBackModel implements CoupleBackContract.Model {
    @Override
    public Observable<ResultResponse<Object>> getCoupleBack(Map<String, Object> params) {
        return ApiRetrofit.getInstance().getApiService().getCoupleBack(params);
    }

    @Override
    public Observable<ResultResponse<AdPhoneBean>> getBrokePhone(Map<String, Object> params) {
        return ApiRetrofit.getInstance().getApiService().getBrokePhone(params);
    }

    @Override
    public Observable<ResultResponse<Object>> getBrokeAd(Map<String, Object> params) {
        return ApiRetrofit.getInstance().getApiService().getBrokeAd(params);
    }
}

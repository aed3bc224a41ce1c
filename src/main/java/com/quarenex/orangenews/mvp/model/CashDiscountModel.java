/*
 * Submits a goods exchange by passing the parameter map straight to the API service from
 * ApiRetrofit and returning its Observable, whose payload is typed only as Object.
 */
package com.quarenex.orangenews.mvp.model;

import com.quarenex.orangenews.api.ApiRetrofit;
import com.quarenex.orangenews.api.bean.ResultResponse;
import com.quarenex.orangenews.mvp.contract.CashDiscountContract;

import java.util.Map;

import rx.Observable;

public class CashDiscountModel implements CashDiscountContract.Model {
    @Override
    public Observable<ResultResponse<Object>> getGoodsExchange(Map<String, Object> params) {
        return ApiRetrofit.getInstance().getApiService().getGoodsExchange(params);
    }
}

/*
 * Publishes a FAQ by passing the parameter map straight to the API service from ApiRetrofit and
 * returning its Observable, whose payload is typed as Object.
 */
package com.quarenex.orangenews.mvp.model;

import com.quarenex.orangenews.api.ApiRetrofit;
import com.quarenex.orangenews.api.bean.ResultResponse;
import com.quarenex.orangenews.mvp.contract.FAQsPubContract;

import java.util.Map;

import rx.Observable;

public class FAQsPubModel implements FAQsPubContract.Model{
    @Override
    public Observable<ResultResponse<Object>> getFAQsPub(Map<String, Object> map) {
        return ApiRetrofit.getInstance().getApiService().getFAQsPub(map);
    }
}

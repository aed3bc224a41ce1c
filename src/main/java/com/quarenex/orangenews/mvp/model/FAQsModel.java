/*
 * Forwards FAQ home requests to the API service from ApiRetrofit: getFAQsIndex takes no
 * parameters, while getFAQsList takes a parameter map. Both return the service's Observable
 * unchanged.
 */
package com.quarenex.orangenews.mvp.model;

import com.quarenex.orangenews.api.ApiRetrofit;
import com.quarenex.orangenews.api.bean.ResultResponse;
import com.quarenex.orangenews.bean.FAQsIndexBean;
import com.quarenex.orangenews.bean.FAQsListBean;
import com.quarenex.orangenews.mvp.contract.FAQsContract;

import java.util.Map;

import rx.Observable;

public class FAQsModel implements FAQsContract.Model {
    @Override
    public Observable<ResultResponse<FAQsIndexBean>> getFAQsIndex() {
        return ApiRetrofit.getInstance().getApiService().getFAQsIndex();
    }

    @Override
    public Observable<ResultResponse<FAQsListBean>> getFAQsList(Map<String, Object> map) {
        return ApiRetrofit.getInstance().getApiService().getFAQsList(map);
    }
}

/*
 * Serves the swipe news views by forwarding each request map to the ApiRetrofit service and
 * returning its Observable; the model keeps no state.
 */
package com.quarenex.orangenews.mvp.model;

import com.quarenex.orangenews.api.ApiRetrofit;
import com.quarenex.orangenews.api.bean.ResultResponse;
import com.quarenex.orangenews.bean.NewsSwipBean;
import com.quarenex.orangenews.mvp.contract.NewsSwipContract;

import java.util.Map;

import rx.Observable;

public class NewsSwipModel implements NewsSwipContract.Model {
    @Override
    public Observable<ResultResponse<NewsSwipBean>> getNewsSwip(Map<String, Object> map) {
        return ApiRetrofit.getInstance().getApiService().getNewsSwip(map);
    }

    /**
     * Calls getNewsSwip exactly as the method above does, so with the same map both send the same
     * request and only the map tells them apart.
     */
    @Override
    public Observable<ResultResponse<NewsSwipBean>> getOtherNewsSwip(Map<String, Object> map) {
        return ApiRetrofit.getInstance().getApiService().getNewsSwip(map);
    }

    @Override
    public Observable<ResultResponse<NewsSwipBean>> getNewsSwipById(Map<String, Object> map) {
        return ApiRetrofit.getInstance().getApiService().getNewsSwipById(map);

    }
}

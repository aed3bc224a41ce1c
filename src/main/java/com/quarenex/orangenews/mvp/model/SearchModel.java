/*
 * Exposes the search screen's two network calls, for hot terms and for search results, as
 * Observables built by the ApiRetrofit service. Each passes its parameter map through unchanged,
 * and nothing is sent until something subscribes.
 */
package com.quarenex.orangenews.mvp.model;

import com.quarenex.orangenews.api.ApiRetrofit;
import com.quarenex.orangenews.api.bean.ResultResponse;
import com.quarenex.orangenews.bean.SearchDataListBean;
import com.quarenex.orangenews.bean.SearchHotBean;
import com.quarenex.orangenews.mvp.contract.SearchContract;

import java.util.List;
import java.util.Map;

import rx.Observable;

public class SearchModel implements SearchContract.Model {

    @Override
    public Observable<ResultResponse<List<SearchHotBean>>> getHotData(Map<String, Object> maps) {
        return ApiRetrofit.getInstance().getApiService().getHotData(maps);
    }

    @Override
    public Observable<ResultResponse<SearchDataListBean>> getSearchData(Map<String, Object> maps) {
        return ApiRetrofit.getInstance().getApiService().getSearchData(maps);
    }
}

/*
 * Forwards area requests to the API service from ApiRetrofit: the area list, getAreaSet and
 * personal info, each taking a parameter map and returning the service's Observable unchanged.
 */
package com.quarenex.orangenews.mvp.model;

import com.quarenex.orangenews.api.ApiRetrofit;
import com.quarenex.orangenews.api.bean.ResultResponse;
import com.quarenex.orangenews.bean.AreaDataBean;
import com.quarenex.orangenews.bean.PersonInfoBean;
import com.quarenex.orangenews.mvp.contract.AreaContract;

import java.util.List;
import java.util.Map;

import rx.Observable;

public class AreaModel implements AreaContract.Model {
    @Override
    public Observable<ResultResponse<List<AreaDataBean>>> getAreaData(Map<String, Object> map) {
        return ApiRetrofit.getInstance().getApiService().getAreaData(map);
    }

    @Override
    public Observable<ResultResponse<Object>> getAreaSet(Map<String, Object> map) {
        return ApiRetrofit.getInstance().getApiService().getAreaSet(map);
    }

    @Override
    public Observable<ResultResponse<PersonInfoBean>> getPersonInfo(Map<String, Object> map) {
        // LoginModel also uses this getPersonInfo service call, so both models receive the same
        // PersonInfoBean result.
        return ApiRetrofit.getInstance().getApiService().getPersonInfo(map);
    }
}

/*
 * Provides the getGzzList request as an Observable from the ApiRetrofit service. It passes the
 * caller's parameter map through unchanged, and the request runs only once a subscriber attaches.
 */
package com.quarenex.orangenews.mvp.model;

import com.quarenex.orangenews.api.ApiRetrofit;
import com.quarenex.orangenews.api.bean.ResultResponse;
import com.quarenex.orangenews.bean.UserGzzListBean;
import com.quarenex.orangenews.mvp.contract.UserGzzListContract;

import java.util.Map;

import rx.Observable;

public class UserGzzListModel implements UserGzzListContract.Model {

    @Override
    public Observable<ResultResponse<UserGzzListBean>> getGzzList(Map<String, Object> maps) {
        return ApiRetrofit.getInstance().getApiService().getGzzList(maps);
    }

}

/*
 * Provides the topic list request as an Observable from the ApiRetrofit service. It passes the
 * caller's parameter map through unchanged, and the request runs only once a subscriber attaches.
 */
package com.quarenex.orangenews.mvp.model;

import com.quarenex.orangenews.api.ApiRetrofit;
import com.quarenex.orangenews.api.bean.ResultResponse;
import com.quarenex.orangenews.bean.TopicListBean;
import com.quarenex.orangenews.mvp.contract.TopicListContract;

import java.util.Map;

import rx.Observable;

public class TopicListModel implements TopicListContract.Model {

    @Override
    public Observable<ResultResponse<TopicListBean>> getTopicList(Map<String, Object> maps) {
        return ApiRetrofit.getInstance().getApiService().getTopicList(maps);
    }

}

/*
 * Forwards FAQ detail requests to the API service from ApiRetrofit: the detail itself, collecting
 * it, its comment list, replying to a comment and a comment's reply list. Every method takes a
 * parameter map and returns the service's Observable unchanged, so paging, threading and error
 * handling rest with the caller.
 */
package com.quarenex.orangenews.mvp.model;

import com.quarenex.orangenews.api.ApiRetrofit;
import com.quarenex.orangenews.api.bean.ResultResponse;
import com.quarenex.orangenews.bean.CommentReplayListBean;
import com.quarenex.orangenews.bean.FAQsCommentListBean;
import com.quarenex.orangenews.bean.FAQsDetailBean;
import com.quarenex.orangenews.mvp.contract.FAQsDetailContract;

import java.util.Map;

import rx.Observable;

public class FAQsDetailModel implements FAQsDetailContract.Model {
    @Override
    public Observable<ResultResponse<FAQsDetailBean>> getFAQsDetail(Map<String, Object> map) {
        return ApiRetrofit.getInstance().getApiService().getFAQsDetail(map);
    }

    @Override
    public Observable<ResultResponse<Object>> getNewsDetailCollect(Map<String, Object> map) {
        // The collect action reuses the news detail collect service call, so a FAQ is collected
        // through the same service method as a news item.
        return ApiRetrofit.getInstance().getApiService().getNewsDetailCollect(map);
    }

    @Override
    public Observable<ResultResponse<FAQsCommentListBean>> getFAQsCommentList(Map<String, Object> map) {
        return ApiRetrofit.getInstance().getApiService().getFAQsCommentList(map);
    }

    @Override
    public Observable<ResultResponse<Object>> getFAQsDetailCommentReplay(Map<String, Object> map) {
        return ApiRetrofit.getInstance().getApiService().getFAQsDetailCommentReplay(map);
    }

    @Override
    public Observable<ResultResponse<CommentReplayListBean>> getCommentReplayList(Map<String, Object> map) {
        return ApiRetrofit.getInstance().getApiService().getCommentReplayList(map);
    }
}

/*
 * Supplies the message screens with data by handing each request map straight to the API service
 * from ApiRetrofit and returning its Observable of ResultResponse unchanged. The model keeps no
 * fields, so calls are independent and can come in any order. The four methods differ only in
 * which service method they call and which bean type they yield: counts, likes, notices or
 * replies.
 */
package com.quarenex.orangenews.mvp.model;

import com.quarenex.orangenews.api.ApiRetrofit;
import com.quarenex.orangenews.api.bean.ResultResponse;
import com.quarenex.orangenews.bean.MsgCountBean;
import com.quarenex.orangenews.bean.MsgLikeBean;
import com.quarenex.orangenews.bean.MsgNoticeBean;
import com.quarenex.orangenews.bean.MsgReplayBean;
import com.quarenex.orangenews.mvp.contract.MessageContract;

import java.util.Map;

import rx.Observable;

public class MessageModel implements MessageContract.Model {

    @Override
    public Observable<ResultResponse<MsgCountBean>> getMsgCount(Map<String, Object> map) {
        return ApiRetrofit.getInstance().getApiService().getMsgCount(map);

    }

    @Override
    public Observable<ResultResponse<MsgLikeBean>> getMsgLikeList(Map<String, Object> map) {
        return ApiRetrofit.getInstance().getApiService().getMsgLikeList(map);

    }

    @Override
    public Observable<ResultResponse<MsgNoticeBean>> getMsgNoticeList(Map<String, Object> map) {
        return ApiRetrofit.getInstance().getApiService().getMsgNoticeList(map);

    }

    @Override
    public Observable<ResultResponse<MsgReplayBean>> getMsgReplayList(Map<String, Object> map) {
        return ApiRetrofit.getInstance().getApiService().getMsgReplayList(map);

    }
}

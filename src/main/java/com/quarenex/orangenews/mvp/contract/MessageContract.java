/*
 * Declares the message-center contract for message counts, notices, likes and replies. Model
 * methods take a parameter map and return an rx Observable of ResultResponse, Presenter methods
 * take the same map and return nothing, and the View receives each payload through its own success
 * callback.
 */
package com.quarenex.orangenews.mvp.contract;

import com.quarenex.orangenews.api.bean.ResultResponse;
import com.quarenex.orangenews.base.BaseView;
import com.quarenex.orangenews.bean.MsgCountBean;
import com.quarenex.orangenews.bean.MsgLikeBean;
import com.quarenex.orangenews.bean.MsgNoticeBean;
import com.quarenex.orangenews.bean.MsgReplayBean;

import java.util.Map;

import rx.Observable;

public interface MessageContract {

    interface View extends BaseView<Object> {

        void onMsgCountSuccess(MsgCountBean msgCountBean);

        void onMsgNoticeListSuccess(MsgNoticeBean msgNoticeBean);

        void onMsgLikeListSuccess(MsgLikeBean msgLikeBean);

        void onMsgReplayListSuccess(MsgReplayBean msgReplayBean);

    }

    interface Model {
        /**
         * The map carries untyped keys and values, so the compiler cannot check request
         * parameters, and callers must put in whatever keys the request needs.
         */
        Observable<ResultResponse<MsgCountBean>> getMsgCount(Map<String, Object> params);

        Observable<ResultResponse<MsgNoticeBean>> getMsgNoticeList(Map<String, Object> params);

        Observable<ResultResponse<MsgLikeBean>> getMsgLikeList(Map<String, Object> params);

        Observable<ResultResponse<MsgReplayBean>> getMsgReplayList(Map<String, Object> params);

    }

    interface Presenter {

        void getMsgCount(Map<String, Object> params);

        void getMsgNoticeList(Map<String, Object> params);

        void getMsgLikeList(Map<String, Object> params);

        void getMsgReplayList(Map<String, Object> params);

    }

}

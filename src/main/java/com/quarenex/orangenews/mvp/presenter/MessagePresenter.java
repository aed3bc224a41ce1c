/*
 * Turns message-centre requests into model calls and hands each parsed result to the view. Every
 * public method follows one path: it asks the MessageModel built in the constructor for a request,
 * pairs it with a SubscriberCallBack and passes both to the inherited addSubscription. When the
 * request succeeds, onSuccess forwards the bean to the matching view method. No method here
 * overrides a failure callback, so failures reach only SubscriberCallBack's own handling and the
 * view is not told.
 */
package com.quarenex.orangenews.mvp.presenter;

import android.content.Context;

import com.quarenex.orangenews.api.SubscriberCallBack;
import com.quarenex.orangenews.base.BasePresenter;
import com.quarenex.orangenews.bean.MsgCountBean;
import com.quarenex.orangenews.bean.MsgLikeBean;
import com.quarenex.orangenews.bean.MsgNoticeBean;
import com.quarenex.orangenews.bean.MsgReplayBean;
import com.quarenex.orangenews.mvp.contract.MessageContract;
import com.quarenex.orangenews.mvp.model.MessageModel;

import java.util.Map;

public class MessagePresenter extends BasePresenter<MessageContract.View> implements MessageContract.Presenter{


    private Context mContext;
    private MessageContract.Model model;

    /**
     * The model is created here, so every presenter instance owns its own MessageModel.
     */
    public MessagePresenter(Context context){
        this.mContext = context;
        model = new MessageModel();
    }

    @Override
    public void getMsgCount(Map<String, Object> params) {
        addSubscription(model.getMsgCount(params), new SubscriberCallBack<MsgCountBean>() {
            @Override
            public void onSuccess(MsgCountBean data) {
                // mView comes from BasePresenter and is read when the response arrives, not when
                // the request is made.
                mView.onMsgCountSuccess(data);
            }
        });
    }

    @Override
    public void getMsgLikeList(Map<String, Object> params) {
        addSubscription(model.getMsgLikeList(params), new SubscriberCallBack<MsgLikeBean>() {
            @Override
            public void onSuccess(MsgLikeBean data) {
                mView.onMsgLikeListSuccess(data);
            }
        });
    }

    @Override
    public void getMsgNoticeList(Map<String, Object> params) {
        addSubscription(model.getMsgNoticeList(params), new SubscriberCallBack<MsgNoticeBean>() {
            @Override
            public void onSuccess(MsgNoticeBean data) {
                mView.onMsgNoticeListSuccess(data);
            }
        });
    }

    @Override
    public void getMsgReplayList(Map<String, Object> params) {
        addSubscription(model.getMsgReplayList(params), new SubscriberCallBack<MsgReplayBean>() {
            @Override
            public void onSuccess(MsgReplayBean data) {
                mView.onMsgReplayListSuccess(data);
            }
        });
    }
}

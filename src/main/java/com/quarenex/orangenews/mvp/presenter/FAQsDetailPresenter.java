/*
 * Loads a question's detail, its comment page and reply lists, and sends reply and collect
 * requests for the question screen. Every public method passes the caller's params map to the
 * matching call on the model built in the constructor. It registers that request with
 * addSubscription from BasePresenter, together with a callback that forwards the decoded result to
 * the view. Only onSuccess is overridden here, so a failed request never reaches the view from
 * this class and is left to SubscriberCallBack's own handling.
 */
package com.quarenex.orangenews.mvp.presenter;

import android.content.Context;

import com.quarenex.orangenews.api.SubscriberCallBack;
import com.quarenex.orangenews.base.BasePresenter;
import com.quarenex.orangenews.bean.CommentReplayListBean;
import com.quarenex.orangenews.bean.FAQsCommentListBean;
import com.quarenex.orangenews.bean.FAQsDetailBean;
import com.quarenex.orangenews.mvp.contract.FAQsDetailContract;
import com.quarenex.orangenews.mvp.model.FAQsDetailModel;

import java.util.Map;

/**
 * @Description: 文章详情
 */
public class FAQsDetailPresenter extends BasePresenter<FAQsDetailContract.View> implements FAQsDetailContract.Presenter {
    private Context mContext;
    private FAQsDetailContract.Model model;

    public FAQsDetailPresenter(Context context) {
        this.mContext = context;
        // The model is created per presenter, so each presenter instance sends its requests
        // through its own FAQsDetailModel.
        this.model = new FAQsDetailModel();
    }

    @Override
    public void getCommentReplayList(Map<String, Object> params) {
        // The result is a reply list, delivered unchanged to onReplayListSuccess.
        addSubscription(model.getCommentReplayList(params), new SubscriberCallBack<CommentReplayListBean>() {
            @Override
            public void onSuccess(CommentReplayListBean commentReplayListBean) {
                mView.onReplayListSuccess(commentReplayListBean);
            }
        });
    }

    @Override
    public void getFAQsCommentList(Map<String, Object> params) {
        addSubscription(model.getFAQsCommentList(params), new SubscriberCallBack<FAQsCommentListBean>() {
            @Override
            public void onSuccess(FAQsCommentListBean faQsCommentListBean) {
                mView.onCommentPageListSuccess(faQsCommentListBean);
            }
        });
    }

    @Override
    public void getFAQsDetail(Map<String, Object> params) {
        addSubscription(model.getFAQsDetail(params), new SubscriberCallBack<FAQsDetailBean>() {
            @Override
            public void onSuccess(FAQsDetailBean faQsDetailBean) {
                mView.getFAQsDetailSuccess(faQsDetailBean);
            }
        });
    }

    @Override
    public void getFAQsDetailCommentReplay(Map<String, Object> params) {
        // The callback is typed as Object, so the view receives whatever the model emits without
        // any conversion here.
        addSubscription(model.getFAQsDetailCommentReplay(params), new SubscriberCallBack<Object>() {
            @Override
            public void onSuccess(Object data) {
                mView.getCommentReplaySuccess(data);
            }
        });
    }

    @Override
    public void getNewsDetailCollect(Map<String, Object> params) {
        addSubscription(model.getNewsDetailCollect(params), new SubscriberCallBack<Object>() {
            @Override
            public void onSuccess(Object data) {
                // Success is reported through getCommentReplaySuccess, the same view callback that
                // getFAQsDetailCommentReplay uses.
                mView.getCommentReplaySuccess(data);
            }
        });
    }
}

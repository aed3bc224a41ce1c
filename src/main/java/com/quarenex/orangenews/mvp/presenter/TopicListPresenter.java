/*
 * Loads a topic list for the view. getTopicList forwards the caller's parameters to TopicListModel
 * through the inherited addSubscription. On success the parsed TopicListBean goes to the view's
 * getTopicListSuccess method. A failure runs the base handling and then passes the server message
 * to mView.onFail.
 */
package com.quarenex.orangenews.mvp.presenter;

import android.content.Context;

import com.quarenex.orangenews.api.SubscriberCallBack;
import com.quarenex.orangenews.api.bean.ResultResponse;
import com.quarenex.orangenews.base.BasePresenter;
import com.quarenex.orangenews.bean.TopicListBean;
import com.quarenex.orangenews.mvp.contract.TopicListContract;
import com.quarenex.orangenews.mvp.model.TopicListModel;

import java.util.Map;

public class TopicListPresenter extends BasePresenter<TopicListContract.View> implements TopicListContract.Presenter{
    private Context mContext;
    private TopicListContract.Model model;

    public TopicListPresenter(Context context){
        mContext = context;
        model = new TopicListModel();
    }

    @Override
    public void getTopicList(Map<String, Object> params) {
        // Paging or filter values are up to the caller; params are sent unchanged.
        addSubscription(model.getTopicList(params), new SubscriberCallBack<TopicListBean>() {
            @Override
            public void onFailure(ResultResponse response) {
                super.onFailure(response);
                mView.onFail(response.getMessage());
            }

            @Override
            public void onSuccess(TopicListBean bean) {
                mView.getTopicListSuccess(bean);
            }
        });
    }
}

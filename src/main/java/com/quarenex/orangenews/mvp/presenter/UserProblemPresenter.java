/*
 * Presenter for the message box that passes each request's parameter map to a model and hands
 * successful responses to the view. Each method subscribes to the model's call through the
 * inherited addSubscription, with a callback whose onSuccess forwards the bean to mView. Only
 * onSuccess is overridden here. The inherited view field must be set before a response arrives,
 * because every callback dereferences it.
 */
package com.quarenex.orangenews.mvp.presenter;

import android.content.Context;

import com.quarenex.orangenews.api.SubscriberCallBack;
import com.quarenex.orangenews.base.BasePresenter;
import com.quarenex.orangenews.bean.UserProblemIndexBean;
import com.quarenex.orangenews.bean.UserProblemListBean;
import com.quarenex.orangenews.mvp.contract.UserProblemContract;
import com.quarenex.orangenews.mvp.model.UserProblemModel;

import java.util.Map;

public class UserProblemPresenter extends BasePresenter<UserProblemContract.View> implements UserProblemContract.Presenter {
    private UserProblemContract.Model model;
    private Context mContext;
    public UserProblemPresenter(Context context) {
        this.mContext = context;
        // The model is created once per presenter and shared by all three requests.
        model = new UserProblemModel();
    }

    /**
     * 留言箱  留言数
     */
    @Override
    public void getUserProblemCount(Map<String, Object> params) {
        // Fetches the message count and reports it through the view's count callback.
        addSubscription(model.getUserProblemCount(params), new SubscriberCallBack<UserProblemIndexBean>() {

            @Override
            public void onSuccess(UserProblemIndexBean userProblemCountBean) {
                mView.onUserProblemCountSuccess(userProblemCountBean);
            }
        });
    }

    @Override
    public void getUserProblemList(Map<String, Object> params) {
        addSubscription(model.getUserProblemList(params), new SubscriberCallBack<UserProblemListBean>() {

            @Override
            public void onSuccess(UserProblemListBean userProblemListBean) {
                // Plain list results use the same view callback as the reply list, so the view
                // cannot tell which request answered.
                mView.onUserProblemReplayListSuccess(userProblemListBean);
            }
        });
    }


    @Override
    public void getUserProblemReplyList(Map<String, Object> params) {
        addSubscription(model.getUserProblemReplyList(params), new SubscriberCallBack<UserProblemListBean>() {

            @Override
            public void onSuccess(UserProblemListBean userProblemListBean) {
                // Same callback as getUserProblemList.
                mView.onUserProblemReplayListSuccess(userProblemListBean);
            }
        });
    }

}

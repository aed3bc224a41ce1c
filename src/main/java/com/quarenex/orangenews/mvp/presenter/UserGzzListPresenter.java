/*
 * Loads the user's Gzz list. getGzzList passes the caller's parameters to UserGzzListModel through
 * the inherited addSubscription. The parsed UserGzzListBean goes to the view's getGzzListSuccess
 * method. A failure runs the base handling first and then passes the server message to
 * mView.onFail.
 */
package com.quarenex.orangenews.mvp.presenter;

import android.content.Context;

import com.quarenex.orangenews.api.SubscriberCallBack;
import com.quarenex.orangenews.api.bean.ResultResponse;
import com.quarenex.orangenews.base.BasePresenter;
import com.quarenex.orangenews.bean.UserGzzListBean;
import com.quarenex.orangenews.mvp.contract.UserGzzListContract;
import com.quarenex.orangenews.mvp.model.UserGzzListModel;

import java.util.Map;

public class UserGzzListPresenter extends BasePresenter<UserGzzListContract.View> implements UserGzzListContract.Presenter {
    private Context mContext;
    private UserGzzListContract.Model model;

    public UserGzzListPresenter(Context context){
        mContext = context;
        model = new UserGzzListModel();
    }

    @Override
    public void getGzzList(Map<String, Object> params) {
        // The presenter holds no list state, so each call stands alone and the view has to merge
        // pages itself if it loads more than one.
        addSubscription(model.getGzzList(params), new SubscriberCallBack<UserGzzListBean>() {
            @Override
            public void onFailure(ResultResponse response) {
                super.onFailure(response);
                mView.onFail(response.getMessage());
            }

            @Override
            public void onSuccess(UserGzzListBean bean) {
                mView.getGzzListSuccess(bean);
            }
        });
    }
}

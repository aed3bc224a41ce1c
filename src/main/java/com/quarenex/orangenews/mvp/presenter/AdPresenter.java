/*
 * Reports ad clicks to the server. getAdClick subscribes to AdModel's request with the caller's
 * map and ignores a successful result. Only a failure reaches the view, through onFail, after the
 * base onFailure runs.
 */
package com.quarenex.orangenews.mvp.presenter;

import android.content.Context;

import com.quarenex.orangenews.api.SubscriberCallBack;
import com.quarenex.orangenews.api.bean.ResultResponse;
import com.quarenex.orangenews.base.BasePresenter;
import com.quarenex.orangenews.mvp.contract.AdContract;
import com.quarenex.orangenews.mvp.model.AdModel;

import java.util.Map;

public class AdPresenter extends BasePresenter<AdContract.View> implements AdContract.Presenter {

    private AdContract.Model model;
    private Context mContext;

    public AdPresenter(Context context) {
        mContext = context;
        model = new AdModel();
    }

    @Override
    public void getAdClick(Map<String, Object> maps) {
        // The empty onSuccess means the view gets no confirmation that the click was recorded.
        addSubscription(model.getAdClick(maps), new SubscriberCallBack<Object>() {
            @Override
            public void onSuccess(Object data) {
            }

            @Override
            public void onFailure(ResultResponse response) {
                super.onFailure(response);
                mView.onFail(response.getMessage());
            }
        });
    }

}

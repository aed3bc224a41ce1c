/*
 * Loads area data, saves an area setting and fetches the person's profile. Each method subscribes
 * to an AreaModel Observable with the caller's map unchanged. Results go to the matching view
 * success callback. Every failure runs the base onFailure and then passes the server message to
 * onFail.
 */
package com.quarenex.orangenews.mvp.presenter;

import android.content.Context;

import com.quarenex.orangenews.api.SubscriberCallBack;
import com.quarenex.orangenews.api.bean.ResultResponse;
import com.quarenex.orangenews.base.BasePresenter;
import com.quarenex.orangenews.bean.AreaDataBean;
import com.quarenex.orangenews.bean.PersonInfoBean;
import com.quarenex.orangenews.mvp.contract.AreaContract;
import com.quarenex.orangenews.mvp.model.AreaModel;

import java.util.List;
import java.util.Map;

public class AreaPresenter extends BasePresenter<AreaContract.View> implements AreaContract.Presenter {

    /**
     * Typed as the contract interface; the constructor fills it with a new AreaModel.
     */
    private AreaContract.Model model;
    private Context mContext;

    public AreaPresenter(Context context) {
        mContext = context;
        model = new AreaModel();
    }

    @Override
    public void getAreaData(Map<String, Object> maps) {
        addSubscription(model.getAreaData(maps), new SubscriberCallBack<List<AreaDataBean>>() {
            @Override
            public void onSuccess(List<AreaDataBean> data) {
                mView.onAreaDataSuccess(data);
            }

            @Override
            public void onFailure(ResultResponse response) {
                super.onFailure(response);
                mView.onFail(response.getMessage());
            }
        });
    }

    @Override
    public void getAreaSet(Map<String, Object> maps) {
        // The server's response object is discarded; on success the view receives only the fixed
        // confirmation text passed to onAreaSetSuccess.
        addSubscription(model.getAreaSet(maps), new SubscriberCallBack<Object>() {
            @Override
            public void onSuccess(Object data) {
                mView.onAreaSetSuccess("設定成功");
            }

            @Override
            public void onFailure(ResultResponse response) {
                super.onFailure(response);
                mView.onFail(response.getMessage());
            }
        });
    }

    @Override
    public void getPersonInfo(Map<String, Object> maps) {
        // The profile arrives typed as PersonInfoBean and goes to the view as received.
        addSubscription(model.getPersonInfo(maps), new SubscriberCallBack<PersonInfoBean>() {
            @Override
            public void onSuccess(PersonInfoBean data) {
                mView.onPersonInfoSuccess(data);
            }

            @Override
            public void onFailure(ResultResponse response) {
                super.onFailure(response);
                mView.onFail(response.getMessage());
            }
        });
    }

}

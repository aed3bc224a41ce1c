/*
 * Fetches the OrangePass index and a person's info through OrangePassModel, registers each request
 * with addSubscription, and forwards the result bean to the view. getOrangePassIndex takes no
 * input and overrides only onSuccess, so a failed index request calls no view method from here.
 * getPersonInfo also reports failures, passing the message to onFail after the base handling.
 * Neither callback checks isViewAttached() before using mView.
 */
package com.quarenex.orangenews.mvp.presenter;

import android.content.Context;

import com.quarenex.orangenews.api.SubscriberCallBack;
import com.quarenex.orangenews.api.bean.ResultResponse;
import com.quarenex.orangenews.base.BasePresenter;
import com.quarenex.orangenews.bean.OrangePassBean;
import com.quarenex.orangenews.bean.PersonInfoBean;
import com.quarenex.orangenews.mvp.contract.OrangePassContract;
import com.quarenex.orangenews.mvp.model.OrangePassModel;

import java.util.Map;

public class OrangePassPresenter extends BasePresenter<OrangePassContract.View> implements OrangePassContract.Presenter {

    private Context mContext;
    private OrangePassContract.Model model;

    public OrangePassPresenter(Context context){
        this.mContext = context;

        model = new OrangePassModel();
    }

    @Override
    public void getOrangePassIndex() {

        addSubscription(model.getOrangePassIndex(),
                new SubscriberCallBack<OrangePassBean>(){

                    @Override
                    public void onSuccess(OrangePassBean data) {
                        mView.onOrangePassSuccess(data);
                    }
                });
    }

    @Override
    public void getPersonInfo(Map<String, Object> parameterMap) {

        // The parameter map goes to the model unchanged; the view receives a PersonInfoBean on
        // success.
        addSubscription(model.getPersonInfo(parameterMap),
                new SubscriberCallBack<PersonInfoBean>(){

                    @Override
                    public void onFailure(ResultResponse response) {
                        super.onFailure(response);
                        mView.onFail(response.getMessage());
                    }

                    @Override
                    public void onSuccess(PersonInfoBean data) {
                        mView.onPersonInfoSuccess(data);
                    }
                });
    }
}

/*
 * Sends feedback and ad-booking requests and fetches a contact phone record, each through
 * CoupleBackModel with the caller's map. The feedback and booking calls drop the server's response
 * and give the view fixed confirmation text, while the phone lookup passes its AdPhoneBean on.
 * Failures of the two submissions run the base onFailure and then call onFail.
 */
package com.quarenex.orangenews.mvp.presenter;

import android.content.Context;

import com.quarenex.orangenews.api.SubscriberCallBack;
import com.quarenex.orangenews.api.bean.ResultResponse;
import com.quarenex.orangenews.base.BasePresenter;
import com.quarenex.orangenews.bean.AdPhoneBean;
import com.quarenex.orangenews.mvp.contract.CoupleBackContract;
import com.quarenex.orangenews.mvp.model.CoupleBackModel;

import java.util.Map;

public class CoupleBackPresenter extends BasePresenter<CoupleBackContract.View> implements CoupleBackContract.Presenter {

    private CoupleBackContract.Model model;
    private Context mContext;

    public CoupleBackPresenter(Context context) {
        mContext = context;
        model = new CoupleBackModel();
    }


    @Override
    public void getBrokeAd(Map<String, Object> maps) {
        addSubscription(model.getBrokeAd(maps), new SubscriberCallBack<Object>() {
            @Override
            public void onSuccess(Object data) {
                // The response is ignored; the view gets a fixed booking confirmation message.
                mView.onBrokeAdSuccess("預約提交成功，稍後客服與您聯系");
            }

            @Override
            public void onFailure(ResultResponse response) {
                super.onFailure(response);
                mView.onFail(response.getMessage());
            }
        });
    }

    @Override
    public void getBrokePhone(Map<String, Object> maps) {
        // Only onSuccess is overridden, so a failure is handled solely by SubscriberCallBack's own
        // onFailure, and the view gets no onFail call for this request.
        addSubscription(model.getBrokePhone(maps), new SubscriberCallBack<AdPhoneBean>() {
            @Override
            public void onSuccess(AdPhoneBean data) {
                mView.onBrokePhoneSuccess(data);
            }

        });
    }

    @Override
    public void getCoupleBack(Map<String, Object> maps) {
        addSubscription(model.getCoupleBack(maps), new SubscriberCallBack<Object>() {
            @Override
            public void onSuccess(Object data) {
                // As with the booking request, the server's object is dropped and fixed text goes
                // to onCoupleBackSuccess.
                mView.onCoupleBackSuccess("成功");
            }

            @Override
            public void onFailure(ResultResponse response) {
                super.onFailure(response);
                mView.onFail(response.getMessage());
            }
        });
    }

}

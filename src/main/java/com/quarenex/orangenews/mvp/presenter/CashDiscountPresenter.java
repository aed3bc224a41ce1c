/*
 * Requests a goods exchange through CashDiscountModel with the caller's map. On success the
 * response body is dropped and onGoodsExchangeSuccess receives a fixed short text. On failure the
 * base onFailure runs before the server message goes to onFail.
 */
package com.quarenex.orangenews.mvp.presenter;

import android.content.Context;

import com.quarenex.orangenews.api.SubscriberCallBack;
import com.quarenex.orangenews.api.bean.ResultResponse;
import com.quarenex.orangenews.base.BasePresenter;
import com.quarenex.orangenews.mvp.contract.CashDiscountContract;
import com.quarenex.orangenews.mvp.model.CashDiscountModel;

import java.util.Map;

public class CashDiscountPresenter extends BasePresenter<CashDiscountContract.View> implements CashDiscountContract.Presenter {

    private CashDiscountContract.Model model;
    private Context mContext;

    public CashDiscountPresenter(Context context) {
        mContext = context;
        model = new CashDiscountModel();
    }

    @Override
    public void getGoodsExchange(Map<String, Object> maps) {
        // The map passes through unchanged, so the caller builds every request field.
        addSubscription(model.getGoodsExchange(maps), new SubscriberCallBack<Object>() {
            @Override
            public void onSuccess(Object data) {
                mView.onGoodsExchangeSuccess("成功");
            }

            @Override
            public void onFailure(ResultResponse response) {
                super.onFailure(response);
                mView.onFail(response.getMessage());
            }
        });
    }

}

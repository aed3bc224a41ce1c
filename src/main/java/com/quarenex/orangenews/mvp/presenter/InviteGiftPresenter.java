/*
 * Loads the invite-gift page and a paged points list for the view. Both methods pass the caller's
 * params to the InviteGiftModel from the constructor and register the request with
 * addSubscription. Each failure runs the base onFailure before handing its message to
 * mView.onFail. The invite-gift callbacks check isViewAttached before touching the view, so a
 * result that arrives once the view is gone gets only the base handling.
 */
package com.quarenex.orangenews.mvp.presenter;

import android.content.Context;

import com.quarenex.orangenews.api.SubscriberCallBack;
import com.quarenex.orangenews.api.bean.ResultResponse;
import com.quarenex.orangenews.base.BasePresenter;
import com.quarenex.orangenews.bean.InviteGiftBean;
import com.quarenex.orangenews.bean.MineIntegralListBean;
import com.quarenex.orangenews.mvp.contract.InviteGiftContract;
import com.quarenex.orangenews.mvp.model.InviteGiftModel;

import java.util.Map;

/**
 * @Description: 积分Presenter
 */
public class InviteGiftPresenter extends BasePresenter<InviteGiftContract.View> implements InviteGiftContract.Presenter {
    private Context mContext;
    private InviteGiftContract.Model model;

    public InviteGiftPresenter(Context context) {
        this.mContext = context;
        this.model = new InviteGiftModel();
    }

    @Override
    public void getCommandList(Map<String, Object> params) {
        // The command list arrives as a MineIntegralListBean and is forwarded as is to
        // onCommandListSuccess.
        addSubscription(model.getCommandList(params), new SubscriberCallBack<MineIntegralListBean>() {
            @Override
            public void onFailure(ResultResponse<MineIntegralListBean> response) {
                super.onFailure(response);
                mView.onFail(response.getMessage());
            }

            @Override
            public void onSuccess(MineIntegralListBean commandList) {
                mView.onCommandListSuccess(commandList);
            }
        });
    }

    @Override
    public void getInviteGiftIndex(Map<String, Object> params) {
        addSubscription(model.getInviteGiftIndex(params), new SubscriberCallBack<InviteGiftBean>() {
            @Override
            public void onFailure(ResultResponse<InviteGiftBean> response) {
                // super.onFailure still runs when no view is attached; only the view notification
                // is skipped.
                super.onFailure(response);
                if (isViewAttached()) {
                    mView.onFail(response.getMessage());
                }
            }

            @Override
            public void onSuccess(InviteGiftBean inviteGift) {
                if (isViewAttached()) {
                    mView.onInviteGiftSuccess(inviteGift);
                }
            }
        });
    }
}

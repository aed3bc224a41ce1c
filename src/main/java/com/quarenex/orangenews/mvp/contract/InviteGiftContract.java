/*
 * Declares the roles for the invite gift page and its command list, each keyed by a parameter Map.
 * The index yields an InviteGiftBean, and the list yields a MineIntegralListBean.
 */
package com.quarenex.orangenews.mvp.contract;

import com.quarenex.orangenews.api.bean.ResultResponse;
import com.quarenex.orangenews.base.BaseView;
import com.quarenex.orangenews.bean.InviteGiftBean;
import com.quarenex.orangenews.bean.MineIntegralListBean;

import java.util.Map;

import rx.Observable;

/**
 * Invite gift
 *
 */
public interface InviteGiftContract {

    /**
     * Presenter
     */
    interface Presenter {

        void getInviteGiftIndex(Map<String, Object> data);

        void getCommandList(Map<String, Object> data);
    }

    /**
     * View
     */
    interface View extends BaseView<Object> {

        void onInviteGiftSuccess(InviteGiftBean inviteGiftBeans);

        /**
         * The command list result is typed as MineIntegralListBean.
         */
        void onCommandListSuccess(MineIntegralListBean bean);
     }

    interface Model {

        Observable<ResultResponse<InviteGiftBean>> getInviteGiftIndex(Map<String, Object> data);

        Observable<ResultResponse<MineIntegralListBean>> getCommandList(Map<String, Object> data);
    }
}

/*
 * Declares the roles for a goods exchange: one parameter Map passes from the presenter to the
 * model, which returns an Observable of ResultResponse of Object, and the view receives a String
 * on success.
 */
package com.quarenex.orangenews.mvp.contract;

import com.quarenex.orangenews.api.bean.ResultResponse;
import com.quarenex.orangenews.base.BaseView;

import java.util.Map;

import rx.Observable;

public interface CashDiscountContract {

    interface Model {

        Observable<ResultResponse<Object>> getGoodsExchange(Map<String, Object> data);

    }

    /**
     * Presenter
     */
    interface Presenter {

        void getGoodsExchange(Map<String, Object> data);

    }

    /**
     * View
     */
    interface View extends BaseView<Object> {

        /**
         * Success arrives as a String, while the model's payload is typed only as Object.
         */
        void onGoodsExchangeSuccess(String errMessage);

    }

}

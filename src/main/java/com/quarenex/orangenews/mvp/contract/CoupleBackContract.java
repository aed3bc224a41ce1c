/*
 * Declares the roles for sending feedback, fetching a phone entry and submitting an ad request,
 * each keyed by a parameter Map. The phone call returns an AdPhoneBean, while the other two carry
 * Object payloads that the view receives as Strings.
 */
package com.quarenex.orangenews.mvp.contract;

import com.quarenex.orangenews.api.bean.ResultResponse;
import com.quarenex.orangenews.base.BaseView;
import com.quarenex.orangenews.bean.AdPhoneBean;

import java.util.Map;

import rx.Observable;

public interface CoupleBackContract {

    /**
     * Presenter
     */
    interface Presenter {

        void getCoupleBack(Map<String, Object> data);

        void getBrokePhone(Map<String, Object> data);

        void getBrokeAd(Map<String, Object> data);
     }

    /**
     * View
     */
    interface View extends BaseView<Object> {

        void onCoupleBackSuccess(String  errMessage);

        /**
         * The phone call is the only one here with a typed result, an AdPhoneBean.
         */
        void onBrokePhoneSuccess(AdPhoneBean result);

        /**
         * Like onCoupleBackSuccess, this receives a String, although its Model method returns a
         * ResultResponse of Object.
         */
        void onBrokeAdSuccess(String errMessage);
    }

    interface Model {

        Observable<ResultResponse<Object>> getCoupleBack(Map<String, Object> data);

        Observable<ResultResponse<AdPhoneBean>> getBrokePhone(Map<String, Object> data);

        Observable<ResultResponse<Object>> getBrokeAd(Map<String, Object> data);


    }
}

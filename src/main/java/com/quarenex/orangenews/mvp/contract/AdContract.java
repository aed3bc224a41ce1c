/*
 * Declares the roles for reporting an ad click: the presenter passes a parameter Map to the model,
 * which returns an Observable, and the view is told of success.
 */
package com.quarenex.orangenews.mvp.contract;

import com.quarenex.orangenews.api.bean.ResultResponse;
import com.quarenex.orangenews.base.BaseView;

import java.util.Map;

import rx.Observable;

public interface AdContract {

    /**
     * Presenter
     */
    interface Presenter {

        void getAdClick(Map<String, Object> data);

    }

    /**
     * View
     */
    interface View extends BaseView<Object> {

        /**
         * Success is reported with a String, although the Model returns a ResultResponse of
         * Object.
         */
        void onAdClickSuccess(String  errMessage);

    }

    interface Model {

        Observable<ResultResponse<Object>> getAdClick(Map<String, Object> data);


    }
}

/*
 * Declares the roles for publishing an FAQ: a parameter Map goes from the presenter to the model,
 * and the view receives the untyped result.
 */
package com.quarenex.orangenews.mvp.contract;

import com.quarenex.orangenews.api.bean.ResultResponse;
import com.quarenex.orangenews.base.BaseView;

import java.util.Map;

import rx.Observable;

public interface FAQsPubContract {

    /**
     * Presenter
     */
    interface Presenter {

        void getFAQsPub(Map<String, Object> data);

    }

    /**
     * View
     */
    interface View extends BaseView<Object> {

        /**
         * Receives the result as Object, since the model types its payload only as Object.
         */
        void getFAQsPubSuccess(Object object);

    }

    interface Model {

        Observable<ResultResponse<Object>> getFAQsPub(Map<String, Object> data);

    }
}

/*
 * Declares the roles for the FAQ index and the FAQ list. The index needs no parameters, while the
 * list takes a parameter Map, and each has its own typed success callback.
 */
package com.quarenex.orangenews.mvp.contract;

import com.quarenex.orangenews.api.bean.ResultResponse;
import com.quarenex.orangenews.base.BaseView;
import com.quarenex.orangenews.bean.FAQsIndexBean;
import com.quarenex.orangenews.bean.FAQsListBean;

import java.util.Map;

import rx.Observable;

public interface FAQsContract {

    /**
     * Presenter
     */
    interface Presenter {

        /**
         * This takes no parameters, and neither does its Model counterpart.
         */
        void getFAQsIndex();

        void getFAQsList(Map<String, Object> data);

    }

    /**
     * View
     */
    interface View extends BaseView<Object> {

        /**
         * These are View callbacks even though their names start with get.
         */
        void getFAQsListSuccess(FAQsListBean result);

        void getFAQsIndexSuccess(FAQsIndexBean result);

    }

    interface Model {

        Observable<ResultResponse<FAQsListBean>> getFAQsList(Map<String, Object> data);

        Observable<ResultResponse<FAQsIndexBean>> getFAQsIndex();

    }
}

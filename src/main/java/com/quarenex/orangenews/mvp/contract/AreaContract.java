/*
 * Declares the roles for loading area data, loading a person's info and setting the area. Each
 * Presenter method takes a parameter Map that matches its Model method, which returns an
 * Observable of ResultResponse. The View receives typed results for the two loads and a String for
 * the set.
 */
package com.quarenex.orangenews.mvp.contract;

import com.quarenex.orangenews.api.bean.ResultResponse;
import com.quarenex.orangenews.base.BaseView;
import com.quarenex.orangenews.bean.AreaDataBean;
import com.quarenex.orangenews.bean.PersonInfoBean;

import java.util.List;
import java.util.Map;

import rx.Observable;

public interface AreaContract {

    /**
     * Presenter
     */
    interface Presenter {

        void getAreaData(Map<String, Object> data);

        void getPersonInfo(Map<String, Object> data);

        void getAreaSet(Map<String, Object> data);

    }

    /**
     * View
     */
    interface View extends BaseView<Object> {

        void onAreaDataSuccess(List<AreaDataBean> result);

        void onPersonInfoSuccess(PersonInfoBean result);

        /**
         * The area set reports success as a String, although Model.getAreaSet returns a
         * ResultResponse of Object.
         */
        void onAreaSetSuccess(String errMessage);

    }

    interface Model {

        Observable<ResultResponse<List<AreaDataBean>>> getAreaData(Map<String, Object> data);

        Observable<ResultResponse<PersonInfoBean>> getPersonInfo(Map<String, Object> data);

        /**
         * Returns Object, so the response carries no typed payload for the set.
         */
        Observable<ResultResponse<Object>> getAreaSet(Map<String, Object> data);

    }
}

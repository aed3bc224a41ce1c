/*
 * Declares the contract for the pass index and personal info. Model returns rx Observables of
 * ResultResponse, Presenter mirrors it with void returns, and the View gets each payload through
 * its own success callback.
 */
package com.quarenex.orangenews.mvp.contract;

import com.quarenex.orangenews.api.bean.ResultResponse;
import com.quarenex.orangenews.base.BaseView;
import com.quarenex.orangenews.bean.OrangePassBean;
import com.quarenex.orangenews.bean.PersonInfoBean;

import java.util.Map;

import rx.Observable;

public interface OrangePassContract {

    /**
     * Parameterizes BaseView with OrangePassBean instead of Object.
     */
    interface View extends BaseView<OrangePassBean> {

        void onOrangePassSuccess(OrangePassBean orangePassBean);

        void onPersonInfoSuccess(PersonInfoBean personInfoBean);

    }

    interface Model {

        Observable<ResultResponse<OrangePassBean>> getOrangePassIndex();

        Observable<ResultResponse<PersonInfoBean>> getPersonInfo(Map<String, Object> params);
    }

    interface Presenter {

        void getOrangePassIndex();

        void getPersonInfo(Map<String, Object> params);

    }

}

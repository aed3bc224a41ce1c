/*
 * Declares the roles for account login, phone login, third-party login, login init data and person
 * info. The three login calls return a LoginTokenBean, but the View here has callbacks only for
 * init data and person info.
 */
package com.quarenex.orangenews.mvp.contract;

import com.quarenex.orangenews.api.bean.ResultResponse;
import com.quarenex.orangenews.base.BaseView;
import com.quarenex.orangenews.bean.LoginInitBean;
import com.quarenex.orangenews.bean.LoginTokenBean;
import com.quarenex.orangenews.bean.PersonInfoBean;

import java.util.Map;

import rx.Observable;

/**
 * @desc login
 */
public interface LoginContract {

    /**
     * Presenter
     */
    interface Presenter {

        void getLogin(Map<String, Object> data);

        /**
         * Presenter.loginNew corresponds by signature to Model.loginPhone, since the two names
         * differ.
         */
        void loginNew(Map<String, Object> data);

        /**
         * Third-party login uses a Map of String to String, unlike the Object-valued maps
         * elsewhere in this contract.
         */
        void loginThird(Map<String, String> data);

        void getLoginInit();

        void getPersonInfo(Map<String, Object> data);
    }

    /**
     * View
     */
    interface View extends BaseView<Object> {

        void onInitPersonInfoSuccess(PersonInfoBean bean);

        void onLoginInitSuccess(LoginInitBean bean);

    }

    interface Model {


        Observable<ResultResponse<LoginTokenBean>> getLogin(Map<String, Object> data);

        Observable<ResultResponse<LoginTokenBean>> loginPhone(Map<String, Object> data);

        Observable<ResultResponse<LoginTokenBean>> loginThird(Map<String, String> data);

        Observable<ResultResponse<LoginInitBean>> getLoginInit();

        Observable<ResultResponse<PersonInfoBean>> getPersonInfo(Map<String, Object> data);

    }
}

/*
 * Declares the view, presenter and model roles for sign-up and account flows: phone area codes,
 * SMS and email codes, registration, password recovery, existence checks, account deletion and
 * phone, email or account binding. Most presenter requests have a model call of the same name
 * returning an RxJava Observable of a ResultResponse. The view reports each outcome through its
 * own named callback rather than one typed result.
 */
package com.quarenex.orangenews.mvp.contract;

import com.quarenex.orangenews.api.bean.ResultResponse;
import com.quarenex.orangenews.app.LoginManager;
import com.quarenex.orangenews.base.BaseView;
import com.quarenex.orangenews.bean.CodeBean;
import com.quarenex.orangenews.bean.LoginInitBean;
import com.quarenex.orangenews.bean.PhoneAreaListBean;

import java.util.List;
import java.util.Map;

import rx.Observable;

public interface RegistContract {


    /**
     * Extends BaseView with Object because results of many types arrive through separate
     * callbacks. Most callbacks have empty default bodies, so a screen overrides only the flows it
     * runs. onPhoneAreaListSuccess, onSmsCodeSuccess and onBindAccountSuccess have no default and
     * must be implemented by every View.
     */
    interface View extends BaseView<Object> {

        void onPhoneAreaListSuccess(List<PhoneAreaListBean> data);

        default void onPhoneAreaListFailure(List<PhoneAreaListBean> s) {
        }

        void onSmsCodeSuccess(CodeBean codeBean);

        default void onRegistSuccess(String s) {
        }

        default void onFindPwdSuccess(String s) {
        }

        default void onResetPwdSuccess(String msg) {
        }

        default void onCheckPhoneOrEmailExistSuccess(CodeBean codeBean) {
        }

        default void onCheckPhoneOrEmailExistFail(String s) {
        }

        default void onDelAccountSuccess(Object o) {
        }

        void onBindAccountSuccess(String msg);

        default void onBindEmailSuccess(LoginInitBean o) {
        }

        default void onBindPhoneSuccess(LoginInitBean o) {
        }
    }

    interface Presenter {
        void getBindAccount(Map<String, Object> map);

        void getPhoneAreaList();

        void getSmsCode(Map<String, String> params);

        void getEmailCode(Map<String, String> params);

        void getRegist(Map<String, String> params);

        void getFindPwd(Map<String, String> params);

        /**
         * This request carries the login type and two flags besides the map. The model's
         * checkPhoneOrEmailExist takes one String, so a presenter forwarding to it has to reduce
         * these inputs to that string.
         */
        void checkPhoneOrEmailExist(Map<String, String> params, LoginManager.LoginType loginType, boolean isBack, boolean isForgetPwd);

        void delAccount(Map<String, String> map);

        void bindPhone(Map<String, Object> map);

        void bindEmail(Map<String, Object> map);
    }

    interface Model {
        Observable<ResultResponse<List<PhoneAreaListBean>>> getPhoneAreaList();

        Observable<ResultResponse<CodeBean>> getSmsCode(Map<String, String> params);

        Observable<ResultResponse<CodeBean>> getEmailCode(Map<String, String> params);

        Observable<ResultResponse<Object>> getRegist(Map<String, String> params);

        Observable<ResultResponse<Object>> getFindPwd(Map<String, String> params);

        Observable<ResultResponse<CodeBean>> checkPhoneOrEmailExist(String params);

        Observable<ResultResponse<Object>> delAccount(Map<String, String> map);

        Observable<ResultResponse<Object>> getBindAccount(Map<String, Object> map);

        Observable<ResultResponse<LoginInitBean>> bindPhone(Map<String, Object> map);

        Observable<ResultResponse<LoginInitBean>> bindEmail(Map<String, Object> map);
    }
}

/*
 * Declares the personal-info contract for fetching the profile and app version, updating the
 * account and profile, uploading a picture and third-party binding. Model methods return rx
 * Observables of ResultResponse, Presenter methods take the same arguments with void returns, and
 * results come back through View callbacks.
 */
package com.quarenex.orangenews.mvp.contract;

import com.quarenex.orangenews.api.bean.ResultResponse;
import com.quarenex.orangenews.base.BaseView;
import com.quarenex.orangenews.bean.AppVerson;
import com.quarenex.orangenews.bean.FileLoadBean;
import com.quarenex.orangenews.bean.PersonInfoBean;

import java.util.Map;

import okhttp3.MultipartBody;

import rx.Observable;

public interface PersonInfoContract {

    interface View extends BaseView<Object> {

        void onSuccess(PersonInfoBean personInfoBean);

        void onVersonSuccess(AppVerson appVerson);

        /**
         * Receives a String message, whereas updateUserAccount and updataPersonInfo both return
         * ResultResponse<Object>, so whoever calls it supplies the text.
         */
        void onUpdateSuccess(String message);

        void onUpdatePicSuccess(FileLoadBean fileLoadBean);

        void onThirdBindSuccess(Object object);
    }

    interface Model {
        Observable<ResultResponse<PersonInfoBean>> getPersonInfo(Map<String, Object> params);

        Observable<ResultResponse<AppVerson>>getVerson(Map<String, Object> params);

        Observable<ResultResponse<Object>>updateUserAccount(Map<String, Object> params);

        Observable<ResultResponse<Object>>updataPersonInfo(Map<String, Object> params);

        /**
         * The upload takes a ready-built MultipartBody.Part, so the caller sets its form name and
         * content.
         */
        Observable<ResultResponse<FileLoadBean>>getUpdatePic(MultipartBody.Part body);

        Observable<ResultResponse<Object>>thirdBind(Map<String, Object> params);

    }

    interface Presenter {

        void getPersonInfo(Map<String, Object> params);

        void getVerson(Map<String, Object> params);

        void updateUserAccount(Map<String, Object> params);

        void updataPersonInfo(Map<String, Object> params);

        void getUpdatePic(MultipartBody.Part body);

        void thirdBind(Map<String, Object> params);
    }

}

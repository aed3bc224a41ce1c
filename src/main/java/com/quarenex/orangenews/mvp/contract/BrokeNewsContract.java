/*
 * Declares the roles for submitting a news tip and uploading files. The submission takes a
 * parameter Map, while the two upload calls take arrays of multipart parts and return a
 * FileLoadBean.
 */
package com.quarenex.orangenews.mvp.contract;

import com.quarenex.orangenews.api.bean.ResultResponse;
import com.quarenex.orangenews.base.BaseView;
import com.quarenex.orangenews.bean.FileLoadBean;

import java.util.Map;

import okhttp3.MultipartBody;

import rx.Observable;

public interface BrokeNewsContract {

    /**
     * Presenter
     */
    interface Presenter {

        void getBrokeNews(Map<String, Object> data);

        /**
         * Both upload methods take multipart parts and return FileLoadBean, and
         * onUploadFileSuccess is the one callback that takes that type.
         */
        void getBrokeNewsUploadFile(MultipartBody.Part[] part);

        void uploadFiles(MultipartBody.Part[] part);

    }

    /**
     * View
     */
    interface View extends BaseView<Object> {

        /**
         * The submission reports success as a String, although Model.getBrokeNews returns a
         * ResultResponse of Object.
         */
        void onBrokeNewsSuccess(String  errMessage);
        void onUploadFileSuccess(FileLoadBean bean);

    }

    interface Model {

        Observable<ResultResponse<Object>> getBrokeNews(Map<String, Object> data);

        Observable<ResultResponse<FileLoadBean>> getBrokeNewsUploadFile(MultipartBody.Part[] part);

        Observable<ResultResponse<FileLoadBean>> uploadFiles(MultipartBody.Part[] part);

    }
}

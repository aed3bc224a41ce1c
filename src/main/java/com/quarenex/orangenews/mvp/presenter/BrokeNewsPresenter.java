/*
 * Submits user news reports and uploads their attached files through BrokeNewsModel. Both upload
 * methods take an array of multipart parts and send them through different model calls. Both hand
 * the FileLoadBean result to the same onUploadFileSuccess callback, so the view gets no indication
 * of which upload produced it. Publishing the report discards the response and sends fixed
 * confirmation text. Every failure runs the base onFailure and then sends the server message to
 * onFail.
 */
package com.quarenex.orangenews.mvp.presenter;

import android.content.Context;

import com.quarenex.orangenews.api.SubscriberCallBack;
import com.quarenex.orangenews.api.bean.ResultResponse;
import com.quarenex.orangenews.base.BasePresenter;
import com.quarenex.orangenews.bean.FileLoadBean;
import com.quarenex.orangenews.mvp.contract.BrokeNewsContract;
import com.quarenex.orangenews.mvp.model.BrokeNewsModel;

import java.util.Map;

import okhttp3.MultipartBody;

public class BrokeNewsPresenter extends BasePresenter<BrokeNewsContract.View> implements BrokeNewsContract.Presenter {

    private BrokeNewsContract.Model model;
    private Context mContext;

    public BrokeNewsPresenter(Context context) {
        mContext = context;
        model = new BrokeNewsModel();
    }

    @Override
    public void getBrokeNews(Map<String, Object> maps) {
        // The map is forwarded unchanged; on success the returned Object is ignored and
        // onBrokeNewsSuccess receives fixed text.
        addSubscription(model.getBrokeNews(maps), new SubscriberCallBack<Object>() {
            @Override
            public void onSuccess(Object data) {
                mView.onBrokeNewsSuccess("發佈成功");
            }

            @Override
            public void onFailure(ResultResponse response) {
                super.onFailure(response);
                mView.onFail(response.getMessage());
            }
        });
    }

    @Override
    public void getBrokeNewsUploadFile(MultipartBody.Part[] files) {
        addSubscription(model.getBrokeNewsUploadFile(files), new SubscriberCallBack<FileLoadBean>() {
            @Override
            public void onSuccess(FileLoadBean data) {
                mView.onUploadFileSuccess(data);
            }

            @Override
            public void onFailure(ResultResponse response) {
                super.onFailure(response);
                mView.onFail(response.getMessage());
            }
        });
    }

    @Override
    public void uploadFiles(MultipartBody.Part[] files) {
        // Differs from getBrokeNewsUploadFile only in the model method it calls; success and
        // failure handling are the same.
        addSubscription(model.uploadFiles(files), new SubscriberCallBack<FileLoadBean>() {
            @Override
            public void onSuccess(FileLoadBean data) {
                mView.onUploadFileSuccess(data);
            }

            @Override
            public void onFailure(ResultResponse response) {
                super.onFailure(response);
                mView.onFail(response.getMessage());
            }
        });
    }

}

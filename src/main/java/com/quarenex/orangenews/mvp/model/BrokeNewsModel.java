/*
 * Forwards news-tip requests to the API service from ApiRetrofit. Two of them are file uploads
 * sent as multipart parts, and the third is a submission built from a parameter map.
 */
package com.quarenex.orangenews.mvp.model;

import com.quarenex.orangenews.api.ApiRetrofit;
import com.quarenex.orangenews.api.bean.ResultResponse;
import com.quarenex.orangenews.bean.FileLoadBean;
import com.quarenex.orangenews.mvp.contract.BrokeNewsContract;

import java.util.Map;

import okhttp3.MultipartBody;

import rx.Observable;

public class BrokeNewsModel implements BrokeNewsContract.Model {

    @Override
    public Observable<ResultResponse<FileLoadBean>> getBrokeNewsUploadFile(MultipartBody.Part[] parts) {
        return ApiRetrofit.getInstance().getApiService().getBrokeNewsUploadFile(parts);
    }

    @Override
    public Observable<ResultResponse<Object>> getBrokeNews(Map<String, Object> params) {
        return ApiRetrofit.getInstance().getApiService().getBrokeNews(params);
    }

    @Override
    public Observable<ResultResponse<FileLoadBean>> uploadFiles(MultipartBody.Part[] parts) {
        // Takes the same MultipartBody.Part array as getBrokeNewsUploadFile but calls a different
        // service method. Both pass the array as given, so the caller builds every part.
        return ApiRetrofit.getInstance().getApiService().uploadFiles(parts);
    }
}

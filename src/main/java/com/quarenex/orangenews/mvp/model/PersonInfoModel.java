/*
 * Serves the profile screens by forwarding each request to the ApiRetrofit service and returning
 * its Observable unchanged. It keeps no state, so the calls are independent of each other.
 */
package com.quarenex.orangenews.mvp.model;

import com.quarenex.orangenews.api.ApiRetrofit;
import com.quarenex.orangenews.api.bean.ResultResponse;
import com.quarenex.orangenews.bean.AppVerson;
import com.quarenex.orangenews.bean.FileLoadBean;
import com.quarenex.orangenews.bean.PersonInfoBean;
import com.quarenex.orangenews.mvp.contract.PersonInfoContract;

import java.util.Map;

import okhttp3.MultipartBody;

import rx.Observable;

public class PersonInfoModel implements PersonInfoContract.Model {
    @Override
    public Observable<ResultResponse<Object>> updataPersonInfo(Map<String, Object> map) {
        // The update and bind calls return ResultResponse<Object>, so callers get the status with
        // an untyped payload.
        return ApiRetrofit.getInstance().getApiService().updataPersonInfo(map);
    }

    @Override
    public Observable<ResultResponse<Object>> updateUserAccount(Map<String, Object> map) {
        return ApiRetrofit.getInstance().getApiService().updateUserAccount(map);
    }

    @Override
    public Observable<ResultResponse<PersonInfoBean>> getPersonInfo(Map<String, Object> map) {
        return ApiRetrofit.getInstance().getApiService().getPersonInfo(map);

    }

    @Override
    public Observable<ResultResponse<Object>> thirdBind(Map<String, Object> map) {
        return ApiRetrofit.getInstance().getApiService().thirdBind(map);

    }

    @Override
    public Observable<ResultResponse<FileLoadBean>> getUpdatePic(MultipartBody.Part part) {
        // Expects an already built MultipartBody.Part, whose file and form field name are set by
        // the caller, and yields FileLoadBean.
        return ApiRetrofit.getInstance().getApiService().getUpdatePic(part);

    }

    @Override
    public Observable<ResultResponse<AppVerson>> getVerson(Map<String, Object> map) {
        // Takes a map like the other calls and yields AppVerson; no version comparison happens
        // here.
        return ApiRetrofit.getInstance().getApiService().getVerson(map);

    }
}

/*
 * Forwards login requests to the API service from ApiRetrofit: setup data, getLogin, phone login,
 * third-party login and personal info. Each returns the service's Observable unchanged, and
 * getLogin, loginPhone and loginThird all yield a LoginTokenBean.
 */
package com.quarenex.orangenews.mvp.model;

import com.quarenex.orangenews.api.ApiRetrofit;
import com.quarenex.orangenews.api.bean.ResultResponse;
import com.quarenex.orangenews.bean.LoginInitBean;
import com.quarenex.orangenews.bean.LoginTokenBean;
import com.quarenex.orangenews.bean.PersonInfoBean;
import com.quarenex.orangenews.mvp.contract.LoginContract;

import java.util.Map;

import rx.Observable;

public class LoginModel implements LoginContract.Model {
    @Override
    public Observable<ResultResponse<LoginInitBean>> getLoginInit() {
        return ApiRetrofit.getInstance().getApiService().getLoginInit();
    }

    @Override
    public Observable<ResultResponse<LoginTokenBean>> getLogin(Map<String, Object> params) {
        return ApiRetrofit.getInstance().getApiService().getLogin(params);
    }

    @Override
    public Observable<ResultResponse<LoginTokenBean>> loginPhone(Map<String, Object> params) {
        return ApiRetrofit.getInstance().getApiService().loginPhone(params);
    }

    @Override
    public Observable<ResultResponse<LoginTokenBean>> loginThird(Map<String, String> params) {
        // Unlike the other login calls, this one takes a Map of String to String, so third-party
        // values must be put in as strings.
        return ApiRetrofit.getInstance().getApiService().loginThird(params);
    }

    @Override
    public Observable<ResultResponse<PersonInfoBean>> getPersonInfo(Map<String, Object> params) {
        return ApiRetrofit.getInstance().getApiService().getPersonInfo(params);
    }
}

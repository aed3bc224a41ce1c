/*
 * Supplies the account network calls: registration, email and phone binding, existence checks,
 * verification codes, password recovery, account deletion and the phone area list. Each is an
 * RxJava Observable of a ResultResponse. Every method passes its argument unchanged to the
 * ApiRetrofit instance's service and returns the Observable without subscribing, so nothing is
 * sent until a presenter subscribes. The class holds no fields, so one instance can serve any
 * number of calls in any order.
 */
package com.quarenex.orangenews.mvp.model;

import com.quarenex.orangenews.api.ApiRetrofit;
import com.quarenex.orangenews.api.bean.ResultResponse;
import com.quarenex.orangenews.bean.CodeBean;
import com.quarenex.orangenews.bean.LoginInitBean;
import com.quarenex.orangenews.bean.PhoneAreaListBean;
import com.quarenex.orangenews.mvp.contract.RegistContract;

import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * Stateless: the ApiRetrofit singleton and its service are looked up again on every call instead
 * of being kept in a field.
 */
public class RegistModel implements RegistContract.Model {
    @Override
    public Observable<ResultResponse<LoginInitBean>> bindEmail(Map<String, Object> maps) {
        return ApiRetrofit.getInstance().getApiService().bindEmail(maps);
    }

    @Override
    public Observable<ResultResponse<LoginInitBean>> bindPhone(Map<String, Object> maps) {
        return ApiRetrofit.getInstance().getApiService().bindPhone(maps);
    }

    /**
     * Takes the raw phone number or email string as its only argument instead of a parameter map.
     */
    @Override
    public Observable<ResultResponse<CodeBean>> checkPhoneOrEmailExist(String phoneOrEmail) {
        return ApiRetrofit.getInstance().getApiService().checkPhoneOrEmailExist(phoneOrEmail);
    }

    @Override
    public Observable<ResultResponse<Object>> delAccount(Map<String, String> maps) {
        return ApiRetrofit.getInstance().getApiService().delAccount(maps);
    }

    @Override
    public Observable<ResultResponse<Object>> getBindAccount(Map<String, Object> maps) {
        return ApiRetrofit.getInstance().getApiService().updataPersonInfo(maps);
    }

    @Override
    public Observable<ResultResponse<CodeBean>> getEmailCode(Map<String, String> maps) {
        return ApiRetrofit.getInstance().getApiService().getEmailCode(maps);
    }

    @Override
    public Observable<ResultResponse<Object>> getFindPwd(Map<String, String> maps) {
        return ApiRetrofit.getInstance().getApiService().getFindPwd(maps);
    }

    /**
     * Takes no parameters and yields the whole area list inside one ResultResponse.
     */
    @Override
    public Observable<ResultResponse<List<PhoneAreaListBean>>> getPhoneAreaList() {
        return ApiRetrofit.getInstance().getApiService().getPhoneAreaList();
    }

    @Override
    public Observable<ResultResponse<Object>> getRegist(Map<String, String> maps) {
        return ApiRetrofit.getInstance().getApiService().getRegist(maps);
    }

    @Override
    public Observable<ResultResponse<CodeBean>> getSmsCode(Map<String, String> maps) {
        return ApiRetrofit.getInstance().getApiService().getSmsCode(maps);
    }
}

/*
 * Forwards home screen requests to the API service from ApiRetrofit: channel tags and their
 * children, the app channel, several kinds of ads, hot search terms and the app version. Each
 * method returns the service's Observable unchanged, with no caching or transformation here.
 */
package com.quarenex.orangenews.mvp.model;

import com.quarenex.orangenews.api.ApiRetrofit;
import com.quarenex.orangenews.api.bean.ResultResponse;
import com.quarenex.orangenews.bean.AppAdBean;
import com.quarenex.orangenews.bean.AppChannel;
import com.quarenex.orangenews.bean.AppVerson;
import com.quarenex.orangenews.bean.SearchHotBean;
import com.quarenex.orangenews.model.entity.Channel;
import com.quarenex.orangenews.mvp.contract.HomeContract;

import java.util.List;
import java.util.Map;

import rx.Observable;

public class HomeModel implements HomeContract.Model {
    @Override
    public Observable<ResultResponse<List<Channel>>> getChildChannelTagList(String parentId) {
        // The parent id goes through as a plain string, so each call fetches the children of one
        // channel. getChannelTagList takes no argument.
        return ApiRetrofit.getInstance().getApiService().getChildChannelTagList(parentId);
    }

    @Override
    public Observable<ResultResponse<List<Channel>>> getChannelTagList() {
        return ApiRetrofit.getInstance().getApiService().getChannelTagList();
    }

    @Override
    public Observable<ResultResponse<AppChannel>> getAppChannel() {
        return ApiRetrofit.getInstance().getApiService().getAppChannel();
    }

    @Override
    public Observable<ResultResponse<AppAdBean>> getAppAd() {
        // The ad calls differ in payload shape: getAppAd and getAppSplashAd return one AppAdBean,
        // while getAppChannelAd and getPreloadAd return a list.
        return ApiRetrofit.getInstance().getApiService().getAppAd();
    }

    @Override
    public Observable<ResultResponse<List<AppAdBean>>> getAppChannelAd() {
        return ApiRetrofit.getInstance().getApiService().getAppChannelAd();
    }

    @Override
    public Observable<ResultResponse<AppAdBean>> getAppSplashAd() {
        return ApiRetrofit.getInstance().getApiService().getAppSplashAd();
    }

    @Override
    public Observable<ResultResponse<List<AppAdBean>>> getPreloadAd() {
        return ApiRetrofit.getInstance().getApiService().getPreloadAd();
    }

    @Override
    public Observable<ResultResponse<List<SearchHotBean>>> getHotData(Map<String, Object> map) {
        return ApiRetrofit.getInstance().getApiService().getHotData(map);
    }

    @Override
    public Observable<ResultResponse<AppVerson>> getVerson(Map<String, Object> params) {
        return ApiRetrofit.getInstance().getApiService().getVerson(params);
    }
}

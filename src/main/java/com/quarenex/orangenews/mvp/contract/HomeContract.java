/*
 * Declares the roles for the main screen: channel tags and child tags, hot search data, the
 * version check, several ad feeds and app channel info. Presenter methods take no argument, a
 * parameter Map or a parent id. Their Model methods return an Observable of ResultResponse, and
 * the View receives typed results. Some requests share a result type, for example both tag lists
 * yield a List of Channel.
 */
package com.quarenex.orangenews.mvp.contract;

import com.quarenex.orangenews.api.bean.ResultResponse;
import com.quarenex.orangenews.base.BaseView;
import com.quarenex.orangenews.bean.AppAdBean;
import com.quarenex.orangenews.bean.AppChannel;
import com.quarenex.orangenews.bean.AppVerson;
import com.quarenex.orangenews.bean.SearchHotBean;
import com.quarenex.orangenews.model.entity.Channel;

import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * @desc main
 *
 */
public interface HomeContract {

    /**
     * Presenter
     */
    interface Presenter {

        /**
         * Top-level and child tag lists both return a List of Channel, and
         * getChannelTagListSuccess is the one View callback for that type.
         */
        void getChannelTagList();

        void getChildChannelTagList(String id);

        void getHotData(Map<String, Object> data);

        /**
         * The version check has a success callback with an AppVerson and a failure callback that
         * takes no argument.
         */
        void getVerson(Map<String, Object> parmars);

        void getAppAd();

        /**
         * The app ad and the splash ad both return one AppAdBean, and getAppAdSuccess is the one
         * View callback for a single AppAdBean.
         */
        void getAppSplashAd();

        /**
         * Channel ads and preload ads both return a List of AppAdBean, each delivered through its
         * own callback.
         */
        void getAppChannelAd();

        void getPreloadAd();

        void getAppChannel();
    }

    /**
     * View
     */
    interface View extends BaseView<Object> {

        void onHotDataSuccess(List<SearchHotBean> result);

        void  onVersonSuccess(AppVerson result);

        void  onVersionFail();

        void  getAppAdSuccess(AppAdBean result);

        void  getChannelTagListSuccess(List<Channel> result);

        void  getAppChannelAdSuccess(List<AppAdBean> result);

        void  getPreloadAdSuccess(List<AppAdBean> result);

        void  getAppChannelSuccess(AppChannel result);
    }

    interface Model {

        Observable<ResultResponse<List<SearchHotBean>>> getHotData(Map<String, Object> data);

        Observable<ResultResponse<AppVerson>> getVerson(Map<String, Object> parmars);

        Observable<ResultResponse<AppAdBean>> getAppAd();

        Observable<ResultResponse<AppAdBean>> getAppSplashAd();

        Observable<ResultResponse<AppChannel>> getAppChannel();

        Observable<ResultResponse<List<Channel>>> getChannelTagList();

        Observable<ResultResponse<List<Channel>>> getChildChannelTagList(String id);

        Observable<ResultResponse<List<AppAdBean>>> getAppChannelAd();

        Observable<ResultResponse<List<AppAdBean>>> getPreloadAd();

    }
}

/*
 * Declares the news-list contract for general, channel, TV, special, fast and tag news lists,
 * banner ads, home messages, hot topics and their issues, topic timelines, authors and author
 * news. Model methods return rx Observables of ResultResponse, and Presenter methods mirror them
 * with void returns, so data reaches the screen through View callbacks. getNewsListBannerAd and
 * getHotTopicIssue take no arguments. The rest take a parameter map, except the int overload of
 * getAuthorList.
 */
package com.quarenex.orangenews.mvp.contract;

import com.quarenex.orangenews.api.bean.ResultResponse;
import com.quarenex.orangenews.base.BaseView;
import com.quarenex.orangenews.bean.AuthorListBean;
import com.quarenex.orangenews.bean.ChannelNewsListBean;
import com.quarenex.orangenews.bean.FastNewsListBean;
import com.quarenex.orangenews.bean.HomeMessage;
import com.quarenex.orangenews.bean.HotTopicBean;
import com.quarenex.orangenews.bean.NewsListBannerAd;
import com.quarenex.orangenews.bean.NewsListBean;
import com.quarenex.orangenews.bean.NewsTagListBean;
import com.quarenex.orangenews.bean.TopicTimelineRes;

import java.util.List;
import java.util.Map;

import rx.Observable;

public interface NewsListContract {

    /**
     * All View callbacks are abstract, so an implementing screen must define every one, even for
     * lists it never requests.
     */
    interface View extends BaseView<Object> {


        void getNewsListSuccess(NewsListBean data);

        void getChannelNewsListSuccess(NewsListBean data);

        void onHomeMsgSuccess(HomeMessage data);

        void getFastNewsListSuccess(FastNewsListBean data);

        void onTagNewsListSuccess(List<NewsTagListBean> data);

        /**
         * TV news has its own failure callback, which takes a message string.
         */
        void getTvNewsListFail(String msg);

        void getTvNewsListSuccess(NewsListBean data);

        void getTagMatchNewsPageListSuccess(ChannelNewsListBean data);

        void onGetNewsListBannerAdSuccess(NewsListBannerAd data);

        void onGetHotTopic(HotTopicBean data);

        void onGetHotTopicIssue(List<NewsListBean.Topic> list);

        void onGetAuthorListSuccess(AuthorListBean data);

        /**
         * A failed author list delivers the raw ResultResponse rather than a message string.
         */
        void onGetAuthorListFail(ResultResponse result);

        void onGetAuthorNewsListSuccess(ChannelNewsListBean data);

        void onGetTimelineNewsPageListSuccess(TopicTimelineRes data);

        void onGetSpecialListSuccess(NewsListBean data);
    }

    interface Model {

        /**
         * getNewsList, getChannelNewsList, getTvNewsList and getSpecialList all return
         * NewsListBean. Each has its own View callback, and that callback is the only thing that
         * marks which list arrived.
         */
        Observable<ResultResponse<NewsListBean>> getNewsList(Map<String, Object> params);

        Observable<ResultResponse<NewsListBannerAd>> getNewsListBannerAd();

        Observable<ResultResponse<NewsListBean>> getChannelNewsList(Map<String, Object> params);

        Observable<ResultResponse<NewsListBean>> getTvNewsList(Map<String, Object> params);

        Observable<ResultResponse<NewsListBean>> getSpecialList(Map<String, Object> params);

        Observable<ResultResponse<HomeMessage>> getHomeMsg(Map<String, Object> params);

        Observable<ResultResponse<FastNewsListBean>> getFastNewsList(Map<String, Object> params);

        Observable<ResultResponse<List<NewsTagListBean>>> getTagNewsList(Map<String, Object> params);

        /**
         * Single- and multiple-tag matches both return ChannelNewsListBean. The View has one
         * tag-match callback, getTagMatchNewsPageListSuccess, which takes the same type as
         * onGetAuthorNewsListSuccess.
         */
        Observable<ResultResponse<ChannelNewsListBean>> getTagMatchNewsPageList(Map<String, Object> params);

        Observable<ResultResponse<ChannelNewsListBean>> getMultipleTagMatchNewsPageList(Map<String, Object> params);

        Observable<ResultResponse<HotTopicBean>> getHotTopic(Map<String, Object> params);

        Observable<ResultResponse<List<NewsListBean.Topic>>> getHotTopicIssue();

        Observable<ResultResponse<TopicTimelineRes>> getTimelineNewsPageList(Map<String, Object> params);

        Observable<ResultResponse<AuthorListBean>> getAuthorList(Map<String, Object> params);

        /**
         * This overload of getAuthorList takes two ints in the order pageSize then authorId.
         * Swapping them still compiles, so check the order at call sites.
         */
        Observable<ResultResponse<AuthorListBean>> getAuthorList(int pageSize, int authorId);
       Observable<ResultResponse<ChannelNewsListBean>> getAuthorNewsList(Map<String, Object> params);
    }

    interface Presenter {

        void getNewsList(Map<String, Object> params);

        void getNewsListBannerAd();

        void getChannelNewsList(Map<String, Object> params);

        void getTvNewsList(Map<String, Object> params);

        void getSpecialList(Map<String, Object> params);

        void getHomeMsg(Map<String, Object> params);

        void getFastNewsList(Map<String, Object> params);

        void getTagNewsList(Map<String, Object> params);

        void getTagMatchNewsPageList(Map<String, Object> params);

        void getMultipleTagMatchNewsPageList(Map<String, Object> params);

        void getHotTopic(Map<String, Object> params);

        void getHotTopicIssue();

        void getTimelineNewsPageList(Map<String, Object> params);

        void getAuthorList(Map<String, Object> params);

        void getAuthorList(int pageSize, int authorId);
       void getAuthorNewsList(Map<String, Object> params);
    }

}

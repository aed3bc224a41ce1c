/*
 * Feeds the news feed and list screens by forwarding each request to the matching ApiRetrofit
 * service method and returning its Observable without change. Parameters are one of three kinds: a
 * map the caller fills with paging and filter keys, explicit page numbers, or nothing at all for
 * the banner-ad and hot-topic-issue calls. The class has no state, so any method can be called at
 * any time. Paging is left entirely to the caller's arguments.
 */
package com.quarenex.orangenews.mvp.model;

import com.quarenex.orangenews.api.ApiRetrofit;
import com.quarenex.orangenews.api.bean.ResultResponse;
import com.quarenex.orangenews.bean.AuthorListBean;
import com.quarenex.orangenews.bean.ChannelNewsListBean;
import com.quarenex.orangenews.bean.FastNewsListBean;
import com.quarenex.orangenews.bean.HomeMessage;
import com.quarenex.orangenews.bean.HotTopicBean;
import com.quarenex.orangenews.bean.NewsListBannerAd;
import com.quarenex.orangenews.bean.NewsListBean;
import com.quarenex.orangenews.bean.NewsTagListBean;
import com.quarenex.orangenews.bean.TopicTimelineRes;
import com.quarenex.orangenews.mvp.contract.NewsListContract;

import java.util.List;
import java.util.Map;

import rx.Observable;

public class NewsListModel implements NewsListContract.Model {


    @Override
    public Observable<ResultResponse<NewsListBannerAd>> getNewsListBannerAd() {
        // Takes no arguments, so the request carries nothing from this model; getHotTopicIssue
        // works the same way.
        return ApiRetrofit.getInstance().getApiService().getNewsListBannerAd();

    }

    @Override
    public Observable<ResultResponse<NewsListBean>> getNewsList(Map<String, Object> map) {
        return ApiRetrofit.getInstance().getApiService().getNewsList(map);

    }

    @Override
    public Observable<ResultResponse<NewsListBean>> getTvNewsList(Map<String, Object> map) {
        return ApiRetrofit.getInstance().getApiService().getTvNewsList(map);

    }

    /**
     * Maps to the service's getSpecialNewsList. It yields the same NewsListBean as getNewsList and
     * getTvNewsList, so all three share one result type.
     */
    @Override
    public Observable<ResultResponse<NewsListBean>> getSpecialList(Map<String, Object> map) {
        return ApiRetrofit.getInstance().getApiService().getSpecialNewsList(map);

    }

    @Override
    public Observable<ResultResponse<AuthorListBean>> getAuthorList(Map<String, Object> map) {
        return ApiRetrofit.getInstance().getApiService().getAuthorList(map);

    }

    @Override
    public Observable<ResultResponse<HomeMessage>> getHomeMsg(Map<String, Object> map) {
        return ApiRetrofit.getInstance().getApiService().getHomeMsg(map);

    }

    @Override
    public Observable<ResultResponse<FastNewsListBean>> getFastNewsList(Map<String, Object> map) {
        return ApiRetrofit.getInstance().getApiService().getFastNewsList(map);

    }

    @Override
    public Observable<ResultResponse<List<NewsListBean.Topic>>> getHotTopicIssue() {
        return ApiRetrofit.getInstance().getApiService().getHotTopicIssue();

    }

    @Override
    public Observable<ResultResponse<HotTopicBean>> getHotTopic(Map<String, Object> map) {
        return ApiRetrofit.getInstance().getApiService().getHotTopic(map);

    }

    @Override
    public Observable<ResultResponse<NewsListBean>> getChannelNewsList(Map<String, Object> map){
        // Returns NewsListBean, whereas getAuthorNewsList and the two tag-match calls return
        // ChannelNewsListBean, so these results are not interchangeable.
        return ApiRetrofit.getInstance().getApiService().getChannelNewsList(map);
    }

    @Override
    public Observable<ResultResponse<List<NewsTagListBean>>> getTagNewsList(Map<String,Object> map){
        // Yields the list of NewsTagListBean directly; an empty list passes through without
        // change.
        return ApiRetrofit.getInstance().getApiService().getTagNewsList(map);
    }

    /**
     * Overload of the map-based getAuthorList with the same AuthorListBean result. pageNum and
     * pageSize are both ints passed by position, so swapping them still compiles.
     */
    @Override
    public Observable<ResultResponse<AuthorListBean>> getAuthorList(int pageNum, int pageSize) {
        return ApiRetrofit.getInstance().getApiService().getAuthorList(pageNum,pageSize);

    }

    @Override
    public Observable<ResultResponse<ChannelNewsListBean>> getAuthorNewsList(Map<String,Object> map){
        return ApiRetrofit.getInstance().getApiService().getAuthorNewsList(map);
    }

    @Override
    public Observable<ResultResponse<TopicTimelineRes>> getTimelineNewsPageList(Map<String,Object> map){
        // The only call in this model that returns TopicTimelineRes; the map holds whatever paging
        // keys the caller chose.
        return ApiRetrofit.getInstance().getApiService().getTimelineNewsPageList(map);
    }

    @Override
    public Observable<ResultResponse<ChannelNewsListBean>> getTagMatchNewsPageList(Map<String,Object> map){
        return ApiRetrofit.getInstance().getApiService().getTagMatchNewsPageList(map);
    }

    @Override
    public Observable<ResultResponse<ChannelNewsListBean>> getMultipleTagMatchNewsPageList(Map<String,Object> map){
        // Returns the same type as getTagMatchNewsPageList; the two differ only in which service
        // method they call.
        return ApiRetrofit.getInstance().getApiService().getMultipleTagMatchNewsPageList(map);
    }

}

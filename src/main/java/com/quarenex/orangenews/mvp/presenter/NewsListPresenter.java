/*
 * Connects the news-list screen to NewsListModel. Each public method asks the model for one
 * request and passes it to addSubscription from BasePresenter, together with an anonymous
 * SubscriberCallBack. The callback's onSuccess forwards the typed result to one matching View
 * method. Its onFailure first runs the base failure handling and then reports to the View. Every
 * callback except getHomeMsg's checks isViewAttached() before touching mView, so a result that
 * arrives while that check is false is not delivered. The only state is the model built in the
 * constructor and the view held by BasePresenter, and no method reads anything another method
 * wrote.
 */
package com.quarenex.orangenews.mvp.presenter;

import android.content.Context;

import com.quarenex.orangenews.api.SubscriberCallBack;
import com.quarenex.orangenews.api.bean.ResultResponse;
import com.quarenex.orangenews.base.BasePresenter;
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
import com.quarenex.orangenews.mvp.model.NewsListModel;

import java.util.List;
import java.util.Map;

public class NewsListPresenter extends BasePresenter<NewsListContract.View> implements NewsListContract.Presenter{

    private Context mContext;
    /**
     * Created once in the constructor; every request method delegates its network call to this
     * model and only adds result routing on top.
     */
    private NewsListContract.Model model;

    public NewsListPresenter(Context context) {
        this.mContext = context;
        // Built here rather than passed in, so each presenter instance gets its own NewsListModel.
        model = new NewsListModel();
    }

    /**
     * Paged author list; page and pageSize go unchanged to the model. Unlike most methods here,
     * failure hands the whole ResultResponse to onGetAuthorListFail instead of only its message
     * through onFail, so the view can read more than the text.
     */
    @Override
    public void getAuthorList(int page, int pageSize) {

        addSubscription(model.getAuthorList(page, pageSize),
                new SubscriberCallBack<AuthorListBean>(){

                    @Override
                    public void onFailure(ResultResponse response) {
                        // super.onFailure runs before and outside the attachment check, so the
                        // base callback's failure handling happens even when no view is attached.
                        super.onFailure(response);
                        // Skips the view when it is detached; the result is then simply dropped,
                        // since nothing here stores it for later.
                        if (isViewAttached()){
                            mView.onGetAuthorListFail(response);
                        }
                    }

                    @Override
                    public void onSuccess(AuthorListBean data) {
                        if (isViewAttached()){
                            mView.onGetAuthorListSuccess(data);
                        }
                    }
                });
    }

    /**
     * Author news comes back as ChannelNewsListBean, the same type the two tag-match queries
     * return, but it is delivered through its own onGetAuthorNewsListSuccess.
     */
    @Override
    public void getAuthorNewsList(Map<String, Object> parameterMap) {

        addSubscription(model.getAuthorNewsList(parameterMap),
                new SubscriberCallBack<ChannelNewsListBean>(){

                    @Override
                    public void onFailure(ResultResponse response) {
                        super.onFailure(response);
                        if (isViewAttached()){
                            // Only the message text reaches the view. The shared onFail is used by
                            // most requests, so the view cannot tell from this call which request
                            // failed.
                            mView.onFail(response.getMessage());
                        }
                    }

                    @Override
                    public void onSuccess(ChannelNewsListBean data) {
                        if (isViewAttached()){
                            mView.onGetAuthorNewsListSuccess(data);
                        }
                    }
                });
    }

    /**
     * Same NewsListBean type as getNewsList, getSpecialList and getTvNewsList. Each of them has
     * its own success method, and that method is what tells the view which request answered.
     */
    @Override
    public void getChannelNewsList(Map<String, Object> parameterMap) {

        addSubscription(model.getChannelNewsList(parameterMap),
                new SubscriberCallBack<NewsListBean>(){

                    @Override
                    public void onFailure(ResultResponse response) {
                        super.onFailure(response);
                        if (isViewAttached()){
                            mView.onFail(response.getMessage());
                        }
                    }

                    @Override
                    public void onSuccess(NewsListBean data) {
                        if (isViewAttached()){
                            mView.getChannelNewsListSuccess(data);
                        }
                    }
                });
    }

    /**
     * Generic news list; its parameter map passes untouched to the model, and no keys are added or
     * checked here.
     */
    @Override
    public void getNewsList(Map<String, Object> parameterMap) {

        addSubscription(model.getNewsList(parameterMap),
                new SubscriberCallBack<NewsListBean>(){

                    @Override
                    public void onFailure(ResultResponse response) {
                        super.onFailure(response);
                        if (isViewAttached()){
                            mView.onFail(response.getMessage());
                        }
                    }

                    @Override
                    public void onSuccess(NewsListBean data) {
                        if (isViewAttached()){
                            mView.getNewsListSuccess(data);
                        }
                    }
                });
    }

    @Override
    public void getFastNewsList(Map<String, Object> parameterMap) {

        addSubscription(model.getFastNewsList(parameterMap),
                new SubscriberCallBack<FastNewsListBean>(){

                    @Override
                    public void onFailure(ResultResponse response) {
                        super.onFailure(response);
                        if (isViewAttached()){
                            mView.onFail(response.getMessage());
                        }
                    }

                    @Override
                    public void onSuccess(FastNewsListBean data) {
                        if (isViewAttached()){
                            mView.getFastNewsListSuccess(data);
                        }
                    }
                });
    }

    /**
     * Only onSuccess is overridden, so on failure no view method is called from this class and
     * only SubscriberCallBack's default onFailure runs.
     */
    @Override
    public void getHomeMsg(Map<String, Object> parameterMap) {

        addSubscription(model.getHomeMsg(parameterMap),
                new SubscriberCallBack<HomeMessage>(){

                    @Override
                    public void onSuccess(HomeMessage data) {
                        // mView is used here without the isViewAttached() check that the other
                        // callbacks in this class make.
                        mView.onHomeMsgSuccess(data);
                    }
                });
    }

    @Override
    public void getHotTopic(Map<String, Object> parameterMap) {

        addSubscription(model.getHotTopic(parameterMap),
                new SubscriberCallBack<HotTopicBean>(){

                    @Override
                    public void onFailure(ResultResponse response) {
                        super.onFailure(response);
                        if (isViewAttached()){
                            mView.onFail(response.getMessage());
                        }
                    }

                    @Override
                    public void onSuccess(HotTopicBean data) {
                        if (isViewAttached()){
                            mView.onGetHotTopic(data);
                        }
                    }
                });
    }

    /**
     * Takes no parameters, and the result is a bare List of NewsListBean.Topic rather than a
     * wrapper bean.
     */
    @Override
    public void getHotTopicIssue() {

        addSubscription(model.getHotTopicIssue(),
                new SubscriberCallBack<List<NewsListBean.Topic>>(){

                    @Override
                    public void onFailure(ResultResponse response) {
                        super.onFailure(response);
                        if (isViewAttached()){
                            mView.onFail(response.getMessage());
                        }
                    }

                    @Override
                    public void onSuccess(List<NewsListBean.Topic> data) {
                        if (isViewAttached()){
                            mView.onGetHotTopicIssue(data);
                        }
                    }
                });
    }

    /**
     * Success goes to getTagMatchNewsPageListSuccess, the same view method getTagMatchNewsPageList
     * uses, so the view cannot tell from the callback which of the two requests produced the data.
     */
    @Override
    public void getMultipleTagMatchNewsPageList(Map<String, Object> parameterMap) {

        addSubscription(model.getMultipleTagMatchNewsPageList(parameterMap),
                new SubscriberCallBack<ChannelNewsListBean>(){

                    @Override
                    public void onFailure(ResultResponse response) {
                        super.onFailure(response);
                        if (isViewAttached()){
                            mView.onFail(response.getMessage());
                        }
                    }

                    @Override
                    public void onSuccess(ChannelNewsListBean data) {
                        if (isViewAttached()){
                            mView.getTagMatchNewsPageListSuccess(data);
                        }
                    }
                });
    }

    /**
     * Takes no parameters; a banner failure still goes through the shared onFail, exactly like a
     * list failure.
     */
    @Override
    public void getNewsListBannerAd() {

        addSubscription(model.getNewsListBannerAd(),
                new SubscriberCallBack<NewsListBannerAd>(){

                    @Override
                    public void onFailure(ResultResponse response) {
                        super.onFailure(response);
                        if (isViewAttached()){
                            mView.onFail(response.getMessage());
                        }
                    }

                    @Override
                    public void onSuccess(NewsListBannerAd data) {
                        if (isViewAttached()){
                            mView.onGetNewsListBannerAdSuccess(data);
                        }
                    }
                });
    }

    @Override
    public void getSpecialList(Map<String, Object> parameterMap) {

        addSubscription(model.getSpecialList(parameterMap),
                new SubscriberCallBack<NewsListBean>(){

                    @Override
                    public void onFailure(ResultResponse response) {
                        super.onFailure(response);
                        if (isViewAttached()){
                            mView.onFail(response.getMessage());
                        }
                    }

                    @Override
                    public void onSuccess(NewsListBean data) {
                        if (isViewAttached()){
                            mView.onGetSpecialListSuccess(data);
                        }
                    }
                });
    }

    @Override
    public void getTagMatchNewsPageList(Map<String, Object> parameterMap) {

        addSubscription(model.getTagMatchNewsPageList(parameterMap),
                new SubscriberCallBack<ChannelNewsListBean>(){

                    @Override
                    public void onFailure(ResultResponse response) {
                        super.onFailure(response);
                        if (isViewAttached()){
                            mView.onFail(response.getMessage());
                        }
                    }

                    @Override
                    public void onSuccess(ChannelNewsListBean data) {
                        if (isViewAttached()){
                            mView.getTagMatchNewsPageListSuccess(data);
                        }
                    }
                });
    }

    /**
     * The result is a List of NewsTagListBean handed to the view as is, with no filtering or
     * sorting here.
     */
    @Override
    public void getTagNewsList(Map<String, Object> parameterMap) {

        addSubscription(model.getTagNewsList(parameterMap),
                new SubscriberCallBack<List<NewsTagListBean>>(){

                    @Override
                    public void onFailure(ResultResponse response) {
                        super.onFailure(response);
                        if (isViewAttached()){
                            mView.onFail(response.getMessage());
                        }
                    }

                    @Override
                    public void onSuccess(List<NewsTagListBean> data) {
                        if (isViewAttached()){
                            mView.onTagNewsListSuccess(data);
                        }
                    }
                });
    }

    /**
     * Timeline pages arrive as TopicTimelineRes and are forwarded unchanged to
     * onGetTimelineNewsPageListSuccess.
     */
    @Override
    public void getTimelineNewsPageList(Map<String, Object> parameterMap) {

        addSubscription(model.getTimelineNewsPageList(parameterMap),
                new SubscriberCallBack<TopicTimelineRes>(){

                    @Override
                    public void onFailure(ResultResponse response) {
                        super.onFailure(response);
                        if (isViewAttached()){
                            mView.onFail(response.getMessage());
                        }
                    }

                    @Override
                    public void onSuccess(TopicTimelineRes data) {
                        if (isViewAttached()){
                            mView.onGetTimelineNewsPageListSuccess(data);
                        }
                    }
                });
    }

    @Override
    public void getTvNewsList(Map<String, Object> parameterMap) {

        addSubscription(model.getTvNewsList(parameterMap),
                new SubscriberCallBack<NewsListBean>(){

                    @Override
                    public void onFailure(ResultResponse response) {
                        super.onFailure(response);
                        if (isViewAttached()){
                            // On failure the view is told twice with the same message: first the
                            // generic onFail, then the TV-specific getTvNewsListFail. This order
                            // means any generic handling runs before the TV one.
                            mView.onFail(response.getMessage());
                            mView.getTvNewsListFail(response.getMessage());
                        }
                    }

                    @Override
                    public void onSuccess(NewsListBean data) {
                        if (isViewAttached()){
                            mView.getTvNewsListSuccess(data);
                        }
                    }
                });
    }

    /**
     * Overload that takes a parameter map instead of page and pageSize. It reports to the same
     * onGetAuthorListSuccess and onGetAuthorListFail as the paged version, so the view handles
     * both alike.
     */
    @Override
    public void getAuthorList(Map<String, Object> parameterMap) {
        addSubscription(model.getAuthorList(parameterMap),
                new SubscriberCallBack<AuthorListBean>(){

                    @Override
                    public void onFailure(ResultResponse response) {
                        super.onFailure(response);
                        if (isViewAttached()){
                            mView.onGetAuthorListFail(response);
                        }
                    }

                    @Override
                    public void onSuccess(AuthorListBean data) {
                        if (isViewAttached()){
                            mView.onGetAuthorListSuccess(data);
                        }
                    }
                });
    }

}

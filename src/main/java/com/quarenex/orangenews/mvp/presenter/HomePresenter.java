/*
 * Drives the home screen's ad, channel, hot-search, preload and version-check requests. Each
 * method asks the HomeModel built in the constructor for a request and registers it through
 * addSubscription, with a callback that forwards the result to the view. Error handling differs
 * per call: the two single-ad requests override both onError and onFailure, hot data and version
 * override onFailure only, and the channel calls forward successes only. The channel-ad and
 * channel-list callbacks also check that mView is non-null first.
 */
package com.quarenex.orangenews.mvp.presenter;

import android.content.Context;

import com.quarenex.orangenews.api.SubscriberCallBack;
import com.quarenex.orangenews.api.bean.ResultResponse;
import com.quarenex.orangenews.base.BasePresenter;
import com.quarenex.orangenews.bean.AppAdBean;
import com.quarenex.orangenews.bean.AppChannel;
import com.quarenex.orangenews.bean.AppVerson;
import com.quarenex.orangenews.bean.SearchHotBean;
import com.quarenex.orangenews.model.entity.Channel;
import com.quarenex.orangenews.mvp.contract.HomeContract;
import com.quarenex.orangenews.mvp.model.HomeModel;

import java.util.List;
import java.util.Map;

/**
 * @Description: 数据Presenter
 */
public class HomePresenter extends BasePresenter<HomeContract.View> implements HomeContract.Presenter {
    private Context mContext;
    private HomeContract.Model model;

    public HomePresenter(Context context) {
        this.mContext = context;
        this.model = new HomeModel();
    }

    @Override
    public void getAppAd() {
        // onError covers a thrown exception and onFailure an error response. Both end in
        // mView.onFail with the respective message, after the superclass handling has run.
        addSubscription(model.getAppAd(), new SubscriberCallBack<AppAdBean>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mView.onFail(e.getMessage());
            }

            @Override
            public void onFailure(ResultResponse<AppAdBean> response) {
                super.onFailure(response);
                mView.onFail(response.getMessage());
            }

            @Override
            public void onSuccess(AppAdBean data) {
                mView.getAppAdSuccess(data);
            }
        });
    }

    @Override
    public void getAppChannel() {
        addSubscription(model.getAppChannel(), new SubscriberCallBack<AppChannel>() {
            @Override
            public void onSuccess(AppChannel appChannel) {
                mView.getAppChannelSuccess(appChannel);
            }
        });
    }

    @Override
    public void getAppChannelAd() {
        addSubscription(model.getAppChannelAd(), new SubscriberCallBack<List<AppAdBean>>() {
            @Override
            public void onSuccess(List<AppAdBean> appAdBeanList) {
                // mView is tested for null before use, so a result that arrives with no view set
                // is dropped instead of dereferenced.
                if (mView != null) {
                    mView.getAppChannelAdSuccess(appAdBeanList);
                }
            }
        });
    }

    @Override
    public void getAppSplashAd() {
        // The splash ad's success goes to getAppAdSuccess, the same callback as getAppAd, so the
        // view handles both with one method.
        addSubscription(model.getAppSplashAd(), new SubscriberCallBack<AppAdBean>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mView.onFail(e.getMessage());
            }

            @Override
            public void onFailure(ResultResponse<AppAdBean> response) {
                super.onFailure(response);
                mView.onFail(response.getMessage());
            }

            @Override
            public void onSuccess(AppAdBean data) {
                mView.getAppAdSuccess(data);
            }
        });
    }

    @Override
    public void getChannelTagList() {
        addSubscription(model.getChannelTagList(), new SubscriberCallBack<List<Channel>>() {
            @Override
            public void onSuccess(List<Channel> channelList) {
                if (mView != null) {
                    mView.getChannelTagListSuccess(channelList);
                }
            }
        });
    }

    @Override
    public void getChildChannelTagList(String id) {
        // Child channels for the given id are delivered through getChannelTagListSuccess, the same
        // view callback as the top-level list, so the view receives both lists the same way.
        addSubscription(model.getChildChannelTagList(id), new SubscriberCallBack<List<Channel>>() {
            @Override
            public void onSuccess(List<Channel> channelList) {
                if (mView != null) {
                    mView.getChannelTagListSuccess(channelList);
                }
            }
        });
    }

    @Override
    public void getHotData(Map<String, Object> params) {
        addSubscription(model.getHotData(params), new SubscriberCallBack<List<SearchHotBean>>() {
            @Override
            public void onFailure(ResultResponse<List<SearchHotBean>> response) {
                super.onFailure(response);
                mView.onFail(response.getMessage());
            }

            @Override
            public void onSuccess(List<SearchHotBean> searchHotBeans) {
                mView.onHotDataSuccess(searchHotBeans);
            }
        });
    }

    @Override
    public void getPreloadAd() {
        // The preloaded ad list is forwarded as a whole to getPreloadAdSuccess, and only success
        // is overridden.
        addSubscription(model.getPreloadAd(), new SubscriberCallBack<List<AppAdBean>>() {
            @Override
            public void onSuccess(List<AppAdBean> appAdBeanList) {
                mView.getPreloadAdSuccess(appAdBeanList);
            }
        });
    }

    @Override
    public void getVerson(Map<String, Object> params) {
        addSubscription(model.getVerson(params), new SubscriberCallBack<AppVerson>() {
            @Override
            public void onFailure(ResultResponse<AppVerson> response) {
                super.onFailure(response);
                // Failure calls onVersionFail with no message, so the view only learns that the
                // version check did not succeed.
                mView.onVersionFail();
            }

            @Override
            public void onSuccess(AppVerson appVerson) {
                mView.onVersonSuccess(appVerson);
            }
        });
    }
}

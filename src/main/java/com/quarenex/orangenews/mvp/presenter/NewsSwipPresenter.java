/*
 * Loads NewsSwip data through NewsSwipModel. Each of the three methods passes its parameter map to
 * the model, registers the request with addSubscription, and routes the outcome to the view. All
 * three return the same NewsSwipBean type but land in different success callbacks, so the view
 * learns which request answered from the method that is called. Failures run the base onFailure
 * first and then pass only the message to onFail.
 */
package com.quarenex.orangenews.mvp.presenter;

import android.content.Context;

import com.quarenex.orangenews.api.SubscriberCallBack;
import com.quarenex.orangenews.api.bean.ResultResponse;
import com.quarenex.orangenews.base.BasePresenter;
import com.quarenex.orangenews.bean.NewsSwipBean;
import com.quarenex.orangenews.mvp.contract.NewsSwipContract;
import com.quarenex.orangenews.mvp.model.NewsSwipModel;

import java.util.Map;

public class NewsSwipPresenter extends BasePresenter<NewsSwipContract.View> implements NewsSwipContract.Presenter{

    private Context mContext;
    private NewsSwipContract.Model model;

    public NewsSwipPresenter(Context context) {
        this.mContext = context;

        model = new NewsSwipModel();
    }

    @Override
    public void getNewsSwip(Map<String, Object> parameterMap) {

        addSubscription(model.getNewsSwip(parameterMap),
                new SubscriberCallBack<NewsSwipBean>(){

                    @Override
                    public void onFailure(ResultResponse response) {
                        super.onFailure(response);
                        // None of the callbacks in this class checks isViewAttached() before using
                        // mView.
                        mView.onFail(response.getMessage());
                    }

                    @Override
                    public void onSuccess(NewsSwipBean data) {
                        mView.onNewsSwipSuccess(data);
                    }
                });
    }

    /**
     * Success goes to onNewsSwipIdsSuccess rather than onNewsSwipSuccess, even though the payload
     * type is the same.
     */
    public void getNewsSwipById(Map<String, Object> parameterMap) {

        addSubscription(model.getNewsSwipById(parameterMap),
                new SubscriberCallBack<NewsSwipBean>(){

                    @Override
                    public void onFailure(ResultResponse response) {
                        super.onFailure(response);
                        mView.onFail(response.getMessage());
                    }

                    @Override
                    public void onSuccess(NewsSwipBean data) {
                        mView.onNewsSwipIdsSuccess(data);
                    }
                });
    }

    @Override
    public void getOtherNewsSwip(Map<String, Object> parameterMap) {

        // A third variant of the same request; its result is kept apart from the other two by
        // arriving through onOtherNewsSwipSuccess.
        addSubscription(model.getOtherNewsSwip(parameterMap),
                new SubscriberCallBack<NewsSwipBean>(){

                    @Override
                    public void onFailure(ResultResponse response) {
                        super.onFailure(response);
                        mView.onFail(response.getMessage());
                    }

                    @Override
                    public void onSuccess(NewsSwipBean data) {
                        mView.onOtherNewsSwipSuccess(data);
                    }
                });
    }
}

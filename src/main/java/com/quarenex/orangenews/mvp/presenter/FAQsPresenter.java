/*
 * Fetches the question-and-answer home data and paged question lists for the view. Each request
 * comes from the FAQsModel created in the constructor and is registered through addSubscription.
 * Both callbacks override onFailure to run the base handling first and then pass the server's
 * message to mView.onFail, so the view learns of error responses as well as results.
 */
package com.quarenex.orangenews.mvp.presenter;

import android.content.Context;

import com.quarenex.orangenews.api.SubscriberCallBack;
import com.quarenex.orangenews.api.bean.ResultResponse;
import com.quarenex.orangenews.base.BasePresenter;
import com.quarenex.orangenews.bean.FAQsIndexBean;
import com.quarenex.orangenews.bean.FAQsListBean;
import com.quarenex.orangenews.mvp.contract.FAQsContract;
import com.quarenex.orangenews.mvp.model.FAQsModel;

import java.util.Map;

/**
 * @Description: 问答
 */
public class FAQsPresenter extends BasePresenter<FAQsContract.View> implements FAQsContract.Presenter {
    private Context mContext;
    private FAQsContract.Model model;

    public FAQsPresenter(Context context) {
        this.mContext = context;
        this.model = new FAQsModel();
    }

    @Override
    public void getFAQsIndex() {
        // Takes no params, so the index request is built entirely by the model.
        addSubscription(model.getFAQsIndex(), new SubscriberCallBack<FAQsIndexBean>() {
            @Override
            public void onFailure(ResultResponse<FAQsIndexBean> response) {
                super.onFailure(response);
                mView.onFail(response.getMessage());
            }

            @Override
            public void onSuccess(FAQsIndexBean data) {
                mView.getFAQsIndexSuccess(data);
            }
        });
    }

    @Override
    public void getFAQsList(Map<String, Object> params) {
        // Any paging or filter keys live in the caller's params map, which this method passes
        // through untouched.
        addSubscription(model.getFAQsList(params), new SubscriberCallBack<FAQsListBean>() {
            @Override
            public void onFailure(ResultResponse<FAQsListBean> response) {
                super.onFailure(response);
                mView.onFail(response.getMessage());
            }

            @Override
            public void onSuccess(FAQsListBean data) {
                mView.getFAQsListSuccess(data);
            }
        });
    }
}

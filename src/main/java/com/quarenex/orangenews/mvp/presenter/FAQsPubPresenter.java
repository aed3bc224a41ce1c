/*
 * Submits a new post for publishing through FAQsPubModel and reports the outcome to the view. On
 * an error response the callback calls super.onFailure first and then mView.onFail with the
 * response message. On success the untyped result goes to getFAQsPubSuccess.
 */
package com.quarenex.orangenews.mvp.presenter;

import android.content.Context;

import com.quarenex.orangenews.api.SubscriberCallBack;
import com.quarenex.orangenews.api.bean.ResultResponse;
import com.quarenex.orangenews.base.BasePresenter;
import com.quarenex.orangenews.mvp.contract.FAQsPubContract;
import com.quarenex.orangenews.mvp.model.FAQsPubModel;

import java.util.Map;

/**
 * @Description: 文章发布（新闻，问答）
 */
public class FAQsPubPresenter extends BasePresenter<FAQsPubContract.View> implements FAQsPubContract.Presenter {
    private Context mContext;
    private FAQsPubContract.Model model;

    public FAQsPubPresenter(Context context) {
        this.mContext = context;
        this.model = new FAQsPubModel();
    }

    @Override
    public void getFAQsPub(Map<String, Object> params) {
        // The callback is typed Object, so the payload reaches the view unconverted.
        addSubscription(model.getFAQsPub(params), new SubscriberCallBack<Object>() {
            @Override
            public void onFailure(ResultResponse<Object> response) {
                super.onFailure(response);
                mView.onFail(response.getMessage());
            }

            @Override
            public void onSuccess(Object data) {
                mView.getFAQsPubSuccess(data);
            }
        });
    }
}

/*
 * Fetches the detail of one points-mall item. getPointsGoodsDetail passes the caller's parameters
 * to PointsGoodsDetailModel and registers a callback through the inherited addSubscription. On
 * success the parsed bean goes to mView.onSuccess. On failure the base handling runs first, and
 * then the server message goes to mView.onFail.
 */
package com.quarenex.orangenews.mvp.presenter;

import android.content.Context;

import com.quarenex.orangenews.api.SubscriberCallBack;
import com.quarenex.orangenews.api.bean.ResultResponse;
import com.quarenex.orangenews.base.BasePresenter;
import com.quarenex.orangenews.bean.PointsGoodsDetailBean;
import com.quarenex.orangenews.mvp.contract.PointsGoodsDetailContract;
import com.quarenex.orangenews.mvp.model.PointsGoodsDetailModel;

import java.util.Map;

public class PointsGoodsDetailPresenter extends BasePresenter<PointsGoodsDetailContract.View> implements PointsGoodsDetailContract.Presenter{
    private Context mContext;
    private PointsGoodsDetailContract.Model model;

    public PointsGoodsDetailPresenter(Context context){
        mContext = context;
        // Each presenter creates its own model, so no request state is shared with other screens.
        model = new PointsGoodsDetailModel();
    }
    @Override
    public void getPointsGoodsDetail(Map<String, Object> params) {
        // The item to load is picked only by the caller's params; they are forwarded without
        // checks.
        addSubscription(model.getPointsGoodsDetail(params), new SubscriberCallBack<PointsGoodsDetailBean>() {
            @Override
            public void onFailure(ResultResponse response) {
                super.onFailure(response);
                mView.onFail(response.getMessage());
            }

            @Override
            public void onSuccess(PointsGoodsDetailBean bean) {
                mView.onSuccess(bean);
            }
        });
    }
}

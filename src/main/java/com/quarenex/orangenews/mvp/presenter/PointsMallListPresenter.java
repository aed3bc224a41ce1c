/*
 * Requests one page of the points-mall list. getPointsMallPageList forwards the caller's
 * parameters to PointsMallListModel through the inherited addSubscription. It hands the parsed
 * page to mView.onSuccess, or the server message to mView.onFail after the base failure handling.
 */
package com.quarenex.orangenews.mvp.presenter;

import android.content.Context;

import com.quarenex.orangenews.api.SubscriberCallBack;
import com.quarenex.orangenews.api.bean.ResultResponse;
import com.quarenex.orangenews.base.BasePresenter;
import com.quarenex.orangenews.bean.PointsMallListBean;
import com.quarenex.orangenews.mvp.contract.PointsMallListContract;
import com.quarenex.orangenews.mvp.model.PointsMallListModel;

import java.util.Map;

public class PointsMallListPresenter extends BasePresenter<PointsMallListContract.View> implements PointsMallListContract.Presenter{
    private Context mContext;
    private PointsMallListContract.Model model;

    public PointsMallListPresenter(Context context){
        mContext = context;
        model = new PointsMallListModel();
    }

    @Override
    public void getPointsMallPageList(Map<String, Object> params) {
        // The page to load comes from the caller's params; this presenter keeps no page counter,
        // so the view must track paging and send the next page itself.
        addSubscription(model.getPointsMallPageList(params), new SubscriberCallBack<PointsMallListBean>() {
            @Override
            public void onFailure(ResultResponse response) {
                super.onFailure(response);
                mView.onFail(response.getMessage());
            }

            @Override
            public void onSuccess(PointsMallListBean bean) {
                mView.onSuccess(bean);
            }
        });
    }
}

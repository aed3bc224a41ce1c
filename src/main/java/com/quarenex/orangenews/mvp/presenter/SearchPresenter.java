/*
 * Serves the search screen with two independent requests: hot search entries and search results.
 * Both send the caller's parameters through SearchModel via the inherited addSubscription. Both
 * route a server failure to the same mView.onFail after the base handling, so the view cannot tell
 * from that callback which request failed. Successful results go to separate view methods, so the
 * two requests can run at the same time.
 */
package com.quarenex.orangenews.mvp.presenter;

import android.content.Context;

import com.quarenex.orangenews.api.SubscriberCallBack;
import com.quarenex.orangenews.api.bean.ResultResponse;
import com.quarenex.orangenews.base.BasePresenter;
import com.quarenex.orangenews.bean.SearchDataListBean;
import com.quarenex.orangenews.bean.SearchHotBean;
import com.quarenex.orangenews.mvp.contract.SearchContract;
import com.quarenex.orangenews.mvp.model.SearchModel;

import java.util.List;
import java.util.Map;

public class SearchPresenter extends BasePresenter<SearchContract.View> implements SearchContract.Presenter{
    private Context mContext;
    private SearchContract.Model model;

    public SearchPresenter(Context context){
        mContext=context;
        model=new SearchModel();
    }

    @Override
    public void getHotData(Map<String, Object> params) {
        // Hot entries arrive as a list and are handed over as received; an empty list reaches
        // onHotDataSuccess like any other.
        addSubscription(model.getHotData(params), new SubscriberCallBack<List<SearchHotBean>>() {
            @Override
            public void onFailure(ResultResponse response) {
                super.onFailure(response);
                mView.onFail(response.getMessage());
            }

            @Override
            public void onSuccess(List<SearchHotBean> bean) {
                mView.onHotDataSuccess(bean);
            }
        });
    }

    @Override
    public void getSearchData(Map<String, Object> params) {
        // The query and any paging values come only from params; this presenter keeps no search
        // state between calls.
        addSubscription(model.getSearchData(params), new SubscriberCallBack<SearchDataListBean>() {
            @Override
            public void onFailure(ResultResponse response) {
                super.onFailure(response);
                mView.onFail(response.getMessage());
            }

            @Override
            public void onSuccess(SearchDataListBean bean) {
                mView.onSearchDataSuccess(bean);
            }
        });
    }
}

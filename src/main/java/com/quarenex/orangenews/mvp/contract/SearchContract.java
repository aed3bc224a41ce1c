/*
 * Declares view, presenter and model roles for search: one request loads hot search terms, the
 * other loads search results, and each has its own view callback.
 */
package com.quarenex.orangenews.mvp.contract;

import com.quarenex.orangenews.api.bean.ResultResponse;
import com.quarenex.orangenews.base.BaseView;
import com.quarenex.orangenews.bean.SearchDataListBean;
import com.quarenex.orangenews.bean.SearchHotBean;

import java.util.List;
import java.util.Map;

import rx.Observable;

public interface SearchContract {

    /**
     * Extends BaseView with Object because two different result types reach the view through
     * onHotDataSuccess and onSearchDataSuccess.
     */
    interface View extends BaseView<Object> {

        void onHotDataSuccess(List<SearchHotBean> data);

        void onSearchDataSuccess(SearchDataListBean searchDataListBean);
    }

    interface Presenter {
        void getHotData(Map<String, Object> params);

        void getSearchData(Map<String, Object> params);
    }

    interface Model {
        Observable<ResultResponse<List<SearchHotBean>>> getHotData(Map<String, Object> stringObjectMap);

        Observable<ResultResponse<SearchDataListBean>> getSearchData(Map<String, Object> stringObjectMap);
    }
}

/*
 * Declares the swipe-news contract: three Model requests each return an rx Observable of
 * ResultResponse<NewsSwipBean>, the View has three callbacks taking NewsSwipBean, and Presenter
 * offers getNewsSwip and getOtherNewsSwip. Because the payload type is shared, the callback
 * invoked is what tells the view which request answered.
 */
package com.quarenex.orangenews.mvp.contract;

import com.quarenex.orangenews.api.bean.ResultResponse;
import com.quarenex.orangenews.base.BaseView;
import com.quarenex.orangenews.bean.NewsSwipBean;

import java.util.Map;

import rx.Observable;

public interface NewsSwipContract {

    interface View extends BaseView<Object> {

        void onNewsSwipSuccess(NewsSwipBean newsSwipBean);

        void onOtherNewsSwipSuccess(NewsSwipBean newsSwipBean);

        void onNewsSwipIdsSuccess(NewsSwipBean newsSwipBean);
    }

    interface Model {
        Observable<ResultResponse<NewsSwipBean>> getNewsSwip(Map<String, Object> params);

        Observable<ResultResponse<NewsSwipBean>> getOtherNewsSwip(Map<String, Object> params);

        Observable<ResultResponse<NewsSwipBean>> getNewsSwipById(Map<String, Object> params);

    }

    interface Presenter {

        void getNewsSwip(Map<String, Object> params);

        void getOtherNewsSwip(Map<String, Object> params);
    }

}

/*
 * Declares the points-goods detail contract: one map-based Model request returning an rx
 * Observable of ResultResponse<PointsGoodsDetailBean>, a Presenter method taking the same map, and
 * one View success callback, with BaseView parameterized by the bean type.
 */
package com.quarenex.orangenews.mvp.contract;

import com.quarenex.orangenews.api.bean.ResultResponse;
import com.quarenex.orangenews.base.BaseView;
import com.quarenex.orangenews.bean.PointsGoodsDetailBean;

import java.util.Map;

import rx.Observable;

public interface PointsGoodsDetailContract {

    interface View extends BaseView<PointsGoodsDetailBean> {

        void onSuccess(PointsGoodsDetailBean bean);

    }

    interface Model {

        Observable<ResultResponse<PointsGoodsDetailBean>> getPointsGoodsDetail(Map<String, Object> params);

    }

    interface Presenter {

        void getPointsGoodsDetail(Map<String, Object> params);

    }

}

/*
 * Declares view, presenter and model roles for a points mall list page: presenter and model take
 * the same parameter map, and the model's Observable wraps the bean onSuccess receives.
 */
package com.quarenex.orangenews.mvp.contract;

import com.quarenex.orangenews.api.bean.ResultResponse;
import com.quarenex.orangenews.base.BaseView;
import com.quarenex.orangenews.bean.PointsMallListBean;

import java.util.Map;

import rx.Observable;

public interface PointsMallListContract {

    interface View extends BaseView<PointsMallListBean> {
        void onSuccess(PointsMallListBean legalDetailInitBean);
    }

    interface Presenter {
        void getPointsMallPageList(Map<String, Object> map);
    }

    interface Model {
        Observable<ResultResponse<PointsMallListBean>> getPointsMallPageList(Map<String, Object> map);
    }
}

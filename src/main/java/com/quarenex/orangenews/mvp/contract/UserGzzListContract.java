/*
 * Declares view, presenter and model roles for the user Gzz list: getGzzList takes the same
 * parameter map in presenter and model, and the wrapped UserGzzListBean reaches getGzzListSuccess.
 */
package com.quarenex.orangenews.mvp.contract;

import com.quarenex.orangenews.api.bean.ResultResponse;
import com.quarenex.orangenews.base.BaseView;
import com.quarenex.orangenews.bean.UserGzzListBean;

import java.util.Map;

import rx.Observable;

public interface UserGzzListContract {

    interface View extends BaseView<UserGzzListBean> {
        void getGzzListSuccess(UserGzzListBean data);
    }

    interface Presenter {
        void getGzzList(Map<String, Object> map);
    }

    interface Model {
        Observable<ResultResponse<UserGzzListBean>> getGzzList(Map<String, Object> map);
    }
}

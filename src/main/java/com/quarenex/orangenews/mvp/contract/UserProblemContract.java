/*
 * Declares view, presenter and model roles for a user's problems: one count request and two list
 * requests, all taking a parameter map and returning ResultResponse Observables from the model.
 */
package com.quarenex.orangenews.mvp.contract;

import com.quarenex.orangenews.api.bean.ResultResponse;
import com.quarenex.orangenews.base.BaseView;
import com.quarenex.orangenews.bean.UserProblemIndexBean;
import com.quarenex.orangenews.bean.UserProblemListBean;

import java.util.Map;

import rx.Observable;

public interface UserProblemContract {

    interface View extends BaseView<Object> {

        void onUserProblemCountSuccess(UserProblemIndexBean data);

        /**
         * Both list requests yield UserProblemListBean, the type this callback takes; the view has
         * no separate callback for getUserProblemList.
         */
        void onUserProblemReplayListSuccess(UserProblemListBean data);
    }

    interface Presenter {
        void getUserProblemCount(Map<String, Object> stringObjectMap);

        void getUserProblemList(Map<String, Object> stringObjectMap);

        void getUserProblemReplyList(Map<String, Object> stringObjectMap);
    }

    interface Model {
        Observable<ResultResponse<UserProblemIndexBean>> getUserProblemCount(Map<String, Object> stringObjectMap);

        Observable<ResultResponse<UserProblemListBean>> getUserProblemList(Map<String, Object> stringObjectMap);

        Observable<ResultResponse<UserProblemListBean>> getUserProblemReplyList(Map<String, Object> stringObjectMap);
    }
}

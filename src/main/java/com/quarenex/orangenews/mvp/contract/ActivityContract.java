/*
 * Defines the presenter, view and model roles for activity lists, the life home page, activity
 * detail, temporary tokens, sign-up and the user's own activities. Presenter methods take typed
 * arguments, while most Model methods take a Map of request parameters and return an RxJava
 * Observable of ResultResponse. An implementation must therefore turn typed arguments into map
 * entries and deliver the results through the View callbacks.
 */
package com.quarenex.orangenews.mvp.contract;

import com.quarenex.orangenews.api.bean.ResultResponse;
import com.quarenex.orangenews.base.BaseView;
import com.quarenex.orangenews.bean.ActivityBean;
import com.quarenex.orangenews.bean.LifeHomePageBean;
import com.quarenex.orangenews.bean.MyActivityBean;
import com.quarenex.orangenews.bean.PayOrder;

import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * @desc Activity
 *
 */
public interface ActivityContract {

    /**
     * Presenter
     */
    interface Presenter {

        /**
         * The Model counterpart takes a Map, so catId, status, page and pageSize must be put into
         * it as entries.
         */
        void getActivityList(int catId, int status, int page, int pageSize);

        void getLifeHomePage();

        void getActivityDetail(String activityId);

        /**
         * This takes no argument, but Model.getTempToken needs a userToken string, which the
         * presenter must obtain itself.
         */
        void getTempToken();

        /**
         * Sign-up takes several activity ids and a pay type. Its result is a PayOrder, which
         * reaches onSignActivitySuccess.
         */
        void signActivity(List<String> activityIdList, int payType);

        void getMyActivityList(int activityType);
    }

    /**
     * View
     */
    interface View extends BaseView<Object> {

        /**
         * Only the activity list and the life home page declare failure callbacks here.
         */
        void onActivityListSuccess(List<ActivityBean> result);
        void onActivityListFail(String errMessage);
        void onLifeHomePage(LifeHomePageBean bean);
        void onLifeHomePageFail(String errMessage);
        void onActivityDetailSuccess(ActivityBean result);
        void onGetTempToken(String token);
        void onSignActivitySuccess(PayOrder order);
        void onMyActivityListSuccess(List<MyActivityBean> result);
    }

    interface Model {

        Observable<ResultResponse<List<ActivityBean>>> getActivityList(Map<String, Object> data);
        Observable<ResultResponse<LifeHomePageBean>> getLifeHomePage();
        Observable<ResultResponse<ActivityBean>> getActivityDetail(Map<String, Object> data);
        /**
         * This is the only Model method here that takes a plain String rather than a Map.
         */
        Observable<ResultResponse<String>> getTempToken(String userToken);
        Observable<ResultResponse<PayOrder>> signActivity(Map<String, Object> data);
        Observable<ResultResponse<List<MyActivityBean>>> getMyActivityList(Map<String, Object> data);

    }
}

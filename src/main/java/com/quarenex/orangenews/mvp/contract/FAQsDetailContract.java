/*
 * Declares the roles for an FAQ detail page: loading the detail, a collect action, posting a
 * comment reply, and paging comments and replies. Each Presenter method takes a parameter Map that
 * matches its Model method. The View has four callbacks for five requests, so the collect and
 * reply results, both typed as Object, must share or skip callbacks.
 */
package com.quarenex.orangenews.mvp.contract;

import com.quarenex.orangenews.api.bean.ResultResponse;
import com.quarenex.orangenews.base.BaseView;
import com.quarenex.orangenews.bean.CommentReplayListBean;
import com.quarenex.orangenews.bean.FAQsCommentListBean;
import com.quarenex.orangenews.bean.FAQsDetailBean;

import java.util.Map;

import rx.Observable;

public interface FAQsDetailContract {

    /**
     * Presenter
     */
    interface Presenter {

        void getFAQsDetail(Map<String, Object> data);

        /**
         * The collect action returns a ResultResponse of Object and has no View callback of its
         * own.
         */
        void getNewsDetailCollect(Map<String, Object> data);

        void getFAQsDetailCommentReplay(Map<String, Object> data);

        void getFAQsCommentList(Map<String, Object> data);

        void getCommentReplayList(Map<String, Object> data);

    }

    /**
     * View
     */
    interface View extends BaseView<Object> {

        void getFAQsDetailSuccess(FAQsDetailBean result);

        /**
         * Takes a bare Object, matching the Object payload of the comment reply call.
         */
        void getCommentReplaySuccess(Object object);

        void onCommentPageListSuccess(FAQsCommentListBean result);

        void onReplayListSuccess(CommentReplayListBean result);

    }

    interface Model {

        Observable<ResultResponse<FAQsDetailBean>> getFAQsDetail(Map<String, Object> data);

        Observable<ResultResponse<Object>> getNewsDetailCollect(Map<String, Object> data);

        Observable<ResultResponse<Object>> getFAQsDetailCommentReplay(Map<String, Object> data);

        Observable<ResultResponse<FAQsCommentListBean>> getFAQsCommentList(Map<String, Object> data);

        Observable<ResultResponse<CommentReplayListBean>> getCommentReplayList(Map<String, Object> data);

    }
}

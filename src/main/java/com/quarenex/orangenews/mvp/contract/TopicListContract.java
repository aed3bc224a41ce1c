/*
 * Declares view, presenter and model roles for loading the topic list: the presenter's parameter
 * map matches the model's, whose Observable wraps the TopicListBean passed to getTopicListSuccess.
 */
package com.quarenex.orangenews.mvp.contract;

import com.quarenex.orangenews.api.bean.ResultResponse;
import com.quarenex.orangenews.base.BaseView;
import com.quarenex.orangenews.bean.TopicListBean;

import java.util.Map;

import rx.Observable;

public interface TopicListContract {

    interface View extends BaseView<TopicListBean> {
        void getTopicListSuccess(TopicListBean data);
    }

    interface Presenter {
        void getTopicList(Map<String, Object> map);
    }

    interface Model {
        Observable<ResultResponse<TopicListBean>> getTopicList(Map<String, Object> map);
    }
}

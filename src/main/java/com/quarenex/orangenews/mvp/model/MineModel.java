/*
 * Backs the personal-centre screens. Most methods pass the caller's map unchanged to the matching
 * ApiRetrofit service method and return its Observable. getReadNewsList instead builds an
 * Observable over the local ReadNewsDao store. The model holds no state and looks up the service
 * or DAO singleton on every call. Callers therefore get the same ResultResponse shape whether the
 * data came from the service or from the device.
 */
package com.quarenex.orangenews.mvp.model;

import com.quarenex.orangenews.api.ApiRetrofit;
import com.quarenex.orangenews.api.SubscriberCallBack;
import com.quarenex.orangenews.api.bean.ResultResponse;
import com.quarenex.orangenews.app.base.BaseApp;
import com.quarenex.orangenews.bean.CouponListBean;
import com.quarenex.orangenews.bean.EarmIntegralBean;
import com.quarenex.orangenews.bean.MineBrokeDetail;
import com.quarenex.orangenews.bean.MineBrokeListBean;
import com.quarenex.orangenews.bean.MineCollectListBean;
import com.quarenex.orangenews.bean.MineIntegralListBean;
import com.quarenex.orangenews.dao.ReadNews;
import com.quarenex.orangenews.dao.ReadNewsDao;
import com.quarenex.orangenews.mvp.contract.MineContract;

import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;

public class MineModel implements MineContract.Model {


    @Override
    public Observable<ResultResponse<Object>> getMineBrokeDeelete(Map<String, Object> map) {
        return ApiRetrofit.getInstance().getApiService().getMineBrokeDeelete(map);

    }

    @Override
    public Observable<ResultResponse<MineBrokeDetail>> getMineBrokeDetail(Map<String, Object> map) {
        return ApiRetrofit.getInstance().getApiService().getMineBrokeDetail(map);

    }

    @Override
    public Observable<ResultResponse<MineBrokeListBean>> getMineBrokeList(Map<String, Object> map) {
        return ApiRetrofit.getInstance().getApiService().getMineBrokeList(map);

    }

    @Override
    public Observable<ResultResponse<MineCollectListBean>> getMineCollectList(Map<String, Object> map) {
        return ApiRetrofit.getInstance().getApiService().getMineCollectList(map);

    }

    @Override
    public Observable<ResultResponse<CouponListBean>> getMineCouponList(Map<String, Object> map) {
        return ApiRetrofit.getInstance().getApiService().getMineCouponList(map);

    }

    @Override
    public Observable<ResultResponse<MineIntegralListBean>> getMineIntegralList(Map<String, Object> map) {
        return ApiRetrofit.getInstance().getApiService().getMineIntegralList(map);

    }

    /**
     * Routes through getNewsDetailCollect, the same service method that
     * NewsDetailModel.getNewsDetailCollect uses, so both produce the same call for the same map.
     */
    @Override
    public Observable<ResultResponse<Object>> getNewsUnCollect(Map<String, Object> map) {
        return ApiRetrofit.getInstance().getApiService().getNewsDetailCollect(map);
    }

    @Override
    public Observable<ResultResponse<List<ReadNews>>> getReadNewsList(int userId) {

        // Reads the locally stored reading history and wraps it as a successful response
        return Observable.create(new Observable.OnSubscribe<ResultResponse<List<ReadNews>>>() {
            // Runs once per subscription, on the subscribing thread unless the caller adds
            // subscribeOn. The database is queried again each time, so newly stored rows are seen.
            @Override
            public void call(Subscriber<? super ResultResponse<List<ReadNews>>> subscriber) {
                // userId is captured by the anonymous class, so it must stay effectively final.
                // Whatever list the DAO returns, an empty one included, is passed on as is.
                List<ReadNews> list = ReadNewsDao.getInstance(BaseApp.getContext()).queryReadNewsListByUserId(userId);
                ResultResponse<List<ReadNews>> resultResponse = new ResultResponse<>();
                resultResponse.setData(list);
                // Set to CODE_SUCCESS so subscribers that check the code treat local history
                // exactly like a successful server reply.
                resultResponse.setCode(SubscriberCallBack.CODE_SUCCESS);
                // Exactly one item is emitted, followed by completion. onCompleted must follow so
                // that subscribers waiting for the end are released.
                subscriber.onNext(resultResponse);
                subscriber.onCompleted();
            }
        });
    }

    @Override
    public Observable<ResultResponse<EarmIntegralBean>> getEarmIntegral(Map<String, Object> map) {
        return ApiRetrofit.getInstance().getApiService().getEarmIntegral(map);

    }


}

/*
 * Declares the personal-center contract for coupons, collections, integral lists, Broke lists with
 * their details and deletes, earned integral, ReadNews history and un-collecting. Model methods
 * return rx Observables of ResultResponse, and Presenter methods mirror them with void returns, so
 * results reach the View through callbacks. Every request takes a parameter map except
 * getReadNewsList, which takes only a count.
 */
package com.quarenex.orangenews.mvp.contract;

import com.quarenex.orangenews.api.bean.ResultResponse;
import com.quarenex.orangenews.base.BaseView;
import com.quarenex.orangenews.bean.CouponListBean;
import com.quarenex.orangenews.bean.EarmIntegralBean;
import com.quarenex.orangenews.bean.MineBrokeDetail;
import com.quarenex.orangenews.bean.MineBrokeListBean;
import com.quarenex.orangenews.bean.MineCollectListBean;
import com.quarenex.orangenews.bean.MineIntegralListBean;
import com.quarenex.orangenews.dao.ReadNews;

import java.util.List;
import java.util.Map;

import rx.Observable;

public interface MineContract {

    /**
     * Only onMineCouponListSuccess is abstract. Every other callback has an empty default, so an
     * implementation overrides just the ones its screen uses, and a result whose callback is not
     * overridden is silently dropped.
     */
    interface View extends BaseView<Object> {

        void onMineCouponListSuccess(CouponListBean couponListBean);

        default void onMineCollectListSuccess(MineCollectListBean mineCollectListBean) {
        }

        default void onMineIntegralListSuccess(MineIntegralListBean mineIntegralListBean) {
        }

        default void onMineBrokeListSuccess(MineBrokeListBean mineBrokeListBean) {
        }

        /**
         * Takes a String message rather than the ResultResponse<Object> payload that
         * getMineBrokeDeelete returns, so whatever invokes it passes a message instead of the raw
         * data.
         */
        default void onMineBrokeDeeleteSuccess(String message) {
        }

        default void onMineBrokeDetail(MineBrokeDetail mineBrokeDetail) {
        }

        default void onEarmIntegralSuccess(EarmIntegralBean earmIntegralBean) {
        }

        default void onGetReadNewsListSuccess(List<ReadNews> readNews) {
        }

        default void onNewsUnCollectSuccess(Object object) {
        }
    }

    interface Model {
        Observable<ResultResponse<CouponListBean>> getMineCouponList(Map<String, Object> params);

        Observable<ResultResponse<MineCollectListBean>> getMineCollectList(Map<String, Object> params);

        Observable<ResultResponse<MineIntegralListBean>> getMineIntegralList(Map<String, Object> params);

        Observable<ResultResponse<MineBrokeListBean>> getMineBrokeList(Map<String, Object> params);

        Observable<ResultResponse<Object>> getMineBrokeDeelete(Map<String, Object> params);

        Observable<ResultResponse<MineBrokeDetail>> getMineBrokeDetail(Map<String, Object> map);

        Observable<ResultResponse<EarmIntegralBean>> getEarmIntegral(Map<String, Object> params);

        /**
         * Unlike the other requests here, this one takes a plain int count instead of a map, and
         * its payload is a list of ReadNews rather than a bean.
         */
        Observable<ResultResponse<List<ReadNews>>> getReadNewsList(int queryNum);

        Observable<ResultResponse<Object>> getNewsUnCollect(Map<String, Object> params);

    }

    interface Presenter {

        void getMineCouponList(Map<String, Object> params);

        void getMineCollectList(Map<String, Object> params);

        void getMineIntegralList(Map<String, Object> params);

        void getMineBrokeList(Map<String, Object> params);

        void getMineBrokeDeelete(Map<String, Object> params);

        void getMineBrokeDetail(Map<String, Object> map);

        void getEarmIntegral(Map<String, Object> params);

        void getReadNewsList(int queryNum);

        void getNewsUnCollect(Map<String, Object> params);

    }

}

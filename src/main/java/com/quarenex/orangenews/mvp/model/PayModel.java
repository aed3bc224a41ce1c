/*
 * Handles coin and paid-media data for the payment screens by passing plain arguments straight to
 * the ApiRetrofit service and returning its Observable. Unlike the map-based models, each method
 * spells out its parameters, mostly Strings passed by position, so argument order matters and a
 * swapped pair still compiles. The class holds no state. Any sequence, such as buying coins and
 * then checking the order, is driven by the caller.
 */
package com.quarenex.orangenews.mvp.model;

import com.quarenex.orangenews.api.ApiRetrofit;
import com.quarenex.orangenews.api.bean.ResultResponse;
import com.quarenex.orangenews.media.model.MediaInfo;
import com.quarenex.orangenews.mvp.contract.PayContract;
import com.quarenex.orangenews.pay.bean.BuyMediaList;
import com.quarenex.orangenews.pay.bean.BuyOrderDetail;
import com.quarenex.orangenews.pay.bean.CoinAccount;
import com.quarenex.orangenews.pay.bean.CoinBuyResult;
import com.quarenex.orangenews.pay.bean.PayBean;
import com.quarenex.orangenews.pay.bean.RechargeHistoryBean;

import java.util.List;

import okhttp3.RequestBody;

import rx.Observable;

public class PayModel implements PayContract.Model {

    @Override
    public Observable<ResultResponse<List<PayBean.CoinBean>>> getCoinConfig(String token) {
        return ApiRetrofit.getInstance().getApiService().getCoinConfig(token);
    }


    @Override
    public Observable<ResultResponse<CoinAccount>> getCoinAccount(String userId) {
        return ApiRetrofit.getInstance().getApiService().getCoinAccount(userId);
    }

    @Override
    public Observable<ResultResponse<CoinBuyResult>> buyCoin(String token, String userId, long totalGold) {
        // totalGold is a long passed through unchecked, so a zero or negative amount reaches the
        // service as given.
        return ApiRetrofit.getInstance().getApiService().buyCoin(token, userId, totalGold);
    }

    @Override
    public Observable<ResultResponse<CoinBuyResult>> payResult(String orderNo) {
        // Looks up a result by orderNo and returns the same CoinBuyResult type as buyCoin, so one
        // handler can read both.
        return ApiRetrofit.getInstance().getApiService().payResult(orderNo);
    }

    @Override
    public Observable<ResultResponse<MediaInfo.MediaData>> buyMedia(String token, String mediaId, String userId) {
        // Argument order here is token, mediaId, userId, whereas getBuyMediaList takes userId
        // before token.
        return ApiRetrofit.getInstance().getApiService().buyMedia(token, mediaId, userId);
    }

    @Override
    public Observable<ResultResponse<BuyMediaList>> getBuyMediaList(String userId, String token, int pageNum, int pageSize, String orderType, String startTime, String endTime,String title) {
        // Eight positional arguments, six of them Strings. Every one, title last included, goes to
        // the service unchanged, even when null or empty.
        return ApiRetrofit.getInstance().getApiService().getBuyMediaList(userId, token, pageNum, pageSize, orderType, startTime, endTime,title);
    }

    @Override
    public Observable<ResultResponse<BuyOrderDetail>> getBuyMediaOrderDetail(String type, String id) {
        return ApiRetrofit.getInstance().getApiService().getBuyMediaOrderDetail(type, id);
    }

    @Override
    public Observable<ResultResponse<RechargeHistoryBean>> getRechargeHistory(String userId, int pageNum, int pageSize) {
        return ApiRetrofit.getInstance().getApiService().getRechargeHistory(userId, pageNum, pageSize);
    }

    @Override
    public Observable<ResultResponse<List<MediaInfo.MediaData>>> isMediaBuy(RequestBody requestBody) {
        // Takes a prebuilt okhttp3 RequestBody, so the caller chooses the body's content and media
        // type.
        return ApiRetrofit.getInstance().getApiService().isMediaBuy(requestBody);
    }

    @Override
    public Observable<ResultResponse<String>> isMediaFree(String mediaId) {
        return ApiRetrofit.getInstance().getApiService().isMediaFree(mediaId);
    }

}

/*
 * Declares the payment contract for coin configuration and purchase, payment results, the coin
 * account, media purchase checks and buys, purchase lists, recharge history, order details and the
 * free-media check. Model methods return rx Observables of ResultResponse, and Presenter methods
 * take identical arguments with void returns, so each result reaches its own View callback.
 * Requests take positional typed arguments, plus one prebuilt okhttp RequestBody.
 */
package com.quarenex.orangenews.mvp.contract;

import com.quarenex.orangenews.api.bean.ResultResponse;
import com.quarenex.orangenews.base.BaseView;
import com.quarenex.orangenews.media.model.MediaInfo;
import com.quarenex.orangenews.pay.bean.BuyMediaList;
import com.quarenex.orangenews.pay.bean.BuyOrderDetail;
import com.quarenex.orangenews.pay.bean.CoinAccount;
import com.quarenex.orangenews.pay.bean.CoinBuyResult;
import com.quarenex.orangenews.pay.bean.PayBean;
import com.quarenex.orangenews.pay.bean.RechargeHistoryBean;

import java.util.List;

import okhttp3.RequestBody;

import rx.Observable;

public interface PayContract {

    interface View extends BaseView<Object> {

        void onGetCoinConfigSuccess(List<PayBean.CoinBean> bean);

        void onBuyCoinSuccess(CoinBuyResult bean);

        void onPayResultSuccess(CoinBuyResult bean);

        void onGetCoinAccountSuccess(CoinAccount bean);

        void onIsMediaBuySuccess(List<MediaInfo.MediaData> bean);

        void onBuyMediaSuccess(MediaInfo.MediaData bean);

        void onGetBuyMediaListSuccess(BuyMediaList bean);

        void onGetRechargeHistorySuccess(RechargeHistoryBean bean);

        void onGetBuyMediaOrderDetailSuccess(BuyOrderDetail bean);

        void onIsMediaFreeSuccess(String result);


    }

    interface Model {

        Observable<ResultResponse<List<PayBean.CoinBean>>> getCoinConfig(String platform);

        Observable<ResultResponse<CoinBuyResult>> buyCoin(String userId, String coinId, long price);

        Observable<ResultResponse<CoinBuyResult>> payResult(String orderId);

        Observable<ResultResponse<CoinAccount>> getCoinAccount(String userId);

        /**
         * The caller builds the RequestBody, so its content and media type are decided at the call
         * site. The payload is a list of MediaInfo.MediaData.
         */
        Observable<ResultResponse<List<MediaInfo.MediaData>>> isMediaBuy(RequestBody body);

        Observable<ResultResponse<MediaInfo.MediaData>> buyMedia(String userId, String mediaId, String payType);

        /**
         * Six String parameters sit side by side, so swapping title, startTime, endTime or sort
         * still compiles, and the page and pageNum ints are just as easy to transpose.
         * Presenter.getBuyMediaList uses the same order.
         */
        Observable<ResultResponse<BuyMediaList>> getBuyMediaList(String userId, String userPlanId,
                                                                 int page, int pageNum, String title,
                                                                 String startTime, String endTime, String sort);

        Observable<ResultResponse<RechargeHistoryBean>> getRechargeHistory(String userId, int page, int rows);

        /**
         * Here orderId comes before userId, the reverse of the user-first order used by the other
         * requests.
         */
        Observable<ResultResponse<BuyOrderDetail>> getBuyMediaOrderDetail(String orderId, String userId);

        /**
         * The payload is a bare String, which matches the parameter of onIsMediaFreeSuccess.
         */
        Observable<ResultResponse<String>> isMediaFree(String userId);

    }

    interface Presenter {

        void getCoinConfig(String platform);

        void buyCoin(String userId, String coinId, long price);

        void payResult(String orderId);

        void getCoinAccount(String userId);

        void isMediaBuy(RequestBody params);

        void buyMedia(String userId, String mediaId, String payType);

        void getBuyMediaList(String userId, String userPlanId, int page, int pageNum,
                             String title, String startTime, String endTime, String sort);

        void getRechargeHistory(String userId, int page, int rows);

        void getBuyMediaOrderDetail(String orderId, String userId);

        void isMediaFree(String userId);
    }

}

/*
 * Handles coin purchases, paid media and payment history. Each method passes its arguments
 * unchanged to PayModel, registers the request with addSubscription, and forwards the typed result
 * to one View success method. Every failure path runs the base onFailure first and then passes
 * only the response message to the shared onFail, so the view cannot tell from that call which
 * request failed. The callbacks use mView directly, with no isViewAttached() check. The model is
 * final and set once, and no method reads state written by another.
 */
package com.quarenex.orangenews.mvp.presenter;

import android.content.Context;

import com.quarenex.orangenews.api.SubscriberCallBack;
import com.quarenex.orangenews.api.bean.ResultResponse;
import com.quarenex.orangenews.base.BasePresenter;
import com.quarenex.orangenews.media.model.MediaInfo;
import com.quarenex.orangenews.mvp.contract.PayContract;
import com.quarenex.orangenews.mvp.model.PayModel;
import com.quarenex.orangenews.pay.bean.BuyMediaList;
import com.quarenex.orangenews.pay.bean.BuyOrderDetail;
import com.quarenex.orangenews.pay.bean.CoinAccount;
import com.quarenex.orangenews.pay.bean.CoinBuyResult;
import com.quarenex.orangenews.pay.bean.PayBean;
import com.quarenex.orangenews.pay.bean.RechargeHistoryBean;

import java.util.List;

import okhttp3.RequestBody;

public class PayPresenter extends BasePresenter<PayContract.View> implements PayContract.Presenter {

    private Context mContext;
    /**
     * Final: assigned once in the constructor, so every call on this presenter uses the same
     * PayModel.
     */
    private final PayContract.Model model;

    public PayPresenter(Context context){
        this.mContext = context;
        model = new PayModel();
    }

    /**
     * coin is a long passed as is; no range check happens here, so zero or negative values reach
     * the model unchanged. The result is a CoinBuyResult, the same type payResult returns.
     */
    @Override
    public void buyCoin(String userId, String token, long coin) {

        addSubscription(model.buyCoin(userId, token, coin),
                new SubscriberCallBack<CoinBuyResult>(){

                    @Override
                    public void onFailure(ResultResponse<CoinBuyResult> responseQuery) {
                        // The failure parameter is typed to the callback's payload, ResultResponse
                        // of CoinBuyResult. Only getMessage() is read from it.
                        super.onFailure(responseQuery);
                        mView.onFail(responseQuery.getMessage());
                    }

                    @Override
                    public void onSuccess(CoinBuyResult data) {
                        mView.onBuyCoinSuccess(data);
                    }
                });
    }

    /**
     * Buys one media item by id for the given user and token; on success the view gets that item's
     * MediaInfo.MediaData.
     */
    @Override
    public void buyMedia(String userId, String token, String mediaId) {

        addSubscription(model.buyMedia(userId, token, mediaId),
                new SubscriberCallBack<MediaInfo.MediaData>(){

                    @Override
                    public void onFailure(ResultResponse<MediaInfo.MediaData> responseQuery) {
                        super.onFailure(responseQuery);
                        mView.onFail(responseQuery.getMessage());
                    }

                    @Override
                    public void onSuccess(MediaInfo.MediaData data) {
                        mView.onBuyMediaSuccess(data);
                    }
                });
    }

    // Same query with empty status filters and no date range
    public void getBuyMediaList(int currentPage, int pageSize, String userId, String token) {
        // Empty strings fill the status, statusChildren, selectBeginDate and selectEndDate slots,
        // while the other four arguments keep the full overload's positions. For example,
        // getBuyMediaList(1, 20, u, t) becomes getBuyMediaList("", "", 1, 20, u, t, "", "").
        getBuyMediaList("", "", currentPage, pageSize, userId, token, "", "");
    }

    /**
     * All eight arguments go to the model in the same order. This presenter does not validate the
     * paging values or format the dates.
     */
    @Override
    public void getBuyMediaList(String status, String statusChildren, int currentPage, int pageSize,
                                String userId, String token, String selectBeginDate, String selectEndDate) {

        addSubscription(model.getBuyMediaList(status, statusChildren, currentPage, pageSize,
                        userId, token, selectBeginDate, selectEndDate),
                new SubscriberCallBack<BuyMediaList>(){

                    @Override
                    public void onFailure(ResultResponse<BuyMediaList> responseQuery) {
                        super.onFailure(responseQuery);
                        mView.onFail(responseQuery.getMessage());
                    }

                    @Override
                    public void onSuccess(BuyMediaList data) {
                        mView.onGetBuyMediaListSuccess(data);
                    }
                });
    }

    /**
     * Looks up one order by userId and orderId; unlike the purchase list, no token is passed.
     */
    @Override
    public void getBuyMediaOrderDetail(String userId, String orderId) {

        addSubscription(model.getBuyMediaOrderDetail(userId, orderId),
                new SubscriberCallBack<BuyOrderDetail>(){

                    @Override
                    public void onFailure(ResultResponse<BuyOrderDetail> responseQuery) {
                        super.onFailure(responseQuery);
                        mView.onFail(responseQuery.getMessage());
                    }

                    @Override
                    public void onSuccess(BuyOrderDetail data) {
                        mView.onGetBuyMediaOrderDetailSuccess(data);
                    }
                });
    }

    @Override
    public void getCoinAccount(String userId) {

        addSubscription(model.getCoinAccount(userId),
                new SubscriberCallBack<CoinAccount>(){

                    @Override
                    public void onFailure(ResultResponse<CoinAccount> responseQuery) {
                        super.onFailure(responseQuery);
                        mView.onFail(responseQuery.getMessage());
                    }

                    @Override
                    public void onSuccess(CoinAccount data) {
                        mView.onGetCoinAccountSuccess(data);
                    }
                });
    }

    /**
     * Coin options arrive as a bare List of PayBean.CoinBean and go to the view without any
     * sorting or filtering here.
     */
    @Override
    public void getCoinConfig(String userId) {

        addSubscription(model.getCoinConfig(userId),
                new SubscriberCallBack<List<PayBean.CoinBean>>(){

                    @Override
                    public void onFailure(ResultResponse<List<PayBean.CoinBean>> responseQuery) {
                        super.onFailure(responseQuery);
                        mView.onFail(responseQuery.getMessage());
                    }

                    @Override
                    public void onSuccess(List<PayBean.CoinBean> data) {
                        mView.onGetCoinConfigSuccess(data);
                    }
                });
    }

    /**
     * Paged like getBuyMediaList, but userId comes first here, before currentPage and pageSize.
     * Callers switching between the two must watch the argument order.
     */
    @Override
    public void getRechargeHistory(String userId, int currentPage, int pageSize) {

        addSubscription(model.getRechargeHistory(userId, currentPage, pageSize),
                new SubscriberCallBack<RechargeHistoryBean>(){

                    @Override
                    public void onFailure(ResultResponse<RechargeHistoryBean> responseQuery) {
                        super.onFailure(responseQuery);
                        mView.onFail(responseQuery.getMessage());
                    }

                    @Override
                    public void onSuccess(RechargeHistoryBean data) {
                        mView.onGetRechargeHistorySuccess(data);
                    }
                });
    }

    /**
     * Takes a prebuilt okhttp3 RequestBody instead of separate fields, so the caller decides its
     * content. The answer is a list of MediaInfo.MediaData.
     */
    @Override
    public void isMediaBuy(RequestBody body) {

        addSubscription(model.isMediaBuy(body),
                new SubscriberCallBack<List<MediaInfo.MediaData>>(){

                    @Override
                    public void onFailure(ResultResponse<List<MediaInfo.MediaData>> responseQuery) {
                        super.onFailure(responseQuery);
                        mView.onFail(responseQuery.getMessage());
                    }

                    @Override
                    public void onSuccess(List<MediaInfo.MediaData> data) {
                        mView.onIsMediaBuySuccess(data);
                    }
                });
    }

    /**
     * The result is a raw String handed to onIsMediaFreeSuccess; this presenter does not interpret
     * it.
     */
    @Override
    public void isMediaFree(String userId) {

        addSubscription(model.isMediaFree(userId),
                new SubscriberCallBack<String>(){

                    @Override
                    public void onFailure(ResultResponse<String> responseQuery) {
                        super.onFailure(responseQuery);
                        mView.onFail(responseQuery.getMessage());
                    }

                    @Override
                    public void onSuccess(String data) {
                        mView.onIsMediaFreeSuccess(data);
                    }
                });
    }

    /**
     * Queries by orderId alone, with no user or token. It reuses CoinBuyResult, the payload
     * buyCoin returns, but reports it through onPayResultSuccess instead.
     */
    @Override
    public void payResult(String orderId) {

        addSubscription(model.payResult(orderId),
                new SubscriberCallBack<CoinBuyResult>(){

                    @Override
                    public void onFailure(ResultResponse<CoinBuyResult> responseQuery) {
                        super.onFailure(responseQuery);
                        mView.onFail(responseQuery.getMessage());
                    }

                    @Override
                    public void onSuccess(CoinBuyResult data) {
                        mView.onPayResultSuccess(data);
                    }
                });
    }
}

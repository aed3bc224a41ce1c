/*
 * Confirmation screen shown after a purchase, showing the order id, title and price passed in the
 * intent. The price arrives already formatted as a string, so no conversion happens here. Pressing
 * the view button opens the purchase list for the same column code and closes this screen. Every
 * PayContract callback except onFail is handed to PayViewUpdates, and onFail does nothing.
 */
package com.quarenex.orangenews.pay;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.base.BaseActivity;
import com.quarenex.orangenews.media.model.MediaInfo;
import com.quarenex.orangenews.media.view.CommonTitleHeader;
import com.quarenex.orangenews.mvp.contract.PayContract;
import com.quarenex.orangenews.mvp.presenter.PayPresenter;
import com.quarenex.orangenews.pay.bean.BuyMediaList;
import com.quarenex.orangenews.pay.bean.BuyOrderDetail;
import com.quarenex.orangenews.pay.bean.CoinAccount;
import com.quarenex.orangenews.pay.bean.CoinBuyResult;
import com.quarenex.orangenews.pay.bean.RechargeHistoryBean;
import com.quarenex.orangenews.utils.RouterUtils;

import java.util.List;

import unnamed.PayViewUpdates;

/**
 * 购买成功
 */
@SuppressLint("NonConstantResourceId")
public class BuySuccessActivity extends BaseActivity<PayPresenter> implements PayContract.View {
    TextView tvOrder;
    TextView tvLook;
    CommonTitleHeader commonHeader;
    TextView tvTitle;
    TextView tvCoin;
    private String orderId;
    /**
     * Held as text, as passed by the buy screen.
     */
    private String mediaSalePrice;
    private String mediaTitle;
    private String columnCode;


    @Override
    public int provideContentViewId() {
        return R.layout.activity_buy_success;
    }

    @Override
    public void initData() {
        // initData writes into views that initView looks up, so it relies on initView having run
        // first.
        orderId = getIntent().getStringExtra("orderId");
        mediaTitle = getIntent().getStringExtra("mediaTitle");
        mediaSalePrice = getIntent().getStringExtra("mediaSalePrice");
        columnCode = getIntent().getStringExtra("columnCode");

        tvOrder.setText(getString(R.string.buy_success_order_id, orderId));
        tvTitle.setText(getString(R.string.buy_success_name, mediaTitle));
        tvCoin.setText(getString(R.string.buy_success_price, mediaSalePrice));
        tvLook.setOnClickListener(v -> {
            // The column code read from the intent in initData selects which purchase list opens.
            RouterUtils.openPurchaseActivity(BuySuccessActivity.this, getColumnCode(BuySuccessActivity.this));
            // Finishing keeps back navigation from returning to the confirmation.
            finish();
        });
    }

    @Override
    public void initView() {
        super.initView();
        tvOrder = rootView.findViewById(R.id.tv_order);
        tvLook = rootView.findViewById(R.id.tv_look);
        commonHeader = rootView.findViewById(R.id.common_header);
        tvTitle = rootView.findViewById(R.id.tv_title);
        tvCoin = rootView.findViewById(R.id.tv_coin);

        commonHeader.setHeaderReset(this);
        commonHeader.setTitleBarTheme(CommonTitleHeader.ThemeHead.LIGHT);
        commonHeader.setBackListener(v -> onBackPressed());
    }

    @Override
    public void onIsMediaBuySuccess(List data) {
        PayViewUpdates.showPayList(this, data);
    }

    @Override
    public void onIsMediaFreeSuccess(String message) {
        PayViewUpdates.showPayMessage(this, message);
    }

    /**
     * Returns the column code of the given activity; it is null until initData has read the
     * intent.
     */
    public static String getColumnCode(BuySuccessActivity activity) {
        return activity.columnCode;
    }

    @Override
    public void onGetBuyMediaListSuccess(BuyMediaList data) {
        PayViewUpdates.showBuyMediaList(this, data);
    }

    @Override
    public void onGetBuyMediaOrderDetailSuccess(BuyOrderDetail bean) {
        // Like the other remaining callbacks, this is delegated because this screen issues no pay
        // requests of its own.
        PayViewUpdates.showBuyOrderDetail(this, bean);
    }

    @Override
    public void onGetCoinAccountSuccess(CoinAccount coinAccount) {
        PayViewUpdates.showCoinAccount(this, coinAccount);
    }

    @Override
    public void onBuyMediaSuccess(MediaInfo.MediaData data) {
        PayViewUpdates.showMediaData(this, data);
    }

    @Override
    public void onBuyCoinSuccess(CoinBuyResult bean) {
        PayViewUpdates.showCoinBuyResult(this, bean);
    }

    @Override
    public void onPayResultSuccess(CoinBuyResult bean) {
        PayViewUpdates.showCoinBuyFinished(this, bean);
    }

    @Override
    public void onGetCoinConfigSuccess(List data) {
        PayViewUpdates.showBuyList(this, data);
    }

    @Override
    public void onGetRechargeHistorySuccess(RechargeHistoryBean bean) {
        PayViewUpdates.showRechargeHistory(this, bean);
    }

    /**
     * Failures are ignored here; no dialog or message is shown.
     */
    @Override
    public void onFail(String message) {

    }

}

/*
 * Shows a grid of coin recharge packages, lets the user pick one and runs the purchase through the
 * presenter and Google Pay. Each resume asks the presenter for the package config and the account
 * balance, and the PayContract.View callbacks fill the grid and the balance text. Tapping recharge
 * sends buyCoin for the selected package. Its result carries product JSON and an order number,
 * which are handed to PayManager for Google Pay. The raw purchase data then goes back through
 * payResult, and on success the balance is reloaded. Media purchase and history callbacks are only
 * forwarded to PayViewUpdates.
 */
package com.quarenex.orangenews.pay;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.quarenex.orangenews.R;
import com.quarenex.orangenews.base.BaseActivity;
import com.quarenex.orangenews.media.model.MediaInfo;
import com.quarenex.orangenews.media.utils.JsonParser;
import com.quarenex.orangenews.media.view.CommonTitleHeader;
import com.quarenex.orangenews.media.view.RecycleGridDivider;
import com.quarenex.orangenews.mvp.contract.PayContract;
import com.quarenex.orangenews.mvp.presenter.PayPresenter;
import com.quarenex.orangenews.pay.bean.BuyMediaList;
import com.quarenex.orangenews.pay.bean.BuyOrderDetail;
import com.quarenex.orangenews.pay.bean.CoinAccount;
import com.quarenex.orangenews.pay.bean.CoinBuyResult;
import com.quarenex.orangenews.pay.bean.PayBean;
import com.quarenex.orangenews.pay.bean.RechargeHistoryBean;
import com.quarenex.orangenews.ui.adapter.BaseRecycleAdapter;
import com.quarenex.orangenews.utils.NewsLog;
import com.quarenex.orangenews.utils.RouterUtils;
import com.quarenex.orangenews.utils.ScreenUtils;

import java.util.List;

import unnamed.PayViewUpdates;

/**
 * 充值页面 - 只支持GooglePay充值
 */
@SuppressLint("NonConstantResourceId")
public class RechargeActivity extends BaseActivity<PayPresenter> implements PayContract.View {

    /**
     * Payload values for notifyItemChanged, so updateLocalView can flip only the selected state
     * instead of rebinding the whole cell.
     */
    private static final int UPDATE_VIEW_SELECT = 1;
    private static final int UPDATE_VIEW_UNSELECT = 2;

    TextView tvCoin;
    CommonTitleHeader commonHeader;
    RecyclerView rvList;
    TextView tvRecharge;


    /**
     * Adapter position of the chosen package, or -1 when nothing is chosen; read by
     * onBindViewHolder and pay().
     */
    private int selectIndex = -1;
    private BaseRecycleAdapter<PayBean.CoinBean, ViewHolderN> coinAdapter;

    private void initFlowList(RecyclerView mRvTopic) {
        // Three columns; vertical scrolling is turned off here and nested scrolling below, so the
        // grid does not scroll on its own.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRvTopic.setNestedScrollingEnabled(false);
        mRvTopic.setLayoutManager(gridLayoutManager);
        mRvTopic.setItemAnimator(new DefaultItemAnimator());
        mRvTopic.addItemDecoration(new RecycleGridDivider(ScreenUtils.dp2px(this, 15)));

        coinAdapter = new BaseRecycleAdapter<PayBean.CoinBean, ViewHolderN>(this, R.layout.item_recharge_coin, null) {
            @Override
            public void onBindViewHolder(@NonNull ViewHolderN holder, int position) {
                super.onBindViewHolder(holder, position);
                PayBean.CoinBean item = getItem(holder.getLayoutPosition());
                // Coin and gift values are shown divided by 100 with integer division, so coin
                // 1050 displays as 10 and the remainder is dropped.
                holder.mCoin.setText(getString(R.string.pay_recharge_coin, item.coin / 100));
                // The gift label is hidden only when giftCount is exactly 0; a giftCount of 50
                // stays visible and displays 0.
                holder.mGift.setVisibility(item.giftCount == 0 ? View.GONE : View.VISIBLE);
                holder.mGift.setText(getString(R.string.pay_recharge_gift, item.giftCount / 100));
                holder.mPrice.setText(getString(R.string.pay_recharge_price, String.valueOf(item.price / 100)));

                // On a full rebind the selection is rebuilt from selectIndex, so a recycled cell
                // does not keep another item's selected state.
                holder.itemView.setSelected(position == selectIndex);
            }

            @Override
            public ViewHolderN onCreateVH(ViewGroup viewGroup, int layout, View item) {
                return new ViewHolderN(item);
            }
            @Override
            public void updateLocalView(ViewHolderN holderN, int position, List<Object> payloads) {
                // Partial rebind path: SELECT is checked before UNSELECT, and a payload list with
                // neither leaves the state unchanged.
                if (payloads.contains(UPDATE_VIEW_SELECT)) {
                    holderN.itemView.setSelected(true);
                } else if (payloads.contains(UPDATE_VIEW_UNSELECT)) {
                    holderN.itemView.setSelected(false);
                }
            }
        }.
                setOnItemClick(new BaseRecycleAdapter.OnItemClick<PayBean.CoinBean, ViewHolderN>() {
                    @Override
                    public void onClick(ViewHolderN viewHolder, int position, PayBean.CoinBean data) {
                        // Tapping the item that is already selected does nothing, so a selection
                        // cannot be cleared by tapping.
                        if (position != selectIndex) {
                            coinAdapter.notifyItemChanged(position, UPDATE_VIEW_SELECT); //单点通知刷新关键写法

                            // On the first selection there is no earlier cell to clear.
                            if (selectIndex != -1){
                                coinAdapter.notifyItemChanged(selectIndex, UPDATE_VIEW_UNSELECT);  //单点通知刷新关键写法
                            }

                            selectIndex = position;
                        }

                    }
                });
        mRvTopic.setAdapter(coinAdapter);
    }


    private void pay() {
        // Rejects both no selection and a selectIndex beyond the list, which can happen because
        // coinAdapter.update does not reset selectIndex.
        if(selectIndex == -1 || selectIndex >= coinAdapter.getItemCount()) {
            ToastUtils.showShort(getString(R.string.pay_recharge_5));
            return;
        }

        PayBean.CoinBean coin = coinAdapter.getItem(selectIndex);
        // Asks the server to create an order; the answer arrives in onBuyCoinSuccess, which closes
        // the dialog opened below.
        mPresenter.buyCoin("android", "googlePay", coin.coin);

        showNetDialog(true);

    }

    /**
     * Builds the Google Pay request from the product id parsed from productData and the server's
     * order number.
     */
    private void payByGoogle(PayBean.CoinBean coin) {
        PayBean.GooglePayBean googlePayBean = new PayBean.GooglePayBean();
        googlePayBean.orderId = coin.orderId;
        googlePayBean.id = coin.id;
        PayManager.get().payByGooglePay(this, googlePayBean, new PayManager.PayListener<PayBean.GooglePayBean>() {
            @Override
            public void onPayCallBack(final int resultCode, final String msg, final PayBean.GooglePayBean googlePayBean) {
                // Toasts and the presenter call are moved onto the UI thread before they run.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String purchase = PayManager.getGooglePayResultRawData(resultCode, msg, googlePayBean);
                        // A non-zero result shows the failure toast, but any purchase data still
                        // returned is sent to the server anyway.
                        if (resultCode != 0) {
                            ToastUtils.showLong(R.string.pay_recharge_fail);
                        }
                        if (!TextUtils.isEmpty(purchase)) {
                            payResult(purchase);
                        }
                    }
                });
            }
        });
    }


    /**
     * The dialog opened here stays up through onPayResultSuccess and closes only when the balance
     * reload in onGetCoinAccountSuccess or onFail arrives.
     */
    private void payResult(String result) {
        mPresenter.payResult(result);
        showNetDialog(true);
    }


    @Override
    public int provideContentViewId() {
        return R.layout.activity_recharge;
    }

    @Override
    public boolean keepStatusBarMargin() {
        return false;
    }


    @Override
    public void initView() {
        super.initView();
        tvCoin = rootView.findViewById(R.id.tv_coin);
        commonHeader = rootView.findViewById(R.id.common_header);
        rvList = rootView.findViewById(R.id.rv_list);
        tvRecharge =  rootView.findViewById(R.id.tv_recharge);
        commonHeader.setHeaderReset(this);
        commonHeader.setRightTitle(R.string.pay_recharge_history);
        commonHeader.setTitleBarTheme(CommonTitleHeader.ThemeHead.LIGHT);
        commonHeader.setTitleText("");
        commonHeader.setBackListener(v -> {
            onBackPressed();
        });
        commonHeader.setRightClickListener(v ->{
            RouterUtils.openRechargeHistoryListActivity(RechargeActivity.this);
        });
        initFlowList(rvList);
        // mPresenter must be set here, before updateData in onResume uses it.
        mPresenter = new PayPresenter(this);
        mPresenter.attachView(this);

        tvRecharge.setOnClickListener(v -> onViewClick(v));
    }


    @Override
    public void onGetCoinConfigSuccess(List<PayBean.CoinBean> list) {
        showNetDialog(false);
        // Replaces the whole list while keeping selectIndex; pay() checks it again against the new
        // item count.
        coinAdapter.update(list);
    }

    @Override
    public void onBuyCoinSuccess(CoinBuyResult result) {
        showNetDialog(false);

        // productData holds a CoinBean as JSON and receives orderNum as its orderId. If it is
        // empty or fails to parse, the error is only logged and no payment starts.
        String productData =  result.productData;

        if(!TextUtils.isEmpty(productData)) {
            try {
                PayBean.CoinBean coinBean = JsonParser.parseJsonObject(productData, PayBean.CoinBean.class);
                coinBean.orderId = result.orderNum;

                payByGoogle(coinBean);

            } catch (Exception e) {
                NewsLog.e(e);
            }
        }


    }


    @Override
    public void onIsMediaFreeSuccess(String message) {
        PayViewUpdates.showPayMessage(this, message);

    }

    @Override
    public void onIsMediaBuySuccess(List list) {
        PayViewUpdates.showPayList(this, list);

    }

    @Override
    public void onGetBuyMediaListSuccess(BuyMediaList list) {
        PayViewUpdates.showBuyMediaList(this, list);
    }

    @Override
    public void onGetBuyMediaOrderDetailSuccess(BuyOrderDetail data) {
        PayViewUpdates.showBuyOrderDetail(this, data);

    }

    @Override
    public void onBuyMediaSuccess(MediaInfo.MediaData data) {
        PayViewUpdates.showMediaData(this, data);

    }


    @Override
    public void onPayResultSuccess(CoinBuyResult result) {
        ToastUtils.showLong(R.string.pay_recharge_success);
        // The dialog from payResult stays open until this reload answers.
        mPresenter.getCoinAccount("android");

    }



    @Override
    public void onGetCoinAccountSuccess(CoinAccount item) {
        showNetDialog(false);
        // Balance is shown in whole units with integer division, e.g. an amount of 12345 shows as
        // 123.
        tvCoin.setText(String.valueOf(item.amount / 100L));

    }

    @Override
    public void onGetRechargeHistorySuccess(RechargeHistoryBean data) {
        PayViewUpdates.showRechargeHistory(this, data);

    }


    @Override
    public void onFail(String errorMessage) {
        // Any failing request closes the shared dialog; an empty message closes it without a
        // toast.
        showNetDialog(false);
        if(!TextUtils.isEmpty(errorMessage)) {
            ToastUtils.showLong(errorMessage);
        }

    }


    /**
     * Caches the coin, gift and price text views of one item_recharge_coin cell.
     */
    public static class ViewHolderN extends RecyclerView.ViewHolder {
        public TextView mCoin;
        public TextView mGift;
        public TextView mPrice;

        public ViewHolderN(View view) {
            super(view);
            mCoin = view.findViewById(R.id.tv_coin);
            mGift = view.findViewById(R.id.tv_gift);
            mPrice = view.findViewById(R.id.tv_price);
        }
    }

    /**
     * Both requests share one dialog, and each success callback closes it, so it closes when the
     * first of the two answers.
     */
    private void updateData() {
        showNetDialog(true);
        mPresenter.getCoinConfig("android");
        mPresenter.getCoinAccount("android");
    }


    /**
     * Reloading on every resume refreshes the packages and balance after returning from the
     * history screen or the payment flow.
     */
    @Override
    public void onResume() {
        super.onResume();
        updateData();

    }


    /**
     * Only the recharge button is routed here; other ids are ignored.
     */
    public void onViewClick(View view){
        int id = view.getId();
        if (id == R.id.tv_recharge) {
            pay();
        }

    }
}

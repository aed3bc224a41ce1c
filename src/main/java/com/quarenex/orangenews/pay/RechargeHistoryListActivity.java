/*
 * Shows the user's recharge history as a paged vertical list with pull-to-refresh and load-more.
 * pageIndex holds the last requested page. Each request pre-increments it, and refresh first
 * resets it to 0 so the request asks for page 1. The success callback replaces the list for page 1
 * and appends for later pages, and an empty later page steps pageIndex back so the same page is
 * asked for again. Each row parses its record's productData JSON to show the coin count beside the
 * pay time; other PayContract callbacks are forwarded to PayViewUpdates.
 */
package com.quarenex.orangenews.pay;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.base.BaseActivity;
import com.quarenex.orangenews.media.model.MediaInfo;
import com.quarenex.orangenews.media.utils.JsonParser;
import com.quarenex.orangenews.media.view.CommonTitleHeader;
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
import com.quarenex.orangenews.utils.ScreenUtils;
import com.light.uikit.powerfulrecyclerview.DividerDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.PayViewUpdates;

/**
 * 充值历史列表页面
 */
@SuppressLint("NonConstantResourceId")
public class RechargeHistoryListActivity extends BaseActivity<PayPresenter> implements PayContract.View {

    /**
     * Number of the last requested page, starting at 1; 0 only before the first request or right
     * after a refresh reset.
     */
    private int pageIndex = 0;

    private ArrayList<CoinBuyResult> coinList;

    CommonTitleHeader commonHeader;
    RecyclerView rvList;
    SmartRefreshLayout smartRefreshLayout;

    private BaseRecycleAdapter<CoinBuyResult, ViewHolderFlow> adapter;

    private static final int PAGE_SIZE = 20;


    /**
     * Returns null when productData is empty or cannot be parsed; a parse failure is only logged.
     */
    private PayBean.CoinBean getCoinBean(CoinBuyResult coinBuyResult) {
        String productData =  coinBuyResult.productData;
        if(!TextUtils.isEmpty(productData)) {
            try {
                return JsonParser.parseJsonObject(productData, PayBean.CoinBean.class);

            } catch (Exception e) {
                NewsLog.e(e);
            }
        }
        return null;
    }

    private BaseRecycleAdapter<CoinBuyResult, ViewHolderFlow> initFlowList(RecyclerView mRvTopic) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

        mRvTopic.setNestedScrollingEnabled(false);
        mRvTopic.setLayoutManager(layoutManager);
        mRvTopic.setItemAnimator(new DefaultItemAnimator());
        mRvTopic.addItemDecoration(new DividerDecoration(this, 1, getResources().getColor(R.color.page_bg_color), ScreenUtils.dp2px(this, 10), 0, 0));


        BaseRecycleAdapter<CoinBuyResult, ViewHolderFlow> itemAdapter = new BaseRecycleAdapter<CoinBuyResult, ViewHolderFlow>(this, R.layout.item_recharge_history, null) {
            @Override
            public void onBindViewHolder(@NonNull ViewHolderFlow holder, int position) {
                super.onBindViewHolder(holder, position);
                CoinBuyResult item = getItem(holder.getLayoutPosition());
                PayBean.CoinBean coinBean = getCoinBean(item);
                // Rows whose product data does not parse keep whatever title text the view already
                // holds.
                if(coinBean != null) {
                    // Coins are shown divided by 100 with integer division, e.g. 5000 becomes 50.
                    holder.mTitle.setText(getString(R.string.pay_recharge_history_title, coinBean.coin / 100));
                }
                holder.mTime.setText(item.payTime);

            }

            @Override
            public ViewHolderFlow onCreateVH(ViewGroup viewGroup, int layout, View item) {
                return new ViewHolderFlow(item);
            }
        };
        mRvTopic.setAdapter(itemAdapter);

        // The cast needs the list's parent to supply MarginLayoutParams, otherwise it throws
        // ClassCastException; all four margins become 15dp.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mRvTopic.getLayoutParams();
        int padding = ScreenUtils.dp2px(this, 15);
        layoutParams.setMargins(padding, padding, padding, padding);
        return itemAdapter;
    }

    private void initList() {
        adapter = initFlowList(rvList);
        // The dialog is closed by onGetRechargeHistorySuccess or onFail.
        showNetDialog(true);
        getRechargeHistory();
        smartRefreshLayout.setOnRefreshListener((RefreshLayout refreshLayout) -> {
            // Resetting to 0 makes the pre-increment request page 1, which replaces the list
            // instead of appending.
            pageIndex = 0;
            getRechargeHistory();
        });
        smartRefreshLayout.setOnLoadMoreListener((RefreshLayout refreshLayout) -> {
            // Requests the page after the last one loaded.
            getRechargeHistory();
        });
    }

    private void getRechargeHistory() {
        // Pre-increment: after page 2 has loaded, pageIndex is 2 and this call asks for page 3
        // with 20 records.
        mPresenter.getRechargeHistory("android", ++pageIndex, PAGE_SIZE);


    }


    @Override
    public int provideContentViewId() {
        return R.layout.activity_media_list;
    }



    @Override
    public void initView() {
        super.initView();
        commonHeader = rootView.findViewById(R.id.common_header);
        rvList = rootView.findViewById(R.id.rv_list);
        smartRefreshLayout = rootView.findViewById(R.id.refresh_layout);
        commonHeader.setTitleText(getString(R.string.pay_recharge_history));
        commonHeader.setFocusable(true);
        commonHeader.setFocusableInTouchMode(true);
        commonHeader.requestFocus();
        commonHeader.setBackListener(v -> finish());

        smartRefreshLayout.setBackgroundResource(R.color.page_bg_color);

        // The presenter must exist before initList, which sends the first request right away.
        mPresenter = new PayPresenter(this);
        mPresenter.attachView(this);

        initList();
    }

    @Override
    public void onGetCoinConfigSuccess(List list) {
        PayViewUpdates.showBuyList(this, list);

    }

    @Override
    public void onBuyCoinSuccess(CoinBuyResult result) {
        PayViewUpdates.showCoinBuyResult(this, result);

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
        PayViewUpdates.showCoinBuyFinished(this, result);

    }

    @Override
    public void onGetCoinAccountSuccess(CoinAccount item) {
        PayViewUpdates.showCoinAccount(this, item);

    }

    @Override
    public void onGetRechargeHistorySuccess(RechargeHistoryBean data) {
        showNetDialog(false);
        // Both indicators are stopped because the callback does not track whether refresh or
        // load-more started the request.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        // A null response leaves the list and pageIndex unchanged.
        if(data != null) {
            // Page 1, the first load or a refresh, replaces the list; later pages append to it.
            if (pageIndex == 1) {
                adapter.update(data.records);

            } else {
                adapter.addMoreData(data.records);
                List<CoinBuyResult> list = data.records;
                // An empty page rolls the counter back, e.g. an empty page 3 sets pageIndex to 2,
                // so the next load-more asks for page 3 again.
                if(list == null || list.isEmpty()) {
                    pageIndex--;
                }
            }
        }

    }

    @Override
    public void onFail(String errorMessage) {
        showNetDialog(false);
        // Only pages above 1 are rolled back; if page 1 fails, pageIndex stays 1 and the next
        // load-more asks for page 2.
        if(pageIndex > 1) {
            pageIndex--;
        }
    }


    /**
     * Caches the title and time text views of one item_recharge_history row.
     */
    public static class ViewHolderFlow extends RecyclerView.ViewHolder {
        public TextView mTitle;
        public TextView mTime;
        public ViewHolderFlow(View view) {
            super(view);
            mTitle = view.findViewById(R.id.tv_title);
            mTime = view.findViewById(R.id.tv_time);
        }
    }
}

/*
 * Lists points-store items in a two-column grid with pull-to-refresh and load-more, and opens the
 * detail screen for a tapped item. Paging runs through jindex: initData adds one to it before each
 * request, so refresh and retry reset it to 0 to ask for page 1, and load-more just moves it
 * forward. Each response is added to mList, which the adapter shares, and page 1 clears the list
 * first. The isRefreshing and isLoadingMore flags record which gesture is pending, so
 * finishSmartLayout can stop the matching SmartRefreshLayout animation on success, on failure or
 * when there is no network.
 */
package com.quarenex.orangenews.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.api.HttpType;
import com.quarenex.orangenews.api.vo.ParamsMap;
import com.quarenex.orangenews.base.BaseActivity;
import com.quarenex.orangenews.bean.PointsMallListBean;
import com.quarenex.orangenews.mvp.contract.PointsMallListContract;
import com.quarenex.orangenews.mvp.presenter.PointsMallListPresenter;
import com.quarenex.orangenews.ui.adapter.PointsMallListAdapter;
import com.quarenex.orangenews.utils.ListUtils;
import com.quarenex.orangenews.utils.NetWorkUtils;
import com.quarenex.orangenews.utils.ToastUtils;
import com.github.nukc.stateview.StateView;
import com.light.uikit.TipView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

public class PointsMallActivity extends BaseActivity<PointsMallListPresenter> implements PointsMallListContract.View {
    ImageView ivBack;
    TextView tvTitle;
    TipView mTipView;
    RecyclerView rvMall;
    FrameLayout mFlContent;
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Backing list handed to the adapter, so changes here show after notifyDataSetChanged; the
     * item click handler also reads it by position.
     */
    private List<PointsMallListBean.RecordsBean> mList = new ArrayList<>();

    private PointsMallListAdapter mAdapter;
    private boolean isRefreshing = false;
    private boolean isLoadingMore = false;
    /**
     * Page number of the last request sent; 0 means none yet, so the first initData sends page 1.
     */
    private int jindex = 0;

    /**
     * Static accessor for the list; the raw List return type is why the click handler casts each
     * element to RecordsBean.
     */
    public static List getList(PointsMallActivity activity) {
        return activity.mList;
    }

    @Override
    public int provideContentViewId() {
        return R.layout.activity_points_mall;
    }

    @Override
    public void initData() {
        super.initData();
        if (!NetWorkUtils.isNetworkAvailable(mContext)) {
            ToastUtils.show(mContext, "本地無可用網絡，請檢查網絡設置");
            // Stopping the animations here keeps a pull gesture from spinning on; jindex is not
            // advanced, so the next attempt asks for the same page.
            finishSmartLayout();
            return;
        }
        // The full-page loading view appears only when nothing is listed, so a refresh or
        // load-more over existing rows keeps them visible.
        if (mList.isEmpty()) mStateView.showLoading();
        jindex++;
        ParamsMap paramsMap = new ParamsMap(HttpType.GET);
        paramsMap.setPage(jindex);
        // goodsTagId is passed on unchanged from the launching intent.
        paramsMap.add("goodsTagId", getIntent().getStringExtra("goodsTagId")).end();
        mPresenter.getPointsMallPageList(paramsMap);
    }

    @Override
    public void initView() {
        super.initView();
        ivBack = (ImageView) rootView.findViewById(R.id.iv_back);
        tvTitle = (TextView)  rootView.findViewById(R.id.tv_title);
        mTipView = (TipView)  rootView.findViewById(R.id.tip_view);
        rvMall = (RecyclerView) rootView.findViewById(R.id.rv_mall);
        mFlContent = (FrameLayout)  rootView.findViewById(R.id.fl_content);
        smartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(R.id.refresh_layout);
        tvTitle.setText("積分商城");
        mStateView = StateView.inject(mFlContent);
        mStateView.setLoadingResource(R.layout.page_loading);
        mStateView.setRetryResource(R.layout.page_net_error);
        mStateView.setEmptyResource(R.layout.page_data_empty);
        mStateView.setOnRetryClickListener(() -> {
            // Resetting to 0 makes initData request page 1, which onSuccess treats as a fresh
            // list.
            jindex = 0;
            initData();
        });
        mPresenter = new PointsMallListPresenter(this);
        mPresenter.attachView(this);
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // Offline, a refresh shows the tip view and ends at once without touching the page
            // counter or the list.
            if (!NetWorkUtils.isNetworkAvailable(mContext)) {
                mTipView.show();
                smartRefreshLayout.finishRefresh();
                return;
            }
            isRefreshing = true;
            jindex = 0;
            initData();
        });
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // No reset here: initData moves jindex to the next page, for example from 1 to 2, and
            // that page is appended.
            isLoadingMore = true;
            initData();
        });
        // Two items per row; canScrollVertically returns false, so the RecyclerView never scrolls
        // vertically by itself.
        LinearLayoutManager linearLayoutManager = new GridLayoutManager(mContext, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvMall.setLayoutManager(linearLayoutManager);
        mAdapter = new PointsMallListAdapter(mContext, R.layout.item_lates_view, mList);
        rvMall.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(mContext, PointsGoodsDetailActivity.class);
                // position indexes straight into mList, the same list the adapter draws from.
                intent.putExtra("goodsId", ((PointsMallListBean.RecordsBean) getList(PointsMallActivity.this).get(position)).getIntegralGoodsId());
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
    }

    @Override
    public void onFail(String msg) {
        showToast(msg);
        // A failed load-more steps the page back, so the next load-more asks for the same page.
        if (isLoadingMore) jindex--;
        // This has to come after the jindex check above, because it clears isLoadingMore.
        finishSmartLayout();
        // With rows already shown, a failure leaves them in place; the retry page appears only
        // when there is nothing to show.
        if (ListUtils.isEmpty(mList)) {
            mStateView.showRetry();
        }
    }

    @Override
    public void onSuccess(PointsMallListBean bean) {
        finishSmartLayout();
        // jindex is 1 after a refresh, a retry or the first load, so old rows are dropped before
        // page 1 is added; pages 2 and up are appended.
        if (jindex == 1) mList.clear();
        // Null records add nothing; if the list is then still empty, the empty page is shown
        // instead of the content.
        if (bean.getRecords() != null) mList.addAll(bean.getRecords());
        if (mList.isEmpty()) {
            mStateView.showEmpty();
        } else {
            mStateView.showContent();
        }
        mAdapter.notifyDataSetChanged();
    }

    public void onViewClicked(View view) {
        // Only the back button is wired to this handler, so any click that reaches it finishes the
        // activity.
        finish();
    }

    private void finishSmartLayout() {
        // Each flag is cleared as its animation stops, so a later success or failure does not
        // finish the same gesture twice.
        if (isRefreshing) {
            isRefreshing = false;
            smartRefreshLayout.finishRefresh();
        }
        if (isLoadingMore) {
            isLoadingMore = false;
            smartRefreshLayout.finishLoadMore();
        }
    }
}

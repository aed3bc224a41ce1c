/*
 * Shows a paged list of FAQ entries for one topic, whose id and display name arrive as intent
 * extras. initView wires the views, a StateView overlay on the content frame and the
 * pull-to-refresh and load-more listeners, and each of these ends in initData, which bumps jindex
 * and asks FAQsPresenter for that page. The presenter answers through getFAQsListSuccess or
 * onFail. Both close any open refresh or load-more indicator through finishSmartLayout and then
 * switch the state view. jindex, mList and the two flags are the shared state: a fresh load resets
 * jindex to 0 so the next request is page 1, and a page-1 result replaces the list instead of
 * appending to it.
 */
package com.quarenex.orangenews.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.api.HttpType;
import com.quarenex.orangenews.api.vo.ParamsMap;
import com.quarenex.orangenews.base.BaseActivity;
import com.quarenex.orangenews.bean.FAQsIndexBean;
import com.quarenex.orangenews.bean.FAQsListBean;
import com.quarenex.orangenews.mvp.contract.FAQsContract;
import com.quarenex.orangenews.mvp.presenter.FAQsPresenter;
import com.quarenex.orangenews.ui.adapter.FAQsListAdapter;
import com.quarenex.orangenews.utils.NetWorkUtils;
import com.quarenex.orangenews.utils.ToastUtils;
import com.github.nukc.stateview.StateView;
import com.light.uikit.TipView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.FaqsViewUpdates;

public class FAQsListActivity extends BaseActivity<FAQsPresenter> implements FAQsContract.View {

    ImageView ivBack;
    TextView tvTitle;
    TipView mTipView;
    RecyclerView rvProblem;
    FrameLayout mFlContent;
    SmartRefreshLayout smartRefreshLayout;

    private FAQsListAdapter mAdapter;
    /**
     * The adapter is built on this same list instance, so it is changed in place and followed by
     * notifyDataSetChanged, never reassigned.
     */
    private List<FAQsListBean.RecordsBean> mList =new ArrayList<>();

    /**
     * Set by the refresh and load-more listeners so that finishSmartLayout knows which indicator
     * is waiting to be closed.
     */
    private boolean isRefreshing = false;
    private boolean isLoadingMore = false;

    /**
     * Last requested page number; 0 means no page requested yet, and initData increments it before
     * each request, so the first request is page 1.
     */
    private int jindex = 0;

    @Override
    public int provideContentViewId() {
        return R.layout.activity_faqs_list;
    }

    @Override
    public void initView() {
        super.initView();

        ivBack = (ImageView) rootView.findViewById(R.id.iv_back);
        tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
        mTipView = (TipView) rootView.findViewById(R.id.tip_view);
        rvProblem = (RecyclerView) rootView.findViewById(R.id.rv_problem);
        mFlContent = (FrameLayout) rootView.findViewById(R.id.fl_content);
        smartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(R.id.refresh_layout);

        tvTitle.setText(getIntent().getStringExtra("topProblemName"));

        // The StateView covers mFlContent and swaps between the loading, network-error (retry) and
        // empty layouts set below.
        mStateView = StateView.inject(mFlContent);
        mStateView.setLoadingResource(R.layout.page_loading);
        mStateView.setRetryResource(R.layout.page_net_error);
        mStateView.setEmptyResource(R.layout.page_data_empty);
        mPresenter = new FAQsPresenter(this);
        mPresenter.attachView(this);

        mStateView.setOnRetryClickListener(new StateView.OnRetryClickListener() {
            @Override
            public void onRetryClick() {
                // Retry starts over from page 1.
                jindex = 0;
                initData();
            }
        });

        mStateView.setOnRetryClickListener(() -> {
            jindex = 0;
            initData();
        });
        smartRefreshLayout.setOnRefreshListener((refreshLayout -> {
            // Offline, the refresh indicator is closed at once, so isRefreshing stays false and
            // jindex keeps its value.
            if (!NetWorkUtils.isNetworkAvailable(mContext)) {
                mTipView.show();
                smartRefreshLayout.finishRefresh();
                return;
            }
            isRefreshing = true;
            jindex = 0;
            initData();
        }));

        // Load more leaves jindex as it is, so the increment in initData requests the next page;
        // offline, initData shows a toast and closes this indicator.
        smartRefreshLayout.setOnLoadMoreListener((refreshLayout -> {
            isLoadingMore = true;
            initData();
        }));

        LinearLayoutManager manager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        manager.setOrientation(RecyclerView.VERTICAL);
        rvProblem.setLayoutManager(manager);
        mAdapter = new FAQsListAdapter(mContext, R.layout.item_faqs_list, mList);
        rvProblem.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {

                Intent intent = new Intent(mContext,FAQsDetailActivity.class);
                // position indexes mList directly because the adapter was built on that list.
                intent.putExtra("problemId",mList.get(position).getProblemId());
                startActivity(intent);

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        ivBack.setOnClickListener(view -> onViewClicked(view));
    }

    @Override
    public void initData() {
        super.initData();

        // Returning here, before the increment, keeps the page number from advancing when no
        // request is sent.
        if (!NetWorkUtils.isNetworkAvailable(mContext)) {
            ToastUtils.show(mContext, "本地無可用網絡，請檢查網絡設置");
            finishSmartLayout();
            return;
        }

        // The full-page loading view appears only when nothing is shown yet; refresh and load-more
        // keep the current items visible.
        if (mList.isEmpty()) {
            mStateView.showLoading();
        }

        // Example: after a refresh sets jindex to 0 this makes it 1, and a later load-more makes
        // it 2.
        jindex += 1;
        ParamsMap map = new ParamsMap(HttpType.GET);
        map.setPage(jindex);
        map.setHandlerName("problemPageListHandler");
        map.add("problemTopicId",getIntent().getStringExtra("topProblemId")).end();
        mPresenter.getFAQsList(map);
    }

    @Override
    public void onFail(String message) {
        showToast(message);
        // Closes any open indicator, then replaces the content with the retry page, whose button
        // reloads from page 1.
        finishSmartLayout();
        mStateView.showRetry();
    }

    @Override
    public void getFAQsIndexSuccess(FAQsIndexBean result) {
        FaqsViewUpdates.showFaqsIndex(this, result);
    }

    @Override
    public void getFAQsListSuccess(FAQsListBean result) {
        finishSmartLayout();
        // Page 1 means a fresh load, so old items are dropped; later pages append. A null records
        // list adds nothing, which can still leave the list empty.
        if (jindex == 1) {
            mList.clear();
        }
        if (result.getRecords() != null) {
            mList.addAll(result.getRecords());
        }
        mAdapter.notifyDataSetChanged();
        if (mList.isEmpty()) {
            mStateView.showEmpty();
        } else {
            mStateView.showContent();
        }
    }

    /**
     * Each flag is checked and cleared on its own, so only an indicator that was actually started
     * gets finished.
     */
    private void finishSmartLayout() {
        if (isRefreshing) {
            isRefreshing = false;
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.setEnableRefresh(true);
        }
        if (isLoadingMore) {
            isLoadingMore = false;
            smartRefreshLayout.finishLoadMore();
        }
    }

    public void onViewClicked(View view) {
        // Any click closes the screen; only the back button is wired to this method.
        finish();
    }
}

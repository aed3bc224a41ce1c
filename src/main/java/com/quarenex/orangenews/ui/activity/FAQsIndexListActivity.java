/*
 * Shows the FAQ home: an auto-cycling banner of slider images above a non-scrolling list of
 * problem topics, both filled from one FAQsPresenter.getFAQsIndex request. initData starts the
 * request, and getFAQsIndexSuccess or onFail receive the result through FAQsContract.View.
 * Load-more is disabled, so the only reload path besides retry is pull-to-refresh, which replaces
 * both lists. isRefreshing lets finishSmartLayout close that spinner once the response or failure
 * arrives.
 */
package com.quarenex.orangenews.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.base.BaseActivity;
import com.quarenex.orangenews.bean.FAQsIndexBean;
import com.quarenex.orangenews.bean.FAQsListBean;
import com.quarenex.orangenews.mvp.contract.FAQsContract;
import com.quarenex.orangenews.mvp.presenter.FAQsPresenter;
import com.quarenex.orangenews.ui.adapter.FAQsIndexListAdapter;
import com.quarenex.orangenews.ui.widget.ImageCycleViewNoText;
import com.quarenex.orangenews.utils.GlideUtils;
import com.quarenex.orangenews.utils.NetWorkUtils;
import com.github.nukc.stateview.StateView;
import com.light.uikit.TipView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.FaqsViewUpdates;

public class FAQsIndexListActivity extends BaseActivity<FAQsPresenter> implements FAQsContract.View {
    ImageView ivBack;
    ImageView ivDetail;
    TextView tvTitle;
    TipView mTipView;
    ImageCycleViewNoText gaqsBanner;
    RecyclerView rvGaqs;
    FrameLayout mFlContent;
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Slider entries for the banner. The banner's image callback reads this list by index, so it
     * is cleared and refilled in place on each response.
     */
    private List<FAQsIndexBean.SliderListBean> sliderList = new ArrayList<>();
    private List<FAQsIndexBean.ProblemTopicListBean> mList = new ArrayList<>();
    private FAQsIndexListAdapter mAdapter;
    private boolean isRefreshing = false;
    private boolean isLoadingMore = false;

    private int jindex = 0;

    @Override
    public int provideContentViewId() {
        return R.layout.activity_faqs_index_list;
    }

    /**
     * Ends only the pending gesture and clears its flag, so it can be called on both success and
     * failure paths.
     */
    private void finishSmartLayout() {
        if (isRefreshing) {
            isRefreshing = false;
            smartRefreshLayout.finishRefresh();
        }
        if (isLoadingMore) {
            isLoadingMore = false;
            smartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void initData() {
        super.initData();
        // Offline, the retry page is shown and no request is sent.
        if (!NetWorkUtils.isNetworkAvailable(mContext)) {
            mStateView.showRetry();
            return;
        }

        // The loading page appears only while there are no topics; a refresh keeps the current
        // rows visible.
        if (mList.isEmpty())
            mStateView.showLoading();

        mPresenter.getFAQsIndex();
    }

    @Override
    public void initView() {
        super.initView();
        ivBack = (ImageView) rootView.findViewById(R.id.iv_back);
        ivDetail = (ImageView) rootView.findViewById(R.id.iv_detail);
        tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
        mTipView = (TipView) rootView.findViewById(R.id.tip_view);
        gaqsBanner = (ImageCycleViewNoText) rootView.findViewById(R.id.gaqs_banner);
        rvGaqs = (RecyclerView) rootView.findViewById(R.id.rv_gaqs);
        mFlContent = (FrameLayout) rootView.findViewById(R.id.fl_content);
        smartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(R.id.refresh_layout);
        mStateView = StateView.inject(mFlContent);
        mStateView.setLoadingResource(R.layout.page_loading);
        mStateView.setRetryResource(R.layout.page_net_error);
        mStateView.setEmptyResource(R.layout.page_data_empty);
        mPresenter = new FAQsPresenter(this);
        mPresenter.attachView(this);
        mStateView.setOnRetryClickListener(() -> {
            jindex = 0;
            initData();
        });
        smartRefreshLayout.setEnableLoadMore(false);
        // An offline pull shows the tip and ends the spinner at once. isRefreshing is not set, so
        // nothing is left pending.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            if (!NetWorkUtils.isNetworkAvailable(mContext)) {
                mTipView.show();
                smartRefreshLayout.finishRefresh();
                return;
            }
            isRefreshing = true;
            jindex = 0;
            initData();
        });
        // Reports that the list cannot scroll vertically, so the RecyclerView does not scroll its
        // rows on its own.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                //Similarly you can customize "canScrollHorizontally()" for managing horizontal scroll
                return false;
            }
        };
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvGaqs.setLayoutManager(linearLayoutManager);
        mAdapter = new FAQsIndexListAdapter(mContext, R.layout.item_faqs_index_list, mList);
        rvGaqs.setAdapter(mAdapter);
        ivBack.setOnClickListener(this::onViewClicked);
    }

    /**
     * Closes the activity whatever view is passed; only the back button is wired to it.
     */
    public void onViewClicked(View view) {
        finish();
    }

    @Override
    public void getFAQsIndexSuccess(FAQsIndexBean faQsIndexBean) {
        finishSmartLayout();
        sliderList.clear();
        if (faQsIndexBean.getSliderList() != null) {
            sliderList.addAll(faQsIndexBean.getSliderList());
        }
        if (!sliderList.isEmpty()) {
            gaqsBanner.setVisibility(View.VISIBLE);
            gaqsBanner.setAutoCycle(true);
            // The banner cycles every 3000 ms. loadData gets the slider count and a callback that
            // loads the image at the given index through GlideUtils, passing R.mipmap.ic_default.
            gaqsBanner.setCycleDelayed(3000L);
            gaqsBanner.loadData(sliderList, sliderList.size(), (view, index) -> {
                GlideUtils.load(mContext, sliderList.get(index).getProblemTopicImg(), view, R.mipmap.ic_default);
            });
        } else {
            gaqsBanner.setVisibility(View.GONE);
        }

        mList.clear();
        if (faQsIndexBean.getProblemTopicList() != null) {
            mList.addAll(faQsIndexBean.getProblemTopicList());
        }
        mAdapter.notifyDataSetChanged();
        if (mList.isEmpty() && sliderList.isEmpty()) {
            mStateView.showEmpty();
        } else {
            mStateView.showContent();
        }
    }

    @Override
    public void getFAQsListSuccess(FAQsListBean faQsListBean) {
        FaqsViewUpdates.showFaqsList(this, faQsListBean);
    }

    @Override
    public void onFail(String msg) {
        // Shows the message, switches to the retry page even if content was already loaded, and
        // stops any pending spinner.
        showToast(msg);
        mStateView.showRetry();
        finishSmartLayout();
    }

}

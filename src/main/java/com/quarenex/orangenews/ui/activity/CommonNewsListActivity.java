/*
 * Shows a paged list of news for one tag, whose id arrives as the COMMON_TYPE extra. initView
 * reads the extras, wraps the content frame in a StateView, and wires pull-to-refresh, load-more
 * and the list adapter. initData requests the next page by raising jindex first.
 * onTagNewsListSuccess replaces the list for page 1 and appends for later pages, then shows either
 * the empty view or the content. The isRefreshing and isLoadingMore flags tell finishSmartLayout
 * which SmartRefreshLayout indicator to stop once a reply or failure arrives.
 */
package com.quarenex.orangenews.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.api.HttpType;
import com.quarenex.orangenews.api.bean.ResultResponse;
import com.quarenex.orangenews.api.vo.ParamsMap;
import com.quarenex.orangenews.base.BaseActivity;
import com.quarenex.orangenews.bean.AuthorListBean;
import com.quarenex.orangenews.bean.ChannelNewsListBean;
import com.quarenex.orangenews.bean.FastNewsListBean;
import com.quarenex.orangenews.bean.HomeMessage;
import com.quarenex.orangenews.bean.HotTopicBean;
import com.quarenex.orangenews.bean.NewsListBannerAd;
import com.quarenex.orangenews.bean.NewsListBean;
import com.quarenex.orangenews.bean.NewsTagListBean;
import com.quarenex.orangenews.bean.TopicTimelineRes;
import com.quarenex.orangenews.constants.Constant;
import com.quarenex.orangenews.mvp.contract.NewsListContract;
import com.quarenex.orangenews.mvp.presenter.NewsListPresenter;
import com.quarenex.orangenews.ui.adapter.NewsTagContentAdapterN;
import com.quarenex.orangenews.utils.CommUtils;
import com.quarenex.orangenews.utils.GlideUtils;
import com.quarenex.orangenews.utils.NetWorkUtils;
import com.github.nukc.stateview.StateView;
import com.light.uikit.TipView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.NewsListViewUpdates;

/**
 * desc   : 新闻列表页面
 */
public class CommonNewsListActivity extends BaseActivity<NewsListPresenter> implements NewsListContract.View {
    ImageView ivBack;
    ImageView ivDetail;
    TextView tvTitle;
    TipView mTipView;
    RecyclerView rvTagNews;
    FrameLayout mFlContent;
    SmartRefreshLayout smartRefreshLayout;

    private String commonType;
    private String commonTitle;
    private String commonCover;
    /**
     * Backing list passed to the adapter; initData checks whether it is empty to decide if the
     * full-page loading view is needed.
     */
    private List<NewsTagListBean> mList = new ArrayList<>();
    private boolean isRefreshing = false;
    private boolean isLoadingMore = false;
    /**
     * Last page requested, where 0 means none yet. initData adds one before each request, so
     * resetting to 0 makes the next request page 1.
     */
    private int jindex = 0;
    private NewsTagContentAdapterN mAdapter;

    @Override
    public int provideContentViewId() {
        return R.layout.activity_common_list;
    }

    @Override
    public void initView() {
        super.initView();
        ivBack = (ImageView) rootView.findViewById(R.id.iv_back);
        ivDetail = (ImageView) rootView.findViewById(R.id.iv_detail);
        tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
        mTipView = (TipView) rootView.findViewById(R.id.tip_view);
        rvTagNews = (RecyclerView) rootView.findViewById(R.id.rv_tag_news);
        mFlContent = (FrameLayout) rootView.findViewById(R.id.fl_content);
        smartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(R.id.refresh_layout);
        commonType = getIntent().getStringExtra("COMMON_TYPE");
        commonTitle = getIntent().getStringExtra("COMMON_TITLE");
        commonCover = getIntent().getStringExtra("COMMON_IMAGE");
        tvTitle.setText(commonTitle);
        // With a cover URL, a resized image of width Constant.ALI_PIC_W_200 is loaded with rounded
        // corners; without one, the image view is hidden.
        if (!TextUtils.isEmpty(commonCover)) {
            GlideUtils.loadRound(this, CommUtils.getAliyunOssResizeImage(commonCover, Constant.ALI_PIC_W_200), ivDetail);
        } else {
            ivDetail.setVisibility(View.GONE);
        }
        // The StateView covers fl_content and switches it between the loading, network-error retry
        // and empty layouts set here.
        mStateView = StateView.inject(mFlContent);
        mStateView.setLoadingResource(R.layout.page_loading);
        mStateView.setRetryResource(R.layout.page_net_error);
        mStateView.setEmptyResource(R.layout.page_data_empty);

        mPresenter = new NewsListPresenter(this);
        mPresenter.attachView(this);

        // Retry starts again from page 1.
        mStateView.setOnRetryClickListener(() -> {
            jindex = 0;
            initData();
        });

        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // With no network, the tip is shown and the refresh spinner stopped at once; jindex
            // and the list are left unchanged.
            if (!NetWorkUtils.isNetworkAvailable(mContext)) {
                mTipView.show();
                refreshLayout.finishRefresh();
            } else {
                isRefreshing = true;
                jindex = 0;
                initData();
            }
        });
        // Load-more leaves jindex as it is, so initData asks for the page after the last one.
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            isLoadingMore = true;
            initData();
        });
        // The list never scrolls vertically by itself.
        LinearLayoutManager layout = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        layout.setOrientation(RecyclerView.VERTICAL);
        rvTagNews.setLayoutManager(layout);
        mAdapter = new NewsTagContentAdapterN(mContext, mList);
        rvTagNews.setAdapter(mAdapter);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // The loading view appears only while nothing is listed yet, so a refresh or load-more
        // keeps the current items on screen.
        if (mList.isEmpty()) {
            mStateView.showLoading();
        }
        // Example: the first load asks for page 1, a load-more then asks for page 2, and a refresh
        // resets to 0 and asks for page 1 again.
        jindex++;
        ParamsMap paramsMap = new ParamsMap(HttpType.GET);
        paramsMap.setPage(jindex);
        // Requests a page of tagged content for commonType; the reply comes back through
        // onTagNewsListSuccess or onFail.
        paramsMap.setHandlerName("contentTagPageListHandler");
        paramsMap.add("tagId", commonType).end();
        mPresenter.getTagNewsList(paramsMap);
    }

    @Override
    public void initListener() {
        super.initListener();

    }

    /**
     * Any failure stops the spinners and switches the frame to the retry view, whose button
     * restarts from page 1.
     */
    @Override
    public void onFail(String msg) {
        showToast(msg);
        finishSmartLayout();
        mStateView.showRetry();
    }

    /**
     * Callbacks this screen does not use pass their result to the matching NewsListViewUpdates
     * helper.
     */
    @Override
    public void getNewsListSuccess(NewsListBean newsListBean) {
        NewsListViewUpdates.showNewsListPage(this, newsListBean);
    }

    @Override
    public void getTvNewsListSuccess(NewsListBean newsListBean) {
        NewsListViewUpdates.showNewsListTop(this, newsListBean);
    }

    @Override
    public void getTvNewsListFail(String msg) {
        NewsListViewUpdates.showNewsListMessage(this, msg);
    }

    @Override
    public void getFastNewsListSuccess(FastNewsListBean fastNewsListBeans) {
        NewsListViewUpdates.showFastNewsList(this, fastNewsListBeans);
    }

    @Override
    public void getChannelNewsListSuccess(NewsListBean newsListBean) {
        NewsListViewUpdates.showNewsList(this, newsListBean);
    }

    @Override
    public void getTagMatchNewsPageListSuccess(ChannelNewsListBean newsListBean) {
        NewsListViewUpdates.showChannelNewsList(this, newsListBean);
    }

    @Override
    public void onGetAuthorListFail(ResultResponse resultResponse) {
        NewsListViewUpdates.showNewsListResult(this, resultResponse);
    }

    @Override
    public void onGetAuthorListSuccess(AuthorListBean authorListBean) {
        NewsListViewUpdates.showAuthorList(this, authorListBean);
    }

    @Override
    public void onGetAuthorNewsListSuccess(ChannelNewsListBean newsListBean) {
        NewsListViewUpdates.showChannelNewsListMore(this, newsListBean);
    }

    @Override
    public void onGetNewsListBannerAdSuccess(NewsListBannerAd newsListBannerAd) {
        NewsListViewUpdates.showBannerAd(this, newsListBannerAd);
    }

    @Override
    public void onGetTimelineNewsPageListSuccess(TopicTimelineRes topicTimelineRes) {
        NewsListViewUpdates.showTopicTimeline(this, topicTimelineRes);
    }

    @Override
    public void onHomeMsgSuccess(HomeMessage homeMessage) {
        NewsListViewUpdates.showHomeMessage(this, homeMessage);
    }

    @Override
    public void onGetHotTopic(HotTopicBean hotTopicBean) {
        NewsListViewUpdates.showHotTopic(this, hotTopicBean);
    }

    @Override
    public void onGetHotTopicIssue(List newsListBeans) {
        NewsListViewUpdates.showNewsListItems(this, newsListBeans);
    }

    @Override
    public void onGetSpecialListSuccess(NewsListBean newsListBean) {
        NewsListViewUpdates.showNewsListCached(this, newsListBean);
    }

    /**
     * Spinners are stopped first so they end even when the reply holds no items.
     */
    @Override
    public void onTagNewsListSuccess(List<NewsTagListBean> newsListBeans) {
        finishSmartLayout();
        if (newsListBeans != null && !newsListBeans.isEmpty()) {
            // When no title was passed in, the first item's channel name is used as the title.
            if (TextUtils.isEmpty(tvTitle.getText().toString())) {
                tvTitle.setText(newsListBeans.get(0).getChannelName());
            }
        }
        // Page 1 (first load, refresh or retry) replaces the adapter data; any later page is
        // appended to it.
        if (jindex == 1){
            mAdapter.update(newsListBeans);
        } else {
            mAdapter.addMoreData(newsListBeans);
        }
        // Checks the adapter's data after the merge, so an empty later page keeps the earlier
        // items visible.
        if (mAdapter.getData().isEmpty()) {
            mStateView.showEmpty();
        } else {
            mStateView.showContent();
        }
    }

    public void onViewClicked(View view) {
        finish();
    }

    /**
     * Stops only the indicator whose flag shows it was started, then clears that flag so the next
     * reply does not stop it again.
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
}

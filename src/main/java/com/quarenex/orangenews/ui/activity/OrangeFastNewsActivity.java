/*
 * Shows a paged list of fast-news records in a pull-to-refresh list and opens a record's detail
 * screen when it is tapped. initView binds the views, puts the StateView over the content frame,
 * creates the presenter and wires refresh, load-more and retry. initData asks the presenter for
 * the page after jindex, and the presenter answers through getFastNewsListSuccess or onFail.
 * jindex and mList are the shared paging state: resetting jindex to 0 makes the next response
 * replace the list, and any other value makes it append. The other contract callbacks are passed
 * on unchanged to NewsListViewUpdates.
 */
package com.quarenex.orangenews.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.api.bean.ResultResponse;
import com.quarenex.orangenews.api.vo.ParamsMap;
import com.quarenex.orangenews.base.BaseActivity;
import com.quarenex.orangenews.bean.AuthorListBean;
import com.quarenex.orangenews.bean.BaseNewsInfo;
import com.quarenex.orangenews.bean.ChannelNewsListBean;
import com.quarenex.orangenews.bean.FastNewsListBean;
import com.quarenex.orangenews.bean.HomeMessage;
import com.quarenex.orangenews.bean.HotTopicBean;
import com.quarenex.orangenews.bean.NewsListBannerAd;
import com.quarenex.orangenews.bean.NewsListBean;
import com.quarenex.orangenews.bean.TopicTimelineRes;
import com.quarenex.orangenews.mvp.contract.NewsListContract;
import com.quarenex.orangenews.mvp.presenter.NewsListPresenter;
import com.quarenex.orangenews.ui.adapter.FastNewsListAdapter;
import com.quarenex.orangenews.utils.NetWorkUtils;
import com.quarenex.orangenews.utils.RouterUtils;
import com.github.nukc.stateview.StateView;
import com.light.uikit.TipView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.NewsListViewUpdates;

public class OrangeFastNewsActivity extends BaseActivity<NewsListPresenter> implements NewsListContract.View{

    ImageView ivBack;
    TipView mTipView;
    RecyclerView recy;
    FrameLayout flContent;
    SmartRefreshLayout refreshLayout;

    private FastNewsListAdapter mAdapter;
    /**
     * Number of the last page requested. 0 means nothing has been requested yet, so the next
     * initData asks for page 1.
     */
    private int jindex = 0;
    /**
     * Backing data for mAdapter, filled in place by getFastNewsListSuccess.
     */
    private List<FastNewsListBean.RecordsListBean> mList = new ArrayList<>();

    @Override
    public int provideContentViewId() {
        return R.layout.activity_fast_news;
    }

    @Override
    public boolean keepStatusBarMargin() {
        return false;
    }

    @Override
    public void initData() {
        // The loading view appears only while nothing is listed, so fetching a further page leaves
        // the current records visible.
        if (mList.isEmpty()) {
            mStateView.showLoading();
        }
        // The counter moves forward before the request, so the response handler sees the page
        // number it belongs to. For example, after a reset to 0 this call requests page 1.
        jindex++;
        ParamsMap map = new ParamsMap();
        map.setPage(jindex);
        map.setHandlerName("contentAlertsPageListHandler");
        mPresenter.getFastNewsList(map);
    }

    @Override
    public void initListener() {
        // Uses mAdapter, which initView creates, so this method needs initView to have run first.
        mStateView.setOnRetryClickListener(new StateView.OnRetryClickListener() { //割据视图的重试按钮
            @Override
            public void onRetryClick() {
                // Resetting to 0 makes initData request page 1, and page 1's response clears mList
                // before adding records.
                setPageIndex(0);
                initData();
            }
        });
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // position indexes mList, the list the adapter displays. The record is cast to
                // BaseNewsInfo for the detail route.
                RouterUtils.openNewsDetailActivity(mContext, (BaseNewsInfo) getItemList().get(position));
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

    }

    @Override
    public void initView() {

        ivBack = (ImageView) rootView.findViewById(R.id.iv_back);
        mTipView = (TipView) rootView.findViewById(R.id.tip_view);
        recy = (RecyclerView) rootView.findViewById(R.id.recy);
        flContent = (FrameLayout) rootView.findViewById(R.id.fl_content);
        refreshLayout = (SmartRefreshLayout) rootView.findViewById(R.id.refresh_layout);
        // The loading, retry and empty views are attached to flContent, so they cover the list
        // area and not the back button.
        mStateView = StateView.inject(flContent);
        mStateView.setLoadingResource(R.layout.page_loading);
        mStateView.setRetryResource(R.layout.page_net_error);
        mStateView.setEmptyResource(R.layout.page_data_empty);
        // Every request in initData goes through mPresenter, so the presenter must exist and be
        // attached before initData is called.
        mPresenter = new NewsListPresenter(this);
        mPresenter.attachView(this);

        mStateView.setOnRetryClickListener(new StateView.OnRetryClickListener() { //割据视图的重试按钮
            @Override
            public void onRetryClick() {
                setPageIndex(0);
                initData();
            }
        });

        //重试按钮点击
        mStateView.setOnRetryClickListener(() -> {
            // Same reset as setPageIndex(0): the next response replaces the list.
            jindex = 0;
            initData();
        });

        //刷新
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            // When offline, the refresh ends at once with the tip view shown. jindex and mList are
            // left as they are, so the current page stays.
            if (!NetWorkUtils.isNetworkAvailable(mContext)) {
                mTipView.show();
                refreshLayout.finishRefresh();
                return;
            }
            jindex = 0;
            initData();
            // The refresh indicator closes right after the request is sent, not when the response
            // arrives.
            refreshLayout.finishRefresh();
        });

        //加载更多
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // There is no reset here. initData advances jindex, so the response is appended; for
            // example, with pages 1 and 2 loaded, this requests page 3.
            initData();
            refreshLayout.finishLoadMore();
        });

        // Vertical scrolling is turned off in the layout manager, so a drag does not scroll the
        // RecyclerView itself.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                //禁止滑动
                return false;
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recy.setLayoutManager(linearLayoutManager);
        // The adapter is given mList itself, which getFastNewsListSuccess changes in place and
        // then notifies.
        mAdapter = new FastNewsListAdapter(mContext, R.layout.item_fastnews_list,mList);
        recy.setAdapter(mAdapter);
        ivBack.setOnClickListener(this::onViewClicked);
    }

    /**
     * Raw List so the click handler can cast an entry to BaseNewsInfo.
     */
    private List getItemList() {
        return mList;
    }

    /**
     * Called by the retry listener set in initListener.
     */
    private void setPageIndex(int pageIndex) {
        jindex = pageIndex;
    }

    @Override
    public void onFail(String msg) {
        // Any failure brings up the retry view, whether or not records are already listed.
        showToast(msg);
        mStateView.showRetry();
    }

    @Override
    public void onHomeMsgSuccess(HomeMessage info) {
        NewsListViewUpdates.showHomeMessage(this, info);
    }

    @Override
    public void getTvNewsListSuccess(NewsListBean newsListBean) {
        NewsListViewUpdates.showNewsListTop(this, newsListBean);
    }

    @Override
    public void getNewsListSuccess(NewsListBean newsListBean) {
        NewsListViewUpdates.showNewsListPage(this, newsListBean);
    }

    @Override
    public void getFastNewsListSuccess(FastNewsListBean newsListBean) {
        // Only page 1 replaces the list; later pages are appended after the records already shown.
        if (jindex == 1)
            mList.clear();
        mList.addAll(newsListBean.getRecordsList());
        mAdapter.notifyDataSetChanged();
        // The empty view appears only when no record exists after merging, for example when the
        // first page returns zero records.
        if (mList.isEmpty()) {
            mStateView.showEmpty();
        } else {
            mStateView.showContent();
        }
    }

    @Override
    public void getTagMatchNewsPageListSuccess(ChannelNewsListBean newsListBean) {
        NewsListViewUpdates.showChannelNewsList(this, newsListBean);
    }

    @Override
    public void getChannelNewsListSuccess(NewsListBean newsListBean) {
        NewsListViewUpdates.showNewsList(this, newsListBean);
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
    public void onGetHotTopic(HotTopicBean bean) {
        NewsListViewUpdates.showHotTopic(this, bean);
    }

    @Override
    public void onGetHotTopicIssue(List newsList) {
        NewsListViewUpdates.showNewsListItems(this, newsList);
    }

    @Override
    public void onGetSpecialListSuccess(NewsListBean newsListBean) {
        NewsListViewUpdates.showNewsListCached(this, newsListBean);
    }

    @Override
    public void onGetAuthorListSuccess(AuthorListBean authorListBean) {
        NewsListViewUpdates.showAuthorList(this, authorListBean);
    }

    @Override
    public void onGetAuthorListFail(ResultResponse resultResponse) {
        NewsListViewUpdates.showNewsListResult(this, resultResponse);
    }

    @Override
    public void onGetAuthorNewsListSuccess(ChannelNewsListBean channelNewsListBean) {
        NewsListViewUpdates.showChannelNewsListMore(this, channelNewsListBean);
    }

    @Override
    public void onTagNewsListSuccess(List itemsBeans) {
        NewsListViewUpdates.showNewsListExtras(this, itemsBeans);
    }

    @Override
    public void getTvNewsListFail(String msg) {
        NewsListViewUpdates.showNewsListMessage(this, msg);
    }

    public void onViewClicked(View view) {
        // Bound only to ivBack, so any click that reaches here closes the screen.
        finish();
    }
}

/*
 * Shows a paged news list for channel 111, with a header row of user entries taken from the same
 * response. initView binds the views, wraps the content frame in a StateView for the loading,
 * retry and empty pages, and creates the presenter. It also sets the pull-to-refresh, load-more,
 * row-click and back listeners. initData requests page jindex+1 through
 * NewsListPresenter.getNewsList, and getNewsListSuccess or onFail then stops the pending spinner
 * and updates the list, header and state view. The remaining NewsListContract callbacks each pass
 * their argument to a NewsListViewUpdates method.
 */
package com.quarenex.orangenews.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarenex.orangenews.R;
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
import com.quarenex.orangenews.bean.TopicTimelineRes;
import com.quarenex.orangenews.mvp.contract.NewsListContract;
import com.quarenex.orangenews.mvp.presenter.NewsListPresenter;
import com.quarenex.orangenews.ui.adapter.GzzListAdapter;
import com.quarenex.orangenews.utils.GlideUtils;
import com.quarenex.orangenews.utils.ListUtils;
import com.quarenex.orangenews.utils.NetWorkUtils;
import com.quarenex.orangenews.utils.RouterUtils;
import com.github.nukc.stateview.StateView;
import com.light.uikit.TipView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.NewsListViewUpdates;

public class GzzListActivity extends BaseActivity<NewsListPresenter> implements NewsListContract.View {

    ImageView ivBack;
    TextView tvTitle;
    TipView mTipView;
    RecyclerView rvGzz;
    FrameLayout mFlContent;
    SmartRefreshLayout smartRefreshLayout;
    LinearLayout headerGzz;
    private List<NewsListBean.UsersInfoListBean> usersInfoList = new ArrayList<>();
    private List<NewsListBean.RecordsListBean> mNewsList = new ArrayList<>();
    private GzzListAdapter mAdapter;
    /**
     * Records which spinner a request was started by, so finishSmartLayout stops only that one and
     * onFail knows whether to undo a page increment.
     */
    private boolean isRefreshing = false;
    private boolean isLoadingMore = false;
    /**
     * Number of the page most recently requested; it starts at 0 so the first initData asks for
     * page 1. getNewsListSuccess treats 1 as a fresh list, clearing old rows and adding the
     * channel top items.
     */
    private int jindex = 0;


    @Override
    public int provideContentViewId() {
        return R.layout.activity_gzz_list;
    }

    @Override
    public void initView() {
        super.initView();
        ivBack = rootView.findViewById(R.id.iv_back);
        tvTitle = rootView.findViewById(R.id.tv_title);
        mTipView = rootView.findViewById(R.id.tip_view);
        rvGzz = rootView.findViewById(R.id.rv_gzz);
        mFlContent = rootView.findViewById(R.id.fl_content);
        smartRefreshLayout = rootView.findViewById(R.id.refresh_layout);
        headerGzz = rootView.findViewById(R.id.header_gzz);
        tvTitle.setText("公仔紙");
        mStateView = StateView.inject(mFlContent);
        mStateView.setLoadingResource(R.layout.page_loading);
        mStateView.setRetryResource(R.layout.page_net_error);
        mStateView.setEmptyResource(R.layout.page_data_empty);

        mPresenter = new NewsListPresenter(this);
        mPresenter.attachView(this);

        // Without a network the refresh spinner is stopped and a tip shown, and no request is
        // sent, so jindex and the list stay as they were.
        smartRefreshLayout.setOnRefreshListener((RefreshLayout refreshlayout) -> {
            if (!NetWorkUtils.isNetworkAvailable(mContext)) {
                mTipView.show();
                smartRefreshLayout.finishRefresh();
                return;
            }
            isRefreshing = true;
            // Resetting to 0 makes initData request page 1, which makes getNewsListSuccess replace
            // the list instead of appending.
            jindex = 0;
            initData();
        });
        // Load more sends a request without a network check; a failure comes back through onFail,
        // which rolls the page number back.
        smartRefreshLayout.setOnLoadMoreListener((RefreshLayout refreshlayout) -> {
            isLoadingMore = true;
            initData();
        });

        // The layout manager reports that it cannot scroll vertically, so the RecyclerView does
        // not scroll its rows itself.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvGzz.setLayoutManager(linearLayoutManager);
        // mNewsList is handed to the adapter, and getNewsListSuccess changes this same field in
        // place before calling notifyDataSetChanged.
        mAdapter = new GzzListAdapter(mContext, R.layout.item_gzz_news, mNewsList);
        rvGzz.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The click position indexes mNewsList directly, so row order must match that
                // list.
                RouterUtils.openNewsDetailActivity(mContext, mNewsList.get(position));
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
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
        // The full-page loading view appears only when nothing is shown yet; refresh and load more
        // keep the current content while the spinner runs.
        if (mNewsList.isEmpty() && usersInfoList.isEmpty()) {
            mStateView.showLoading();
        }
        // Incremented before the map is built, e.g. after page 2 has loaded, a load more sends
        // page 3.
        jindex++;
        ParamsMap paramsMap = new ParamsMap();
        paramsMap.add("channelId", "111");
        paramsMap.setHandlerName("contentPageListHandler");
        paramsMap.setPage(jindex);
        paramsMap.add("channelType", "3").end();
        mPresenter.getNewsList(paramsMap);
    }

    /**
     * Each spinner is stopped and re-enabled only if its flag is set, and the flag is cleared, so
     * a second call does nothing.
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
            smartRefreshLayout.setEnableLoadMore(true);
        }
    }

    @Override
    public void getChannelNewsListSuccess(NewsListBean bean) {
        NewsListViewUpdates.showNewsList(this, bean);
    }

    @Override
    public void getFastNewsListSuccess(FastNewsListBean bean) {
        NewsListViewUpdates.showFastNewsList(this, bean);
    }

    @Override
    public void getNewsListSuccess(NewsListBean bean) {
        finishSmartLayout();

        // Users are replaced on every response, so the header shows only the latest page's users,
        // while news rows build up across pages until a page-1 response clears them.
        usersInfoList.clear();
        if (jindex == 1) {
            mNewsList.clear();
        }
        if (bean.getUsersInfoList() != null) {
            usersInfoList.addAll(bean.getUsersInfoList());
        }
        // Top items are added only for page 1, and they come before that page's records.
        if (bean.getChannelTopList() != null && jindex == 1){
            mNewsList.addAll(bean.getChannelTopList());
        }
        if (bean.getRecordsList() != null) {
            mNewsList.addAll(bean.getRecordsList());
        }

        if (usersInfoList.isEmpty()) {
            headerGzz.setVisibility(View.GONE);
        } else {
            headerGzz.setVisibility(View.VISIBLE);
            // Old header entries are removed first so a repeated response does not append a second
            // copy of each user.
            headerGzz.removeAllViews();
            for (int i = 0; i < usersInfoList.size(); i++) {
                View headerView = View.inflate(mContext, R.layout.item_gzz_users, null);
                ImageView ivPic = headerView.findViewById(R.id.iv_pic);
                TextView ivName = headerView.findViewById(R.id.iv_name);
                ivName.setText(usersInfoList.get(i).getPenName());
                GlideUtils.load(mContext, usersInfoList.get(i).getUserImg(), ivPic, R.mipmap.ic_default_pic);
                headerGzz.addView(headerView);
                // A per-iteration copy of i for the lambda; the click reads usersInfoList when it
                // happens, so it uses the list as it is at click time.
                int index = i;
                headerView.setOnClickListener((View v) -> {
                    Intent intent = new Intent(mContext, UserGzzListActivity.class);
                    intent.putExtra("gzzId",usersInfoList.get(index).getUserId());
                    intent.putExtra("gzzTitle",usersInfoList.get(index).getPenName());
                    startActivity(intent);
                });
            }
        }

        // The empty page is shown only when there are neither news rows nor users.
        if (mNewsList.isEmpty() && usersInfoList.isEmpty()) {
            mStateView.showEmpty();
        } else {
            mStateView.showContent();
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void getTagMatchNewsPageListSuccess(ChannelNewsListBean bean) {
        NewsListViewUpdates.showChannelNewsList(this, bean);
    }

    @Override
    public void getTvNewsListFail(String msg) {
        NewsListViewUpdates.showNewsListMessage(this, msg);
    }

    @Override
    public void getTvNewsListSuccess(NewsListBean bean) {
        NewsListViewUpdates.showNewsListTop(this, bean);
    }

    @Override
    public void onFail(String msg) {
        // Checked before finishSmartLayout, which clears isLoadingMore. A failed load more at page
        // 3 sets jindex back to 2, so the next attempt asks for page 3 again.
        if (isLoadingMore) {
            jindex--;
        }
        finishSmartLayout();
        mTipView.show();
        // The retry page appears only when no news rows are shown; otherwise the existing rows
        // stay visible under the tip.
        if (ListUtils.isEmpty(mNewsList)) {
            mStateView.showRetry();
        }
    }

    @Override
    public void onGetAuthorListFail(ResultResponse response) {
        NewsListViewUpdates.showNewsListResult(this, response);
    }

    @Override
    public void onGetAuthorListSuccess(AuthorListBean bean) {
        NewsListViewUpdates.showAuthorList(this, bean);
    }

    @Override
    public void onGetAuthorNewsListSuccess(ChannelNewsListBean bean) {
        NewsListViewUpdates.showChannelNewsListMore(this, bean);
    }

    @Override
    public void onGetHotTopic(HotTopicBean bean) {
        NewsListViewUpdates.showHotTopic(this, bean);
    }

    @Override
    public void onGetHotTopicIssue(List list) {
        NewsListViewUpdates.showNewsListItems(this, list);
    }

    @Override
    public void onGetNewsListBannerAdSuccess(NewsListBannerAd bean) {
        NewsListViewUpdates.showBannerAd(this, bean);
    }

    @Override
    public void onGetSpecialListSuccess(NewsListBean bean) {
        NewsListViewUpdates.showNewsListCached(this, bean);
    }

    @Override
    public void onGetTimelineNewsPageListSuccess(TopicTimelineRes bean) {
        NewsListViewUpdates.showTopicTimeline(this, bean);
    }

    @Override
    public void onHomeMsgSuccess(HomeMessage bean) {
        NewsListViewUpdates.showHomeMessage(this, bean);
    }

    @Override
    public void onTagNewsListSuccess(List list) {
        NewsListViewUpdates.showNewsListExtras(this, list);
    }

    /**
     * The back arrow finishes the activity.
     */
    public void onViewClicked(View view) {
        finish();
    }
}

/*
 * Shows a paged list of hot topics fetched through NewsListPresenter and opens a topic's label
 * page when a row is tapped. jindex holds the last requested page. initData increments it and asks
 * the presenter for that page with 20 items, and onGetHotTopic passes the records to updateList,
 * which replaces the list on page 1 and appends on later pages. Pull-to-refresh and the retry page
 * reset jindex to 0 so the next request is page 1, while load-more requests the next page. The
 * many other NewsListContract.View callbacks forward to NewsListViewUpdates.
 */
package com.quarenex.orangenews.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.quarenex.orangenews.bean.TopicTimelineRes;
import com.quarenex.orangenews.mvp.contract.NewsListContract;
import com.quarenex.orangenews.mvp.presenter.NewsListPresenter;
import com.quarenex.orangenews.ui.adapter.BaseRecycleAdapter;
import com.quarenex.orangenews.utils.NetWorkUtils;
import com.quarenex.orangenews.utils.RouterUtils;
import com.quarenex.orangenews.utils.ToastUtils;
import com.github.nukc.stateview.StateView;
import com.light.uikit.TipView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.NewsListViewUpdates;

public class HotTopicListActivity extends BaseActivity<NewsListPresenter> implements NewsListContract.View {
    ImageView ivBack;
    TextView tvTitle;
    TipView mTipView;
    RecyclerView rvTagNews;
    FrameLayout flContent;
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Number of the last page requested. 0 means nothing has been requested yet, so the next
     * initData asks for page 1.
     */
    private int jindex = 0;
    private BaseRecycleAdapter<NewsListBean.Topic, VH> mAdapter;
    /**
     * Backing list shared with mAdapter. updateList changes it in place and then notifies the
     * adapter.
     */
    private List<NewsListBean.Topic> mList = new ArrayList<>();
    @Override
    public int provideContentViewId() {
        return R.layout.activity_tag_list;
    }

    /**
     * Without a network it shows a toast and returns before touching jindex, so the next attempt
     * asks for the same page. Example: after page 2 has loaded, a load-more raises jindex to 3 and
     * requests page 3 with limit 20.
     */
    @Override
    public void initData() {
        if (!NetWorkUtils.isNetworkAvailable(mContext)) {
            ToastUtils.show(mContext, "本地無可用網絡，請檢查網絡設置");
            return;
        }
        jindex++;
        ParamsMap paramsMap = new ParamsMap(HttpType.GET);
        paramsMap.setPage(jindex);
        paramsMap.put("limit", 20);
        mPresenter.getHotTopic(paramsMap);
    }
    /**
     * Needs mStateView, which initView creates. A retry resets paging so the reload starts from
     * page 1.
     */
    @Override
    public void initListener() {
        mStateView.setOnRetryClickListener(new StateView.OnRetryClickListener() {
            @Override
            public void onRetryClick() {
                HotTopicListActivity.this.jindex = 0;
                initData();
            }
        });
    }

    @Override
    public void initView() {
        ivBack = rootView.findViewById(R.id.iv_back);
        tvTitle = rootView.findViewById(R.id.tv_title);
        mTipView = rootView.findViewById(R.id.tip_view);
        rvTagNews = rootView.findViewById(R.id.rv_tag_news);
        flContent = rootView.findViewById(R.id.fl_content);
        smartRefreshLayout = rootView.findViewById(R.id.refresh_layout);
        tvTitle.setText(getString(R.string.topic_hot));
        // The state view is injected into flContent with loading, network-error and empty layouts.
        // The presenter is created and attached here, before any initData request uses it.
        mStateView = StateView.inject(flContent);
        mStateView.setLoadingResource(R.layout.page_loading);
        mStateView.setRetryResource(R.layout.page_net_error);
        mStateView.setEmptyResource(R.layout.page_data_empty);
        mPresenter = new NewsListPresenter(this);
        mPresenter.attachView(this);
        mStateView.setOnRetryClickListener(() -> {
            this.jindex = 0;
            initData();
        });
        // A refresh without a network shows the tip view and ends the spinner at once. Otherwise
        // paging restarts from page 1, and updateList or onFail stops the spinner later.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            if (!NetWorkUtils.isNetworkAvailable(mContext)) {
                mTipView.show();
                smartRefreshLayout.finishRefresh();
                return;
            }
            this.jindex = 0;
            initData();
        });
        // Load-more keeps jindex, so initData asks for the following page.
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            initData();
        });

        // The RecyclerView does not scroll vertically by itself, which leaves vertical drags to
        // the views around it.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvTagNews.setLayoutManager(linearLayoutManager);
        // Each row shows the topic's issueName. Tapping a row passes its Topic to
        // RouterUtils.openLabel.
        mAdapter = new BaseRecycleAdapter<NewsListBean.Topic, VH>(mContext, R.layout.item_topic_hot_all, mList) {

            @Override
            public void onBindViewHolder(VH holder, int position) {
                super.onBindViewHolder(holder, position);
                holder.title.setText(getItem(position).issueName);
            }

            @Override
            public VH onCreateVH(ViewGroup parent, int type, View view) {
                return new VH(view);
            }
        };
        mAdapter.setOnItemClick(new BaseRecycleAdapter.OnItemClick<NewsListBean.Topic, VH>() {
            @Override
            public void onClick(VH holder, int pos, NewsListBean.Topic bean) {
                RouterUtils.openLabel(mContext, bean);
            }
        });

        rvTagNews.setAdapter(mAdapter);
        mStateView.showContent();
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Handle clicks for iv_back
                HotTopicListActivity.this.onViewClicked(v);
            }
        });
    }

    public void onViewClicked(View v) {
        finish();
    }
    /**
     * Both indicators are stopped first because this method serves both refresh and load-more
     * replies. A jindex of 1 means a fresh first page, so old rows are dropped. For example, a
     * refresh sets jindex to 0, initData raises it to 1, and the reply replaces the list, while a
     * later load-more at jindex 2 appends. Null data leaves the current rows as they are.
     */
    private void updateList(List<NewsListBean.Topic> data) {
        smartRefreshLayout.finishLoadMore();
        smartRefreshLayout.finishRefresh();
        if (jindex == 1) {
            mList.clear();
        }
        if (data != null) {
            mList.addAll(data);
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Holds the title TextView of an item_topic_hot_all row.
     */
    public static class VH extends RecyclerView.ViewHolder {
        TextView title;

        public VH(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_topic_title);
        }
    }

    /**
     * The records of the hot topic reply become the rows that replace or extend the list.
     */
    @Override
    public void onGetHotTopic(HotTopicBean result) {
        updateList(result.records);
    }

    /**
     * Stops both indicators and switches to the retry page, whose click resets paging to page 1.
     */
    @Override
    public void onFail(String error) {
        showToast(error);
        smartRefreshLayout.finishLoadMore();
        smartRefreshLayout.finishRefresh();
        mStateView.showRetry();
    }

    /**
     * The remaining callbacks do not touch this screen's list or paging. Each forwards its
     * argument to NewsListViewUpdates along with this activity.
     */
    @Override
    public void getNewsListSuccess(NewsListBean result) {
        NewsListViewUpdates.showNewsListPage(this, result);
    }

    @Override
    public void getChannelNewsListSuccess(NewsListBean result) {
        NewsListViewUpdates.showNewsList(this, result);
    }

    @Override
    public void getTagMatchNewsPageListSuccess(ChannelNewsListBean result) {
        NewsListViewUpdates.showChannelNewsList(this, result);
    }

    @Override
    public void onGetTimelineNewsPageListSuccess(TopicTimelineRes result) {
        NewsListViewUpdates.showTopicTimeline(this, result);
    }

    @Override
    public void getTvNewsListFail(String error) {
        NewsListViewUpdates.showNewsListMessage(this, error);
    }

    @Override
    public void getTvNewsListSuccess(NewsListBean result) {
        NewsListViewUpdates.showNewsListTop(this, result);
    }

    @Override
    public void getFastNewsListSuccess(FastNewsListBean result) {
        NewsListViewUpdates.showFastNewsList(this, result);
    }

    @Override
    public void onGetHotTopicIssue(List result) {
        NewsListViewUpdates.showNewsListItems(this, result);
    }

    @Override
    public void onGetNewsListBannerAdSuccess(NewsListBannerAd result) {
        NewsListViewUpdates.showBannerAd(this, result);
    }

    @Override
    public void onTagNewsListSuccess(List result) {
        NewsListViewUpdates.showNewsListExtras(this, result);
    }

    @Override
    public void onGetSpecialListSuccess(NewsListBean result) {
        NewsListViewUpdates.showNewsListCached(this, result);
    }

    @Override
    public void onGetAuthorListSuccess(AuthorListBean result) {
        NewsListViewUpdates.showAuthorList(this, result);
    }

    @Override
    public void onGetAuthorNewsListSuccess(ChannelNewsListBean result) {
        NewsListViewUpdates.showChannelNewsListMore(this, result);
    }

    @Override
    public void onGetAuthorListFail(ResultResponse result) {
        NewsListViewUpdates.showNewsListResult(this, result);
    }

    @Override
    public void onHomeMsgSuccess(HomeMessage result) {
        NewsListViewUpdates.showHomeMessage(this, result);
    }
}

/*
 * Shows a paged news list for a tag, tag group, author or channel, chosen by intent extras, and
 * lets the user refresh, load more, open an item or share the tag. initView reads the extras, sets
 * up the state view, refresh layout, list and skeleton placeholder, and creates the presenter.
 * initData builds a paged request whose handler and parameters depend on the type, and sends it
 * through the presenter. The tag-match and author-news callbacks pass records to updateList, which
 * replaces or appends to mList depending on the page counter jindex; onFail shows a toast and the
 * retry page.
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
import com.quarenex.orangenews.bean.ShareParamsBean;
import com.quarenex.orangenews.bean.TopicTimelineRes;
import com.quarenex.orangenews.mvp.contract.NewsListContract;
import com.quarenex.orangenews.mvp.presenter.NewsListPresenter;
import com.quarenex.orangenews.ui.adapter.ChannelNewsListAdapter;
import com.quarenex.orangenews.ui.widget.SharePopWindow;
import com.quarenex.orangenews.utils.NetWorkUtils;
import com.quarenex.orangenews.utils.RouterUtils;
import com.quarenex.orangenews.utils.ToastUtils;
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.ethanhua.skeleton.Skeleton;
import com.github.nukc.stateview.StateView;
import com.light.uikit.TipView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.NewsListViewUpdates;

public class TagNewsListActivity extends BaseActivity<NewsListPresenter> implements NewsListContract.View {
    ImageView ivBack;
    TextView tvTitle;
    ImageView ivDetail;
    TipView mTipView;
    RecyclerView rvTagNews;
    FrameLayout flContent;
    SmartRefreshLayout smartRefreshLayout;
    private ChannelNewsListAdapter mAdapter;
    private RecyclerViewSkeletonScreen skeletonList;
    /**
     * Backing rows for the list. Item clicks use the clicked position as an index into this list,
     * so it must stay in step with what the adapter shows.
     */
    private List<ChannelNewsListBean.RecordsListBean> mList = new ArrayList<>();

    //    类型 tag 标签   channel 栏目
    private String type;
    //    标题
    private String channelTitle;
    //    id
    private String channelId;

    /**
     * Page number of the last request sent. initData increments it before sending, so resetting it
     * to 0 makes the next request fetch page 1, which clears the list.
     */
    private int jindex = 0;
    /**
     * Set only by the tag-match success callback. The share button does nothing until it is
     * non-null and has a tag URL.
     */
    private ChannelNewsListBean bean;

    @Override
    public int provideContentViewId() {
        return R.layout.activity_tag_list;
    }

    @Override
    public void initView() {
        ivBack = (ImageView) rootView.findViewById(R.id.iv_back);
        tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
        ivDetail = (ImageView) rootView.findViewById(R.id.iv_detail);
        mTipView = (TipView) rootView.findViewById(R.id.tip_view);
        rvTagNews = (RecyclerView) rootView.findViewById(R.id.rv_tag_news);
        flContent = (FrameLayout) rootView.findViewById(R.id.fl_content);
        smartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(R.id.refresh_layout);
        // These extras must be read before any initData call, because the request parameters are
        // built from them.
        type = getIntent().getStringExtra("COMMON_TYPE");
        channelTitle = getIntent().getStringExtra("channelTitle");
        channelId = getIntent().getStringExtra("channelId");
        tvTitle.setText(channelTitle);

        // The state view is injected into flContent, so its loading, retry and empty pages cover
        // only the content area, not the title bar.
        mStateView = StateView.inject(flContent);
        mStateView.setLoadingResource(R.layout.page_loading);
        //自定义网络错误页
        mStateView.setRetryResource(R.layout.page_net_error);
        //自定义无数据页
        mStateView.setEmptyResource(R.layout.page_data_empty);

        mPresenter = new NewsListPresenter(this);
        mPresenter.attachView(this);

        // Retry restarts from page 1. initListener installs a listener with the same behaviour.
        mStateView.setOnRetryClickListener(() -> {
            //重新请求
            jindex = 0;
            initData();
        });

        // This handler checks the network itself because the check in initData only finishes
        // load-more and would leave the refresh spinner running. Here it shows the tip view and
        // ends the refresh.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            //刷新
            if (!NetWorkUtils.isNetworkAvailable(mContext)) {
                mTipView.show();
                smartRefreshLayout.finishRefresh();
                return;
            }
            jindex = 0;
            initData();
        });
        // Load-more does not reset jindex, so initData asks for the next page and updateList
        // appends to the list.
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> initData());
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                // Returning false stops the RecyclerView from scrolling vertically on its own.
                return false;
            }
        };
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rvTagNews.setLayoutManager(layoutManager);
        mAdapter = new ChannelNewsListAdapter(mContext, R.layout.item_pic_news_normal, mList);
        rvTagNews.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                RouterUtils.openNewsDetailActivity(TagNewsListActivity.this, mList.get(position));
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        mStateView.showContent();
        // Ten shimmer-free placeholder rows cover the list until the first successful result, when
        // updateList hides them.
        skeletonList = Skeleton.bind(rvTagNews)
                .adapter(mAdapter)
                .shimmer(false)
                .angle(20)
                .frozen(false)
                .duration(1500)
                .count(10)
                .load(R.layout.item_skeleton_news)
                .show();
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
    }

    @Override
    public void initListener() {
        mStateView.setOnRetryClickListener(new StateView.OnRetryClickListener() {
            @Override
            public void onRetryClick() {
                //在这里重新请求或者获取数据
                jindex = 0;
                //重新请求
                initData();
            }
        });
        ivDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The share link comes from the last tag-match response. The title is the current
                // header text joined to a string resource, for example "#Sports | " followed by
                // that resource.
                if (bean != null && !TextUtils.isEmpty(bean.getTagUrl())) {
                    String title = tvTitle.getText().toString() + " | " + getString(R.string.tag_share_name);
                    ShareParamsBean params = new ShareParamsBean(bean.getTagUrl(), title, bean.getRemark());
                    //不显示生成海报按钮
                    params.isShowPoster = false;
                    SharePopWindow sharePopWindow = new SharePopWindow(TagNewsListActivity.this, params);
                    sharePopWindow.show();
                }
            }
        });
    }

    @Override
    public void initData() {
        // With no network the method returns before incrementing jindex, so a later load-more asks
        // for the same page again.
        if (!NetWorkUtils.isNetworkAvailable(mContext)) {
            ToastUtils.show(mContext, "本地無可用網絡，請檢查網絡設置");
            smartRefreshLayout.finishLoadMore();
            return;
        }
        // The page is advanced before the request is sent. From 0 it becomes 1 for a fresh load;
        // from 1 it becomes 2 for load-more.
        jindex++;
        ParamsMap params = new ParamsMap(HttpType.GET);
        params.setPage(jindex);
        params.setHandlerName("contentChannelPageListHandler");
        if ("tag".equals(type)) {
            params.add("tagId", channelId).end();
            mPresenter.getTagMatchNewsPageList(params);
        } else if ("tagGroup".equals(type)) {
            String issueId = getIntent().getStringExtra("issueId");
            // The issue name is the title without its leading "#". For example, "#Election" gives
            // "Election", while "#", a title without "#", or null gives an empty string.
            String issueName = (channelTitle != null && channelTitle.startsWith("#") && channelTitle.length() > 1) ? channelTitle.substring(1) : "";
            params.add("tagIds", channelId).add("issueId", issueId).add("issueName", issueName).end();
            mPresenter.getMultipleTagMatchNewsPageList(params);
        } else if ("author".equals(type)) {
            // Author requests replace the default handler name set above and ask for the non-hot
            // list.
            params.setHandlerName("contentSpecialHandler");
            params.add("userId", channelId).add("isHot", "0").end();
            mPresenter.getAuthorNewsList(params);
        } else {
            params.add("channelId", channelId).end();
            mPresenter.getChannelNewsList(params);
        }
    }

    @Override
    public void onGetNewsListBannerAdSuccess(NewsListBannerAd bean) {
        NewsListViewUpdates.showBannerAd(this, bean);
    }

    @Override
    public void getNewsListSuccess(NewsListBean bean) {
        NewsListViewUpdates.showNewsListPage(this, bean);
    }

    @Override
    public void getFastNewsListSuccess(FastNewsListBean fastNewsListBean) {
        NewsListViewUpdates.showFastNewsList(this, fastNewsListBean);
    }

    @Override
    public void getChannelNewsListSuccess(NewsListBean bean) {
        NewsListViewUpdates.showNewsList(this, bean);
    }

    @Override
    public void onGetAuthorListFail(ResultResponse resultResponse) {
        NewsListViewUpdates.showNewsListResult(this, resultResponse);
    }

    @Override
    public void onGetAuthorListSuccess(AuthorListBean bean) {
        NewsListViewUpdates.showAuthorList(this, bean);
    }

    @Override
    public void onGetAuthorNewsListSuccess(ChannelNewsListBean bean) {
        // Author results share the paging logic with tag results but do not set bean, so the share
        // button stays inactive.
        updateList(bean.getRecordsList());
    }

    @Override
    public void onHomeMsgSuccess(HomeMessage bean) {
        NewsListViewUpdates.showHomeMessage(this, bean);
    }

    @Override
    public void onGetSpecialListSuccess(NewsListBean bean) {
        NewsListViewUpdates.showNewsListCached(this, bean);
    }

    @Override
    public void onGetHotTopic(HotTopicBean bean) {
        NewsListViewUpdates.showHotTopic(this, bean);
    }

    @Override
    public void onGetHotTopicIssue(List issueList) {
        NewsListViewUpdates.showNewsListItems(this, issueList);
    }

    @Override
    public void onGetTimelineNewsPageListSuccess(TopicTimelineRes topicTimelineRes) {
        NewsListViewUpdates.showTopicTimeline(this, topicTimelineRes);
    }

    @Override
    public void onTagNewsListSuccess(List tagSet) {
        NewsListViewUpdates.showNewsListExtras(this, tagSet);
    }

    @Override
    public void getTvNewsListSuccess(NewsListBean bean) {
        NewsListViewUpdates.showNewsListTop(this, bean);
    }

    @Override
    public void getTvNewsListFail(String errorMsg) {
        NewsListViewUpdates.showNewsListMessage(this, errorMsg);
    }

    /**
     * Both loaders are finished because the failure may follow either a refresh or a load-more.
     * The retry page then replaces the content.
     */
    @Override
    public void onFail(String msg) {
        showToast(msg);
        smartRefreshLayout.finishLoadMore();
        smartRefreshLayout.finishRefresh();
        mStateView.showRetry();
    }

    @Override
    public void getTagMatchNewsPageListSuccess(ChannelNewsListBean bean) {
        // The share button is shown only after the first tag-match result arrives.
        ivDetail.setVisibility(View.VISIBLE);
        this.bean = bean;
        updateList(bean.getRecordsList());
        // When the header is only "#", the real tag name from the response fills it in. For
        // example, with tag name "Tech" the header becomes "#Tech".
        if ("#".equals(tvTitle.getText().toString()) && !TextUtils.isEmpty(bean.getTagName())) {
            tvTitle.setText(String.format("#%s", bean.getTagName()));
        }
    }

    /**
     * Finishes both loaders whichever one started the request, and hides the skeleton. On page 1
     * (jindex == 1) it clears old rows so a refresh replaces them; later pages append. A null
     * record list leaves the rows as they are, but the adapter is still notified.
     */
    private void updateList(List<ChannelNewsListBean.RecordsListBean> records) {
        smartRefreshLayout.finishLoadMore();
        smartRefreshLayout.finishRefresh();
        skeletonList.hide();
        if (jindex == 1) {
            mList.clear();
        }
        if (records != null) {
            mList.addAll(records);
        }
        mAdapter.notifyDataSetChanged();
    }


    /**
     * Used by the back button; it closes this screen.
     */
    public void onViewClicked(View view) {
        finish();
    }
}

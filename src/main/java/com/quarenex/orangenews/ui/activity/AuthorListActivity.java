/*
 * Shows a paged three-column grid of authors fetched through NewsListPresenter, with
 * pull-to-refresh and load-more sharing one page counter. initView finds the views, attaches the
 * presenter, asks for hot topics, builds the grid adapter, covers it with a skeleton placeholder
 * and then asks for the first page. getAuthorData advances pageIndex before every request. The
 * success and failure callbacks read pageIndex to choose between replacing the list (page 1) and
 * appending to it, or to roll the counter back. Tapping an author opens that author's news list,
 * and most of the other view callbacks hand their data to static helper classes.
 */
package com.quarenex.orangenews.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.api.HttpType;
import com.quarenex.orangenews.api.bean.ResultResponse;
import com.quarenex.orangenews.api.vo.ParamsMap;
import com.quarenex.orangenews.base.BaseActivity;
import com.quarenex.orangenews.bean.AppAdBean;
import com.quarenex.orangenews.bean.AppChannel;
import com.quarenex.orangenews.bean.AppVerson;
import com.quarenex.orangenews.bean.AuthorListBean;
import com.quarenex.orangenews.bean.ChannelNewsListBean;
import com.quarenex.orangenews.bean.FastNewsListBean;
import com.quarenex.orangenews.bean.HomeMessage;
import com.quarenex.orangenews.bean.HotTopicBean;
import com.quarenex.orangenews.bean.NewsListBannerAd;
import com.quarenex.orangenews.bean.NewsListBean;
import com.quarenex.orangenews.bean.TopicTimelineRes;
import com.quarenex.orangenews.constants.Constant;
import com.quarenex.orangenews.mvp.contract.HomeContract;
import com.quarenex.orangenews.mvp.contract.NewsListContract;
import com.quarenex.orangenews.mvp.presenter.HomePresenter;
import com.quarenex.orangenews.mvp.presenter.NewsListPresenter;
import com.quarenex.orangenews.ui.adapter.BaseRecycleAdapter;
import com.quarenex.orangenews.ui.adapter.NewsContentAdapter;
import com.quarenex.orangenews.utils.CommUtils;
import com.quarenex.orangenews.utils.GlideUtils;
import com.quarenex.orangenews.utils.RouterUtils;
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.ethanhua.skeleton.Skeleton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;
import unnamed.HomeViewActions;
import unnamed.NewsListViewUpdates;

/**
 * TAG列表頁，如作者列表頁(分页)
 */

public class AuthorListActivity extends BaseActivity<NewsListPresenter> implements NewsListContract.View, HomeContract.View {


    ImageView ivBack;
    TextView tvTitle;
    SmartRefreshLayout smartRefreshLayout;
    RecyclerView mRvAuthor;
    /**
     * Number of the last page requested, where 0 means none yet; getAuthorData increments it
     * before sending, so the first request asks for page 1.
     */
    private int pageIndex = 0;


    private RecyclerViewSkeletonScreen skeletonList;
    private BaseRecycleAdapter<NewsListBean.Column, NewsContentAdapter.AuthorItemHolder> authorAdapter;
    /**
     * Sets the number of grid columns and also the page size: each request asks for spanCount * 4
     * = 12 items, which matches the 12 skeleton placeholders.
     */
    private int spanCount = 3;
    private String departId;
    private HomePresenter mHomePresenter = null;

    @Override
    public int provideContentViewId() {
        return R.layout.activity_author;
    }

    @Override
    public void initView() {
        super.initView();
        ivBack = (ImageView) rootView.findViewById(R.id.iv_back);
        tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
        smartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(R.id.refresh_layout);
        mRvAuthor = (RecyclerView) rootView.findViewById(R.id.rv_author);

        tvTitle.setText(R.string.author);
        smartRefreshLayout.setEnableLoadMore(true);
        // Resetting to 0 makes getAuthorData request page 1, so the success handler replaces the
        // list instead of appending to it.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            pageIndex = 0;
            getAuthorData();
        });
        // Load-more leaves the counter alone, and getAuthorData moves it on to the next page.
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            getAuthorData();
        });

        // May be null when the extra is absent; getAuthorData then sends an empty string for it.
        departId = getIntent().getStringExtra("departId");

        //Mvp 初始化
        mPresenter = new NewsListPresenter(this);
        // The presenter is attached before any request below, because every response comes back
        // through this activity's view callbacks.
        mPresenter.attachView(this);

        //获取热门话题
        mPresenter.getHotTopicIssue();

        //作者列表初始化
        authorAdapter = initAuthorList(mRvAuthor, null);
        pageIndex = 0;
        // The skeleton is bound after authorAdapter exists because it is given that adapter to put
        // back when hidden; it shows until page 1 arrives.
        initSkeleton();
        getAuthorData();

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AuthorListActivity.this.onViewClicked(view);
            }
        });
    }

    /**
     * 获取作者数据
     */
    private void getAuthorData() {
        // Pre-increment example: after pages 1 and 2 have loaded, load-more sends page 3; if page
        // 3 comes back empty, the success handler steps back to 2, so the next load-more asks for
        // page 3 again.
        pageIndex++;
        ParamsMap paramsMap = new ParamsMap(HttpType.GET);
        paramsMap.setPage(pageIndex);
        paramsMap.setHandlerName("contentTagPageListHandler");
        // Twelve items per page, that is four full rows of three columns.
        paramsMap.put("limit", spanCount * 4);
        paramsMap.add("departId", departId == null ? "" : departId);
        paramsMap.add("columnPage", 1).end();
        mPresenter.getAuthorList(paramsMap);
    }

    //==================================作者列表初始化=====================================================


    /**
     * 作者列表初始化
     */
    private BaseRecycleAdapter<NewsListBean.Column, NewsContentAdapter.AuthorItemHolder> initAuthorList(RecyclerView recyclerView, List<NewsListBean.Column> list) {

        // The grid refuses vertical scrolling and nested scrolling is off, so the surrounding
        // refresh layout handles the scroll gestures.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, spanCount) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Tells RecyclerView that changes in the adapter's contents do not change the size of the
        // view itself.
        recyclerView.setHasFixedSize(true);
        BaseRecycleAdapter<NewsListBean.Column, NewsContentAdapter.AuthorItemHolder> adapter = new BaseRecycleAdapter<NewsListBean.Column, NewsContentAdapter.AuthorItemHolder>(
                this, R.layout.item_home_author_bottom, list) {
            @Override
            public void onBindViewHolder(@NonNull NewsContentAdapter.AuthorItemHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                // The item is looked up by the holder's layout position rather than by the
                // position argument.
                NewsListBean.Column col = getItem(holder.getLayoutPosition());
                // The avatar URL is turned into a resized image request at the
                // Constant.ALI_PIC_W_320 width; the grey logo is used as Glide's placeholder.
                String avatar = CommUtils.getAliyunOssResizeImage(col.userImg, Constant.ALI_PIC_W_320);

                GlideUtils.load(AuthorListActivity.this, avatar, holder.ivAvatar, R.mipmap.icon_logo_grey_bg);
            }

            @Override
            public NewsContentAdapter.AuthorItemHolder onCreateVH(ViewGroup parent, int viewType, View itemView) {
                return new NewsContentAdapter.AuthorItemHolder(itemView);
            }
        };
        // A tap passes the tapped column's pen name, user id and depart id to the author news
        // page.
        adapter.setOnItemClick(new BaseRecycleAdapter.OnItemClick<NewsListBean.Column, NewsContentAdapter.AuthorItemHolder>() {
            @Override
            public void onClick(NewsContentAdapter.AuthorItemHolder holder, int position, NewsListBean.Column data) {
                //点击作者进入作者个人页
                RouterUtils.openAuthorNewsListActivity(AuthorListActivity.this, data.penName, data.userId, data.departId);

            }
        });
        recyclerView.setAdapter(adapter);
        return adapter;
    }

    //==================================热门主题初始化=====================================================
    /**
     * 热门话题列表初始化
     */
    private BaseRecycleAdapter<NewsListBean.Topic, NewsContentAdapter.HotTopicItemHolder> initHotTopicList(RecyclerView recyclerView, List<NewsListBean.Topic> list) {
        // Builds a horizontal text list of topics in the same adapter style; tapping a topic opens
        // its label page with the whole Topic object.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(layoutManager);
        BaseRecycleAdapter<NewsListBean.Topic, NewsContentAdapter.HotTopicItemHolder> adapter = new BaseRecycleAdapter<NewsListBean.Topic, NewsContentAdapter.HotTopicItemHolder>(
                this, R.layout.item_topic_hot_text, list) {
            @Override
            public void onBindViewHolder(@NonNull NewsContentAdapter.HotTopicItemHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                NewsListBean.Topic data = getItem(holder.getLayoutPosition());
                holder.tvTopic.setText(data.issueName);
            }

            @Override
            public NewsContentAdapter.HotTopicItemHolder onCreateVH(ViewGroup parent, int viewType, View itemView) {
                return new NewsContentAdapter.HotTopicItemHolder(itemView);
            }
        };
        adapter.setOnItemClick(new BaseRecycleAdapter.OnItemClick<NewsListBean.Topic, NewsContentAdapter.HotTopicItemHolder>() {
            @Override
            public void onClick(NewsContentAdapter.HotTopicItemHolder holder, int position, NewsListBean.Topic data) {
                //跳转tag页面
                RouterUtils.openLabel(AuthorListActivity.this, data);
            }
        });
        recyclerView.setAdapter(adapter);
        return adapter;
    }

    //==================================初始化骨架屏=====================================================

    private void initSkeleton() {
        // Shows 12 shimmering placeholder cells that use the real author cell layout, animating
        // every 1500 ms at a 20-degree angle. It stays visible until a page-1 success calls hide,
        // so a failed first load leaves it on screen.
        skeletonList = Skeleton.bind(mRvAuthor)
                .adapter(authorAdapter)
                .shimmer(true)
                .angle(20)
                .frozen(false)
                .duration(1500)
                .count(12)
                .load(R.layout.item_home_author_bottom)
                .show();
    }

    //=================================== 通用返回结果 =====================================================

    @Override
    public void onFail(String msg) {
    }



    //===================================获取作者列表=====================================================
    @Override
    public void onGetAuthorListSuccess(AuthorListBean bean) {
        // Both indicators are finished whichever gesture started the request, so any running
        // indicator stops.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        if (bean != null) {
            // pageIndex of 1 means this response answers a first-page request (the initial load or
            // a refresh), so the placeholder is removed and the list is replaced.
            if (pageIndex == 1) {
                skeletonList.hide();
                authorAdapter.update(bean.records);
            } else {
                //加载更多数据
                authorAdapter.addMoreData(bean.records);
                // The whole grid is redrawn after the appended records are added.
                authorAdapter.notifyDataSetChanged();

                // An empty page means there is no more data; stepping back keeps the counter on
                // the last page that held records.
                if (bean.records.isEmpty()) {//没有数据
                    pageIndex--;//回退当前请求数据页
                }
            }
        }
    }

    @Override
    public void onGetAuthorListFail(ResultResponse response) {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        // A failed page steps back, so the same page is retried. A failure on page 1 returns the
        // counter to 0, so the next request asks for page 1 again and can hide the skeleton.
        if (pageIndex > 0) {
            pageIndex--;
        }
    }

    @Override
    public void onGetAuthorNewsListSuccess(ChannelNewsListBean bean) {
        NewsListViewUpdates.showChannelNewsListMore(this, bean);
    }



    /**
     * These callbacks each pass their result, together with this activity, to a static helper in
     * HomeViewActions or NewsListViewUpdates. None of them changes pageIndex or the author adapter
     * here.
     */
    @Override
    public void getAppChannelSuccess(AppChannel bean) {
        HomeViewActions.showChannel(this, bean);
    }

    @Override
    public void getAppChannelAdSuccess(List list) {
        HomeViewActions.showBanners(this, list);
    }

    @Override
    public void getAppAdSuccess(AppAdBean bean) {
        HomeViewActions.showAppAd(this, bean);
    }

    @Override
    public void getNewsListSuccess(NewsListBean bean) {
        NewsListViewUpdates.showNewsListPage(this, bean);
    }

    @Override
    public void getFastNewsListSuccess(FastNewsListBean bean) {
        NewsListViewUpdates.showFastNewsList(this, bean);
    }

    @Override
    public void getTvNewsListSuccess(NewsListBean bean) {
        NewsListViewUpdates.showNewsListTop(this, bean);
    }

    @Override
    public void getTvNewsListFail(String msg) {
        NewsListViewUpdates.showNewsListMessage(this, msg);
    }

    @Override
    public void getChannelNewsListSuccess(NewsListBean bean) {
        NewsListViewUpdates.showNewsList(this, bean);
    }

    @Override
    public void getTagMatchNewsPageListSuccess(ChannelNewsListBean bean) {
        NewsListViewUpdates.showChannelNewsList(this, bean);
    }

    @Override
    public void getChannelTagListSuccess(List list) {
        HomeViewActions.showHomeItems(this, list);
    }

    @Override
    public void onGetHotTopicIssue(List list) {
        NewsListViewUpdates.showNewsListItems(this, list);
    }

    @Override
    public void onGetHotTopic(HotTopicBean bean) {
        NewsListViewUpdates.showHotTopic(this, bean);
    }

    @Override
    public void onGetTimelineNewsPageListSuccess(TopicTimelineRes articelPageListRes) {
        NewsListViewUpdates.showTopicTimeline(this, articelPageListRes);
    }

    @Override
    public void onGetSpecialListSuccess(NewsListBean bean) {
        NewsListViewUpdates.showNewsListCached(this, bean);
    }

    @Override
    public void onGetNewsListBannerAdSuccess(NewsListBannerAd bean) {
        NewsListViewUpdates.showBannerAd(this, bean);
    }

    @Override
    public void onHomeMsgSuccess(HomeMessage bean) {
        NewsListViewUpdates.showHomeMessage(this, bean);
    }

    @Override
    public void onTagNewsListSuccess(List list) {
        NewsListViewUpdates.showNewsListExtras(this, list);
    }

    @Override
    public void onVersionFail() {
        HomeViewActions.showEmptyState(this);
    }

    @Override
    public void onVersonSuccess(AppVerson verson) {
        HomeViewActions.showAppVersion(this, verson);
    }

    @Override
    public void getPreloadAdSuccess(List list) {
        HomeViewActions.showRecommendations(this, list);
    }

    @Override
    public void onHotDataSuccess(List list) {
        HomeViewActions.showTopics(this, list);
    }


    /**
     * Only the back icon is wired to this method, so it finishes the activity whatever view is
     * passed in.
     */
    public void onViewClicked(View view) {
        finish();
    }
}

/*
 * Shows a paged three-column grid of authors, a horizontal strip of hot topics and a rotating
 * search-hint bar, all inside a pull-to-refresh layout. initView finds the views, wires refresh
 * and load-more to getAuthorData, creates both presenters, asks for hot topics and recommended
 * search words, and builds an empty author adapter. loadData must run after that, because it binds
 * a skeleton to that adapter and requests page 1. Results return through the contract callbacks:
 * author pages replace or append rows according to pageIndex, a failure rolls pageIndex back, and
 * hot words feed the search bar.
 */
package com.quarenex.orangenews.ui.fragment;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.api.HttpType;
import com.quarenex.orangenews.api.bean.ResultResponse;
import com.quarenex.orangenews.api.vo.ParamsMap;
import com.quarenex.orangenews.base.BaseFragment;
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
import com.quarenex.orangenews.bean.NoticeItem;
import com.quarenex.orangenews.bean.SearchHotBean;
import com.quarenex.orangenews.bean.TopicTimelineRes;
import com.quarenex.orangenews.mvp.contract.HomeContract;
import com.quarenex.orangenews.mvp.contract.NewsListContract;
import com.quarenex.orangenews.mvp.presenter.HomePresenter;
import com.quarenex.orangenews.mvp.presenter.NewsListPresenter;
import com.quarenex.orangenews.ui.adapter.BaseRecycleAdapter;
import com.quarenex.orangenews.ui.adapter.NewsContentAdapter;
import com.quarenex.orangenews.ui.widget.NoticeView;
import com.quarenex.orangenews.utils.CommUtils;
import com.quarenex.orangenews.utils.GlideUtils;
import com.quarenex.orangenews.utils.RouterUtils;
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.ethanhua.skeleton.Skeleton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseViewBinder;
import unnamed.HomeViewActions;
import unnamed.NewsListViewUpdates;

/**
 * Implements both view contracts so that NewsListPresenter and HomePresenter can report to the
 * same fragment; mPresenter, inherited from BaseFragment, is assigned in initView.
 */
public class AuthorFragment extends BaseFragment<NewsListPresenter> implements NewsListContract.View,HomeContract.View {

    NoticeView tvSearch;

    RecyclerView mRvTopic;

    RecyclerView mRvAuthor;

    View mLlTopic;

    SmartRefreshLayout smartRefreshLayout;

    private BaseRecycleAdapter<NewsListBean.Column, NewsContentAdapter.AuthorItemHolder> authorAdapter;
    private RecyclerViewSkeletonScreen skeletonList;
    /**
     * Number of the last author page requested; 0 means none yet. It is raised before each request
     * and lowered again when a request fails or a later page comes back empty, so request and
     * response must agree on it.
     */
    private int pageIndex = 0;
    /**
     * Used here only to fetch the recommended search words shown in tvSearch.
     */
    private HomePresenter mHomePresenter = null;


    /**
     * Increments before asking, so from 0 the first request is page 1. Each page holds 9 authors,
     * matching the 9 skeleton rows.
     */
    private void getAuthorData(){
        pageIndex++;
        mPresenter.getAuthorList(pageIndex,9);
    }


    private BaseRecycleAdapter<NewsListBean.Column, NewsContentAdapter.AuthorItemHolder> initAuthorList(RecyclerView rvList, List<NewsListBean.Column> columns) {
        // Vertical scrolling is turned off so the three-column grid lays out all of its rows and
        // the surrounding layout does the scrolling.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(requireContext(),3){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvList.setNestedScrollingEnabled(false);
        rvList.setLayoutManager(gridLayoutManager);
        rvList.setItemAnimator(new DefaultItemAnimator());
        rvList.setHasFixedSize(true);

        BaseRecycleAdapter<NewsListBean.Column, NewsContentAdapter.AuthorItemHolder> baseRecycleAdapter = new BaseRecycleAdapter<NewsListBean.Column, NewsContentAdapter.AuthorItemHolder>(requireContext(), R.layout.item_home_author_bottom, columns) {
            @Override
            public NewsContentAdapter.AuthorItemHolder onCreateVH(ViewGroup parent, int viewType, View itemView) {
                return new NewsContentAdapter.AuthorItemHolder(itemView);
            }

            @Override
            public void onBindViewHolder(@NonNull NewsContentAdapter.AuthorItemHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                // Reads the item at the holder's layout position rather than at the position
                // argument.
                NewsListBean.Column item = getItem(holder.getLayoutPosition());
                // Loads the author's avatar through the 360-size variant that CommUtils builds
                // from userImg, with the grey logo passed as the fallback image.
                GlideUtils.load(requireContext(),CommUtils.getAliyunOssResizeImage(item.userImg,"360"),holder.ivAvatar,R.mipmap.icon_logo_grey_bg);
            }
        };
        baseRecycleAdapter.setOnItemClick(new BaseRecycleAdapter.OnItemClick<NewsListBean.Column, NewsContentAdapter.AuthorItemHolder>() {
            @Override
            public void onClick(NewsContentAdapter.AuthorItemHolder holder, int position, NewsListBean.Column column) {
                // Opens the author's own news list by pen name, user id and department id.
                RouterUtils.openAuthorNewsListActivity(requireContext(), column.penName, column.userId,column.departId);
            }
        });
        rvList.setAdapter(baseRecycleAdapter);
        return baseRecycleAdapter;
    }

    /**
     * 热门话题设置
     *
     * @param issues item集合
     */
    private BaseRecycleAdapter<NewsListBean.Topic, NewsContentAdapter.HotTopicItemHolder> initHotTopicList(RecyclerView rvList, List<NewsListBean.Topic> issues) {
        // A single horizontal row. Each call builds and sets a new adapter, replacing whatever the
        // strip showed before.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        rvList.setNestedScrollingEnabled(false);
        rvList.setLayoutManager(layoutManager);

        BaseRecycleAdapter<NewsListBean.Topic, NewsContentAdapter.HotTopicItemHolder> baseRecycleAdapter = new BaseRecycleAdapter<NewsListBean.Topic, NewsContentAdapter.HotTopicItemHolder>(getContext(), R.layout.item_topic_hot_text, issues) {
            @Override
            public NewsContentAdapter.HotTopicItemHolder onCreateVH(ViewGroup parent, int viewType, View itemView) {
                return new NewsContentAdapter.HotTopicItemHolder(itemView);
            }

            @Override
            public void onBindViewHolder(@NonNull NewsContentAdapter.HotTopicItemHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                NewsListBean.Topic item = getItem(holder.getLayoutPosition());

                holder.tvTopic.setText(item.issueName);
            }
        };
        //话题item点击
        baseRecycleAdapter.setOnItemClick(new BaseRecycleAdapter.OnItemClick<NewsListBean.Topic, NewsContentAdapter.HotTopicItemHolder>() {
            @Override
            public void onClick(NewsContentAdapter.HotTopicItemHolder holder, int position, NewsListBean.Topic data) {
                // Passes the whole Topic to the label screen, not just its name.
                RouterUtils.openLabel(getContext(), data);
            }
        });
        rvList.setAdapter(baseRecycleAdapter);

        return baseRecycleAdapter;
    }


    /**
     * Covers mRvAuthor with 9 static placeholder rows in the author item layout until
     * onGetAuthorListSuccess hides it on page 1. It needs authorAdapter, so it can only run after
     * initView.
     */
    private void initSkeleton() {
        skeletonList = Skeleton.bind(mRvAuthor)
                .adapter(authorAdapter)
                .shimmer(false)
                .angle(20)
                .frozen(false)
                .duration(1500)
                .count(9)
                .load(R.layout.item_home_author_bottom)
                .show();
    }

    /**
     * This and the other forwarding callbacks below hand their data, together with this fragment,
     * to HomeViewActions or NewsListViewUpdates and change no field here.
     */
    @Override
    public void getAppAdSuccess(AppAdBean appAdBean) {
        HomeViewActions.showAppAd(this, appAdBean);
    }

    @Override
    public void getAppChannelAdSuccess(List list) {
        HomeViewActions.showBanners(this, list);
    }

    @Override
    public void getAppChannelSuccess(AppChannel appChannel) {
        HomeViewActions.showChannel(this, appChannel);
    }

    @Override
    public void getChannelNewsListSuccess(NewsListBean newsListBean) {
        NewsListViewUpdates.showNewsList(this, newsListBean);
    }

    @Override
    public void getChannelTagListSuccess(List list) {
        HomeViewActions.showHomeItems(this, list);
    }

    @Override
    public void getFastNewsListSuccess(FastNewsListBean fastNewsListBean) {
        NewsListViewUpdates.showFastNewsList(this, fastNewsListBean);
    }

    @Override
    public void getNewsListSuccess(NewsListBean newsListBean) {
        NewsListViewUpdates.showNewsListPage(this, newsListBean);
    }

    @Override
    public void getPreloadAdSuccess(List list) {
        HomeViewActions.showRecommendations(this, list);
    }

    @Override
    public void getTagMatchNewsPageListSuccess(ChannelNewsListBean channelNewsListBean) {
        NewsListViewUpdates.showChannelNewsList(this, channelNewsListBean);
    }

    @Override
    public void getTvNewsListFail(String msg) {
        NewsListViewUpdates.showNewsListMessage(this, msg);
    }

    @Override
    public void getTvNewsListSuccess(NewsListBean newsListBean) {
        NewsListViewUpdates.showNewsListTop(this, newsListBean);
    }

    @Override
    public void initView(View view) {
        tvSearch = view.findViewById(R.id.tv_search);
        smartRefreshLayout = view.findViewById(R.id.refresh_layout);
        mRvTopic = view.findViewById(R.id.rv_topic);
        mRvAuthor = view.findViewById(R.id.rv_author);
        mLlTopic=view.findViewById(R.id.ll_topic);
        smartRefreshLayout.setEnableLoadMore(true);
        // A pull-to-refresh resets the counter so getAuthorData asks for page 1 and the success
        // path replaces the list instead of appending to it.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            pageIndex=0;
            getAuthorData();
        });
        // Load-more continues from the current pageIndex, for example from 2 to 3.
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> getAuthorData());

        // The presenter is created and attached here, so the requests below can report back to
        // this fragment.
        mPresenter = new NewsListPresenter(getContext());
        mPresenter.attachView(this);
        // The answer arrives in onGetHotTopicIssue, which shows or hides the topic strip.
        mPresenter.getHotTopicIssue();

        // Starts with no data; rows arrive later through update or addMoreData.
        authorAdapter=initAuthorList(mRvAuthor,null);
        mHomePresenter = new HomePresenter(getActivity());
        mHomePresenter.attachView(this);
        // Asks for recommended hot search words with a GET request carrying isRecommend=1; the
        // result comes to onHotDataSuccess.
        ParamsMap paramsMap = new ParamsMap(HttpType.GET);
        paramsMap.add("isRecommend", "1")
                .end();
        mHomePresenter.getHotData(paramsMap);
    }

    @Override
    public void loadData() {
        // Every full load starts again from page 1 behind a fresh skeleton.
        pageIndex = 0;
        initSkeleton();
        getAuthorData();
    }

    @Override
    public void onGetAuthorListFail(ResultResponse response) {
        // Both finish calls are made because either a refresh or a load-more may be the pending
        // request.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        // A failed load-more steps back so the same page is asked for again. A failed page 1 steps
        // back to 0, so the next request asks for page 1 again.
        if(pageIndex>0){
            pageIndex--;
        }
    }

    @Override
    public void onGetAuthorListSuccess(AuthorListBean authorListBean) {
        // As with failures, both indicators are stopped whichever request this answers.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        // A null body changes nothing, and pageIndex stays at the page just asked for.
        if(authorListBean!=null){
            // Page 1 hides the skeleton and swaps the real adapter back in, then replaces all
            // rows. This covers both the first load and a refresh.
            if(pageIndex==1){
                skeletonList.hide();
                authorAdapter.update(authorListBean.records);
            }else{
                // Later pages are appended. An empty page steps the counter back, so the next
                // load-more asks for the same page: if page 3 comes back empty, pageIndex returns
                // to 2 and the next request is for page 3 again.
                authorAdapter.addMoreData(authorListBean.records);
                authorAdapter.notifyDataSetChanged();
                if(authorListBean.records.isEmpty()){
                    pageIndex--;
                }
            }
        }
    }

    @Override
    public void onGetAuthorNewsListSuccess(ChannelNewsListBean channelNewsListBean) {
        NewsListViewUpdates.showChannelNewsListMore(this,channelNewsListBean);
    }

    @Override
    public void onGetHotTopic(HotTopicBean hotTopicBean) {
        NewsListViewUpdates.showHotTopic(this,hotTopicBean);
    }

    @Override
    public void onGetHotTopicIssue(List<NewsListBean.Topic> list) {
        // The topic strip is hidden when the list is null or empty, so it never shows as a blank
        // row.
        if (list != null && !list.isEmpty()) {
            mLlTopic.setVisibility(View.VISIBLE);
            initHotTopicList(mRvTopic, list);
        } else {
            mLlTopic.setVisibility(View.GONE);
        }
    }

    @Override
    public void onGetNewsListBannerAdSuccess(NewsListBannerAd newsListBannerAd) {
        NewsListViewUpdates.showBannerAd(this,newsListBannerAd);
    }

    @Override
    public void onGetSpecialListSuccess(NewsListBean newsListBean) {
        NewsListViewUpdates.showNewsListCached(this,newsListBean);
    }

    @Override
    public void onGetTimelineNewsPageListSuccess(TopicTimelineRes topicTimelineRes) {
        NewsListViewUpdates.showTopicTimeline(this,topicTimelineRes);
    }

    @Override
    public void onHomeMsgSuccess(HomeMessage data) {
        NewsListViewUpdates.showHomeMessage(this,data);
    }

    /**
     * Kept across calls; each successful hot-word response appends to it.
     */
    private List<SearchHotBean> hotList = new ArrayList<>();

    @Override
    public void onHotDataSuccess(List<SearchHotBean> hotBeanList) {
        if (hotBeanList != null) {
            hotList.addAll(hotBeanList);
        }
        // With no words at all, the app name becomes the single entry, so the notice bar always
        // has at least one item to rotate.
        if (hotList.isEmpty()) {
            SearchHotBean bean = new SearchHotBean();
            bean.setKeywordName(getString(R.string.app_name));
            hotList.add(bean);
        }
        tvSearch.setNoticeList(hotList);
        tvSearch.start();
        // Tapping a hint opens search with that item's title as the query.
        tvSearch.setOnItemClickListener(new NoticeView.OnItemClickListener() {
            @Override
            public void onItemClick(NoticeItem item, int position) {
                RouterUtils.openSearchActivity(requireContext(), item.getTitle());
            }
        });
    }

    @Override
    public void onFail(String msg) {

    }

    @Override
    public void onPause() {
        // Passes the pause on to the notice bar, whose rotation was started in onHotDataSuccess.
        super.onPause();
        tvSearch.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Passes the resume on to the notice bar, matching onPause.
        tvSearch.onResume();
    }

    @Override
    public void onTagNewsListSuccess(List list) {
        NewsListViewUpdates.showNewsListExtras(this,list);
    }

    @Override
    public void onVersionFail() {
        HomeViewActions.showEmptyState(this);
    }

    @Override
    public void onVersonSuccess(AppVerson data) {
        HomeViewActions.showAppVersion(this, data);
    }

    @Override
    public void showVerifyCodeAppUpgradeDialog() {
        BaseViewBinder.bindBaseView(this);
    }

    @Override
    public int provideContentViewId() {
        // Layout that holds the views initView looks up by id: tv_search, refresh_layout,
        // rv_topic, rv_author and ll_topic.
        return R.layout.fragment_author;
    }
}

/*
 * Shows one news channel as a pull-to-refresh, load-more feed. The feed is a RecyclerView whose
 * single header holds the banner, hot topics, child channels, a marquee, followed authors and two
 * ad slots. Rows come page by page from NewsListPresenter into mNewsList. The field page is the
 * shared paging state: initNewsData raises it, refresh and retry reset it, a failed load-more
 * lowers it, and getNewsListSuccess rebuilds every list when it equals 1. For channel "1", cached
 * rows are shown at start and page-1 results are written back to CacheNewsDao. For that channel a
 * remote module config also splices module rows into the top of the list. Four video channel codes
 * replace the feed with a ViewPager of VideoListFragment tabs.
 */
package com.quarenex.orangenews.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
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
import com.quarenex.orangenews.bean.InviteGiftBean;
import com.quarenex.orangenews.bean.MineIntegralListBean;
import com.quarenex.orangenews.bean.NewsListBannerAd;
import com.quarenex.orangenews.bean.NewsListBean;
import com.quarenex.orangenews.bean.NoticeItem;
import com.quarenex.orangenews.bean.TopicTimelineBean;
import com.quarenex.orangenews.bean.TopicTimelineRes;
import com.quarenex.orangenews.constants.Constant;
import com.quarenex.orangenews.dao.CacheNewsDao;
import com.quarenex.orangenews.listener.eventBus.UpdateViewEventMessage;
import com.quarenex.orangenews.media.AppManager;
import com.quarenex.orangenews.model.entity.Channel;
import com.quarenex.orangenews.model.event.ChennelColseEvent;
import com.quarenex.orangenews.model.event.DetailCloseEvent;
import com.quarenex.orangenews.model.event.TabRefreshCompletedEvent;
import com.quarenex.orangenews.model.event.TabRefreshEvent;
import com.quarenex.orangenews.mvp.contract.HomeContract;
import com.quarenex.orangenews.mvp.contract.InviteGiftContract;
import com.quarenex.orangenews.mvp.contract.NewsListContract;
import com.quarenex.orangenews.mvp.presenter.HomePresenter;
import com.quarenex.orangenews.mvp.presenter.InviteGiftPresenter;
import com.quarenex.orangenews.mvp.presenter.NewsListPresenter;
import com.quarenex.orangenews.ui.activity.UserGzzListActivity;
import com.quarenex.orangenews.ui.adapter.BaseRecycleAdapter;
import com.quarenex.orangenews.ui.adapter.NewsContentAdapter;
import com.quarenex.orangenews.ui.adapter.NoFocusScrollLinearLayoutManager;
import com.quarenex.orangenews.ui.adapter.VideoPagerAdapter;
import com.quarenex.orangenews.ui.widget.ImageCycleView;
import com.quarenex.orangenews.ui.widget.MarqueeTextView;
import com.quarenex.orangenews.ui.widget.NoScrollViewPager;
import com.quarenex.orangenews.utils.CommUtils;
import com.quarenex.orangenews.utils.GlideUtils;
import com.quarenex.orangenews.utils.ListUtils;
import com.quarenex.orangenews.utils.NetWorkUtils;
import com.quarenex.orangenews.utils.RouterUtils;
import com.quarenex.orangenews.utils.ScreenUtils;
import com.quarenex.orangenews.vod.AliyunVodPlayerHelper;
import com.chaychan.library.BottomBarItem;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.light.uikit.TipView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.socks.library.KLog;
import com.stx.xhb.xbanner.XBanner;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.BaseViewBinder;
import unnamed.HomeViewActions;
import unnamed.InviteGiftViewUpdates;
import unnamed.NewsListViewUpdates;

/**
 * Acts as the view for three presenters. mPresenter and homePresenter are attached in initView,
 * and inviteGiftPresenter is attached on its first use in getAppConfig. onDestroy detaches and
 * clears homePresenter and inviteGiftPresenter. Many callbacks below only forward their result to
 * helper classes and keep no state here.
 */
public class NewsListFragment extends BaseFragment<NewsListPresenter> implements NewsListContract.View, HomeContract.View, InviteGiftContract.View {

    private static final String TAG = "NewsListFragment";

    FrameLayout mFlContent;

    TipView mTipView;

    MagicIndicator mTabChannelVideo;


    /**
     * Its RefreshState tells the callbacks which gesture started a request. onFail uses Loading to
     * recognise a failed load-more, and autoRefresh and onRefreshEvent use it to avoid starting
     * overlapping requests.
     */
    SmartRefreshLayout smartRefreshLayout;

    /* tab 频道*/
    private final List<Channel> mChannelList = new ArrayList<>();

    /**
     * Main feed list, backed by wrapperAdapter; MyOnScrollListener and autoRefresh scroll or watch
     * it.
     */
    RecyclerView mRvNews;

    /**
     * Placeholder list that showSkeleton fills with ten fake rows while the first real page is
     * awaited.
     */
    RecyclerView mRvSkeleton;

    /**
     * Pager shown instead of the refresh layout for video channels; initVideoTab swaps the two
     * visibilities.
     */
    NoScrollViewPager mVpContent;

    /*首页热门标签 正在火热*/
    RecyclerView mRvTopic;

    /*新闻列表头部*/

    LinearLayout newsHeaderGzz;

    /**
     * Card around the header banner; showBanner hides it whenever sliderList is empty.
     */
    private View newsHeaderBannerRootCv;

    /**
     * initHeaderView sizes this banner to 16:9 of the screen width.
     */
    ImageCycleView newsHeaderBanner;

    /**
     * Created on the first non-empty tag result and then reused through update(), so
     * initChildChannelList runs at most once while this field is set.
     */
    private BaseRecycleAdapter<Channel, ChildChannelItemHolder> childChannelAdapter;

    View skeletonBannerView;

    /**
     * Horizontal strip of child channels inside the list header; hidden when the tag result has no
     * children.
     */
    RecyclerView mRvChildChannel;

    /**
     * Built over mNewsList. The fragment never notifies this adapter directly; list changes are
     * announced through wrapperAdapter, whose positions include the header.
     */
    protected NewsContentAdapter mNewsAdapter;
    /**
     * Adds exactly one header view, from initView. Adapter positions are therefore shifted by
     * getHeadersCount(), which every notify call below adds to its start index.
     */
    private HeaderAndFooterWrapper wrapperAdapter;
    /*首页热门标签 正在火热*/
    View mLlTopic;


    /**
     * Read from the fragment arguments. "1" marks the recommend channel, and codes 77, 114, 115
     * and 116 switch to video tabs. It is also sent as channelId with every page request.
     */
    private String mChannelCode;
    /**
     * Sent as channelType with each request. The value "2" makes item clicks open topic routes
     * instead of the news detail screen.
     */
    private String mChannelType;
    private String startPosition = "0";
    /**
     * Number of the last requested page; 0 means nothing has been requested since the last reset.
     * Because initNewsData raises it first, a reset followed by a load always asks for page 1.
     */
    private int page = 0;
    /**
     * Rows of the feed, in adapter order. On page 1 it holds pinned header rows, pinned footer
     * rows, live rows and then records. Module rows from showTopModelView are inserted at index 0,
     * and timeline rows from showOtherView go at computed indexes.
     */
    private final List<NewsListBean.RecordsListBean> mNewsList = new ArrayList<>();//list列表
    /**
     * Banner items taken from page 1 (or from cache in initView); also written to cache as
     * DB_TYPE_BANNER.
     */
    private final List<NewsListBean.RecordsListBean> sliderList = new ArrayList<>();//轮播图
    private final List<NewsListBean.AlertsList> alertsList = new ArrayList<>();//获取顶部快讯
    /**
     * Timeline topics waiting to be placed; showOtherView removes each entry once it is inserted,
     * so unplaced ones are retried on later pages.
     */
    private final List<TopicTimelineBean> timelineTopicList = new ArrayList<>();//获取主题
    private final List<NewsListBean.UsersInfoListBean> usersInfoList = new ArrayList<>();//获取关注作者信息
    private final List<NewsListBean.Column> columnistList = new ArrayList<>();//获取推荐责编
    private final List<NewsListBean.AppChannelBean> appAdList = new ArrayList<>();//获取推荐频道
    private final List<NewsListBean.RecordsListBean> tvList = new ArrayList<>();//获取时评
    private final List<NewsListBean.RecordsListBean> hotNewsList = new ArrayList<>();//获取热点一周
    /**
     * One page fragment per video sub-channel, filled once in initChannelFragments and handed to
     * VideoPagerAdapter.
     */
    private final List<VideoListFragment> videoListFragments = new ArrayList<>();

    /**
     * Stays null until showSkeleton runs, which is why hideSkeleton null-checks both skeleton
     * screens.
     */
    private SkeletonScreen skeletonBanner;
    private SkeletonScreen skeletonList;

    /**
     * Its visibility is the signal, in getNewsListSuccess's delayed step, that this is the first
     * data since the skeleton was shown, so the whole range is refreshed and the skeleton removed.
     */
    LinearLayout mLlSkeContent;
    LinearLayout mLlContent;

    /**
     * Used only to request child channel tags, whose reply arrives in getChannelTagListSuccess.
     */
    private HomePresenter homePresenter;

    /**
     * Created lazily by getAppConfig; it fetches the home module configuration.
     */
    private InviteGiftPresenter inviteGiftPresenter;

    /**
     * Parsed module configuration entries; null until the first successful parse. A later parse
     * that throws leaves the previous value in place.
     */
    List<InviteGiftBean.CfgValue> cfgValues = null;


    /**
     * Synthetic module rows built by showTopModelView and kept sorted by modelPosition.
     * showOtherView uses its size as an offset when placing timeline rows.
     */
    final List<NewsListBean.RecordsListBean> mModelList = new ArrayList<>();

    /**
     * The five show flags below are set from the config in onInviteGiftSuccess. Each one is
     * cleared as soon as its module row is built, so each config reply inserts every module at
     * most once.
     */
    private boolean showColumnist;//推荐责编
    private boolean showAlerts;//顶部快讯
    private boolean showRecommendChannel;//表格推荐
    private boolean showTv;//时评
    private boolean showHotNews;//热点一周

    /**
     * Vertical manager for mRvNews; MyOnScrollListener reads the first visible position from it.
     */
    private LinearLayoutManager linearLayoutManager;

    /**
     * True only when mChannelCode is "1". It gates caching, the home message, the top ad banner
     * and the module config.
     */
    private boolean isRecommendChannel;

    /**
     * 首页顶部1 2 广告
     */
    private View topAdHeaderBannerRoot1;
    private XBanner topAdHeaderBanner1;
    private View topAdHeaderBannerRoot2;
    private View topAdHeaderBanner2;
    /**
     * 跑马灯
     */
    MarqueeTextView newsHeaderTopNotice;
    /**
     * 跑马灯 父级 进行显示隐藏
     */
    private  View newsHeaderLlTopNotice;


    /**
     * Hidden in initView and shown by onHomeMsgSuccess only for a message id not yet stored as
     * seen.
     */
    View mLlHomeMsg;
    TextView mTvHomeMsgTitle;
    /**
     * tab刷新 动画
     */
    private RotateAnimation mRotateAnimation;

    /**
     * 是否是 点击刷新按钮的情况
     */
    private boolean isClickTabRefreshing;

    /**
     * 用于 首页 底部栏 选中状态的 刷新
     */

    private boolean isHomeTabRefresh;

    /**
     * Does nothing while a load-more or refresh is already running, so tab taps cannot stack
     * requests. Otherwise it scrolls to the top so the header shows and starts a refresh after 600
     * ms. That refresh runs the listener set in initView, which resets paging.
     */
    private void autoRefresh() {
        if (smartRefreshLayout.getState() != RefreshState.Loading && smartRefreshLayout.getState() != RefreshState.Refreshing) {
            mRvNews.scrollToPosition(0);
            smartRefreshLayout.autoRefresh(600);
        }
    }

    /**
     * Order matters here. Views and arguments are read first, then the list and header are built,
     * and initHeaderView must run before rushUi, because rushUi writes into header views. The
     * presenters are attached before any request, and the method ends either by drawing cached
     * rows or by showing the skeleton.
     */
    @Override
    public void initView(View view) {
        mTabChannelVideo = view.findViewById(R.id.magic_indicator);
        mTipView = (TipView) view.findViewById(R.id.tip_view);
        smartRefreshLayout = (SmartRefreshLayout) view.findViewById(R.id.refresh_layout);
        mFlContent = view.findViewById(R.id.fl_content);
        mLlSkeContent = view.findViewById(R.id.ll_skeleton_content);
        skeletonBannerView = view.findViewById(R.id.skeleton_banner);
        mRvSkeleton = view.findViewById(R.id.rv_skeleton);
        mRvNews = (RecyclerView) view.findViewById(R.id.rv_news);
        mVpContent = view.findViewById(R.id.vp_content);
        mLlHomeMsg = view.findViewById(R.id.ll_home_msg);
        mTvHomeMsgTitle = view.findViewById(R.id.tv_msg_title);

        if (this.getArguments() != null) {
            mChannelCode = this.getArguments().getString("channelCode");
            mChannelType = this.getArguments().getString("channelType");
            // Writes a shared static, so whichever channel fragment ran initView last sets this
            // value.
            Constant.NOW_CHANNEL_TYPE = mChannelCode;
        }

        isRecommendChannel = "1".equals(mChannelCode);

        // Retry resets paging so that loadData asks for page 1 again.
        mStateView.setOnRetryClickListener(() -> {
            page = 0;
            startPosition = "0";
            loadData();
        });

        // When offline, the tip stays on screen and the refresh indicator closes after 600 ms
        // without sending a request, so page keeps its value.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            if (!NetWorkUtils.isNetworkAvailable(mActivity)) {
                mTipView.showAways();
                smartRefreshLayout.finishRefresh(600);
                return;
            }
            mTipView.hide();
            // Reset before initNewsData so the request is for page 1, which makes
            // getNewsListSuccess rebuild all lists; the top ad banner is reloaded alongside.
            page = 0;
            startPosition = "0";
            initNewsData();
            getTopAdBanner();
        });
        // No reset here: initNewsData raises page, so each load-more asks for the next page.
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            initNewsData();
        });

        // Prefetch is off and the item animator is removed, so the range notifications below
        // redraw rows without change animations.
        linearLayoutManager = new NoFocusScrollLinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        linearLayoutManager.setItemPrefetchEnabled(false);
        mRvNews.setLayoutManager(linearLayoutManager);
        mRvNews.setNestedScrollingEnabled(false);
        mRvNews.setItemAnimator(null);
        mRvNews.setItemViewCacheSize(20);
        mRvNews.setDrawingCacheEnabled(true);
        mRvNews.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_AUTO);
        mNewsAdapter = new NewsContentAdapter(getActivity(), mChannelCode, mChannelType, mNewsList);
        wrapperAdapter = new HeaderAndFooterWrapper(mNewsAdapter);
        // The whole header (banner, topics, child channels, marquee, authors, ads) comes from this
        // one inflated layout and is wired in initHeaderView.
        View header = View.inflate(mActivity, R.layout.home_news_header, null);
        wrapperAdapter.addHeaderView(header);
        mRvNews.setAdapter(wrapperAdapter);

        initHeaderView(header);
        // These four codes show the video tab strip and replace the feed with pages. rushUi later
        // also treats "118" as a tab channel, but only for the strip's visibility.
        if (mChannelCode.equals("77") || mChannelCode.equals("114") || mChannelCode.equals("115") || mChannelCode.equals("116")) {
            mTabChannelVideo.setVisibility(View.VISIBLE);
            initVideoTab();
        } else {
            mTabChannelVideo.setVisibility(View.GONE);
        }
        // Recolours the tapped title as read; a missing title view or a failure there does not
        // stop the navigation below.
        mNewsAdapter.setRecyclerViewItemClickListener((itemView, position) -> {
            try {
                //设置点击后文字变颜色
                TextView textView = itemView.findViewById(R.id.tv_title);
                if (textView != null)
                    textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_read));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Subtracts one for the single header row before indexing mNewsList.
            NewsListBean.RecordsListBean item = mNewsList.get(position - 1);
            // For channel type "2", an item with a topic link opens that link with its name, text,
            // image and date. Otherwise it opens the topic list by id. All other channel types
            // open the news detail screen.
            if ("2".equals(mChannelType)) {
                if (!TextUtils.isEmpty(item.getTopicLinkUrl())) {
                    RouterUtils.openChannelOrTag(getContext(),
                                    item.getTopicLinkUrl(),
                                    item.getTopicName(),
                            item.getDescription(),
                            item.getContentImg(),
                            item.getShowDate());
                } else {
                    RouterUtils.openTopicListActivity(requireActivity(), item.getTopicId(), item.getTopicLinkUrl());
                }
            } else {
                RouterUtils.openNewsDetailActivity(getContext(), item);
            }
        });
        homePresenter = new HomePresenter(getContext());
        homePresenter.attachView(this);
        // A new NewsListPresenter is assigned and attached here, so mPresenter is ready before
        // loadData or any refresh.
        mPresenter = new NewsListPresenter(getActivity());
        mPresenter.attachView(this);

        // The home message strip starts hidden for every channel; only the recommend channel
        // requests its content.
        mLlHomeMsg.setVisibility(View.GONE);
        // The recommend channel shows cached rows at once if any exist, and only falls back to the
        // skeleton when the news cache is empty.
        if (isRecommendChannel) {
            sliderList.clear();
            mNewsList.clear();

            List<NewsListBean.RecordsListBean> sp = CacheNewsDao.getInstance(requireContext()).queryAllNews(CacheNewsDao.DB_TYPE_NEWS);
            if (!sp.isEmpty()) {
                // Closes any refresh or load-more indicator, since cached content is already on
                // screen.
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();

                //取缓存banner
                 sliderList.addAll(CacheNewsDao.getInstance(requireContext()).queryAllNews(CacheNewsDao.DB_TYPE_BANNER));
                 // Draws the banner from cached sliders. usersInfoList is still empty here, so the
                 // followed-authors row is hidden.
                 rushUi();
                //取缓存视频
                 addVideoList(CacheNewsDao.getInstance(requireContext()).queryAllNews(CacheNewsDao.DB_TYPE_VIDEO));
                 // The cached video row was added first, so it sits at index 0 ahead of the cached
                 // news rows.
                 mNewsList.addAll(sp);
                // Announces the rows after the header; the later network page 1 replaces them.
                wrapperAdapter.notifyItemRangeChanged(wrapperAdapter.getHeadersCount(), mNewsList.size());
            }else {
                // No cache: placeholders stay up until getNewsListSuccess hides them.
                showSkeleton();
            }
        }else {
            showSkeleton();
        }


    }


    /**
     * Hides the state view and shows the skeleton container. The list skeleton renders ten copies
     * of the news placeholder row with shimmer off; only initView calls this.
     */
    private void showSkeleton() {
        mStateView.setVisibility(View.GONE);
        if (mLlSkeContent != null) {
            mLlSkeContent.setVisibility(View.VISIBLE);
        }

        skeletonBanner = Skeleton.bind(skeletonBannerView)
                .load(R.layout.skeleton_banner)
                .duration(1500)
                .shimmer(false)
                .angle(20)
                .color(R.color.light_transparent)
                .show();

        mRvSkeleton.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        mRvSkeleton.setHasFixedSize(true);
        skeletonList = Skeleton.bind(mRvSkeleton)
                .shimmer(false)
                .angle(20)
                .frozen(false)
                .duration(1500)
                .count(10)
                .load(R.layout.item_skeleton_news)
                .show();
    }

    /**
     * Runs from getNewsListSuccess's delayed step; each part is null-checked because the skeleton
     * may never have been shown.
     */
    private void hideSkeleton() {
        if (mLlSkeContent != null) {
            mLlSkeContent.setVisibility(View.GONE);
        }
        if (skeletonBanner != null) {
            skeletonBanner.hide();
        }
        if (skeletonList != null) {
            skeletonList.hide();
        }
    }

    /**
     * Builds the video sub-channels from two string arrays read index by index, so the title array
     * must have at least as many entries as the code array. Every channel gets type "3".
     */
    private void initVideoTab() {
        smartRefreshLayout.setVisibility(View.GONE);
        mVpContent.setVisibility(View.VISIBLE);
        mChannelList.clear();
        String[] channelTitleNoLive = getResources().getStringArray(R.array.channel_video_no_live);
        String[] channelCodeNoLive = getResources().getStringArray(R.array.channel_code_video_no_live);
        for (int i = 0; i < channelCodeNoLive.length; i++) {
            String channelName = channelTitleNoLive[i];
            String channelCode = channelCodeNoLive[i];
            mChannelList.add(new Channel(channelName, channelCode, "3", ""));
        }

        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count follows mChannelList, which is filled before the navigator is set.
                return mChannelList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(ContextCompat.getColor(requireContext(), R.color.titleTextColor));
                colorTransitionPagerTitleView.setSelectedColor(ContextCompat.getColor(requireContext(), R.color.color_them_orange));
                colorTransitionPagerTitleView.setText(mChannelList.get(index).channelTitle);
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A tap selects the page. Swipes are reflected back into the tabs by
                        // ViewPagerHelper.bind in initChannelFragments.
                        mVpContent.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No indicator is drawn, so only the title colour shows the selected tab.
                return null;
            }

        });
        mTabChannelVideo.setNavigator(commonNavigator);
        initChannelFragments();
    }

    /**
     * Creates one VideoListFragment per channel with its code and type, plus the fixed channelType
     * "HOME". The pager is bound to the tab strip afterwards so both stay in step.
     */
    private void initChannelFragments() {
        for (Channel channel : mChannelList) {
            VideoListFragment movieListFragment = new VideoListFragment();
            Bundle bundle = new Bundle();
            bundle.putString("channelCodeVideo", channel.channelCode);
            bundle.putString("channelTypeVideo", channel.channelType);
            bundle.putString("channelType", "HOME");
            movieListFragment.setArguments(bundle);
            videoListFragments.add(movieListFragment);
        }

        VideoPagerAdapter videoPagerAdapter = new VideoPagerAdapter(videoListFragments, mChannelList, getChildFragmentManager());
        mVpContent.setAdapter(videoPagerAdapter);
        // Keeps up to three pages on each side of the current one alive instead of recreating
        // them.
        mVpContent.setOffscreenPageLimit(3);
        ViewPagerHelper.bind(mTabChannelVideo, mVpContent);
        videoPagerAdapter.notifyDataSetChanged();
    }

    /**
     * Builds a new horizontal adapter on every call; getNewsListSuccess calls it only for page 1
     * when hot issues are present.
     */
    private void initHotTopicList(RecyclerView view, final List<NewsListBean.Topic> list) {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        view.setNestedScrollingEnabled(false);
        view.setLayoutManager(linearLayoutManager);
        BaseRecycleAdapter<NewsListBean.Topic, NewsContentAdapter.HotTopicItemHolder> adapter = new
                BaseRecycleAdapter<NewsListBean.Topic, NewsContentAdapter.HotTopicItemHolder>(getContext(), R.layout.item_topic_hot_text, list) {
                    @Override
                    public void onBindViewHolder(@NonNull NewsContentAdapter.HotTopicItemHolder holder, int position) {


                        super.onBindViewHolder(holder, position);
                        // Reads the item by the holder's layout position rather than the position
                        // argument.
                        NewsListBean.Topic hotTopic = getItem(holder.getLayoutPosition());
                        holder.tvTopic.setText(hotTopic.issueName);
                    }

                    @Override
                    public NewsContentAdapter.HotTopicItemHolder onCreateVH(ViewGroup parent, int viewType, View itemView) {
                        return new NewsContentAdapter.HotTopicItemHolder(itemView);
                    }
                };
        adapter.setOnItemClick(new BaseRecycleAdapter.OnItemClick<NewsListBean.Topic, NewsContentAdapter.HotTopicItemHolder>() {
            @Override
            public void onClick(NewsContentAdapter.HotTopicItemHolder holder, int position, NewsListBean.Topic data) {
                RouterUtils.openLabel(getContext(), data);
            }
        });

        view.setAdapter(adapter);
    }

    /**
     * Child channel tags are requested for every non-empty code except "1" and "77". The top ad
     * banner and the news page follow.
     */
    @Override
    public void loadData() {
        if (!TextUtils.isEmpty(mChannelCode) && (!mChannelCode.equals("1") && !mChannelCode.equals("77"))) {
            homePresenter.getChildChannelTagList(mChannelCode);
        }
        getTopAdBanner();
        initNewsData();
    }

    /**
     * Creates the presenter on first use and asks for the module config key with a GET request.
     * The reply arrives in onInviteGiftSuccess, which ignores any other key.
     */
    private void getAppConfig() {
        if (inviteGiftPresenter == null) {
            inviteGiftPresenter = new InviteGiftPresenter(getContext());
            inviteGiftPresenter.attachView(this);
        }
        ParamsMap paramsMap = new ParamsMap(HttpType.GET);
        paramsMap.setHandlerName("joConfigGetHandler");
        // 查询首页模块显示顺序与显示控制配置
        paramsMap.add("cfgKey", "app_index_model_config_v2");

        paramsMap.end();
        inviteGiftPresenter.getInviteGiftIndex(paramsMap);
    }

    public void initNewsData() {
        // page is raised before the request is built. After a reset to 0, the first request
        // therefore asks for page 1, and getNewsListSuccess treats page == 1 as a fresh list. A
        // failed load-more is stepped back in onFail.
        page++;

        ParamsMap paramsNews = new ParamsMap();
        paramsNews.add("channelId", mChannelCode);
        paramsNews.setHandlerName("contentPageListHandler");
        paramsNews.setPage(page);
        // The page-1 request sends startPosition 0 and every later page sends 1. The startPosition
        // field is not used to build this value.
        paramsNews.add("startPosition", page == 1 ? 0 : 1);
        paramsNews.add("channelType", mChannelType);
        paramsNews.end();

        mPresenter.getNewsList(paramsNews);

        // Only the recommend channel also asks for the home message with isShowMainPage 0. It
        // greys the whole fragment view when AppManager.IS_PAGE_GRAY contains "2".
        if (isRecommendChannel) {
            ParamsMap msgParamMap = new ParamsMap();
            msgParamMap.setHandlerName("messagePageListHandler");
            msgParamMap.add("isShowMainPage", 0);
            mPresenter.getHomeMsg(msgParamMap);

            if (AppManager.IS_PAGE_GRAY.contains("2") && isRecommendChannel) {
                AppManager.setViewGray(getView());
            }
        }
    }

    /**
     * Only the recommend channel has top ad slots; the reply goes to onGetNewsListBannerAdSuccess.
     */
    public void getTopAdBanner() {
        if (isRecommendChannel) {
            mPresenter.getNewsListBannerAd();
        }
    }

    @Override
    public void onGetNewsListBannerAdSuccess(NewsListBannerAd newsListBannerAd) {
        // A null reply leaves both ad slots as they were.
        if (newsListBannerAd != null) {
            initHeadBanner(newsListBannerAd);
        }
    }


    @Override
    public void getChannelNewsListSuccess(NewsListBean newsListBean) {
        NewsListViewUpdates.showNewsList(this, newsListBean);
    }

    /**
     * Flattens the children of every top-level channel into one list; the parent channels
     * themselves are not shown. Example: parents with 3 and 0 children give a strip of 3 items,
     * while 0 in total hides the strip.
     */
    @Override
    public void getChannelTagListSuccess(List<Channel> channelList) {
        List<Channel> childChannelList = new ArrayList<>();
        if (channelList != null && !channelList.isEmpty()) {
            for (int i = 0; i < channelList.size(); i++) {
                Channel channel = channelList.get(i);
                List<Channel> childrenList = channel.childrenList;
                if (childrenList != null && !childrenList.isEmpty()) {
                    childChannelList.addAll(channel.childrenList);
                }
            }
        }
        if (!childChannelList.isEmpty()) {
            mRvChildChannel.setVisibility(View.VISIBLE);
            // Initialise once, then refresh data in place, so the item decoration is not added
            // twice.
            if (childChannelAdapter == null) {
                childChannelAdapter = initChildChannelList(mRvChildChannel, childChannelList);
            } else {
                childChannelAdapter.update(childChannelList);
            }
        } else {
            mRvChildChannel.setVisibility(View.GONE);
        }

    }

    @Override
    public void getTagMatchNewsPageListSuccess(ChannelNewsListBean channelNewsListBean) {
        NewsListViewUpdates.showChannelNewsList(this, channelNewsListBean);

    }

    @Override
    public void getFastNewsListSuccess(FastNewsListBean mFastNewsListBean) {
        NewsListViewUpdates.showFastNewsList(this, mFastNewsListBean);
    }

    @Override
    public void onFail(String message) {
        // A failed load-more steps the page back, so the next load-more asks for the same page.
        if (smartRefreshLayout.getState() == RefreshState.Loading) page--;
        // Both indicators are closed because the failed request may have been either a refresh or
        // a load-more.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        mTipView.show();
        // The retry view replaces the list only when there is nothing to show; otherwise the tip
        // alone reports the failure.
        if (ListUtils.isEmpty(mNewsList)) {
            mStateView.showRetry();
        }
    }

    @Override
    public void getNewsListSuccess(NewsListBean newsListBean) {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        // A refresh started from the bottom tab posts its completion event here, on success only.
        if (isHomeTabRefresh) {
            postRefreshCompletedEvent();
        }
        // Page 1 replaces everything. Every module source list and mNewsList are cleared and then
        // refilled from this response in a fixed order: slider, pinned header, pinned footer,
        // followed users, live rows and then the module sources.
        if (page == 1) {
            sliderList.clear();
            alertsList.clear();
            columnistList.clear();
            tvList.clear();
            hotNewsList.clear();
            usersInfoList.clear();
            appAdList.clear();
            timelineTopicList.clear();
            mNewsList.clear();
            if (newsListBean.getRecommendSliderList() != null)
                sliderList.addAll(newsListBean.getRecommendSliderList());
            List<NewsListBean.RecordsListBean> topHeaderList = newsListBean.getRecommendTopHeaderList();
            // Pinned header and footer rows are flagged as top items before joining the list.
            if (topHeaderList != null && !topHeaderList.isEmpty()) {
                for (int i = 0; i < topHeaderList.size(); i++) {
                    topHeaderList.get(i).setTop(true);
                }
                mNewsList.addAll(topHeaderList);
            }
            List<NewsListBean.RecordsListBean> topFooterList = newsListBean.getRecommendTopFooterList();
            if (topFooterList != null && !topFooterList.isEmpty()) {
                for (int i = 0; i < topFooterList.size(); i++) {
                    topFooterList.get(i).setTop(true);
                }
                mNewsList.addAll(topFooterList);
            }
            if (newsListBean.getUsersInfoList() != null)
                usersInfoList.addAll(newsListBean.getUsersInfoList());

            if (newsListBean.getRecommendLiveList() != null)
                mNewsList.addAll(newsListBean.getRecommendLiveList());

            if (newsListBean.getColumnistList() != null)
                columnistList.addAll(newsListBean.getColumnistList());
            if (newsListBean.getAlertsList() != null)
                alertsList.addAll(newsListBean.getAlertsList());
            if (newsListBean.getTimelineTopicList() != null)
                timelineTopicList.addAll(newsListBean.getTimelineTopicList());
            if (newsListBean.getIndexChannelList() != null)
                appAdList.addAll(newsListBean.getIndexChannelList());
            if (newsListBean.getSeePieceList() != null)
                tvList.addAll(newsListBean.getSeePieceList());
            if (newsListBean.getHotNewsWeekList() != null)
                hotNewsList.addAll(newsListBean.getHotNewsWeekList());

            // The config reply arrives later and inserts module rows at index 0, ahead of the rows
            // added in this method.
            if (isRecommendChannel) {
                getAppConfig();
            }
            // Redraws the header from the freshly filled slider and user lists before records are
            // appended.
            rushUi();
        }

        // Size before this page's records. Later pages notify only the appended range: with 20
        // rows and 10 new ones, the insert starts at 20 plus the header count with a count of 10.
        int oldPosition = mNewsList.size();
        if (newsListBean.getRecordsList() != null) {
            mNewsList.addAll(newsListBean.getRecordsList());
        }
        // Hot topics are only rebuilt on page 1; later pages leave the strip as it is.
        if (page == 1 && newsListBean.getHotIssueList() != null && !newsListBean.getHotIssueList().isEmpty()) {
            mLlTopic.setVisibility(View.VISIBLE);
            initHotTopicList(mRvTopic, newsListBean.getHotIssueList());
        }
        // Checked on every page. A response without important news pauses the marquee and hides
        // it, even on a load-more.
        List<NewsListBean.RecordsListBean> homeNewsWeekList = newsListBean.getImportantNewsList();
        if (homeNewsWeekList != null && !homeNewsWeekList.isEmpty()) {
            newsHeaderLlTopNotice.setVisibility(View.VISIBLE);
            List<NoticeItem> topText = new ArrayList<>();
            for (int i = 0; i < homeNewsWeekList.size(); i++) {
                NewsListBean.RecordsListBean bean = homeNewsWeekList.get(i);
                // Each marquee entry keeps the news code, which the marquee click in
                // initHeaderView passes to the detail screen.
                topText.add(new NoticeItem(bean.getTitle(), bean.getNewsCode(), bean.getType()));
            }
            newsHeaderTopNotice.setTextList(topText);
            newsHeaderTopNotice.restartMarqueeScroll();
        } else {
            newsHeaderTopNotice.pause();
            newsHeaderLlTopNotice.setVisibility(View.GONE);
        }
        // Page 1 of the recommend channel is cached for the next start; later pages only try to
        // place leftover timeline topics.
        if (isRecommendChannel) {

            if (page==1)
            {
                // Every row written in this pass gets the same timestamp, which is then passed to
                // deleteAllByDbTime once all inserts are done.
                long flush_time = System.currentTimeMillis();

                for (NewsListBean.RecordsListBean item:sliderList)
                {
                    item.setDbTime(flush_time);
                    item.setDbType(CacheNewsDao.DB_TYPE_BANNER);
                    CacheNewsDao.getInstance(requireContext()).insert(item);
                }

                // Comment pieces are cached as DB_TYPE_VIDEO; initView reads them back into one
                // video row through addVideoList.
                if (newsListBean.getSeePieceList() != null) {
                    for (NewsListBean.RecordsListBean item:newsListBean.getSeePieceList())
                    {
                        item.setDbTime(flush_time);
                        item.setDbType(CacheNewsDao.DB_TYPE_VIDEO);
                        CacheNewsDao.getInstance(requireContext()).insert(item);
                    }
                }
                for (NewsListBean.RecordsListBean item:mNewsList)
                {
                    // A row is left out of the cache only when its type is "2" and its showType is
                    // "1"; type "2" with showType "0" is still cached.
                    if (!"2".equals(item.getType()) || !"1".equals(item.getShowType())) {
                        item.setDbTime(flush_time);
                        item.setDbType(CacheNewsDao.DB_TYPE_NEWS);
                        CacheNewsDao.getInstance(requireContext()).insert(item);
                    }
                }

                CacheNewsDao.getInstance(requireContext()).deleteAllByDbTime(flush_time);
            }else {
                showOtherView();
            }
        }


        // The adapter update, skeleton removal and empty-state choice run 300 ms later. page is
        // read when the step runs, and oldPosition as captured here.
        mRvNews.postDelayed(() -> {
            if (mLlSkeContent != null && mLlSkeContent.getVisibility() == View.VISIBLE) {
                // First data after the skeleton: the whole range after the header is refreshed,
                // then the placeholders are removed.
                wrapperAdapter.notifyItemRangeChanged(wrapperAdapter.getHeadersCount(), getNewsListItemCount());
                hideSkeleton();
            } else {
                if (page == 1) {
                    wrapperAdapter.notifyItemRangeChanged(wrapperAdapter.getHeadersCount(), mNewsList.size());
                } else {
                    int count = mNewsList.size() - oldPosition;
                    wrapperAdapter.notifyItemRangeInserted(oldPosition + wrapperAdapter.getHeadersCount(), count);
                }
            }

            // The empty view shows only when there are neither rows nor banner items; a page with
            // just sliders still counts as content.
            if (mNewsList.isEmpty() && sliderList.isEmpty()) {
                mStateView.showEmpty();
            } else {
                mStateView.showContent();
            }
        }, 300);
    }

    /**
     * Row count plus header rows; used as the range length when the skeleton is replaced.
     */
    private int getNewsListItemCount() {
        return mNewsList.size() + wrapperAdapter.getHeadersCount();
    }


    @Override
    public int provideContentViewId() {
        return R.layout.fragment_news_list;
    }

    @Override
    public void initData() {

    }

    /**
     * Anchors the state, empty and retry views to the content frame.
     */
    @Override
    public View getStateViewRoot() {
        return rootView.findViewById(R.id.fl_content);
    }

    /**
     * Binds the views inside the list header. Example for the banner height: a 1080 px wide screen
     * gives 1080 * 9 / 16 = 607 px with integer division.
     */
    private void initHeaderView(View headerView) {
        mLlTopic = headerView.findViewById(R.id.ll_topic);
        mRvTopic = headerView.findViewById(R.id.rv_topic);

        mRvChildChannel = headerView.findViewById(R.id.rv_child_channel);

        newsHeaderTopNotice = headerView.findViewById(R.id.nv_top);
        newsHeaderLlTopNotice = headerView.findViewById(R.id.ll_top);

        newsHeaderGzz = headerView.findViewById(R.id.news_header_gzz);
        newsHeaderBannerRootCv = headerView.findViewById(R.id.cv_banner);
        newsHeaderBanner = headerView.findViewById(R.id.news_header_banner);

        int[] screen = ScreenUtils.getScreenWidthAndHeight(requireContext());
        ViewGroup.LayoutParams layoutParams = newsHeaderBanner.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = screen[0] * 9 / 16;
        newsHeaderBanner.setLayoutParams(layoutParams);

        // A marquee tap opens the news detail for the tapped entry's notice id.
        newsHeaderTopNotice.setOnItemClickListener((view, position) -> RouterUtils.openNewsDetailActivity(requireActivity(), view.getNoticeId()));


        newsHeaderTopNotice.setScrollRate(60);


        // Both ad slots contain a child with the same id, so each XBanner is looked up inside its
        // own root view.
        topAdHeaderBannerRoot1 = headerView.findViewById(R.id.top_ad_banner1);
        topAdHeaderBannerRoot2 = headerView.findViewById(R.id.top_ad_banner2);
        topAdHeaderBanner1=  topAdHeaderBannerRoot1.findViewById(R.id.xbanner);
        topAdHeaderBanner2 = topAdHeaderBannerRoot2.findViewById(R.id.xbanner);


    }

    /**
     * 首页频道
     *
     * @param recyclerView
     * @param data
     * @return
     */
    private BaseRecycleAdapter<Channel, ChildChannelItemHolder> initChildChannelList(RecyclerView recyclerView, List<Channel> data) {
        // Horizontal strip. The decoration gives only the first item a 15 dp left inset, and the
        // others get none.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int childAdapterPosition = parent.getChildAdapterPosition(view);
                if (childAdapterPosition == 0) {
                    outRect.left = ScreenUtils.dp2px(requireContext(), 15);
                } else {
                    outRect.left = 0;
                }
            }
        });
        recyclerView.setLayoutManager(linearLayoutManager);
        BaseRecycleAdapter<Channel, ChildChannelItemHolder> adapter = new
                BaseRecycleAdapter<Channel, ChildChannelItemHolder>(getContext(), R.layout.item_news_list_child_channel, data) {
                    @Override
                    public void onBindViewHolder(@NonNull ChildChannelItemHolder holder, int position) {
                        super.onBindViewHolder(holder, position);
                        Channel channel = getItem(holder.getLayoutPosition());
                        holder.tvName.setText(channel.channelName);
                    }

                    @Override
                    public ChildChannelItemHolder onCreateVH(ViewGroup parent, int viewType, View itemView) {
                        return new ChildChannelItemHolder(itemView);
                    }
                };
        // A tap opens the channel screen with the child's name, id and parent id.
        adapter.setOnItemClick((holder, position, channel) -> RouterUtils.openChannelActivity(getContext(), channel.channelName, channel.channelId, channel.parentId));
        recyclerView.setAdapter(adapter);
        return adapter;
    }

    /**
     * 首页频道 ViewHolder
     */
    public static class ChildChannelItemHolder extends RecyclerView.ViewHolder {

        public TextView tvName;

        public ChildChannelItemHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_child_channel_name);
        }
    }


    /**
     * Fills the two top ad slots, each from its own list; an empty or null list leaves that slot
     * untouched.
     */
    private void initHeadBanner(NewsListBannerAd newsListBannerAd) {
        //displayBannerAd
        loadBanner(topAdHeaderBannerRoot1, newsListBannerAd.getAppLandScreen01());
        loadBanner(topAdHeaderBannerRoot2, newsListBannerAd.getAppLandScreen02());
    }

    /**
     * Autoplay is turned on only for more than one ad. The first ad image is loaded only to learn
     * its aspect ratio. The slot is bound and made visible only after that image is ready, so a
     * failed first image keeps the slot as it was.
     */
    private void loadBanner(View rootView, List<AppAdBean> adList) {
        if (adList==null||adList.isEmpty())
        {
            return;
        }
        XBanner mXBanner = rootView.findViewById(R.id.xbanner);
        mXBanner.setAutoPlayAble(adList.size() > 1);

        GlideUtils.load(mXBanner, adList.get(0).getImage_url(), R.mipmap.ic_default, new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                int width = resource.getIntrinsicWidth();//图片的宽
                int height = resource.getIntrinsicHeight();//图片的高
                int screenWidth = ScreenUtils.getWidth(requireContext());
                // Scales the banner to the screen width, keeping the first image's ratio. Example:
                // a 750x300 image on a 1080 px screen gives 300 * 1080 / 750 = 432 px. The
                // multiplication comes first to avoid integer truncation.
                mXBanner.getLayoutParams().height = height * screenWidth / width;
                bindBannerImage(mXBanner, adList);
                //移除占位
                View ivPlaceHolder = rootView.findViewById(R.id.iv_placeholder);
                if (ivPlaceHolder != null)
                    ivPlaceHolder.setVisibility(View.GONE);

                rootView.setVisibility(View.VISIBLE);


            }
        });
    }

    /**
     * Sets the page image loader and the click route, then the data. A tap opens the ad's link
     * with its name, text, image and id.
     */
    private void bindBannerImage(XBanner mXBanner, List<AppAdBean> bannerList) {
        mXBanner.loadImage((XBanner.XBannerAdapter) (banner, model, view, position) -> {
            AppAdBean data = (AppAdBean) model;
            ImageView imageView = (ImageView) view;
            GlideUtils.load(data.getImage_url(), imageView);
        });
        mXBanner.setOnItemClickListener((banner, model, view, position) -> {
            AppAdBean data = (AppAdBean) model;
            RouterUtils.openChannelOrTag(
                    requireContext(),
                    data.getImage_link(),
                    data.getAdName(),
                    data.getAdvText(),
                    data.getImage_url(),
                    data.getAdvId());
        });
        mXBanner.setBannerData(bannerList);
    }


    /**
     * 添加视频
     */
    private void addVideoList(List<NewsListBean.RecordsListBean> data) {
        // Wraps the whole list into one synthetic row of type -15, the same type showTopModelView
        // uses for the comment-piece module. A null or empty list adds nothing.
        if (data != null && !data.isEmpty()) {
            NewsListBean.RecordsListBean info = new NewsListBean.RecordsListBean();
            info.setVideoLists(data);
            info.setType(String.valueOf(-15));
            mNewsList.add(info);
        }
    }

    /**
     * Same pattern for the weekly hot news row, with type -16.
     */
    private void addHotNewsList(List<NewsListBean.RecordsListBean> hotNewsWeekList) {
        if (hotNewsWeekList != null && !hotNewsWeekList.isEmpty()) {
            NewsListBean.RecordsListBean info = new NewsListBean.RecordsListBean();
            info.setHotNewsWeekLists(hotNewsWeekList);
            info.setType(String.valueOf(-16));
            mNewsList.add(info);
        }
    }


    /**
     * Redraws the parts of the header that come from sliderList and usersInfoList. The authors row
     * is cleared and rebuilt on each call, so repeated calls do not duplicate avatars.
     */
    private void rushUi() {
        if (mChannelCode.equals("77") || mChannelCode.equals("114") || mChannelCode.equals("115") || mChannelCode.equals("116") || mChannelCode.equals("118")) {
            mTabChannelVideo.setVisibility(View.VISIBLE);
        } else {
            mTabChannelVideo.setVisibility(View.GONE);
        }


        showBanner();

        if (!usersInfoList.isEmpty()) {
            newsHeaderGzz.setVisibility(View.VISIBLE);
            newsHeaderGzz.removeAllViews();
            for (int i = 0; i < usersInfoList.size(); i++) {
                final NewsListBean.UsersInfoListBean infoListBean = usersInfoList.get(i);
                View rootView = View.inflate(getActivity(), R.layout.item_gzz_users, null);
                ImageView ivHead = rootView.findViewById(R.id.iv_pic);
                TextView ivName = rootView.findViewById(R.id.iv_name);
                ivName.setText(infoListBean.getPenName());
                // Each avatar URL is requested through the Aliyun OSS resize helper at the 320
                // width constant.
                String userImg = CommUtils.getAliyunOssResizeImage(infoListBean.getUserImg(), Constant.ALI_PIC_W_320);
                GlideUtils.load(this, userImg, ivHead, R.mipmap.ic_default_pic);
                newsHeaderGzz.addView(rootView);
                // A tap opens the author's list screen with the user id and pen name as extras.
                rootView.setOnClickListener(view -> {
                    Intent intent = new Intent(getActivity(), UserGzzListActivity.class);
                    intent.putExtra("gzzId", infoListBean.getUserId());
                    intent.putExtra("gzzTitle", infoListBean.getPenName());
                    startActivity(intent);
                });
            }
        } else {
            newsHeaderGzz.setVisibility(View.GONE);
        }
    }

    /**
     * Also called on every visible change. It stops the cycle before reconfiguring, then restarts
     * it with a 3000 ms delay and an 8 dp corner radius. An empty slider list hides the card and
     * leaves the cycle stopped.
     */
    private void showBanner() {
        if (sliderList != null && !sliderList.isEmpty()) {
            newsHeaderBannerRootCv.setVisibility(View.VISIBLE);
            newsHeaderBanner.stopImageCycle();
            newsHeaderBanner.setAutoCycle(true);
            newsHeaderBanner.setCycleDelayed(3000);
            newsHeaderBanner.setImageRoundRadius(ScreenUtils.dp2px(requireContext(), 8));
            // Image URLs are read from sliderList by position at bind time, through the OSS resize
            // helper at the 480 width constant.
            newsHeaderBanner.loadData(mChannelType, sliderList,
                    (imageView, position) -> GlideUtils.load(requireContext(), CommUtils.getAliyunOssResizeImage(sliderList.get(position).getContentImg(), Constant.ALI_PIC_W_480), imageView, R.mipmap.ic_default));
            newsHeaderBanner.startImageCycle();
            newsHeaderBanner.setOnPageClickListener(new ImageCycleView.OnPageClickListener() {
                @Override
                public void onClick(View imageView, int pos) {
                    // A banner tap opens the detail screen by the slider item's news code.
                    RouterUtils.openNewsDetailActivity(getActivity(), sliderList.get(pos).getNewsCode());
                }
            });
        } else {
            newsHeaderBannerRootCv.setVisibility(View.GONE);
            newsHeaderBanner.stopImageCycle();
        }
    }

    /**
     * Runs only with a config and only while page is 1. Each "...Position" key whose flag is on
     * yields one module row. A numeric value n gives position n - 1 (for example "4" gives 3, and
     * "0" gives -1, which is skipped). A non-numeric value falls back to the literal default in
     * its block.
     */
    private void showTopModelView() {
        if (cfgValues != null && !cfgValues.isEmpty()) {
            if (page == 1) {
                mModelList.clear();
                //添加数据
                for (InviteGiftBean.CfgValue cfgValue : cfgValues) {
                    String value = cfgValue.getValue();
                    if ("columnistPosition".equals(cfgValue.getKey()) && showColumnist) {
                        int position = 2;
                        if (TextUtils.isDigitsOnly(value)) {
                            position = Integer.parseInt(value) - 1;
                        }
                        // A module is added only if its source list has data; otherwise its flag
                        // stays on for a later call.
                        if (!columnistList.isEmpty() && position >= 0) {
                            NewsListBean.RecordsListBean modelBean = new NewsListBean.RecordsListBean();
                            modelBean.setAuthorLists(columnistList);
                            modelBean.setModelPosition(position);
                            modelBean.setType(String.valueOf(-12));
                            mModelList.add(modelBean);
                            showColumnist = false;
                        }
                    }

                    if ("alertsPosition".equals(cfgValue.getKey()) && showAlerts) {
                        int position = 5;
                        if (TextUtils.isDigitsOnly(value)) {
                            position = Integer.parseInt(value) - 1;
                        }
                        if (!alertsList.isEmpty() && position >= 0) {
                            NewsListBean.RecordsListBean modelBean = new NewsListBean.RecordsListBean();
                            modelBean.setAlertsLists(alertsList);
                            modelBean.setModelPosition(position);
                            modelBean.setType(String.valueOf(-11));
                            mModelList.add(modelBean);
                            showAlerts = false;
                        }
                    }

                    if ("recommendChannelPosition".equals(cfgValue.getKey()) && showRecommendChannel) {
                        int position = 8;
                        if (TextUtils.isDigitsOnly(value)) {
                            position = Integer.parseInt(value) - 1;
                        }
                        if (!appAdList.isEmpty() && position >= 0) {
                            NewsListBean.RecordsListBean modelBean = new NewsListBean.RecordsListBean();
                            modelBean.setChannelAdLists(appAdList);
                            modelBean.setModelPosition(position);
                            modelBean.setType(String.valueOf(-13));
                            mModelList.add(modelBean);
                            showRecommendChannel = false;
                        }
                    }
                    if ("hotNewsPosition".equals(cfgValue.getKey()) && showHotNews) {
                        int position = 5;
                        if (TextUtils.isDigitsOnly(value)) {
                            position = Integer.parseInt(value) - 1;
                        }
                        if (!hotNewsList.isEmpty() && position >= 0) {
                            NewsListBean.RecordsListBean modelBean = new NewsListBean.RecordsListBean();
                            modelBean.setHotNewsWeekLists(hotNewsList);
                            modelBean.setModelPosition(position);
                            modelBean.setType(String.valueOf(-16));
                            mModelList.add(modelBean);
                            showHotNews = false;
                        }
                    }
                    if ("tvPosition".equals(cfgValue.getKey()) && showTv) {
                        int position = 3;
                        if (TextUtils.isDigitsOnly(value)) {
                            position = Integer.parseInt(value) - 1;
                        }
                        if (!tvList.isEmpty() && position >= 0) {
                            NewsListBean.RecordsListBean modelBean = new NewsListBean.RecordsListBean();
                            modelBean.setVideoLists(tvList);
                            modelBean.setModelPosition(position);
                            modelBean.setType(String.valueOf(-15));
                            mModelList.add(modelBean);
                            showTv = false;
                        }
                    }

                }


                // Sorting by modelPosition orders the modules among themselves. The whole block is
                // then inserted at index 0 of mNewsList.
                if (!mModelList.isEmpty()) {
                    Collections.sort(mModelList, new Comparator<NewsListBean.RecordsListBean>() {
                        @Override
                        public int compare(NewsListBean.RecordsListBean o1, NewsListBean.RecordsListBean o2) {
                            return Integer.compare(o1.getModelPosition(), o2.getModelPosition());
                        }
                    });
                    mNewsList.addAll(0, mModelList);
                }

                // Timeline rows are placed after the modules so their offsets can include
                // mModelList's size.
                showOtherView();
            }
        }
    }

    /**
     * Each remaining timeline topic goes to index headers + modules + appPosition - 1. Example: 1
     * header, 3 modules and appPosition 5 give 8. Topics whose index is past the end of mNewsList
     * stay queued for a later page, and each insertion shifts the rows after it.
     */
    private void showOtherView() {
        if (!timelineTopicList.isEmpty()) {
            Iterator<TopicTimelineBean> iterator = timelineTopicList.iterator();
            while (iterator.hasNext()) {
                TopicTimelineBean topicTimelineBean = iterator.next();
                int position = wrapperAdapter.getHeadersCount() + mModelList.size() + topicTimelineBean.getAppPosition() - 1;
                if (position <= mNewsList.size()) {
                    final NewsListBean.RecordsListBean model = new NewsListBean.RecordsListBean();
                    model.setTimelineTopic(topicTimelineBean);
                    model.setType(String.valueOf(-14));
                    mNewsList.add(position, model);
                    iterator.remove();
                }
            }
        }


    }

    @Override
    public void getPreloadAdSuccess(List list) {
        HomeViewActions.showRecommendations(this, list);
    }

    @Override
    public void getTvNewsListFail(String message) {
        NewsListViewUpdates.showNewsListMessage(this, message);
    }

    @Override
    public void getTvNewsListSuccess(NewsListBean newsListBean) {

        NewsListViewUpdates.showNewsListTop(this, newsListBean);
    }

    @Override
    public void getAppAdSuccess(AppAdBean appAdBeans) {
        HomeViewActions.showAppAd(this, appAdBeans);
    }

    /**
     * Channel ad results are received but not used.
     */
    @Override
    public void getAppChannelAdSuccess(List<AppAdBean> appAdBeans) {


    }

    @Override
    public void getAppChannelSuccess(AppChannel appChannel) {
        HomeViewActions.showChannel(this, appChannel);
    }

    @Override
    public void onTagNewsListSuccess(List newsListBean) {
        NewsListViewUpdates.showNewsListExtras(this, newsListBean);
    }

    @Override
    public void onHotDataSuccess(List hotTopicList) {
        HomeViewActions.showTopics(this, hotTopicList);
    }

    @Override
    public void onCommandListSuccess(MineIntegralListBean mineIntegralListBean) {
        InviteGiftViewUpdates.showIntegralList(this, mineIntegralListBean);
    }

    @Override
    public void onVersonSuccess(AppVerson appVerson) {
        HomeViewActions.showAppVersion(this, appVerson);
    }

    @Override
    public void onVersionFail() {
        HomeViewActions.showEmptyState(this);
    }

    @Override
    public void showVerifyCodeAppUpgradeDialog() {
        BaseViewBinder.bindBaseView(this);
    }

    @Override
    public void onGetTimelineNewsPageListSuccess(TopicTimelineRes topicTimelineRes) {
        NewsListViewUpdates.showTopicTimeline(this, topicTimelineRes);
    }

    @Override
    public void onGetAuthorListSuccess(AuthorListBean authorListBean) {
        NewsListViewUpdates.showAuthorList(this, authorListBean);
    }

    @Override
    public void onGetAuthorListFail(ResultResponse jsonObject) {
        NewsListViewUpdates.showNewsListResult(this, jsonObject);
    }


    @Override
    public void onGetAuthorNewsListSuccess(ChannelNewsListBean channelNewsListBean) {
        NewsListViewUpdates.showChannelNewsListMore(this, channelNewsListBean);
    }

    /**
     * Handles only the module config key. Its value is a JSON array of key and value entries. All
     * five flags are cleared first, so a key missing from the config turns its module off. A flag
     * is on only for the exact value "1".
     */
    @Override
    public void onInviteGiftSuccess(InviteGiftBean joConfigGetBean) {
        if (joConfigGetBean != null) {
            if ("app_index_model_config_v2".equals(joConfigGetBean.getCfgKey())) {
                try {
                    String cfgValue = joConfigGetBean.getCfgValue();
                    Type type = new TypeToken<List<InviteGiftBean.CfgValue>>() {
                    }.getType();
                    cfgValues = new Gson().fromJson(cfgValue, type);
                } catch (Exception e) {
                    LogUtils.e(e.getMessage());
                }
                if (cfgValues != null && !cfgValues.isEmpty()) {
                    showColumnist = false;
                    showAlerts = false;
                    showRecommendChannel = false;
                    showTv = false;
                    showHotNews = false;
                    for (InviteGiftBean.CfgValue cfgValue : cfgValues) {
                        String value = cfgValue.getValue();
                        if ("showColumnist".equals(cfgValue.getKey())) {
                            showColumnist = "1".equals(value);
                        }
                        if ("showAlerts".equals(cfgValue.getKey())) {
                            showAlerts = "1".equals(value);
                        }
                        if ("showRecommendChannel".equals(cfgValue.getKey())) {
                            showRecommendChannel = "1".equals(value);
                        }
                        if ("showHotNews".equals(cfgValue.getKey())) {
                            showHotNews = "1".equals(value);
                        }
                        if ("showTv".equals(cfgValue.getKey())) {
                            showTv = "1".equals(value);
                        }
                    }
                    // Module rows are inserted only if page is still 1 when this reply arrives.
                    showTopModelView();
                }

            }
        }

    }

    @Override
    public void onGetSpecialListSuccess(NewsListBean newsListBean) {
        NewsListViewUpdates.showNewsListCached(this, newsListBean);
    }

    @Override
    public void onGetHotTopic(HotTopicBean data) {
        NewsListViewUpdates.showHotTopic(this, data);
    }

    @Override
    public void onGetHotTopicIssue(List list) {
        NewsListViewUpdates.showNewsListItems(this, list);
    }

    /**
     * Looks only at the first record. Ids of messages already opened are kept in SPUtils under
     * HOME_MSG_ID as a JSON array, with "[]" as the default. A known id shows nothing, and an
     * unopened message is shown again on each load until tapped.
     */
    @Override
    public void onHomeMsgSuccess(HomeMessage homeMessage) {
        if (homeMessage.getRecords() != null && !homeMessage.getRecords().isEmpty()) {
            final HomeMessage.RecordsBean bean = homeMessage.getRecords().get(0);
            String homeMsgIdJson = SPUtils.getInstance().getString("HOME_MSG_ID", "[]");
            Gson gson = new Gson();
            Type type = new TypeToken<List<String>>() {
            }.getType();
            List<String> msgIdList = gson.fromJson(homeMsgIdJson, type);
            if (msgIdList != null && msgIdList.contains(bean.getMsgId())) {
                return;
            }
            if (msgIdList == null) {
                msgIdList = new ArrayList<>();
            }
            final List<String> finalMsgIdList = msgIdList;
            mLlHomeMsg.setVisibility(View.VISIBLE);
            mTvHomeMsgTitle.setText(bean.getMsgTitle());
            mLlHomeMsg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap hides the strip, opens the message link, then adds the id to the seen
                    // list and saves it, so the message is not shown again.
                    mLlHomeMsg.setVisibility(View.GONE);
                    RouterUtils.openChannelOrTag(getActivity(), bean.getMainDetailsUrl(), bean.getMsgTitle());
                    if (!finalMsgIdList.contains(bean.getMsgId())) {
                        finalMsgIdList.add(bean.getMsgId());
                    }
                    SPUtils.getInstance().put("HOME_MSG_ID", gson.toJson(finalMsgIdList));
                }
            });
        }
    }


    /**
     * Posts the completion event at most once per tap-started refresh; the flag set in
     * onRefreshEvent is cleared here.
     */
    private void postRefreshCompletedEvent() {
        if (isClickTabRefreshing) {
            EventBus.getDefault().post(new TabRefreshCompletedEvent());
            isClickTabRefreshing = false;
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        // Events are received only between onStart and onStop. A sticky event still held by
        // EventBus is delivered again on each registration.
        registerEventBus(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        unregisterEventBus(this);
    }

    /**
     * Only the fragment whose channel code matches reacts. A running refresh or missing network
     * ends it early, and offline the tip stays shown. For the home tab, the bottom icon becomes a
     * loading image spinning about its centre every 800 ms without end. The animation object is
     * created once and reused.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(TabRefreshEvent event) {
        if (event.getChannelCode().equals(this.mChannelCode)) {
            if (smartRefreshLayout.getState() == RefreshState.Refreshing) {
                return;
            }
            if (!NetWorkUtils.isNetworkAvailable(mActivity)) {
                mTipView.showAways();
                return;
            }
            mTipView.hide();
            isClickTabRefreshing = true;
            if (event.isHomeTab()) {
                BottomBarItem bottomBarItem = event.getBottomBarItem();
                bottomBarItem.setSelectedIcon(R.mipmap.tab_loading);
                bottomBarItem.refreshTab(true);
                if (mRotateAnimation == null) {
                    mRotateAnimation = new RotateAnimation(
                            0, 360,
                            RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                            RotateAnimation.RELATIVE_TO_SELF, 0.5f);
                    mRotateAnimation.setDuration(800);
                    mRotateAnimation.setRepeatCount(RotateAnimation.INFINITE);
                }
                View imageView = bottomBarItem.getImageView();
                imageView.setAnimation(mRotateAnimation);
                imageView.startAnimation(mRotateAnimation);

            }
            // Recorded so that getNewsListSuccess knows to post the completion event.
            isHomeTabRefresh = event.isHomeTab();
            autoRefresh();
        }
    }

    /**
     * Every fragment instance refreshes on this event, whatever its channel; autoRefresh skips it
     * if a request is already running.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onChnenelCloseEvent(ChennelColseEvent event) {
        autoRefresh();
    }

    /**
     * Rebinds every row of the matching channel so state changed on the detail screen, such as
     * read titles, is redrawn.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onDetailCloseEvent(DetailCloseEvent event) {
        if (!event.getChannelCode().equals(this.mChannelCode)) {
            return;
        }
        wrapperAdapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The marquee scrolls only while the fragment is resumed.
        if (newsHeaderTopNotice != null)
            newsHeaderTopNotice.resume();

    }

    @Override
    public void onPause() {
        super.onPause();
        if (newsHeaderTopNotice != null)
            newsHeaderTopNotice.pause();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.homePresenter != null) {
            this.homePresenter.detachView();
            this.homePresenter = null;
        }
        if (this.inviteGiftPresenter != null) {
            this.inviteGiftPresenter.detachView();
            this.inviteGiftPresenter = null;
        }
        // Listeners are removed so no refresh or load-more can reach this fragment after it is
        // destroyed.
        if (smartRefreshLayout != null) {
            smartRefreshLayout.setOnRefreshListener(null);
            smartRefreshLayout.setOnLoadMoreListener(null);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Becoming visible restarts the banner cycle. Becoming hidden resets the shared player and
     * posts ITEM_PLAY_VIDEO_HIDE so list items stop their video.
     */
    @Override
    public void onFragmentVisibleChange(boolean isVisibleToUser) {
        super.onFragmentVisibleChange(isVisibleToUser);
        if (isVisibleToUser) {
            showBanner();
        } else {
            //停止视频播放
            AliyunVodPlayerHelper.create(getActivity()).onReset();
            EventBus.getDefault().post(UpdateViewEventMessage.create(UpdateViewEventMessage.CODE.ITEM_PLAY_VIDEO_HIDE));
        }
    }

    /**
     * One-shot helper. It calls the refresh layout's autoRefresh directly when the user scrolls up
     * with position 0 visible, bypassing the state check in the fragment's own autoRefresh. It
     * also removes itself once scrolling goes idle.
     */
    public class MyOnScrollListener extends RecyclerView.OnScrollListener {

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
            super.onScrollStateChanged(rv, newState);
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                mRvNews.removeOnScrollListener(this);
            }
        }

        @Override
        public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
            super.onScrolled(rv, dx, dy);
            // Reads the fragment's shared layout manager, which is the one attached to mRvNews.
            int firstPosition = linearLayoutManager.findFirstVisibleItemPosition();
            if (firstPosition == 0 && dy < 0) {
                KLog.i("findFirstVisibleItemPosition :" + firstPosition);
                smartRefreshLayout.autoRefresh();
                rv.removeOnScrollListener(this);
            }
        }
    }

    MyOnScrollListener myOnScrollListener = null;
}

/*
 * Shows one video channel as a pull-to-refresh list that loads pages through NewsListPresenter and
 * plays videos inline. initView reads the channel arguments, wires refresh and load-more, and
 * picks one of two adapters by the channelType argument; both adapters share mNewsList. loadData
 * bumps the page counter jindex and requests that page. getNewsListSuccess replaces or extends
 * mNewsList depending on whether it was page 1, while onFail steps the counter back. Playback
 * stops when the playing row scrolls away, when this page is hidden, or when an
 * ITEM_PLAY_VIDEO_HIDE event arrives.
 */
package com.quarenex.orangenews.ui.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.player.alivcplayerexpand.constants.GlobalPlayerConfig;
import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.quarenex.orangenews.R;
import com.quarenex.orangenews.api.bean.ResultResponse;
import com.quarenex.orangenews.api.vo.ParamsMap;
import com.quarenex.orangenews.base.BaseFragment;
import com.quarenex.orangenews.bean.AuthorListBean;
import com.quarenex.orangenews.bean.ChannelNewsListBean;
import com.quarenex.orangenews.bean.FastNewsListBean;
import com.quarenex.orangenews.bean.HomeMessage;
import com.quarenex.orangenews.bean.HotTopicBean;
import com.quarenex.orangenews.bean.NewsListBannerAd;
import com.quarenex.orangenews.bean.NewsListBean;
import com.quarenex.orangenews.bean.TopicTimelineRes;
import com.quarenex.orangenews.listener.eventBus.UpdateViewEventMessage;
import com.quarenex.orangenews.mvp.contract.NewsListContract;
import com.quarenex.orangenews.mvp.presenter.NewsListPresenter;
import com.quarenex.orangenews.ui.adapter.NewsContentAdapter;
import com.quarenex.orangenews.ui.adapter.NewsVideoListAdapter;
import com.quarenex.orangenews.ui.widget.ItemVideoPlayer;
import com.quarenex.orangenews.utils.NetWorkUtils;
import com.quarenex.orangenews.utils.RouterUtils;
import com.quarenex.orangenews.vod.AliyunVodPlayerHelper;
import com.github.nukc.stateview.StateView;
import com.light.uikit.TipView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.BaseViewBinder;
import unnamed.NewsListViewUpdates;

public class VideoListFragment extends BaseFragment<NewsListPresenter> implements NewsListContract.View {
    TipView mTipView;
    RecyclerView mRvNews;
    FrameLayout mFlContent;
    SmartRefreshLayout smartRefreshLayout;

    private String mChannelCode;
    private String mChannelType;
    private List<NewsListBean.RecordsListBean> mNewsList = new ArrayList<>();
    protected NewsVideoListAdapter mNewsAdapter;
    private NewsContentAdapter mVideoAdapter;
    private LinearLayoutManager layoutManager;
    private static final String TAG = "VideoListFragment";
    private String mType;
    private boolean isRefreshing = false;
    private boolean isLoadingMore = false;
    /**
     * Page number of the last request sent. 0 means nothing has been requested yet, so the next
     * loadData asks for page 1.
     */
    private int jindex = 0;

    @Override
    public void initView(View view) {
        mTipView = view.findViewById(R.id.tip_view);
        mRvNews = view.findViewById(R.id.rv_news);
        mFlContent = view.findViewById(R.id.fl_content);
        smartRefreshLayout = view.findViewById(R.id.refresh_layout);
        mChannelCode = getArguments().getString("channelCodeVideo");
        mChannelType = getArguments().getString("channelTypeVideo");
        // VideoFragment sets only the two video keys, so for its pages mType is null and the
        // NewsVideoListAdapter branch below is taken. A value of "HOME" selects NewsContentAdapter
        // instead.
        mType = getArguments().getString("channelType");
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // Without a network the tip is shown and the spinner stops at once, leaving the list
            // and the page counter untouched.
            if (!NetWorkUtils.isNetworkAvailable(mActivity)) {
                mTipView.show();
                smartRefreshLayout.finishRefresh();
            } else {
                isRefreshing = true;
                // Resetting to 0 makes loadData request page 1, and getNewsListSuccess then clears
                // the old rows before adding the new ones.
                jindex = 0;
                loadData();
                // The spinner is closed right after the request is sent, not when the response
                // arrives; getNewsListSuccess and onFail close it again.
                smartRefreshLayout.finishRefresh();
                // Any inline video still playing is reset, since its row is about to be replaced.
                AliyunVodPlayerHelper.create(requireContext()).onReset();
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            isLoadingMore = true;
            // Load-more continues from the current jindex, so after page 1 this requests page 2
            // and the result is appended.
            loadData();
            smartRefreshLayout.finishLoadMore();
        });

        layoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRvNews.setLayoutManager(layoutManager);
        layoutManager.setAutoMeasureEnabled(true);
        mRvNews.setLayoutManager(layoutManager);
        mRvNews.setHasFixedSize(true);
        mRvNews.setNestedScrollingEnabled(false);
        // Only one of the two adapters is created and the other field stays null, which is why
        // later code branches on mType or checks for null before using an adapter.
        if ("HOME".equals(mType)) {
            mVideoAdapter = new NewsContentAdapter(getActivity(), "77", mChannelType, mNewsList);
            mRvNews.setAdapter(mVideoAdapter);
        } else {
            mNewsAdapter = new NewsVideoListAdapter(getContext(), R.layout.item_news_video_nav, mNewsList);
            mRvNews.setAdapter(mNewsAdapter);
        }
        mRvNews.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // This check runs only when the scroll state changes, not on every scrolled
                // offset.
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                int playIndex = -1;
                if ("HOME".equals(mType)) {
                    playIndex = mVideoAdapter.getPlayIndex();
                } else {
                    playIndex = mNewsAdapter.getPlayIndex();
                }
                // Stop playback once the playing item has scrolled out of view
                if ((firstVisibleItemPosition <= playIndex && lastVisibleItemPosition >= playIndex)
                        || playIndex == -1
                        || !AliyunVodPlayerHelper.create(getActivity()).isPlay()) {
                    return;
                }
                // Example: with rows 3 to 7 visible and row 2 playing, the guard above lets this
                // run, so row 2 gets the hide payload and the shared player is reset. With row 5
                // playing, nothing happens.
                if ("HOME".equals(mType)) {
                    mVideoAdapter.notifyItemChanged(playIndex, "item_play_video_hide");
                } else {
                    mNewsAdapter.notifyItemChanged(playIndex, "item_play_video_hide");
                }
                AliyunVodPlayerHelper.create(getActivity()).onReset();
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    @Override
    public void initData() {
        // Subscribes for onUpdateVideoPlayer, and the subscription stays in place until onDestroy
        // unregisters it.
        registerEventBus(this);
    }

    @Override

    public void onDestroy() {
        super.onDestroy();
        unregisterEventBus(this);
    }

    @Override
    public void loadData() {
        // The presenter is created on the first load only, while attachView is repeated on every
        // call.
        if (mPresenter == null) mPresenter = new NewsListPresenter(getActivity());
        mPresenter.attachView(this);
        // Incremented before the request. onFail steps it back, and retry and refresh reset it
        // to 0.
        jindex = jindex + 1;

        // The full-page loading state shows only when there are no rows to keep on screen, so a
        // load-more over existing rows shows no loading view.
        if (mNewsList.isEmpty()) {
            mStateView.showLoading();
        }

        ParamsMap pm = new ParamsMap();
        pm.add("channelId", mChannelCode);
        pm.setHandlerName("contentPageListHandler");
        pm.setPage(jindex);
        // Each page request carries the channel code as channelId, the page number and the channel
        // type.
        pm.add("channelType", mChannelType).end();
        mPresenter.getNewsList(pm);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Applies a loaded page of videos to the list.
     *
     * @param newsListBean
     */
    @Override
    public void getNewsListSuccess(NewsListBean newsListBean) {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        // Each page response overwrites the region and temporary credentials in the player's
        // global config, and the trial time as well, so the latest response sets them for every
        // player.
        GlobalPlayerConfig.mRegion = newsListBean.getRegionId();
        GlobalPlayerConfig.mStsAccessKeyId = newsListBean.getAccessKeyId();
        GlobalPlayerConfig.mStsSecurityToken = newsListBean.getSecurityToken();
        GlobalPlayerConfig.mStsAccessKeySecret = newsListBean.getAccessKeySecret();
        AliyunVodPlayerView.TRAILER = newsListBean.getTrialTime();
        // jindex 1 means a first load, a refresh or a retry, so the earlier rows are dropped;
        // higher pages are appended.
        if (jindex == 1) {
            mNewsList.clear();
        }
        // A null records list adds nothing, but the adapters and the state view are still updated.
        if (newsListBean.getRecordsList() != null) {
            mNewsList.addAll(newsListBean.getRecordsList());
        }

        if (mNewsAdapter != null) {
            mNewsAdapter.notifyDataSetChanged();
        }
        if (mVideoAdapter != null) {
            mVideoAdapter.notifyDataSetChanged();
        }
        // An empty list after the update shows the empty state, which keeps a first page with no
        // records apart from a failed load.
        if (mNewsList.isEmpty()) {
            mStateView.showEmpty();
        } else {
            mStateView.showContent();
        }
    }


    @Override
    public int provideContentViewId() {
        return R.layout.fragment_video_list;
    }

    @Override
    public void onFail(String e) {
        mStateView.showRetry();
        // Steps the page counter back so the next load-more asks for the same page again; for
        // example, a failed page 3 leaves jindex at 2. The guard keeps it from going below 0.
        if (jindex > 0) {
            jindex = jindex - 1;
        }
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    /**
     * for StateView
     *
     * @return the view that hosts the {@link StateView}
     */
    @Override
    public View getStateViewRoot() {
        // The state view is placed inside the fl_content frame of the inflated root view.
        return rootView.findViewById(R.id.fl_content);
    }

    @Override
    public void initListener() {
        mStateView.setOnRetryClickListener(new StateView.OnRetryClickListener() {
            @Override
            public void onRetryClick() {
                // Retry starts again from page 1, which also clears the old rows when the result
                // arrives.
                jindex = 0;
                loadData();
            }
        });

        // Item clicks are wired only for NewsVideoListAdapter, so HOME pages get no click handling
        // from here.
        if (mNewsAdapter != null) {
            mNewsAdapter.setOnItemClick((holder, position, newsBean) -> {
                // Items of type "2" are links, routed through RouterUtils only when the link is
                // not empty; every other item opens a video screen.
                if ("2".equals(newsBean.getType())) {
                    String linkUrl = newsBean.getLinkUrl();
                    if (!TextUtils.isEmpty(linkUrl)) {
                        RouterUtils.openChannelOrTag(getContext(), linkUrl, newsBean.getXBannerTitle(), newsBean.getDescription()
                                , newsBean.getContentImg(), newsBean.getContentId());
                    }
                } else {
                    ItemVideoPlayer mAliyunVodPlayerView = holder.itemView.findViewById(R.id.fl_player_container);
                    // If the row has a player container, its current position and volume are
                    // passed along so the video screen can continue from there. Otherwise the live
                    // video screen is opened by news code.
                    if (mAliyunVodPlayerView != null) {
                        long currentPosition = mAliyunVodPlayerView.getCurrentPosition();
                        float volume = mAliyunVodPlayerView.getCurrentVolume();
                        RouterUtils.openVideoActivity(getActivity(), newsBean, mAliyunVodPlayerView, currentPosition, volume);
                    } else {
                        RouterUtils.openVideoLiveActivity(getActivity(), newsBean.getNewsCode(), newsBean.getContentImg());
                    }
                    TextView tv_title = ((TextView) holder.itemView.findViewById(R.id.tv_title));
                    // The title is recoloured as read on the row itself only, and nothing is
                    // written back to the item.
                    tv_title.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_read));
                }
            });
        }
    }

    /**
     * Runs on the main thread because it touches the adapter. Events from VideoFragment reach
     * every registered list page, not just the visible one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 1, sticky = false)
    public void onUpdateVideoPlayer(UpdateViewEventMessage message) {
        if (message.code == UpdateViewEventMessage.CODE.ITEM_PLAY_VIDEO_HIDE) {
            updateItemVideoPlayer();
        }
    }

    private void updateItemVideoPlayer() {
        // Skipped when the fragment is detached, where getActivity() may return null.
        if (isAdded()) {
            // The shared player is reset first, then the row at the adapter's current play index
            // is told to hide its player.
            AliyunVodPlayerHelper.create(getActivity()).onReset();
            if ("HOME".equals(mType)) {
                if (mVideoAdapter != null) {
                    mVideoAdapter.notifyItemChanged(mVideoAdapter.getPlayIndex(), "item_play_video_hide");
                }
            } else {
                if (mNewsAdapter != null) {
                    mNewsAdapter.notifyItemChanged(mNewsAdapter.getPlayIndex(), "item_play_video_hide");
                }
            }
        }
    }

    /**
     * This and the following contract callbacks are handed to NewsListViewUpdates together with
     * this fragment.
     */
    @Override
    public void onGetHotTopic(HotTopicBean result) {
        NewsListViewUpdates.showHotTopic(this, result);
    }

    @Override
    public void onGetAuthorListSuccess(AuthorListBean result) {
        NewsListViewUpdates.showAuthorList(this, result);
    }

    @Override
    public void onHomeMsgSuccess(HomeMessage result) {
        NewsListViewUpdates.showHomeMessage(this, result);
    }

    @Override
    public void getChannelNewsListSuccess(NewsListBean data) {
        NewsListViewUpdates.showNewsList(this, data);
    }

    @Override
    public void getFastNewsListSuccess(FastNewsListBean data) {
        NewsListViewUpdates.showFastNewsList(this, data);
    }

    @Override
    public void getTvNewsListSuccess(NewsListBean data) {
        NewsListViewUpdates.showNewsListTop(this, data);
    }

    @Override
    public void getTagMatchNewsPageListSuccess(ChannelNewsListBean data) {
        NewsListViewUpdates.showChannelNewsList(this, data);
    }

    @Override
    public void getTvNewsListFail(String data) {
        NewsListViewUpdates.showNewsListMessage(this, data);
    }

    @Override
    public void onGetAuthorNewsListSuccess(ChannelNewsListBean data) {
        NewsListViewUpdates.showChannelNewsListMore(this, data);
    }

    @Override
    public void onGetTimelineNewsPageListSuccess(TopicTimelineRes data) {
        NewsListViewUpdates.showTopicTimeline(this, data);
    }

    @Override
    public void onGetHotTopicIssue(List data) {
        NewsListViewUpdates.showNewsListItems(this, data);
    }

    @Override
    public void onFragmentVisibleChange(boolean isVisible) {
        // Only the hidden case is handled; becoming visible does not start or reload anything
        // here.
        if ((!isVisible)) {
            updateItemVideoPlayer();
        }
    }

    @Override
    public void onTagNewsListSuccess(List data) {
        NewsListViewUpdates.showNewsListExtras(this, data);
    }

    @Override
    public void onGetSpecialListSuccess(NewsListBean data) {
        NewsListViewUpdates.showNewsListCached(this, data);
    }

    @Override
    public void onGetNewsListBannerAdSuccess(NewsListBannerAd data) {
        NewsListViewUpdates.showBannerAd(this, data);
    }

    @Override
    public void onGetAuthorListFail(ResultResponse data) {
        NewsListViewUpdates.showNewsListResult(this, data);
    }

    @Override
    public void showVerifyCodeAppUpgradeDialog() {
        BaseViewBinder.bindBaseView(this);
    }
}

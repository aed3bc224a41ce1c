/*
 * Runs the live tab: a vertical list of live items with inline video, a horizontal strip of live
 * cards, a three-row horizontal grid of live rooms, and a rotating search-keyword bar at the top.
 * One content request fills all three lists and copies the player's region and STS credentials
 * into GlobalPlayerConfig, and a second request supplies the hot keywords. Inline playback is
 * coordinated through shared fields: playIndex names the row allowed to play, and playInfo holds
 * the live id and progress that were last playing. Rows are told to show, hide or snapshot their
 * player through string payloads sent with notifyItemChanged. Many presenter callbacks that this
 * tab does not use are forwarded to static helpers.
 */
package com.quarenex.orangenews.ui.fragment;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.player.alivcplayerexpand.constants.GlobalPlayerConfig;
import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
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
import com.quarenex.orangenews.bean.LiveRoom;
import com.quarenex.orangenews.bean.LiveStatus;
import com.quarenex.orangenews.bean.NewsListBannerAd;
import com.quarenex.orangenews.bean.NewsListBean;
import com.quarenex.orangenews.bean.NoticeItem;
import com.quarenex.orangenews.bean.SearchHotBean;
import com.quarenex.orangenews.bean.TopicTimelineRes;
import com.quarenex.orangenews.constants.Constant;
import com.quarenex.orangenews.dao.ReadNewsDao;
import com.quarenex.orangenews.listener.eventBus.UpdateViewEventMessage;
import com.quarenex.orangenews.mvp.contract.HomeContract;
import com.quarenex.orangenews.mvp.contract.NewsListContract;
import com.quarenex.orangenews.mvp.presenter.HomePresenter;
import com.quarenex.orangenews.mvp.presenter.NewsListPresenter;
import com.quarenex.orangenews.ui.adapter.BaseRecycleAdapter;
import com.quarenex.orangenews.ui.widget.ItemVideoPlayer;
import com.quarenex.orangenews.ui.widget.NoticeView;
import com.quarenex.orangenews.ui.widget.gallery.GridSpacingItemDecoration;
import com.quarenex.orangenews.utils.CommUtils;
import com.quarenex.orangenews.utils.DateUtils;
import com.quarenex.orangenews.utils.GlideUtils;
import com.quarenex.orangenews.utils.RouterUtils;
import com.quarenex.orangenews.utils.ScreenUtils;
import com.quarenex.orangenews.vod.AliyunVodPlayerHelper;
import com.ethanhua.skeleton.SkeletonScreen;
import com.github.nukc.stateview.StateView;
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.BaseViewBinder;
import unnamed.HomeViewActions;
import unnamed.NewsListViewUpdates;

public class LiveFragment extends BaseFragment<NewsListPresenter> implements NewsListContract.View, HomeContract.View {
    // 页面控件
    private View mIvLiveMore;
    private View mRootLive;
    private RecyclerView mRvLiveRecommend;
    private RecyclerView mRvLiveLiving;
    // 橘子直播间列表
    private RecyclerView mRvLiveOrange;
    // 下拉刷新
    private SmartRefreshLayout mRefreshLayout;
    // 顶部搜索组件
    private NoticeView mTvSearch;
    private LinearLayout mLlHomeSearchBar;
    private SkeletonScreen skeleton;
    /**
     * View-type values for initLiveList: TYPE_LIVING gives a vertical list of playable rows, and
     * any other value gives a horizontal strip of cover cards.
     */
    private final int TYPE_LIVING = 0;
    private final int TYPE_RECOMMEND = 1;

    /**
     * Keywords for the rotating search bar; onHotDataSuccess refills it and never leaves it empty.
     */
    private List<SearchHotBean> hotList = new ArrayList<>();
    private final List<NewsListBean.RecordsListBean> mLiveLivingList = new ArrayList<>();
    private final List<NewsListBean.RecordsListBean> mLiveRecommendList = new ArrayList<>();
    private final List<LiveRoom> mLiveOrangeList = new ArrayList<>();

    private NestedScrollView mNsvContent;
    private BaseRecycleAdapter<NewsListBean.RecordsListBean, BaseRecycleAdapter.BVH> livingAdapter;
    private BaseRecycleAdapter<NewsListBean.RecordsListBean, BaseRecycleAdapter.BVH> recommendAdapter;
    private BaseRecycleAdapter<LiveRoom, BaseRecycleAdapter.BVH> orangeAdapter;

    // 播放状态
    private int playIndex = 0;
    /**
     * isFirstMute is set again by every getTvNewsList call and cleared by the first
     * "item_play_video_show" payload, so only the first auto-play after each load starts muted.
     * isMoveSeek is set when the fragment hides and cleared once the saved progress has been
     * applied.
     */
    private boolean isFirstMute = true;
    private boolean isFirstLoadedLive = false;
    private boolean isMoveSeek = false;
    /**
     * Shared by the bind callbacks and onFragmentVisibleChange: playId is the live id last set to
     * play, and playProgress is its last snapshot position, where 0 means nothing to restore.
     */
    private final PlayInfo playInfo = new PlayInfo();

    private HomePresenter mHomePresenter;

    // 获取直播列表
    private void getTvNewsList() {
        // Each reload arms the first-play mute again before the request goes out.
        isFirstMute = true;
        ParamsMap txMap = new ParamsMap();
        txMap.add("channelId", "114");
        txMap.setHandlerName("contentPageListHandler");
        // Always asks for page 1, because the load-more handler in initListener never fetches
        // further pages.
        txMap.setPage(1);
        txMap.add("channelType", "3")
                .end();
        // The result arrives in getTvNewsListSuccess or getTvNewsListFail.
        mPresenter.getTvNewsList(txMap);
    }

    /**
     * Receives the hide event, including the one this fragment posts from onFragmentVisibleChange,
     * and turns it into a hide payload for the row at playIndex.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false, priority = 1)
    public void onUpdateVideoPlayer(UpdateViewEventMessage updateViewEventMessage) {
        if (updateViewEventMessage.code == UpdateViewEventMessage.CODE.ITEM_PLAY_VIDEO_HIDE) {
            if (livingAdapter != null) {
                livingAdapter.notifyItemChanged(playIndex, "item_play_video_hide");
            }
        }
    }


    /**
     * Builds a LinearLayoutManager and an anonymous adapter for one of the two news-style lists
     * and attaches them to recyclerView. adapterType selects the orientation here and, through
     * mAdapterType, the item layout and bind branch. The returned adapter shares list as its
     * backing data. Nested scrolling is turned off because the lists sit inside mNsvContent, which
     * scrolls the whole page.
     */
    private BaseRecycleAdapter<NewsListBean.RecordsListBean, BaseRecycleAdapter.BVH> initLiveList(RecyclerView recyclerView, List<NewsListBean.RecordsListBean> list, int adapterType) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(adapterType == TYPE_LIVING ? RecyclerView.VERTICAL : RecyclerView.HORIZONTAL);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        ScreenUtils.dp2px(requireContext(), 10);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);

        // screenWidth is read once when the adapter is created and is used to size the horizontal
        // cards.
        BaseRecycleAdapter<NewsListBean.RecordsListBean, BaseRecycleAdapter.BVH> adapter = new BaseRecycleAdapter<NewsListBean.RecordsListBean, BaseRecycleAdapter.BVH>(requireContext(), list) {
            private final int screenWidth = ScreenUtils.getWidth(requireContext());

            // Every row in one adapter has the same type, so the view type is the adapter-wide
            // mAdapterType and not anything taken from the item.
            @Override
            public int getItemViewType(int position) {
                return mAdapterType;
            }

            @Override
            public BVH onCreateVH(ViewGroup parent, int viewType, View itemView) {
                BVH vh;
                if (viewType == TYPE_LIVING) {
                    vh = new BVH(LayoutInflater.from(context).inflate(R.layout.item_live_living, parent, false));
                } else {
                    int itemSpacing = ScreenUtils.dp2px(requireContext(), 10);
                    vh = new BVH(LayoutInflater.from(context).inflate(R.layout.item_live_tv, parent, false));
                    // Sizes each card so about two fit across with a sliver of the next one
                    // visible. With a 1080 px screen and 10 dp = 30 px, the width is (1080 - 93) /
                    // 2.1 = 470 px.
                    vh.itemView.getLayoutParams().width = (int) ((screenWidth - itemSpacing * 3.1f) / 2.1f);
                }

                return vh;
            }


            @Override
            public void onBindViewHolder(@NonNull BVH holder, int position) {
                // The base adapter binds first; the code below then fills in the live-specific
                // views for this position.
                super.onBindViewHolder(holder, position);
                // Playable-row branch: it shows the preview image, resets the player to hidden,
                // and wires the click and state callbacks before passing the bean to the player.
                NewsListBean.RecordsListBean liveInfo = getItem(position);
                if (getItemViewType(position) == TYPE_LIVING) {
                    TextView tvLiveStatus = holder.getView(R.id.tv_live_status);
                    TextView tvDuration = holder.getView(R.id.tv_duration);
                    tvLiveStatus.setVisibility(View.GONE);

                    View llDuration = holder.getView(R.id.ll_duration);
                    ItemVideoPlayer playerContainer = holder.getView(R.id.fl_player_container);
                    playerContainer.setPreviewImage(liveInfo.getContentImg(), R.mipmap.live_bg_default);
                    playerContainer.hidePlayer();

                    // 设置播放器显示状态
                    if (getPlayIndex() == -1) {
                        // A playIndex of -1 lets every bound row auto-play; otherwise only the row
                        // at playIndex may.
                        playerContainer.setAutoPlay(true);
                    } else {
                        playerContainer.setAutoPlay(position == getPlayIndex());
                    }
                    // 点击播放器
                    playerContainer.setOnPlayerClick(dataPosition -> {
                        // A click on a different row first sends a hide payload to the row that
                        // was playing, then records the clicked item's live id and position as the
                        // new play target.
                        if (getPlayIndex() != -1 && getPlayIndex() != dataPosition) {
                            notifyItemChanged(getPlayIndex(), "item_play_video_hide");
                        }
                        playInfo.playId = liveInfo.getLiveId();
                        setPlayIndex(LiveFragment.this, dataPosition);
                    }, position);
                    // 处理播放器状态变化
                    playerContainer.setVideoPlayerStateChangedListener(state -> {
                        // The player can be null, so state 3 is handled only when a player
                        // instance exists.
                        AliyunVodPlayerView playerView = playerContainer.getPlayer();
                        if (state == 3 && playerView != null) {
                            String playId = liveInfo.getLiveId();
                            // Saved progress is restored only after a hide, only for the same live
                            // id, and only when the position is greater than 0 and less than the
                            // duration. For example, 45000 ms saved on a 120000 ms video seeks to
                            // 45000, then the progress and flag are cleared so it is not applied
                            // twice.
                            if (isMoveSeek && playId != null && playId.equals(playInfo.playId) && playInfo.playProgress > 0 && playInfo.playProgress < playerView.getDuration()) {
                                playerView.seekToOnly((int) playInfo.playProgress);
                                playInfo.playProgress = 0;
                                isMoveSeek = false;
                            }

                            // Whichever row reaches state 3 becomes the current play target, even
                            // if it was not the clicked one.
                            playInfo.playId = playId;
                            setPlayIndex(LiveFragment.this, holder.getLayoutPosition());
                            tvLiveStatus.setVisibility(View.GONE);
                            tvDuration.setVisibility(View.GONE);
                        } else if (state == 7) {
                            tvLiveStatus.setVisibility(View.VISIBLE);
                            tvLiveStatus.setText(R.string.live_status_error_str);
                        }
                    });
                    playerContainer.setNewsBean(liveInfo);

                    TextView tvType = holder.getView(R.id.tv_type);
                    ImageView ivLivStatus = holder.getView(R.id.iv_living);
                    holder.setText(R.id.tv_date, DateUtils.getShortDay(liveInfo.getReleaseDate(),
                            "MM月dd日 HH:mm"));
                    ivLivStatus.setVisibility(View.GONE);
                    if (TextUtils.isEmpty(liveInfo.getLiveTime())) {
                        tvDuration.setVisibility(View.GONE);
                    } else {
                        tvDuration.setVisibility(View.VISIBLE);
                        tvDuration.setText(liveInfo.getLiveTime());
                    }
                    holder.setText(R.id.tv_title, liveInfo.getLiveTitle());

                    // 直播状态
                    tvType.setVisibility(View.VISIBLE);
                    // Status chooses the label and the icon: END shows "回放" with a static play
                    // icon, LIVING shows "直播中" with the animated icon and hides the duration, and
                    // any other status, including null, falls to the upcoming branch. The status
                    // constant is the receiver of equals, so a null status from the bean cannot
                    // throw here.
                    if (LiveStatus.END.status.equals(liveInfo.getLiveStatus())) {
                        playerContainer.setPreviewPlayerType(R.mipmap.ico_video_normal);
                        tvType.setText("回放");
                        ivLivStatus.setVisibility(View.VISIBLE);
                        GlideUtils.load(context, R.mipmap.icon_video_play, ivLivStatus);
                        llDuration.setVisibility(View.VISIBLE);
                        llDuration.setBackgroundResource(R.drawable.shape_rectangle_translucent_2);

                    } else if (LiveStatus.LIVING.status.equals(liveInfo.getLiveStatus())) {
                        tvType.setText("直播中");
                        playerContainer.setPreviewPlayerType(R.mipmap.ico_video_normal);

                        llDuration.setVisibility(View.VISIBLE);
                        ivLivStatus.setVisibility(View.VISIBLE);
                        tvDuration.setVisibility(View.GONE);

                        GlideUtils.load(context, R.mipmap.icon_live_anim, ivLivStatus);
                        llDuration.setBackgroundResource(R.drawable.shape_rectangle_translucent_2);
                    } else {
                        tvType.setText("即將直播");
                        llDuration.setVisibility(View.VISIBLE);
                        ivLivStatus.setVisibility(View.VISIBLE);
                        playerContainer.setPreviewPlayerType(R.mipmap.ico_video_normal);

                        GlideUtils.load(context,R.mipmap.icon_video_play,ivLivStatus);
                        llDuration.setBackgroundResource(R.drawable.shape_rectangle_translucent_2);
                    }
                } else {
                    // Card branch: it shows a status label, the duration only for ended items that
                    // have one, and a cover image resized through the OSS helper with a default
                    // placeholder.
                    ImageView ivCover = holder.getView(R.id.iv_cover);
                    View llStatus = holder.getView(R.id.ll_live_status);
                    TextView tvLiveStatus = holder.getView(R.id.tv_live_status);
                    TextView tvLiveDuration = holder.getView(R.id.tv_live_duration);
                    ImageView ivLiveStatus = holder.getView(R.id.iv_live_status);

                    holder.setText(R.id.tv_title, liveInfo.getLiveTitle());

                    tvLiveStatus.setVisibility(View.VISIBLE);

                    if (LiveStatus.END.status.equals(liveInfo.getLiveStatus())) {
                        tvLiveStatus.setText(getString(R.string.live_replay));
                        if (TextUtils.isEmpty(liveInfo.getLiveTime())) {
                            tvLiveDuration.setVisibility(View.GONE);
                        } else {
                            tvLiveDuration.setVisibility(View.VISIBLE);
                            tvLiveDuration.setText(liveInfo.getLiveTime());
                        }

                        ivLiveStatus.setImageResource(R.mipmap.icon_video_play);
                        llStatus.setBackgroundResource(R.drawable.shape_rectangle_translucent_2);
                    } else if (LiveStatus.LIVING.status.equals(liveInfo.getLiveStatus())) {
                        tvLiveStatus.setText(getString(R.string.live_status_living_str));
                        tvLiveDuration.setVisibility(View.GONE);
                        GlideUtils.load(context, R.mipmap.icon_live_anim, ivLiveStatus);
                        llStatus.setBackgroundResource(R.drawable.shape_rectangle_translucent_2);
                    } else {
                        tvLiveStatus.setText(getString(R.string.live_status_pre_str));
                        ivLiveStatus.setImageResource(R.mipmap.icon_video_play);
                        tvLiveDuration.setVisibility(View.GONE);
                        llStatus.setBackgroundResource(R.drawable.shape_rectangle_translucent_2);
                    }
                    GlideUtils.load(context, CommUtils.getAliyunOssResizeImage(liveInfo.getLiveImage(), Constant.ALI_PIC_W_320), ivCover, R.mipmap.live_bg_default);
                }

                // 标题是否显示为已读状态
                if (ReadNewsDao.getInstance(context).queryNewsExists(liveInfo.getNewsCode()) != null) {
                    // A title whose news code is found in ReadNewsDao is drawn in the read colour.
                    // Both cases set a colour on purpose, because recycled holders would otherwise
                    // keep the previous row's colour.
                    holder.setTextColor(R.id.tv_title, ContextCompat.getColor(context, R.color.color_read));
                } else {
                    holder.setTextColor(R.id.tv_title, ContextCompat.getColor(context, R.color.titleTextColor));
                }

            }

            // Forwards the attach lifecycle to the inline player; card rows have no player
            // container, so the lookup returns null and nothing happens.
            @Override
            public void onViewAttachedToWindow(@NonNull BVH holder) {
                super.onViewAttachedToWindow(holder);
                ItemVideoPlayer itemPlayer = holder.itemView.findViewById(R.id.fl_player_container);
                if (itemPlayer != null) {
                    itemPlayer.onViewAttachedToWindow();
                }
            }

            // A row that leaves the window has its player hidden and released, so a detached row
            // keeps no live player.
            @Override
            public void onViewDetachedFromWindow(@NonNull BVH holder) {
                super.onViewDetachedFromWindow(holder);
                ItemVideoPlayer itemPlayer = holder.itemView.findViewById(R.id.fl_player_container);
                if (itemPlayer != null) {
                    itemPlayer.hidePlayer();
                    itemPlayer.release();
                    itemPlayer.onViewDetachedFromWindow();
                }
            }

            // Handles the string payloads this fragment sends with notifyItemChanged, instead of
            // doing a full rebind. Several payloads can arrive in one list, and each is checked on
            // its own.
            @Override
            public void updateLocalView(BaseRecycleAdapter.BVH holder, int position, List<Object> payloads) {
                ItemVideoPlayer itemPlayer = holder.getView(R.id.fl_player_container);
                if (itemPlayer != null) {
                    // "item_play_video_hide" stops and hides the player in this row.
                    if (payloads.contains("item_play_video_hide")) {
                        itemPlayer.onAdapterHidePlayer();
                    }

                    // "item_play_video_show" updates this row's auto-play flag from playIndex and
                    // passes it the bean again. The first show after a load is muted, and the flag
                    // is then cleared for good.
                    if (payloads.contains("item_play_video_show")) {
                        itemPlayer.setAutoPlay(position == getPlayIndex());
                        itemPlayer.setNewsBean(getItem(position));
                        if (isFirstMute) itemPlayer.setMute(true);
                        isFirstMute = false;
                    }

                    // "item_play_video_progress" copies the player's current position into
                    // playInfo for a later seek.
                    if (payloads.contains("item_play_video_progress")) {
                        playInfo.playProgress = itemPlayer.getCurrentPosition();
                    }
                }
            }
        };
        // Set after construction, so the view type is fixed before the adapter is attached on the
        // next lines.
        adapter.mAdapterType = adapterType;

        // A tap on any row or card opens the news detail for that item.
        adapter.setOnItemClick((holder, position, data) -> {
            RouterUtils.openNewsDetailActivity(requireContext(), data);
        });
        recyclerView.setAdapter(adapter);
        return adapter;
    }

    /**
     * Builds the live-room grid: three rows scrolling sideways, snapped to the start edge so each
     * swipe settles on a column boundary. It is called only once, from loadData, because
     * orangeAdapter is null only before the first call.
     */
    private void initLiveRoomList() {
        GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), 3, RecyclerView.HORIZONTAL, false) {};
        mRvLiveOrange.setNestedScrollingEnabled(false);
        mRvLiveOrange.setLayoutManager(layoutManager);
        mRvLiveOrange.setItemAnimator(new DefaultItemAnimator());
        mRvLiveOrange.setHasFixedSize(true);
        GravitySnapHelper snapHelper = new GravitySnapHelper(Gravity.START);
        snapHelper.attachToRecyclerView(mRvLiveOrange);
        // 设置item间距
        float itemSpacing = ScreenUtils.dp2px(requireContext(), 10);
        // The spacing is computed in pixels as a float and cast down for the decoration; the false
        // argument is passed to GridSpacingItemDecoration as shown.
        mRvLiveOrange.addItemDecoration(new GridSpacingItemDecoration((int) itemSpacing, false));

        orangeAdapter = new BaseRecycleAdapter<LiveRoom, BaseRecycleAdapter.BVH>(requireContext(), R.layout.item_live_room, mLiveOrangeList) {
            private final int screenWidth = ScreenUtils.getWidth(requireContext());

            @Override
            public BVH onCreateVH(ViewGroup parent, int viewType, View itemView) {
                BVH vh = new BVH(itemView);
                // Each room card is 68.7% of the screen width, so the next column peeks in. A 1080
                // px screen gives 1080 × 0.687 = 741.96, which is truncated to 741 px.
                vh.itemView.getLayoutParams().width = (int) (screenWidth * 0.687f);
                return vh;
            }

            @Override
            public void onBindViewHolder(@NonNull BVH holder, int position) {
                super.onBindViewHolder(holder, position);
                LiveRoom liveRoom = getItem(position);
                GlideUtils.loadCenter(context, CommUtils.getAliyunOssResizeImage(liveRoom.headImage, Constant.ALI_PIC_W_360), (ImageView) holder.getView(R.id.iv_cover));
                holder.setText(R.id.tv_title, liveRoom.liveRoomName);
                TextView tvTime = holder.getView(R.id.tv_time);
                tvTime.setText(liveRoom.liveTime);
                // The time label is hidden when the room has no time text, so an empty string
                // takes no space.
                tvTime.setVisibility(TextUtils.isEmpty(liveRoom.liveTime) ? View.GONE : View.VISIBLE);
            }
        };
        // A tap opens the room list for the tapped room's id.
        orangeAdapter.setOnItemClick((holder, position, data) -> RouterUtils.openLiveRoomListActivity(requireContext(), data.id));
        mRvLiveOrange.setAdapter(orangeAdapter);
    }

    /**
     * Only looks up views; listeners are attached in initListener and adapters in initView.
     */
    private void initViews(View view) {
        // 绑定控件
        mNsvContent = view.findViewById(R.id.nsv_content);
        mRootLive = view.findViewById(R.id.root_live);
        mTvSearch = view.findViewById(R.id.tv_search);
        mLlHomeSearchBar = view.findViewById(R.id.ll_home_search_bar);
        mIvLiveMore = view.findViewById(R.id.tv_live_more);
        mRvLiveRecommend = view.findViewById(R.id.rv_live_recommend); // 滚动推荐列表
        mRvLiveOrange = view.findViewById(R.id.rv_live_orange);
        mRefreshLayout = view.findViewById(R.id.refresh_layout);
        mRvLiveLiving = view.findViewById(R.id.rv_live_living); // 直播列表

    }

    @Override
    public int provideContentViewId() {
        return R.layout.fragment_live;
    }

    @Override
    public void initView(View view) {
        initViews(view);
        // The bus is registered here and unregistered in onDestroy, so onUpdateVideoPlayer
        // receives events only between those two calls.
        registerEventBus(this);
        mPresenter = new NewsListPresenter(getActivity());
        mPresenter.attachView(this);
        mHomePresenter = new HomePresenter(getActivity());
        mHomePresenter.attachView(this);

        // 初始化列表
        livingAdapter = initLiveList(mRvLiveLiving, mLiveLivingList, TYPE_LIVING);
        // Both adapters must exist before getTvNewsListSuccess runs, because it calls update on
        // each of them without a null check.
        recommendAdapter = initLiveList(mRvLiveRecommend, mLiveRecommendList, TYPE_RECOMMEND);

        // The skeleton covers the page until the first successful content response hides it.
        skeleton = setSkeleton(mRootLive, R.layout.fragment_live_skeleton);
    }

    @Override
    public void loadData() {
        // Sends the content request first; orangeAdapter is built right after, and
        // getTvNewsListSuccess later calls orangeAdapter.update.
        getTvNewsList();
        if (orangeAdapter == null) {
            initLiveRoomList();
        }
        // The hot-keyword request is a GET asking for recommended keywords; its result goes to
        // onHotDataSuccess.
        ParamsMap hotMap = new ParamsMap(HttpType.GET);
        hotMap.add("isRecommend", "1").end();
        mHomePresenter.getHotData(hotMap);

    }

    @Override
    public void onHotDataSuccess(List<SearchHotBean> hotData) {
        // Clears and refills the list in place, which also makes a null response safe.
        hotList.clear();
        if (hotData != null) {
            hotList.addAll(hotData);
        }

        // An empty or null result falls back to a single keyword holding the app name, so the
        // ticker always has an entry.
        if (hotList.isEmpty()) {
            SearchHotBean searchHotBean = new SearchHotBean();
            searchHotBean.setKeywordName(getString(R.string.app_name));
            hotList.add(searchHotBean);
        }
        mTvSearch.setNoticeList(hotList);
        mTvSearch.start();
        // Sets the listener again on every refresh; a tap opens search with the tapped keyword's
        // title.
        mTvSearch.setOnItemClickListener(new NoticeView.OnItemClickListener() {
            @Override
            public void onItemClick(NoticeItem item, int position) {
                RouterUtils.openSearchActivity(requireContext(),item.getTitle());
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void onFragmentVisibleChange(boolean isVisible) {
        // The base class runs first, then the playback state is saved or restored for the new
        // visibility.
        super.onFragmentVisibleChange(isVisible);
        // On hide, isMoveSeek is set and the progress snapshot is taken before the shared
        // player is reset, so the position can be restored when the row plays again.
        if (!isVisible) {
            // playIndex is not changed here, so the same row is the one shown again when the
            // fragment becomes visible.
            isMoveSeek = true;
            if (livingAdapter != null) {
                RecyclerView.ViewHolder playHolder = mRvLiveLiving.findViewHolderForAdapterPosition(playIndex);
                ItemVideoPlayer playingView = playHolder == null ? null : playHolder.itemView.findViewById(R.id.fl_player_container);
                if (playingView != null) {
                    playInfo.playProgress = playingView.getCurrentPosition();
                }
            }
            AliyunVodPlayerHelper.create(getActivity()).onReset();

            EventBus.getDefault().post(UpdateViewEventMessage.create(UpdateViewEventMessage.CODE.ITEM_PLAY_VIDEO_HIDE));
        } else {
            // On show, the row at playIndex gets a show payload again, so it can resume and use
            // the seek prepared when the fragment was hidden.
            if (livingAdapter != null) {
                livingAdapter.notifyItemChanged(playIndex, "item_play_video_show");
            }

            // With nothing loaded yet, the first-load flag is cleared so the next successful
            // response schedules the first auto-play again.
            if (livingAdapter == null || mLiveLivingList.isEmpty()) {
                isFirstLoadedLive = false;
            }
        }
    }

    @Override
    public void initListener() {
        // Load more is enabled, but the handler only marks the list as having no more data, so
        // pulling up never requests another page.
        mRefreshLayout.setEnableLoadMore(true);
        mRefreshLayout.setDragRate(0.4f);
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            mRefreshLayout.setNoMoreData(true);
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        });

        // Pull-to-refresh runs the same request as the first load, which also re-arms the
        // first-play mute.
        mRefreshLayout.setOnRefreshListener(refreshLayout -> getTvNewsList());

        mIvLiveMore.setOnClickListener(view -> RouterUtils.openLiveListActivity(requireActivity()));

        // As the outer scroll view moves, the playing row is tracked against the rows the living
        // list's layout manager reports as visible. Once playIndex falls outside the first to last
        // visible range and the shared player is playing, that row is hidden and the player reset.
        // The cast holds because initLiveList always gives this list a LinearLayoutManager.
        mNsvContent.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (mRvLiveLiving == null || mRvLiveLiving.getLayoutManager() == null) return;
            LinearLayoutManager layoutManager = (LinearLayoutManager) mRvLiveLiving.getLayoutManager();
            int firstPostion = layoutManager.findFirstVisibleItemPosition();
            int lastPosition = layoutManager.findLastVisibleItemPosition();

            // With playIndex 2 and rows 4 to 6 visible, 4 > 2, so playback is stopped; -1 is
            // excluded because no single row owns the player then.
            if (((firstPostion > playIndex) || (lastPosition < playIndex)) && (playIndex != -1)) {
                if (AliyunVodPlayerHelper.create(getActivity()).isPlay()) {
                    //停止直播，视频回放
                    livingAdapter.notifyItemChanged(playIndex, "item_play_video_hide");
                    AliyunVodPlayerHelper.create(getActivity()).onReset();
                }
            }
        });


        // Retry runs the whole loadData path again, including the hot-keyword request.
        mStateView.setOnRetryClickListener(new StateView.OnRetryClickListener() {
            @Override
            public void onRetryClick() {
                loadData();
            }
        });
    }

    /**
     * Ends the refresh and stores the response's region and STS credentials in GlobalPlayerConfig
     * so later player setup can read them. It then pushes data.getRecommendLiveList() into the
     * playable list, data.getRecordsList() into the horizontal strip and data.getLiveRoomList()
     * into the room grid.
     */
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void getTvNewsListSuccess(NewsListBean data) {
        mRefreshLayout.finishRefresh();

        GlobalPlayerConfig.mRegion = data.getRegionId();
        GlobalPlayerConfig.mStsAccessKeyId = data.getAccessKeyId();
        GlobalPlayerConfig.mStsSecurityToken = data.getSecurityToken();
        GlobalPlayerConfig.mStsAccessKeySecret = data.getAccessKeySecret();

        List<NewsListBean.RecordsListBean> recommendList = data.getRecommendLiveList();
        livingAdapter.update(recommendList);

        List<NewsListBean.RecordsListBean> liveList = data.getRecordsList();
        recommendAdapter.update(liveList);

        List<LiveRoom> orangeList = data.getLiveRoomList();
        orangeAdapter.update(orangeList);
        skeleton.hide();
        mStateView.showContent();
        // Only the first success, or the first one after the flag is cleared on an empty show,
        // schedules auto-play. The 300 ms delay gives the list time to lay out rows before the
        // show payload is sent to position playIndex.
        if (!isFirstLoadedLive) {
            isFirstLoadedLive = true;
            mRvLiveLiving.postDelayed(() -> {
                livingAdapter.notifyItemChanged(playIndex, "item_play_video_show");
            }, 300);
        }
    }

    @Override
    public void getTvNewsListFail(String errMsg) {
        // A failure switches the state view to retry and always stops the refresh indicator, so
        // the pull gesture can be used again.
        mStateView.showRetry();
        mRefreshLayout.finishRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in initView.
        unregisterEventBus(this);
    }

    @Override
    public void onFail(String errMsg) {
        // The base handling runs first; the refresh indicator is then stopped so a failed request
        // does not leave it spinning.
        super.onFail(errMsg);
        mRefreshLayout.finishRefresh();
    }

    /**
     * The remaining HomeContract and NewsListContract callbacks each forward their data, with this
     * fragment, to a static helper in HomeViewActions, NewsListViewUpdates or BaseViewBinder. This
     * fragment keeps no state of its own for them.
     */
    @Override
    public void onVersonSuccess(AppVerson appVerson) {
        HomeViewActions.showAppVersion(this, appVerson);
    }

    @Override
    public void onVersionFail() {
        HomeViewActions.showEmptyState(this);
    }

    @Override
    public void getAppChannelSuccess(AppChannel data) {
        HomeViewActions.showChannel(this, data);
    }

    @Override
    public void getAppChannelAdSuccess(List data) {
        HomeViewActions.showBanners(this, data);
    }

    @Override
    public void getNewsListSuccess(NewsListBean data) {
        NewsListViewUpdates.showNewsListPage(this, data);
    }

    @Override
    public void getFastNewsListSuccess(FastNewsListBean data) {
        NewsListViewUpdates.showFastNewsList(this, data);
    }

    @Override
    public void getAppAdSuccess(AppAdBean data) {
        HomeViewActions.showAppAd(this, data);
    }

    @Override
    public void getPreloadAdSuccess(List data) {
        HomeViewActions.showRecommendations(this, data);
    }

    @Override
    public void getChannelNewsListSuccess(NewsListBean data) {
        NewsListViewUpdates.showNewsList(this, data);
    }

    @Override
    public void getChannelTagListSuccess(List data) {
        HomeViewActions.showHomeItems(this, data);
    }

    @Override
    public void onHomeMsgSuccess(HomeMessage data) {
        NewsListViewUpdates.showHomeMessage(this, data);
    }

    @Override
    public void onGetNewsListBannerAdSuccess(NewsListBannerAd data) {
        NewsListViewUpdates.showBannerAd(this, data);
    }

    @Override
    public void onTagNewsListSuccess(List data) {
        NewsListViewUpdates.showNewsListExtras(this, data);
    }

    @Override
    public void showVerifyCodeAppUpgradeDialog() {
        BaseViewBinder.bindBaseView(this);
    }

    @Override
    public void onGetHotTopic(HotTopicBean data) {
        NewsListViewUpdates.showHotTopic(this, data);
    }

    @Override
    public void onGetSpecialListSuccess(NewsListBean data) {
        NewsListViewUpdates.showNewsListCached(this, data);
    }

    @Override
    public void onGetHotTopicIssue(List data) {
        NewsListViewUpdates.showNewsListItems(this, data);
    }

    @Override
    public void onGetTimelineNewsPageListSuccess(TopicTimelineRes data) {
        NewsListViewUpdates.showTopicTimeline(this, data);
    }

    @Override
    public void onGetAuthorListSuccess(AuthorListBean data) {
        NewsListViewUpdates.showAuthorList(this, data);
    }

    @Override
    public void onGetAuthorNewsListSuccess(ChannelNewsListBean data) {
        NewsListViewUpdates.showChannelNewsListMore(this, data);
    }

    @Override
    public void onGetAuthorListFail(ResultResponse data) {
        NewsListViewUpdates.showNewsListResult(this, data);
    }

    @Override
    public void getTagMatchNewsPageListSuccess(ChannelNewsListBean channelNewsListBean) {
        NewsListViewUpdates.showChannelNewsList(this, channelNewsListBean);
    }

    /**
     * The search ticker follows the fragment's resume and pause.
     */
    @Override
    public void onResume() {
        super.onResume();
        mTvSearch.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mTvSearch.onPause();
    }

    /**
     * Static accessors let code outside this class read and change the playback fields of a given
     * fragment instance. getPlayIndex2 and the instance getPlayIndex return the same field.
     */
    public static int getPlayIndex2(LiveFragment liveFragment) {
        return liveFragment.playIndex;
    }

    public static PlayInfo getPlayInfo(LiveFragment liveFragment) {
        return liveFragment.playInfo;
    }

    public static void setFirstMute(LiveFragment liveFragment, boolean isFirstMute) {
        liveFragment.isFirstMute = isFirstMute;
    }

    public static void setMoveSeek(LiveFragment liveFragment, boolean isMoveSeek) {
        liveFragment.isMoveSeek = isMoveSeek;
    }

    /**
     * Used by the bind callbacks to move play ownership to another row. Any row whose bind or show
     * payload comes after this uses the new value.
     */
    public static void setPlayIndex(LiveFragment liveFragment, int playIndex) {
        liveFragment.playIndex = playIndex;
    }

    public static boolean getFirstMute(LiveFragment fragment) {
        return fragment.isFirstMute;
    }

    public static boolean getMoveSeek(LiveFragment fragment) {
        return fragment.isMoveSeek;
    }

    /**
     * Read during bind and the show payload to decide auto-play. It starts at 0, so the first row
     * is the one played after the first load.
     */
    public int getPlayIndex() {
        return playIndex;
    }

    /**
     * A mutable holder shared by the bind callbacks and onFragmentVisibleChange; the fields are
     * package-private and are changed directly.
     */
    public static class PlayInfo {
        String playId;
        long playProgress;
    }
}

/*
 * Plays the live stream, replay or on-demand video of one news item and shows "about" and comment
 * tabs below it. The news code, cover, title and start position come from the launching intent,
 * and NewsDetailPresenter is asked for the item's details. The reply arrives in
 * getNewsDetailSuccess. If the live has not started it keeps the cover up; otherwise it shows the
 * player, sets trial state and has playVideoByNewsDetail build a source. That source is a VidSts
 * when a video id exists, recorded URLs when the live status is "2", and per-definition stream
 * URLs otherwise. Player listeners registered beforehand in initAliyunPlayerView handle prepare,
 * completion, the play button and errors, and most remaining presenter callbacks are passed to
 * NewsDetailViewUpdates.
 */
package com.quarenex.orangenews.ui.activity;

import android.content.res.Configuration;
import android.text.TextUtils;
import android.transition.Fade;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.ViewPager;

import com.aliyun.player.IPlayer;
import com.aliyun.player.alivcplayerexpand.constants.GlobalPlayerConfig;
import com.aliyun.player.alivcplayerexpand.playlist.AlivcVideoInfo;
import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.aliyun.player.aliyunplayerbase.util.AliyunScreenMode;
import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidSts;
import com.androidkun.xtablayout.XTabLayout;
import com.blankj.utilcode.util.AppUtils;
import com.quarenex.orangenews.R;
import com.quarenex.orangenews.app.LoginManager;
import com.quarenex.orangenews.base.BaseActivity;
import com.quarenex.orangenews.base.BaseFragment;
import com.quarenex.orangenews.bean.CommentListBean;
import com.quarenex.orangenews.bean.CommentReplayListBean;
import com.quarenex.orangenews.bean.Face;
import com.quarenex.orangenews.bean.LiveRoom;
import com.quarenex.orangenews.bean.LiveStatus;
import com.quarenex.orangenews.bean.NewsDetails;
import com.quarenex.orangenews.constants.Constant;
import com.quarenex.orangenews.dao.ReadNewsDao;
import com.quarenex.orangenews.model.entity.Channel;
import com.quarenex.orangenews.mvp.contract.NewsDetailContract;
import com.quarenex.orangenews.mvp.presenter.NewsDetailPresenter;
import com.quarenex.orangenews.ui.adapter.LivePagerAdapter;
import com.quarenex.orangenews.ui.fragment.LiveAboutListFragment;
import com.quarenex.orangenews.ui.fragment.LiveCommentListFragment;
import com.quarenex.orangenews.ui.widget.OrangePlayerView;
import com.quarenex.orangenews.utils.CommUtils;
import com.quarenex.orangenews.utils.ScreenUtils;
import com.quarenex.orangenews.utils.ToastUtils;
import com.quarenex.orangenews.vod.AliyunVodPlayerHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.NewsDetailViewUpdates;

/**
 * Acts as the presenter's view; the presenter is created and attached in initView, before the
 * first detail request, and the news detail callbacks below drive playback.
 */
public class VideoLiveActivity extends BaseActivity<NewsDetailPresenter> implements NewsDetailContract.View {
    ImageView ivBack;
    XTabLayout mTabChannel;
    ViewPager mVpContent;
    View playerContainer;
    TextView liveStatusView;

    LinearLayout videoEmpty;
    TextView tvError;

    AliyunVodPlayerView mAliyunVodPlayerView;
    /**
     * Start position from the intent; -100 means none was passed. It is read on prepare for
     * replays and reset to 0 when playback completes.
     */
    private long mCurrentPosition;
    private AliyunVodPlayerHelper aliyunVodPlayerHelper;
    private OrangePlayerView mOrangePlayerView;

    /**
     * Filled only when a replay has several comma-separated recorded URLs; cleared and refilled on
     * each such load.
     */
    private ArrayList<AlivcVideoInfo.DataBean.VideoListBean> alivcVideoInfos;

    NewsDetails newsDetail;
    private String newsId;
    private String newsCode;
    /**
     * Copied from the latest details and read by the prepare listener through getLiveStatus to
     * decide whether to seek.
     */
    private String liveStatus;
    private String videoTitle;
    private List<Channel> mChannelList = new ArrayList<>();
    private List<BaseFragment> mFrgamentList = new ArrayList<>();
    private LiveCommentListFragment liveCommentListFragment;
    private LiveAboutListFragment liveAboutListFragment;
    /**
     * Set when the user taps the cover so that a "not started yet" toast is shown once for that
     * tap; automatic loads leave it false and show no toast.
     */
    private boolean isClickImage;

    @Override
    public int provideContentViewId() {
        return R.layout.activity_video_live;
    }

    @Override
    public void initView() {
        super.initView();
        mOrangePlayerView = (OrangePlayerView) rootView.findViewById(R.id.orange_player_view);
        mAliyunVodPlayerView = mOrangePlayerView.getPlayerView();
        ivBack = (ImageView) rootView.findViewById(R.id.iv_back);
        mTabChannel = (XTabLayout) rootView.findViewById(R.id.tab_channel);
        mVpContent = (ViewPager) rootView.findViewById(R.id.vp_content);
        playerContainer = rootView.findViewById(R.id.player_container);
        liveStatusView = rootView.findViewById(R.id.tv_live_status);
        videoEmpty = rootView.findViewById(R.id.video_detail_empty);
        tvError = rootView.findViewById(R.id.tv_error);
        // Read before initFragment and initShareElement, which both pass this code on, and before
        // any detail request, which sends it to the presenter.
        newsCode=getIntent().getStringExtra("newsCode");
        mPresenter = new NewsDetailPresenter(this);
        mPresenter.attachView(this);
        // -100 is the "no position" marker that onPrepared checks before seeking.
        mCurrentPosition = getIntent().getLongExtra("VIDEO_POSITION", -100L);
        initFragment();
        mOrangePlayerView.setVideoCover(getIntent().getStringExtra("VIDEO_COVER"), R.mipmap.live_bg_default);
        // Tapping the cover returns the view to its cover state and fetches details again, so a
        // live that has since started gets a source on the new reply.
        mOrangePlayerView.setOnPlayerClick(new OrangePlayerView.OnPlayerClick() {
            @Override
            public void onClick() {
                mOrangePlayerView.showInit();
                isClickImage = true;
                getNewsDetail();
            }
        });

        // An empty listener makes the error view clickable, so taps on it are consumed instead of
        // reaching the tabs and player beneath.
        videoEmpty.setOnClickListener((View v) -> {
            //no action
        });

        // Listeners are installed before the detail request so they are in place when a source is
        // later set on the player.
        initAliyunPlayerView();
        getNewsDetail();
        initShareElement();
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
    }

    private void createOrUpdateReadNews(NewsDetails newsItem) {
        // Runs on every successful detail load; the item is converted and inserted into the
        // read-news store each time.
        ReadNewsDao.getInstance(this).insert(ReadNewsDao.switchData(newsItem));
    }

    private void getNewsDetail() {
        mPresenter.getNewsDetail(newsCode);
    }

    /**
     * Sizes the player to full width at 16:9; for a 1080 px wide screen the height is 1080 ×
     * 0.5625 = 607.5, truncated to 607.
     */
    private ViewGroup.MarginLayoutParams getPlayerLayoutParams(ViewGroup.MarginLayoutParams lp) {
        int screenWidth = ScreenUtils.getScreenWidthAndHeight(mContext)[0];
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        double aspectRatio = 9.0 / 16;
        lp.height = (int) (screenWidth * aspectRatio);
        return lp;
    }

    public static AliyunVodPlayerHelper getVodPlayerHelper(VideoLiveActivity screen) {
        return screen.aliyunVodPlayerHelper;
    }


    /**
     * Creates the helper with auto-play on, binds it to the player view and wires the listeners
     * that react to prepare, completion, play-button taps and state changes.
     */
    private void initAliyunPlayerView() {
        alivcVideoInfos = new ArrayList<>();
        mAliyunVodPlayerView.setCoverUri(getIntent().getStringExtra("VIDEO_COVER"));
        videoTitle = getIntent().getStringExtra("VIDEO_TITLE");
        aliyunVodPlayerHelper = AliyunVodPlayerHelper.create(this);
        aliyunVodPlayerHelper.setAutoPlay(true);
        aliyunVodPlayerHelper.init(mAliyunVodPlayerView);
        aliyunVodPlayerHelper.setLiveOnMine(true);

        //set player view mode
        mOrangePlayerView.initPlayerListener();
        // The helper gets every orientation change, and the back button is visible only in the
        // small (non-fullscreen) screen mode, since fullscreen uses the player's own controls.
        mOrangePlayerView.setOrientationChangeListener((boolean isPortrait, AliyunScreenMode screenMode) -> {
            aliyunVodPlayerHelper.onOrientationChange(isPortrait, screenMode);

            if (screenMode == AliyunScreenMode.Small) {
                ivBack.setVisibility(View.VISIBLE);
            } else {
                ivBack.setVisibility(View.GONE);
            }
        });

        //prepared listening
        mAliyunVodPlayerView.setOnPreparedListener(
                new IPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared() {
                        getVodPlayerHelper(VideoLiveActivity.this).onPrepared();

                        // Local copy read through the static accessor; it shadows the field of the
                        // same name.
                        String liveStatus = getLiveStatus(VideoLiveActivity.this);
                        if (TextUtils.equals("2", liveStatus)) {//播放回看
                            // Seeks only for replays that were given a start position; after a
                            // completion the position is 0, so the next prepare seeks to the
                            // beginning.
                            if (getCurrentPosition(VideoLiveActivity.this) != -100) {//指定进度播放
                                mAliyunVodPlayerView.seekTo((int) getCurrentPosition(VideoLiveActivity.this));
                            }
                        }
                        // Playback starts on every prepare, whether or not a seek happened.
                        mAliyunVodPlayerView.start();
                    }
                });

        //complete listening
        mAliyunVodPlayerView.setOnCompletionListener(
                new IPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion() {
                        // Resets the resume point to 0 and brings back the cover once the video
                        // ends.
                        setCurrentPosition(VideoLiveActivity.this, 0);
                        setPlayerViewShown(VideoLiveActivity.this, false);
                    }
                });

        //player view status listening
        mAliyunVodPlayerView.setOnPlayStateBtnClickListener(
                playerState -> {
                    // While the item is live the button stops the stream or replays it from the
                    // source; otherwise it toggles the player's normal play/pause state.
                    if (null != newsDetail && LiveStatus.LIVING.status.equals(newsDetail.getLiveStatus())) {
                        if (playerState == IPlayer.started) {
                            mAliyunVodPlayerView.stop();
                        } else {
                            mAliyunVodPlayerView.rePlay();
                        }
                    } else {
                        mAliyunVodPlayerView.switchPlayerState();
                    }
                });

        mAliyunVodPlayerView.setVideoPlayerStateChangedListener(new IPlayer.OnStateChangedListener() {
            @Override
            public void onStateChanged(int newState) {
                Log.i("iplayer", mAliyunVodPlayerView.hashCode() + " onStateChanged:" + newState);
                // On error the status label shows an error text and the cover returns; the label
                // is hidden again once playback reaches the started state.
                if (newState == IPlayer.error) {
                    liveStatusView.setVisibility(View.VISIBLE);
                    liveStatusView.setText(R.string.live_status_error_str);
                    //播放直播错误时，将封面重新显示
                    mOrangePlayerView.showInit();
                } else if (newState == IPlayer.started) {
                    liveStatusView.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Builds two tabs, "about" then "comments", adding channels and fragments in the same order so
     * each title lines up with its page; both fragments receive the same news code.
     */
    private void initFragment() {
        Channel channel_1 = new Channel("關於", "1", "1", "");
        Channel channel_2 = new Channel("評論", "2", "2", "");

        mChannelList.add(channel_1);
        mChannelList.add(channel_2);

        liveAboutListFragment = new LiveAboutListFragment();
        liveCommentListFragment = new LiveCommentListFragment();
        liveAboutListFragment.setNewsCode(newsCode);
        liveCommentListFragment.setNewsCode(newsCode);
        mFrgamentList.add(liveAboutListFragment);
        mFrgamentList.add(liveCommentListFragment);

        LivePagerAdapter pagerAdapter = new LivePagerAdapter(mFrgamentList, mChannelList,getSupportFragmentManager());
        mVpContent.setAdapter(pagerAdapter);
        mTabChannel.setupWithViewPager(mVpContent);
    }

    private void initShareElement() {
        //共享元素转场的名称
        ViewCompat.setTransitionName(playerContainer, "play_view:" + newsCode);
        getWindow().setExitTransition(new Fade());
        getWindow().setEnterTransition(new Fade());
    }

    /**
     * Static accessors that let the anonymous listeners and helpers read or change this screen's
     * private state.
     */
    public static String getLiveStatus(VideoLiveActivity screen) {
        return screen.liveStatus;
    }

    public static long getCurrentPosition(VideoLiveActivity screen) {
        return screen.mCurrentPosition;
    }

    public static OrangePlayerView getOrangePlayerView(VideoLiveActivity screen) {
        return screen.mOrangePlayerView;
    }

    public static void setClickImage(VideoLiveActivity screen, boolean clickImage) {
        screen.isClickImage = clickImage;
    }

    public static void setCurrentPosition(VideoLiveActivity screen, long position) {
        screen.mCurrentPosition = position;
    }

    public static void reloadNewsDetail(VideoLiveActivity screen) {
        screen.getNewsDetail();
    }

    public static void setPlayerViewShown(VideoLiveActivity screen, boolean shown) {
        screen.showPlayerView(shown);
    }

    /**
     * Picks one of three sources from the details; the player is prepared by the source set here,
     * which later triggers onPrepared.
     */
    private void playVideoByNewsDetail(NewsDetails newsDetail) {
        if (!TextUtils.isEmpty(newsDetail.getVideoId())) {//vod source mode
            // The region is written to the global player config before the STS source is built.
            GlobalPlayerConfig.mRegion = this.newsDetail.getRegionId();

            VidSts vidSts = new VidSts();
            vidSts.setVid(newsDetail.getVideoId());
            vidSts.setRegion(newsDetail.getRegionId());
            // Each STS credential uses the detail's value when present and falls back to the
            // global config value when it is empty.
            vidSts.setAccessKeyId(!TextUtils.isEmpty(newsDetail.getAccessKeyId())
                    ? newsDetail.getAccessKeyId() : GlobalPlayerConfig.mStsAccessKeyId);
            vidSts.setAccessKeySecret(!TextUtils.isEmpty(newsDetail.getAccessKeySecret())
                    ? newsDetail.getAccessKeySecret() : GlobalPlayerConfig.mStsAccessKeySecret);
            vidSts.setSecurityToken(!TextUtils.isEmpty(newsDetail.getSecurityToken())
                    ? newsDetail.getSecurityToken() : GlobalPlayerConfig.mStsSecurityToken);
            // The chosen credentials are written back to the global config so later loads without
            // their own values reuse them.
            GlobalPlayerConfig.mStsAccessKeyId = !TextUtils.isEmpty(this.newsDetail.getAccessKeyId()) ? this.newsDetail.getAccessKeyId() : GlobalPlayerConfig.mStsAccessKeyId;
            GlobalPlayerConfig.mStsSecurityToken = !TextUtils.isEmpty(this.newsDetail.getSecurityToken()) ? this.newsDetail.getSecurityToken() : GlobalPlayerConfig.mStsSecurityToken;
            GlobalPlayerConfig.mStsAccessKeySecret = !TextUtils.isEmpty(this.newsDetail.getAccessKeySecret()) ? this.newsDetail.getAccessKeySecret() : GlobalPlayerConfig.mStsAccessKeySecret;
            mAliyunVodPlayerView.setVidSts(vidSts);
        } else if ("2".equals(newsDetail.getLiveStatus())) {//直播回看
            String recordedUrl = newsDetail.getRecordedUrl();
            // Comma-separated recorded URLs: "a,b" gives two list entries handed to the helper
            // with "a" played first; a string without commas splits into one entry and takes the
            // single-URL branch.
            String[] recordedUrlSplit = recordedUrl.split(",");

            UrlSource urlSource = new UrlSource();
            urlSource.setTitle(videoTitle);
            if (recordedUrlSplit.length > 1) {
                alivcVideoInfos.clear();
                for (int i = 0; i < recordedUrlSplit.length; i++) {
                    AlivcVideoInfo.DataBean.VideoListBean videoListBean = new AlivcVideoInfo.DataBean.VideoListBean();
                    videoListBean.setCoverUrl(getIntent().getStringExtra("VIDEO_COVER"));
                    videoListBean.setTitle(videoTitle);
                    videoListBean.setUrl(recordedUrlSplit[i]);
                    alivcVideoInfos.add(videoListBean);
                }
                GlobalPlayerConfig.mUrlPath = recordedUrlSplit[0];
                aliyunVodPlayerHelper.setVideoList(alivcVideoInfos);
                urlSource.setUri(GlobalPlayerConfig.mUrlPath);
                mAliyunVodPlayerView.setLocalSource(urlSource);
            } else {
                GlobalPlayerConfig.mUrlPath = recordedUrl;
                urlSource.setUri(recordedUrl);
                mAliyunVodPlayerView.setLocalSource(urlSource);
            }

        } else {//直播

            TrackInfo currentTrackInfo = null;
            ArrayList<TrackInfo> trackInfos = new ArrayList<>();
            String defaultFormat = newsDetail.getDefaultFormat();
            Map<String, String> definitionMap = null;
            // Stream format "0", "1" or "2" selects the HLS, UDP or FLV URL map; any other value
            // leaves the map null and no source is set.
            if ("0".equals(defaultFormat)) {
                definitionMap = newsDetail.getPullM3u8UrlList();
            } else if ("1".equals(defaultFormat)) {
                definitionMap = newsDetail.getPullUdpUrlList();
            } else if ("2".equals(defaultFormat)) {
                definitionMap = newsDetail.getPullFlvUrlList();
            }
            List<String> definitionSortList = newsDetail.getDefinitionSort();
            Map<String, String> definitionStrMap = newsDetail.getDefinitionList();
            if (null != definitionMap) {
                // Tracks follow the definition sort order and are built only for keys that also
                // have a label. For example, with sort ["3","1"] and a label only for "1", one
                // track with index 1 is made.
                for (String definition_num : definitionSortList) {
                    if (definitionStrMap.containsKey(definition_num)) {
                        String definitionStr = definitionStrMap.get(definition_num);
                        TrackInfo trackInfo = new TrackInfo();
                        trackInfo.vodDefinition = definitionStr;
                        trackInfo.vodPlayUrl = definitionMap.get(definition_num);
                        trackInfo.mType = TrackInfo.Type.TYPE_VOD;
                        trackInfo.index = definitionSortList.indexOf(definition_num);
                        trackInfo.description = AppUtils.getAppName();
                        trackInfos.add(trackInfo);

                        // The track whose key matches the detail's chosen definition becomes the
                        // one played first.
                        if (definition_num.equals(newsDetail.getDefinition())) {
                            currentTrackInfo = trackInfo;
                        }
                    }
                }
            }
            UrlSource urlSource = null;
            // When no track matches the chosen definition, no source is set and the player stays
            // idle.
            if (null != currentTrackInfo) {
                urlSource = new UrlSource();
                urlSource.setUri(currentTrackInfo.getVodPlayUrl());
                urlSource.setTitle(videoTitle);
                GlobalPlayerConfig.mUrlPath = currentTrackInfo.getVodPlayUrl();
                aliyunVodPlayerHelper.setCurrentTrackInfo(currentTrackInfo);
                aliyunVodPlayerHelper.setDefinitionTrackInfoList(trackInfos);
                mAliyunVodPlayerView.setLocalSource(urlSource);
            }
        }
    }

    /**
     * 显示播放器或封面
     *
     * @param isShow true显示播放器，false显示封面
     */
    private void showPlayerView(boolean isShow) {
        if (isShow) {  //显示播放器
            mOrangePlayerView.showPlayer();
        } else {  //显示封面
            mOrangePlayerView.showInit();
        }
    }

    /**
     * Called on resume, focus change and configuration change. Portrait shows the back button and
     * hides the player title bar, landscape does the opposite, and any other orientation value
     * changes nothing.
     */
    private void updatePlayerViewMode() {
        if (mAliyunVodPlayerView != null) {
            int orientation = getResources().getConfiguration().orientation;
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                ivBack.setVisibility(View.VISIBLE);
                mAliyunVodPlayerView.setTitleBarCanShow(false);
            } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                ivBack.setVisibility(View.GONE);
                mAliyunVodPlayerView.setTitleBarCanShow(true);
            }
        }
    }

    @Override
    public void getCollectSuccess(Object obj) {
        NewsDetailViewUpdates.showDetailHeader(this, obj);
    }

    @Override
    public void getCommentReplaySuccess(Object obj) {
        NewsDetailViewUpdates.showDetailBody(this, obj);
    }

    @Override
    public void getCommentZanSuccess(Object obj) {
        NewsDetailViewUpdates.showDetailFooter(this, obj);
    }

    @Override
    public void getLiveNewsSuccess(LiveRoom.LiveNews liveNews) {
        NewsDetailViewUpdates.showLiveNews(this, liveNews);
    }

    @Override
    public void getLiveRoomOptSuccess(List liveRoomListBeans) {
        NewsDetailViewUpdates.showDetailListItems(this, liveRoomListBeans);
    }

    @Override
    public void getLiveRoomSuccess(LiveRoom liveRoom) {
        NewsDetailViewUpdates.showLiveRoom(this, liveRoom);
    }

    @Override
    public void getLiveRoomVideoListFail(String msg) {
        NewsDetailViewUpdates.showDetailMessage(this, msg);
    }

    @Override
    public void getLiveRoomVideoListSuccess(LiveRoom liveRoomVideoList) {
        NewsDetailViewUpdates.showLiveRoomStatus(this, liveRoomVideoList);
    }

    @Override
    public void getNewsCommentListSuccess(NewsDetails newsDetailBean) {
        NewsDetailViewUpdates.showNewsDetails(this, newsDetailBean);
    }

    @Override
    public void getNewsDetailAdSuccess(NewsDetails newsDetailBean) {
        NewsDetailViewUpdates.showNewsDetailsExtra(this, newsDetailBean);
    }

    /**
     * Any failure shows the empty view; its text is replaced only for the version-too-low code
     * with a non-empty message, otherwise the layout's text stays.
     */
    @Override
    public void getNewsDetailFail(int code, String msg) {
        videoEmpty.setVisibility(View.VISIBLE);
        if (code == Constant.CODE_VERSION_LOWER && !TextUtils.isEmpty(msg)) {
            tvError.setText(msg);
        }
    }

    @Override
    public void getNewsDetailSuccess(NewsDetails newsDetail) {
        // Stored first because setTrial and playVideoByNewsDetail read the field rather than the
        // argument.
        this.newsDetail = newsDetail;
        newsId = newsDetail.getContentId();

        liveStatus = newsDetail.getLiveStatus();

        // The cover is replaced with a resized version of the detail's live image, with the
        // default drawable as fallback.
        mOrangePlayerView.setVideoCover(CommUtils.getAliyunOssResizeImage(this.newsDetail.getLiveImage(), Constant.ALI_PIC_W_480),
                R.mipmap.live_bg_default);

        // A live that has not started keeps the cover and sets no source, so the user must tap the
        // cover to check again.
        if (LiveStatus.PREPARE.status.equals(liveStatus)) {
            //如果直播未开始
            showPlayerView(false);
            if (isClickImage) {
                ToastUtils.show(this, getString(R.string.live_status_pre));
                isClickImage = false;
            }
        } else {
            showPlayerView(true);
            // Trial flags are set before the source so they already apply when the player
            // prepares.
            setTrial();
            playVideoByNewsDetail(newsDetail);
        }
        // Recorded as read whether or not the live has started.
        createOrUpdateReadNews(newsDetail);
    }

    @Override
    public void getNewsPickSuccess(List newsPickBeans) {
        NewsDetailViewUpdates.showDetailComments(this, newsPickBeans);
    }

    @Override
    public void getNewsZanSuccess(Object obj) {
        NewsDetailViewUpdates.showDetailVideo(this, obj);
    }

    @Override
    public void onCollectSuccess(Object obj) {
        NewsDetailViewUpdates.showDetailAd(this, obj);
    }

    @Override
    public void onCommentCollectSuccess(Object obj) {
        NewsDetailViewUpdates.showDetailRelated(this, obj);
    }

    @Override
    public void onCommentPageListSuccess(CommentListBean bean) {
        NewsDetailViewUpdates.showCommentList(this, bean);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updatePlayerViewMode();
    }

    @Override
    public void onDeleteCommentSuccess(Object obj) {
        NewsDetailViewUpdates.showDetailCommentCount(this, obj);
    }

    @Override
    public void onDestroy() {
        // The presenter reference is dropped before the base class tears the screen down.
        this.mPresenter = null;
        super.onDestroy();
    }

    @Override
    public void onFail(String msg) {

        showToast(msg);
    }

    @Override
    public void onGetCommonAdv(List adList) {
        NewsDetailViewUpdates.showDetailTags(this, adList);
    }

    @Override
    public void onGetCommonAdvFail(String msg) {
        NewsDetailViewUpdates.showDetailTitle(this, msg);
    }

    @Override
    public void onGetFaceDetail(Face faceBean) {
        NewsDetailViewUpdates.showFace(this, faceBean);
    }

    @Override
    public void onOptFace(Face faceBean) {
        NewsDetailViewUpdates.showSelectedFace(this, faceBean);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onPushCommentFail(String msg) {
        NewsDetailViewUpdates.showDetailNotice(this, msg);
    }

    @Override
    public void onReplayListSuccess(CommentReplayListBean bean) {
        NewsDetailViewUpdates.showCommentReplies(this, bean);
    }

    boolean isResume = false;

    @Override
    public void onResume() {
        super.onResume();
        isResume = true;
        updatePlayerViewMode();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    public void onViewClicked(View view) {
        // Only the back button is routed here; it behaves like the system back action.
        if (view.getId() == R.id.iv_back) {
            onBackPressed();

        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        updatePlayerViewMode();
    }

    @Override
    public void optLiveRoomSuccess(Object obj) {
        NewsDetailViewUpdates.showDetailExtra(this, obj);
    }

    /**
     * Copies the trial time into the player's static TRAILER and enables trial mode only for
     * VidSts videos flagged as trial. With a video id and isTrial 1, hasTrailer is true and the
     * trailer is enforced only when logged out; with no video id or any other isTrial value, both
     * are false.
     */
    public void setTrial() {
        if (null != newsDetail) {
            AliyunVodPlayerView.TRAILER = newsDetail.getTrialTime();
            boolean flag = TextUtils.isEmpty(newsDetail.getVideoId()) || newsDetail.getIsTrial() != 1 ? false : true;
            // Set on every call, so the player is told to reset its trial preparation even when
            // the flags turn out false.
            mAliyunVodPlayerView.setTrailerResetPrepare(true);
            mAliyunVodPlayerView.setHasTrailer(flag);
            mAliyunVodPlayerView.setTrailer(flag && !(LoginManager.isLogin()));
        }
    }
}

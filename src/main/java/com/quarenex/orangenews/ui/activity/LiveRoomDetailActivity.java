/*
 * Shows one live room. It reads the room id and anchor details from the launching intent, asks
 * NewsDetailPresenter for the room's news and the user's interaction state, and renders the
 * answers through the NewsDetailContract.View callbacks. getLiveNewsSuccess fills the title,
 * description, blurred background and share data, then passes the same data to
 * playVideoByNewsDetail. That method loads a VOD id with STS credentials, one or more recorded
 * URLs, or a live pull URL chosen per definition into the AliyunVodPlayerView. Player listeners
 * set up in initAliPlayerView drive the loading overlay, control icon, status label and seek bar,
 * and orientation changes swap the back icons, title bar and aspect ratio.
 */
package com.quarenex.orangenews.ui.activity;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.aliyun.player.IPlayer;
import com.aliyun.player.alivcplayerexpand.constants.GlobalPlayerConfig;
import com.aliyun.player.alivcplayerexpand.playlist.AlivcVideoInfo;
import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.aliyun.player.aliyunplayerbase.util.AliyunScreenMode;
import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidSts;
import com.blankj.utilcode.util.AppUtils;
import com.quarenex.orangenews.R;
import com.quarenex.orangenews.api.vo.ParamsMap;
import com.quarenex.orangenews.app.LoginManager;
import com.quarenex.orangenews.base.BaseActivity;
import com.quarenex.orangenews.bean.CommentListBean;
import com.quarenex.orangenews.bean.CommentReplayListBean;
import com.quarenex.orangenews.bean.Face;
import com.quarenex.orangenews.bean.LiveRoom;
import com.quarenex.orangenews.bean.LiveStatus;
import com.quarenex.orangenews.bean.NewsDetails;
import com.quarenex.orangenews.bean.ShareParamsBean;
import com.quarenex.orangenews.constants.Constant;
import com.quarenex.orangenews.listener.ThrottleClickListener;
import com.quarenex.orangenews.mvp.contract.NewsDetailContract;
import com.quarenex.orangenews.mvp.presenter.NewsDetailPresenter;
import com.quarenex.orangenews.utils.CommUtils;
import com.quarenex.orangenews.utils.EdgeToEdgeUtils;
import com.quarenex.orangenews.utils.GlideUtils;
import com.quarenex.orangenews.vod.AliyunVodPlayerHelper;
import com.ctetin.expandabletextviewlibrary.app.StatusType;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.NewsDetailViewUpdates;

/**
 * Most contract callbacks pass their data unchanged to NewsDetailViewUpdates with this activity.
 * Only getLiveRoomOptSuccess and getLiveNewsSuccess update views here directly.
 */
@SuppressLint("NonConstantResourceId")
public class LiveRoomDetailActivity extends BaseActivity<NewsDetailPresenter> implements NewsDetailContract.View {

    private FrameLayout mFlPlayerContainer;
    private ImageView mIvBack;
    private ImageView mIvShare;
    private ImageView mIvAnchorAvatar;
    private TextView mTvAnchorName;
    private AliyunVodPlayerView mAliyunVodPlayerView;
    private FrameLayout mFlControl;
    private View mSkLoading;
    private ImageView mIvControl;
    private ImageView mIvMediaBg;
    private ImageView mIvCollect;
    private ImageView mIvZan;
    private ImageView mIvFullScreen;
    private AliyunVodPlayerHelper aliyunVodPlayerHelper;
    /**
     * Filled only in playVideoByNewsDetail when the recorded URL holds more than one
     * comma-separated address. It is created in initAliPlayerView, so that method must run before
     * getLiveNewsSuccess.
     */
    private ArrayList<AlivcVideoInfo.DataBean.VideoListBean> alivcVideoInfos;
    /**
     * Starts as PREPARE and is replaced from the server status in getLiveNewsSuccess. Only END
     * lets taps control playback and shows the seek bar.
     */
    private LiveStatus liveStatus = LiveStatus.PREPARE;
    /**
     * Taken from the "liveDetailId" intent extra. An empty value skips the detail request, but
     * getOptType and optType still send it as is.
     */
    private String liveDetailId;
    private String liveAnchorName;
    private String liveAnchorAvatar;
    /**
     * Used only to build the fallback title when the server sends no notice.
     */
    private String liveTime;
    private TextView mTvLiveStatus;
    private TextView mTvNewsTitle;
    private TextView mTvNewsDesTag;
    private TextView mTvNewsDes;
    private SeekBar mSeekBar;
    private View mRootLiveBottom;
    private View mIvFullBack;
    private View mStatusView;
    private StatusType curStatus = StatusType.STATUS_CONTRACT;

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        super.setContentView(layoutResID);
    }

    @Override
    public boolean keepStatusBarMargin() {
        return false;
    }


    @Override
    public int provideContentViewId() {
        return R.layout.activity_live_room_detail;
    }

    /**
     * Does nothing on a null or empty id, so no detail callback and no playback follow in that
     * case.
     */
    private void getLiveRoomDetail() {
        if (!TextUtils.isEmpty(liveDetailId)) {
            mPresenter.getLiveRoomNewsDetail(liveDetailId);
        }
    }

    /**
     * Logged-out users get no request, so both interaction icons stay unselected until optType or
     * a later call changes them.
     */
    private void getOptType() {
        if (LoginManager.isLogin()) {
            mPresenter.getLiveRoomOpt(LoginManager.getUserId(), liveDetailId);
        }
    }

    @Override
    public void initData() {
        super.initData();
        // The presenter must exist and be attached before getLiveRoomDetail and getOptType below
        // use mPresenter. initData also relies on the views already bound by initViews, such as
        // mTvAnchorName.
        mPresenter = new NewsDetailPresenter(this);
        mPresenter.attachView(this);
        liveDetailId = getIntent().getStringExtra("liveDetailId");
        liveAnchorName = getIntent().getStringExtra("liveAnchorName");
        liveAnchorAvatar = getIntent().getStringExtra("liveAnchorAvatar");
        liveTime = getIntent().getStringExtra("liveTime");
        mTvAnchorName.setText(liveAnchorName);
        // The avatar URL is passed through the OSS resize helper with the 320 width constant and
        // loaded rounded, with the account icon as placeholder.
        GlideUtils.loadRound(this, CommUtils.getAliyunOssResizeImage(liveAnchorAvatar, Constant.ALI_PIC_W_320), mIvAnchorAvatar, R.mipmap.icon_account_w);
        getLiveRoomDetail();
        initAliPlayerView();
        getOptType();
    }


    /**
     * Configures the player for a live room and registers every player listener. The helper must
     * be created and given the view before the listeners that call it, such as the prepared
     * listener, can fire.
     */
    private void initAliPlayerView() {
        alivcVideoInfos = new ArrayList<>();
        aliyunVodPlayerHelper = AliyunVodPlayerHelper.create(this);
        aliyunVodPlayerHelper.setAutoPlay(true);
        aliyunVodPlayerHelper.init(mAliyunVodPlayerView);
        aliyunVodPlayerHelper.setLiveOnMine(true);
        // Trailers are switched off so the whole source plays with no preview cut.
        mAliyunVodPlayerView.setTrailerResetPrepare(true);
        mAliyunVodPlayerView.setHasTrailer(false);
        mAliyunVodPlayerView.setTrailer(false);
        mAliyunVodPlayerView.mControlView.setLiveRoomMode(true);

        // Taps on the background go through switchPlayerState, so they only act once the live has
        // ended.
        mIvMediaBg.setOnClickListener(v -> {
            switchPlayerState();
        });
        mIvMediaBg.setLongClickable(false);
        mIvFullScreen.setOnClickListener(v -> {
            mAliyunVodPlayerView.changedToLandForwardScape(true);
        } );
        mAliyunVodPlayerView.setOrientationChangeListener(new MyOrientationChangeListener());
        // A progress report also shows the overlay, so it stays visible for the whole loading
        // phase until onLoadingEnd hides it.
        mAliyunVodPlayerView.setOnLoadingListener(new IPlayer.OnLoadingStatusListener() {
            @Override
            public void onLoadingBegin() {
                mSkLoading.setVisibility(View.VISIBLE);
            }

            @Override
            public void onLoadingEnd() {
                mSkLoading.setVisibility(View.GONE);

            }

            @Override
            public void onLoadingProgress(int percent, float netSpeed) {
                mSkLoading.setVisibility(View.VISIBLE);
            }
        });
        // The control icon shows only when paused or completed. The live status label is shown on
        // error and hidden once playback starts; other states leave it as it is.
        mAliyunVodPlayerView.setVideoPlayerStateChangedListener(state -> {
            if (state == IPlayer.paused || state == IPlayer.completion) {
                mIvControl.setVisibility(View.VISIBLE);
            } else {
                mIvControl.setVisibility(View.GONE);
            }
            if (state == IPlayer.error) {
                mTvLiveStatus.setVisibility(View.VISIBLE);
            }else if (state==IPlayer.started){
                mTvLiveStatus.setVisibility(View.GONE);
            }
        });
        // Each slide callback returns true only while the player is in Small screen mode and false
        // in full screen.
        mAliyunVodPlayerView.setOnPlayerViewGestureListener(new AliyunVodPlayerView.OnPlayerViewGestureListener() {
            @Override
            public boolean onRightVerticalDistance(float verticalDistance, float dx) {
                return mAliyunVodPlayerView.getScreenMode() == AliyunScreenMode.Small;
            }

            @Override
            public boolean onLeftVerticalDistance(float verticalDistance, float dx) {
                return mAliyunVodPlayerView.getScreenMode() == AliyunScreenMode.Small;
            }

            @Override
            public boolean onHorizontalDistance(float horizontalDistance, float dy) {
                return mAliyunVodPlayerView.getScreenMode() == AliyunScreenMode.Small;
            }

            @Override
            public boolean onGestureEnd() {
                return mAliyunVodPlayerView.getScreenMode() == AliyunScreenMode.Small;
            }

            // A single tap is routed to switchPlayerState and reported as handled.
            @Override
            public boolean onSingleTap() {
                switchPlayerState();
                return true;
            }

            // Double taps are reported as handled but do nothing.
            @Override
            public boolean onDoubleTap() {
                return true;
            }
        });
        // After the helper's prepare step, the seek bar's maximum is set to the media duration, so
        // progress values from the info listener use the same scale.
        mAliyunVodPlayerView.setOnPreparedListener((AliyunVodPlayerView.OnAdvAndSourceVideoPreparedListener) () -> {
            aliyunVodPlayerHelper.onPrepared();
            mSeekBar.setMax(mAliyunVodPlayerView.getCurrentMediaInfo().getDuration());
        });
        // Both positions arrive as long extra values and are cast to int. BufferedPosition fills
        // the secondary progress and CurrentPosition moves the thumb.
        mAliyunVodPlayerView.setOnInfoListener(bean -> {
            if (bean.getCode() == InfoCode.BufferedPosition) {
                long extraValue = bean.getExtraValue();
                mSeekBar.setSecondaryProgress((int) extraValue);
            } else if (bean.getCode() == InfoCode.CurrentPosition) {
                long extraValue = bean.getExtraValue();
                mSeekBar.setProgress((int) extraValue);
            }
        });
        // Seeking happens only at touch start and touch end with the bar's current progress.
        // onProgressChanged is empty, so dragging alone moves only the thumb.
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                getPlayerView().controlViewSeekStart(seekBar.getProgress());
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                getPlayerView().controlViewSeekEnd(seekBar.getProgress());
            }
        });

        // An EIO error clears isShowErrorView and shows the live status label instead. Every other
        // code sets the flag to true and leaves the label as it is.
        mAliyunVodPlayerView.setOnVideoErrorListener(new AliyunVodPlayerView.OnVideoErrorListener() {
            @Override
            public void onShowError(ErrorInfo info) {
                if (info.getCode() == ErrorCode.ERROR_GENERAL_EIO) {
                    isShowErrorView = false;
                    getLiveStatusView().setVisibility(View.VISIBLE);
                } else {
                    isShowErrorView = true;

                }
            }
        });
    }

    private AliyunVodPlayerHelper getPlayerHelper() {
        return aliyunVodPlayerHelper;
    }

    private AliyunVodPlayerView getPlayerView() {
        return mAliyunVodPlayerView;
    }

    @Override
    public void initView() {
        super.initView();
        EdgeToEdgeUtils.setStatusBarIconColor(this, false);
        initViews();
    }

    /**
     * Binds every view field. Each later method, including initData and initListener, uses these
     * fields, so this must run first.
     */
    private void initViews() {
        mIvMediaBg = findViewById(R.id.iv_media_bg);
        mIvBack = findViewById(R.id.iv_back);
        mIvShare = findViewById(R.id.iv_share);
        mIvAnchorAvatar = findViewById(R.id.iv_anchor_avatar);
        mTvAnchorName = findViewById(R.id.tv_anchor_name);
        mAliyunVodPlayerView = findViewById(R.id.video_view);
        mFlControl = findViewById(R.id.fl_control);
        mSkLoading = findViewById(R.id.fl_loading);
        mIvControl = findViewById(R.id.iv_control);
        mFlPlayerContainer = findViewById(R.id.fl_player_container);
        mIvCollect = findViewById(R.id.iv_collect);
        mIvZan = findViewById(R.id.iv_zan);
        mIvFullScreen = findViewById(R.id.iv_full_screen);
        mStatusView = findViewById(R.id.v_status_top);
        mIvFullBack = findViewById(R.id.iv_full_back);
        mRootLiveBottom = findViewById(R.id.r_live_bottom);
        mTvNewsTitle = findViewById(R.id.tv_news_title);
        mTvNewsDesTag = findViewById(R.id.tv_news_des_tag);
        mTvNewsDes = findViewById(R.id.tv_news_des);
        mSeekBar = findViewById(R.id.sb_live_room);
        mTvLiveStatus = findViewById(R.id.tv_live_status);
}
    @Override
    public void initListener() {
        super.initListener();
        // The bottom panel stays hidden until getLiveNewsSuccess shows it.
        mRootLiveBottom.setVisibility(View.GONE);
        mIvBack.setOnClickListener(v -> onBackPressed());
        mIvShare.setOnClickListener(v -> share());
        // The full-screen back button returns the player to portrait.
        mIvFullBack.setOnClickListener(v -> mAliyunVodPlayerView.changedToPortrait(true));
        // Type "1" belongs to mIvZan and type "2" to mIvCollect, the same codes
        // getLiveRoomOptSuccess reads back. The throttle listener limits how often the request can
        // be sent.
        mIvZan.setOnClickListener(new ThrottleClickListener() {
            @Override
            public void onThrottleClick(View view) {
                optType("1", view);
            }
        });
        mIvCollect.setOnClickListener(new ThrottleClickListener() {
            @Override
            public void onThrottleClick(View view) {
                optType("2", view);
            }
        });
    }

    /**
     * interactionType is sent as is. The icon's selected state flips right after the request
     * is sent, without waiting for the result. A logged-out user is sent to login and the icon is
     * left unchanged.
     */
    private void optType(String interactionType, View view) {
        if (LoginManager.isLogin()) {
            AbstractMap<String, Object> parameter = new ParamsMap();
            parameter.put("userId", LoginManager.getUserId());
            parameter.put("interactionType", interactionType);
            parameter.put("liveId", liveDetailId);
            mPresenter.optLiveRoom(parameter);
            view.setSelected(!view.isSelected());
        } else {
            LoginManager.openLoginActivity(this);
        }
    }

    @Override
    public void getNewsPickSuccess(List list) {
        NewsDetailViewUpdates.showDetailComments(this, list);
    }

    @Override
    public void onGetCommonAdv(List list) {
        NewsDetailViewUpdates.showDetailTags(this, list);
    }

    @Override
    public void onGetCommonAdvFail(String msg) {
        NewsDetailViewUpdates.showDetailTitle(this, msg);
    }

    @Override
    public void optLiveRoomSuccess(Object data) {
        NewsDetailViewUpdates.showDetailExtra(this, data);
    }

    /**
     * Only selects icons and never clears them. A null or empty list leaves both as they are, and
     * entries with other types are ignored.
     */
    @Override
    public void getLiveRoomOptSuccess(List<LiveRoom.LiveOpt> data) {
        if (data != null && !data.isEmpty()) {
            for (LiveRoom.LiveOpt liveOpt : data) {
                if ("1".equals(liveOpt.interactionType)) {
                    mIvZan.setSelected(true);
                } else if ("2".equals(liveOpt.interactionType)) {
                    mIvCollect.setSelected(true);
                }
            }
        }

    }

    @Override
    public void getLiveRoomSuccess(LiveRoom data) {
        NewsDetailViewUpdates.showLiveRoom(this, data);
    }

    /**
     * Hides the network dialog and loader, shows the bottom panel and stores the live status
     * before any view depends on it.
     */
    @Override
    public void getLiveNewsSuccess(LiveRoom.LiveNews data) {
        showNetDialog(false);
        mSkLoading.setVisibility(View.GONE);
        mRootLiveBottom.setVisibility(View.VISIBLE);
        liveStatus = LiveStatus.get(data.getLiveStatus());
        // The share link is built by inserting liveDetailId into a fixed page address. Poster
        // sharing is turned off for live rooms.
        String url = String.format("https://www.media-site.example/liveDetail/%1$s/", liveDetailId);
        shareParamsBean = new ShareParamsBean(url, data.getLiveTitle(), data.getLiveContent(),
                data.getLiveImage(), data.getReleaseDate());
        shareParamsBean.isShowPoster = false;

        // An empty notice falls back to liveTime followed by a fixed suffix.
        mTvNewsTitle.setText(TextUtils.isEmpty(data.notice) ? liveTime + "直播" : data.notice);
        // With no live content, both the description and its tag are hidden rather than left
        // blank.
        if (TextUtils.isEmpty(data.getLiveContent())) {
            mTvNewsDes.setVisibility(View.GONE);
            mTvNewsDesTag.setVisibility(View.GONE);
        } else {
            mTvNewsDes.setVisibility(View.VISIBLE);
            mTvNewsDesTag.setVisibility(View.VISIBLE);
            mTvNewsDes.setText(data.getLiveContent());
        }
        // The cover is requested at size "100" and blurred, since it only serves as the
        // background.
        GlideUtils.loadBlur(this, CommUtils.getAliyunOssResizeImage(data.getLiveImage(), "100"), mIvMediaBg);
        // The seek bar appears only for an ended live, as only recorded playback has a fixed
        // duration.
        mSeekBar.setVisibility(liveStatus == LiveStatus.END ? View.VISIBLE : View.GONE);
        // An ended live with no recorded URL shows the status label and starts no playback. Every
        // other case hides the label and plays.
        if (liveStatus == LiveStatus.END && TextUtils.isEmpty(data.getRecordedUrl())) {
            mTvLiveStatus.setVisibility(View.VISIBLE);
        } else {
            mTvLiveStatus.setVisibility(View.GONE);
            playVideoByNewsDetail(data);
        }
    }

    @Override
    public void getLiveRoomVideoListSuccess(LiveRoom data) {
        NewsDetailViewUpdates.showLiveRoomStatus(this, data);
    }

    @Override
    public void getLiveRoomVideoListFail(String msg) {
        NewsDetailViewUpdates.showDetailMessage(this, msg);
    }

    @Override
    public void getNewsDetailSuccess(NewsDetails data) {
        NewsDetailViewUpdates.showNewsDetailsRefresh(this, data);
    }

    /**
     * Picks one of three sources in order: a non-empty video id plays through VidSts; otherwise a
     * server status of "2" plays the recorded URL; otherwise the live pull URLs are used.
     */
    private void playVideoByNewsDetail(NewsDetails data) {
        if (!TextUtils.isEmpty(data.getVideoId())) {
            GlobalPlayerConfig.mRegion = data.getRegionId();
            // The global config is overwritten only by non-empty values from data, so earlier
            // credentials stay when the response leaves a field empty.
            GlobalPlayerConfig.mStsAccessKeyId = !TextUtils.isEmpty(data.getAccessKeyId()) ? data.getAccessKeyId() : GlobalPlayerConfig.mStsAccessKeyId;
            GlobalPlayerConfig.mStsSecurityToken = !TextUtils.isEmpty(data.getSecurityToken()) ? data.getSecurityToken() : GlobalPlayerConfig.mStsSecurityToken;
            GlobalPlayerConfig.mStsAccessKeySecret = !TextUtils.isEmpty(data.getAccessKeySecret()) ? data.getAccessKeySecret() : GlobalPlayerConfig.mStsAccessKeySecret;
            VidSts vidSts = new VidSts();
            vidSts.setVid(data.getVideoId());
            vidSts.setRegion(data.getRegionId());
            // Each credential falls back to the global value when data leaves it empty.
            vidSts.setAccessKeyId(TextUtils.isEmpty(data.getAccessKeyId()) ? GlobalPlayerConfig.mStsAccessKeyId : data.getAccessKeyId());
            vidSts.setAccessKeySecret(TextUtils.isEmpty(data.getAccessKeySecret()) ? GlobalPlayerConfig.mStsAccessKeySecret : data.getAccessKeySecret());
            vidSts.setSecurityToken(TextUtils.isEmpty(data.getSecurityToken()) ? GlobalPlayerConfig.mStsSecurityToken : data.getSecurityToken());
            mAliyunVodPlayerView.setVidSts(vidSts);
        } else if ("2".equals(data.getLiveStatus())) {
            String url = data.getRecordedUrl();
            String[] urls = url.split(",");
            UrlSource localSource = new UrlSource();
            localSource.setTitle(data.getTitle());
            // Example: "a,b" yields two list entries, both with the "VIDEO_COVER" extra as cover,
            // and playback starts with "a". The list is handed to the helper and not cleared
            // first.
            if (urls.length > 1) {
                for (String u : urls) {
                    AlivcVideoInfo.DataBean.VideoListBean videoListBean = new AlivcVideoInfo.DataBean.VideoListBean();
                    videoListBean.setCoverUrl(getIntent().getStringExtra("VIDEO_COVER"));
                    videoListBean.setTitle(data.getTitle());
                    videoListBean.setUrl(u);
                    alivcVideoInfos.add(videoListBean);
                }
                GlobalPlayerConfig.mUrlPath = urls[0];
                aliyunVodPlayerHelper.setVideoList(alivcVideoInfos);
                localSource.setUri(GlobalPlayerConfig.mUrlPath);
                mAliyunVodPlayerView.setLocalSource(localSource);
            } else {
                GlobalPlayerConfig.mUrlPath = url;
                localSource.setUri(url);
                mAliyunVodPlayerView.setLocalSource(localSource);
            }
        }else {
            // Builds one track per definition and plays the one marked as default.
            List<TrackInfo> trackInfos = new ArrayList<>();
            TrackInfo defaultTrackInfo = null;
            Map<String, String> pullUrlMap = null;

            // Format "0" uses the m3u8 map, "1" the UDP map and "2" the FLV map. Any other value
            // leaves pullUrlMap null, so no tracks are built.
            String defaultFormat = data.getDefaultFormat();
            if ("0".equals(defaultFormat)) {
                pullUrlMap = data.getPullM3u8UrlList();
            } else if ("1".equals(defaultFormat)) {
                pullUrlMap = data.getPullUdpUrlList();
            } else if ("2".equals(defaultFormat)) {
                pullUrlMap = data.getPullFlvUrlList();
            }
            List<String> definitionSort = data.getDefinitionSort();
            Map<String, String> definitionList = data.getDefinitionList();
            if (pullUrlMap != null) {
                // Example: sort ["hd","sd"], both in definitionList, definition "sd" gives tracks
                // with index 0 and 1, and "sd" becomes the default. definitionSort must be
                // non-null whenever a map was chosen.
                for (String definition : definitionSort) {
                    if (definitionList.containsKey(definition)) {
                        String description = definitionList.get(definition);
                        TrackInfo trackInfo = new TrackInfo();
                        trackInfo.vodDefinition = description;
                        trackInfo.vodPlayUrl = pullUrlMap.get(definition);
                        trackInfo.mType = TrackInfo.Type.TYPE_VOD;
                        // The index is the definition's first position in definitionSort, so
                        // duplicates in the sort list share one index.
                        trackInfo.index = definitionSort.indexOf(definition);
                        trackInfo.description = AppUtils.getAppName();
                        trackInfos.add(trackInfo);
                        if (definition.equals(data.getDefinition())) {
                            defaultTrackInfo = trackInfo;
                        }
                    }
                }
            }
            UrlSource urlSource = new UrlSource();
            // Only when the server's definition matched a built track are the track list and
            // current track passed to the helper and a title set.
            if (defaultTrackInfo != null) {
                GlobalPlayerConfig.mUrlPath = defaultTrackInfo.getVodPlayUrl();
                urlSource.setTitle(data.getTitle());
                aliyunVodPlayerHelper.setCurrentTrackInfo(defaultTrackInfo);
                aliyunVodPlayerHelper.setDefinitionTrackInfoList(trackInfos);
            } else {
                // With no matching default, playback falls back to the plain m3u8 pull URL, with
                // no track list and no title.
                GlobalPlayerConfig.mUrlPath = data.getPullM3u8Url();
            }
            urlSource.setUri(GlobalPlayerConfig.mUrlPath);
            mAliyunVodPlayerView.setLocalSource(urlSource);
        }
    }

    /**
     * Taps do nothing unless the live has ended. At completion playback restarts; in any other
     * state it toggles.
     */
    private void switchPlayerState() {
        if (liveStatus == LiveStatus.END) {
            if (mAliyunVodPlayerView.getPlayerState() == IPlayer.completion) {
                mAliyunVodPlayerView.rePlay();
            } else {
                mAliyunVodPlayerView.switchPlayerState();
            }
        }
    }

    @Override
    public void getNewsZanSuccess(Object data) {
        NewsDetailViewUpdates.showDetailVideo(this, data);
    }

    @Override
    public void getNewsDetailFail(int commentSize, String msg) {
        NewsDetailViewUpdates.showDetailError(this, commentSize, msg);
    }

    @Override
    public void onCollectSuccess(Object data) {
        NewsDetailViewUpdates.showDetailAd(this, data);
    }

    @Override
    public void getNewsCommentListSuccess(NewsDetails data) {
        NewsDetailViewUpdates.showNewsDetails(this, data);
    }

    @Override
    public void getNewsDetailAdSuccess(NewsDetails data) {
        NewsDetailViewUpdates.showNewsDetailsExtra(this, data);
    }

    @Override
    public void onCommentPageListSuccess(CommentListBean data) {
        NewsDetailViewUpdates.showCommentList(this, data);
    }

    @Override
    public void onReplayListSuccess(CommentReplayListBean data) {
        NewsDetailViewUpdates.showCommentReplies(this, data);
    }

    @Override
    public void getCommentReplaySuccess(Object data) {
        NewsDetailViewUpdates.showDetailBody(this, data);
    }

    @Override
    public void onCommentCollectSuccess(Object data) {
        NewsDetailViewUpdates.showDetailRelated(this, data);
    }

    @Override
    public void getCommentZanSuccess(Object data) {
        NewsDetailViewUpdates.showDetailFooter(this, data);
    }

    @Override
    public void onDeleteCommentSuccess(Object data) {
        NewsDetailViewUpdates.showDetailCommentCount(this, data);
    }

    @Override
    public void onPushCommentFail(String msg) {
        NewsDetailViewUpdates.showDetailNotice(this, msg);
    }

    @Override
    public void getCollectSuccess(Object data) {
        NewsDetailViewUpdates.showDetailHeader(this, data);
    }

    @Override
    public void onOptFace(Face data) {
        NewsDetailViewUpdates.showSelectedFace(this, data);
    }

    @Override
    public void onGetFaceDetail(Face data) {
        NewsDetailViewUpdates.showFace(this, data);
    }


    /**
     * Portrait shows the normal back icon, fixes the player container to a 9:16 ratio and applies
     * system bar padding. Landscape clears the ratio, so the container follows its constraints
     * alone, and shows the full-screen back button.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        int orientation = newConfig.orientation;
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mFlPlayerContainer.getLayoutParams();
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            mIvFullBack.setVisibility(View.GONE);
            //设置宽高比
            layoutParams.dimensionRatio = "w,9:16";
            // The two padding calls differ only in the second flag, which is true in portrait and
            // false in landscape.
            EdgeToEdgeUtils.applyRootSystemBarPadding(
                    getActivityContentView(),
                    false,
                    true,
                    false,
                    false
            );
        } else {
            mIvFullBack.setVisibility(View.VISIBLE);
            //设置宽高比
            layoutParams.dimensionRatio = "";
            EdgeToEdgeUtils.applyRootSystemBarPadding(
                    getActivityContentView(),
                    false,
                    false,
                    false,
                    false
            );
        }
    }

    /**
     * Set to true on resume and not read in this class.
     */
    boolean isResume = false;

    @Override
    public void onResume() {
        super.onResume();
        isResume = true;
        updatePlayerViewMode();

    }

    /**
     * Matches the back icon and title bar to the current orientation each time the activity
     * resumes. The null check covers a call made before initViews has bound the player.
     */
    private void updatePlayerViewMode() {
        if (mAliyunVodPlayerView != null) {

            int orientation = getResources().getConfiguration().orientation;
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                mIvBack.setVisibility(View.VISIBLE);
                mAliyunVodPlayerView.setTitleBarCanShow(false);
            } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                mIvBack.setVisibility(View.GONE);
                mAliyunVodPlayerView.setTitleBarCanShow(true);
            }
        }
    }

    /**
     * Forwards each mode change to the helper first, then shows the back icon and hides the title
     * bar in Small mode, and does the reverse in any other mode.
     */
    public class MyOrientationChangeListener implements AliyunVodPlayerView.OnOrientationChangeListener {

        @Override
        public void orientationChange(boolean from, AliyunScreenMode currentMode) {
            getPlayerHelper().onOrientationChange(from, currentMode);
            if (currentMode == AliyunScreenMode.Small) {
                getBackIcon().setVisibility(View.VISIBLE);
                getPlayerView().setTitleBarCanShow(false);
            } else {
                getBackIcon().setVisibility(View.GONE);
                getPlayerView().setTitleBarCanShow(true);
            }
        }
    }

    private ImageView getBackIcon() {
        return mIvBack;
    }

    private TextView getLiveStatusView() {
        return mTvLiveStatus;
    }

}

/*
 * Plays one live broadcast, or its recording, full screen in an Aliyun player view, with a title,
 * the anchor's name and avatar, and like and collect buttons. initData reads the live id and
 * anchor details from the launching Intent and asks the presenter for the live record and for the
 * user's past interactions. getLiveNewsSuccess then sets liveStatus, fills the title and cover,
 * and passes the record to playVideoByNewsDetail, which builds a VID+STS source, a recorded-replay
 * URL source or a live pull URL source. Player callbacks drive the loading view, the pause icon,
 * the status text and the seek bar, and taps pause or resume only once the live has ended.
 * initData uses views bound in initView, so initView must run first; presenter callbacks that are
 * not about the live room are forwarded to NewsDetailViewUpdates.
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

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.NewsDetailViewUpdates;

/**
 * Implements the news-detail view contract, but only getLiveNewsSuccess, getLiveRoomOptSuccess and
 * the player listeners set up here act on this screen's own views directly.
 */
@SuppressLint("NonConstantResourceId")
public class LiveRoomDetailFullActivity extends BaseActivity<NewsDetailPresenter> implements NewsDetailContract.View {

    /**
     * Filled from Intent extras in initData; liveDetailId keys every presenter request and each
     * like or collect request.
     */
    private String liveDetailId, liveAnchorName, liveAnchorAvatar, liveTime;
    private ImageView mIvMediaBg;
    private View mIvMask;
    private ImageView mIvBack;
    private ImageView mIvShare;
    private ImageView mIvAnchorAvatar;
    private TextView mTvAnchorName;
    private AliyunVodPlayerView mAliyunVodPlayerView;
    private View mSkLoading;
    private FrameLayout mFlControl, mFlPlayerContainer;
    private ImageView mIvControl;
    private ImageView mIvCollect;
    private ImageView mIvZan;
    private AliyunVodPlayerHelper aliyunVodPlayerHelper;
    /**
     * Gets one entry per recorded segment, and only when a finished live has several
     * comma-separated recording URLs; it is then handed to the player helper as a playlist.
     */
    private ArrayList<AlivcVideoInfo.DataBean.VideoListBean> alivcVideoInfos;

    private View mStatusView;
    private View mRootLiveBottom;
    private TextView mTvNewsTitle;

    private SeekBar mSeekBar;
    private TextView mTvLiveStatus;
    private StatusType curStatus = StatusType.STATUS_CONTRACT;
    /**
     * Starts as PREPARE and is replaced by the server's status in getLiveNewsSuccess;
     * switchPlayerState ignores taps until it is END.
     */
    private LiveStatus liveStatus = LiveStatus.PREPARE;


    /**
     * TextUtils.isEmpty covers both null and "", so with no id no request is sent and
     * getLiveNewsSuccess is never called.
     */
    private void getLiveRoomDetail() {
        if (!TextUtils.isEmpty(liveDetailId)) {
            mPresenter.getLiveRoomNewsDetail(liveDetailId);
        }
    }

    /**
     * Only a logged-in user has interactions to restore; the answer arrives in
     * getLiveRoomOptSuccess, which marks the like and collect buttons.
     */
    private void getOptType() {
        if (LoginManager.isLogin())
            mPresenter.getLiveRoomOpt(LoginManager.getUserId(), liveDetailId);
    }

    /**
     * Needs the views bound by initViews, and creates the list and helper that
     * playVideoByNewsDetail later fills, so it has to run before any source is set.
     */
    private void initAliPlayerView() {
        alivcVideoInfos = new ArrayList<>();
        aliyunVodPlayerHelper = AliyunVodPlayerHelper.create(this);

        // With auto-play on, setting a source in playVideoByNewsDetail is enough to start
        // playback.
        aliyunVodPlayerHelper.setAutoPlay(true);
        aliyunVodPlayerHelper.init(mAliyunVodPlayerView);
        aliyunVodPlayerHelper.setLiveOnMine(true);
        mAliyunVodPlayerView.setTrailerResetPrepare(true);
        //直播不需要
        mAliyunVodPlayerView.setHasTrailer(false);
        mAliyunVodPlayerView.setTrailer(false);
        // Aspect fill keeps the video's proportions and crops the edges so the full-screen view
        // has no black bars.
        mAliyunVodPlayerView.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FILL);
        mAliyunVodPlayerView.mControlView.setLiveRoomMode(true);

        // Tapping the cover goes through the same gate as a single tap on the player, so it does
        // nothing while the broadcast is still live.
        mIvMediaBg.setOnClickListener(v -> switchPlayerState());

        mIvMediaBg.setLongClickable(false);

        // Progress updates also force the spinner visible, so it stays up during buffering until
        // onLoadingEnd, the started state or an error hides it.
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

        // The three checks are independent: the pause icon follows paused and completion, the
        // status text is shown on error and hidden on started, and other states leave the status
        // text as it was.
        mAliyunVodPlayerView.setVideoPlayerStateChangedListener(newState -> {
            //暂停或播放结束时显示控制图标
            if (newState == IPlayer.paused || newState == IPlayer.completion) {
                mIvControl.setVisibility(View.VISIBLE);
            } else {
                mIvControl.setVisibility(View.GONE);
            }
            if (newState == IPlayer.error) {
                mTvLiveStatus.setVisibility(View.VISIBLE);
            } else if (newState == IPlayer.started) {
                mTvLiveStatus.setVisibility(View.GONE);
            }

            //开始播放时隐藏loading
            if (newState == IPlayer.started) {
                mSkLoading.setVisibility(View.GONE);
            }

        });

        // Returning true marks a gesture as handled, so in Small screen mode the player's own
        // volume, brightness and seek gestures are blocked; returning false in other modes lets
        // the player handle them.
        mAliyunVodPlayerView.setOnPlayerViewGestureListener(new AliyunVodPlayerView.OnPlayerViewGestureListener() {

            @Override
            public boolean onSingleTap() {
                // A single tap is routed to switchPlayerState, so it only pauses, resumes or
                // replays after the live has ended.
                togglePlayerState(LiveRoomDetailFullActivity.this);
                return true;
            }

            @Override
            public boolean onDoubleTap() {
                //禁止双击操作
                return true;
            }

            @Override
            public boolean onLeftVerticalDistance(float percentage, float distance) {
                //当前为小屏模式时，不进行声音、亮度操作。
                if (getVodPlayerView(LiveRoomDetailFullActivity.this).getScreenMode() == AliyunScreenMode.Small) {
                    return true;
                }
                return false;
            }

            @Override
            public boolean onRightVerticalDistance(float percentage, float distance) {
                //当前为小屏模式时，不进行声音、亮度操作。
                if (getVodPlayerView(LiveRoomDetailFullActivity.this).getScreenMode() == AliyunScreenMode.Small) {
                    return true;
                }
                return false;
            }

            @Override
            public boolean onHorizontalDistance(float percentage, float distance) {
                //当前为小屏模式时，不进行手势操作。
                if (getVodPlayerView(LiveRoomDetailFullActivity.this).getScreenMode() == AliyunScreenMode.Small) {
                    return true;
                }
                return false;
            }

            @Override
            public boolean onGestureEnd() {
                //当前为小屏模式时，不进行手势操作。
                if (getVodPlayerView(LiveRoomDetailFullActivity.this).getScreenMode() == AliyunScreenMode.Small) {
                    return true;
                }
                return false;
            }
        });


        // Runs once the source is ready: the seek bar's range becomes the media duration, in the
        // same unit as the position info below, and the cover and mask are hidden so the video
        // shows through.
        mAliyunVodPlayerView.setOnPreparedListener((AliyunVodPlayerView.OnAdvAndSourceVideoPreparedListener) () -> {
            aliyunVodPlayerHelper.onPrepared();
            mSeekBar.setMax(mAliyunVodPlayerView.getCurrentMediaInfo().getDuration());

            mIvMediaBg.setVisibility(View.GONE);
            mIvMask.setVisibility(View.GONE);

            TrackInfo currentTrackInfo = mAliyunVodPlayerView.currentTrack(TrackInfo.Type.TYPE_VIDEO);
            if (currentTrackInfo != null) {
                int mVideoWidth = currentTrackInfo.getVideoWidth();
                int mVideoHeight = currentTrackInfo.getVideoHeight();
            }
        });

        // Position reports drive the seek bar: the buffered position becomes the secondary
        // progress and the play position the main progress, each narrowed from long to int.
        mAliyunVodPlayerView.setOnInfoListener(infoBean -> {
            if (infoBean.getCode() == InfoCode.BufferedPosition) {
                long bufferPosition = infoBean.getExtraValue();
                mSeekBar.setSecondaryProgress((int) bufferPosition);
            } else if (infoBean.getCode() == InfoCode.CurrentPosition) {
                long position = infoBean.getExtraValue();
                mSeekBar.setProgress((int) position);
            }
        });

        // Nothing happens while the thumb moves; the seek starts at the position where the user
        // touches down and is applied on release at the final progress.
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                getVodPlayerView(LiveRoomDetailFullActivity.this).controlViewSeekStart(seekBar.getProgress());

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                getVodPlayerView(LiveRoomDetailFullActivity.this).controlViewSeekEnd(seekBar.getProgress());
            }

        });

        //播放错误
        mAliyunVodPlayerView.setOnVideoErrorListener(new AliyunVodPlayerView.OnVideoErrorListener() {
            @Override
            public void onShowError(ErrorInfo errorInfo) {
                // An EIO error is shown as the live having ended: the status text appears and
                // isShowErrorView is cleared; any other error sets isShowErrorView instead. The
                // spinner is hidden in both cases.
                if (errorInfo.getCode() == ErrorCode.ERROR_GENERAL_EIO) {
                    //统一显示直播结束
                    isShowErrorView = false;
                    getLiveStatusView(LiveRoomDetailFullActivity.this).setVisibility(View.VISIBLE);
                } else {
                    isShowErrorView = true;
                }
                //隐藏loading
                getLoadingView(LiveRoomDetailFullActivity.this).setVisibility(View.GONE);
            }
        });
    }

    /**
     * Every other method reads these fields, so this must run before initData, initListener and
     * initAliPlayerView touch any view.
     */
    private void initViews() {
        mIvMediaBg = (ImageView) findViewById(R.id.iv_media_bg);
        mIvMask = findViewById(R.id.iv_mask);
        mIvBack = (ImageView) findViewById(R.id.iv_back);
        mIvShare = (ImageView) findViewById(R.id.iv_share);
        mIvAnchorAvatar = (ImageView) findViewById(R.id.iv_anchor_avatar);
        mTvAnchorName = (TextView) findViewById(R.id.tv_anchor_name);
        mAliyunVodPlayerView = (AliyunVodPlayerView) findViewById(R.id.video_view);
        mFlControl = (FrameLayout) findViewById(R.id.fl_control);
        mSkLoading = findViewById(R.id.fl_loading);
        mIvControl = (ImageView) findViewById(R.id.iv_control);
        mFlPlayerContainer = (FrameLayout) findViewById(R.id.fl_player_container);
        mIvCollect = (ImageView) findViewById(R.id.iv_collect);
        mIvZan = (ImageView) findViewById(R.id.iv_zan);
        mStatusView = findViewById(R.id.v_status_top);
        mRootLiveBottom = findViewById(R.id.r_live_bottom);
        mTvNewsTitle = (TextView) findViewById(R.id.tv_news_title);
        mSeekBar = (SeekBar) findViewById(R.id.sb_live_room);
        mTvLiveStatus = (TextView) findViewById(R.id.tv_live_status);
    }

    /*获取播放器*/
    public static AliyunVodPlayerView getVodPlayerView(LiveRoomDetailFullActivity liveRoomDetailFullActivity) {
        return liveRoomDetailFullActivity.mAliyunVodPlayerView;
    }

    /*获取Loading*/
    public static View getLoadingView(LiveRoomDetailFullActivity liveRoomDetailFullActivity) {
        return liveRoomDetailFullActivity.mSkLoading;
    }

    /**
     * Like the two accessors above, returns the activity's private view so code outside the
     * instance can reach it.
     */
    public static TextView getLiveStatusView(LiveRoomDetailFullActivity activity) {
        return activity.mTvLiveStatus;
    }

    /**
     * Called by the like and collect listeners with type "1" and "2".
     */
    public static void handleOptClick(LiveRoomDetailFullActivity activity, String type, View view) {
        activity.optType(type, view);

    }

    /**
     * For a logged-in user, sends the interaction for this live and flips the button at once; for
     * a guest, opens login and leaves the button unchanged. Example: tapping an unselected like
     * sends interactionType "1" and shows it selected.
     */
    private void optType(String type, View view) {
        if (LoginManager.isLogin()) {
            ParamsMap params = new ParamsMap();
            params.put("userId", LoginManager.getUserId());
            params.put("interactionType", type); //1 - 点赞  2 - 收藏
            params.put("liveId", liveDetailId);//流id
            mPresenter.optLiveRoom(params);
            // The selected state is flipped locally right after the request, without waiting for
            // optLiveRoomSuccess.
            view.setSelected(!view.isSelected());
        } else {
            LoginManager.openLoginActivity(this);
        }
    }

    /**
     * Static entry point so listeners can pass the activity and reach the private
     * switchPlayerState.
     */
    public static void togglePlayerState(LiveRoomDetailFullActivity activity) {
        activity.switchPlayerState();
    }

    /**
     * Takes one of three paths: a video id means VOD by VID+STS; otherwise live status "2" plays
     * the recording; otherwise one of the live pull URL maps is chosen. getLiveNewsSuccess passes
     * a LiveRoom.LiveNews here, which the parameter type requires to be a NewsDetails.
     */
    private void playVideoByNewsDetail(NewsDetails item) {
        if (!TextUtils.isEmpty(item.getVideoId())) {
            // GlobalPlayerConfig is a static holder; the region is always overwritten, while each
            // credential is replaced only when the item has a non-empty value, so an empty field
            // keeps the value stored before.
            GlobalPlayerConfig.mRegion = item.getRegionId();
            GlobalPlayerConfig.mStsAccessKeyId = !TextUtils.isEmpty(item.getAccessKeyId()) ? item.getAccessKeyId() : GlobalPlayerConfig.mStsAccessKeyId;
            GlobalPlayerConfig.mStsSecurityToken = !TextUtils.isEmpty(item.getSecurityToken()) ? item.getSecurityToken() : GlobalPlayerConfig.mStsSecurityToken;
            GlobalPlayerConfig.mStsAccessKeySecret = !TextUtils.isEmpty(item.getAccessKeySecret()) ? item.getAccessKeySecret() : GlobalPlayerConfig.mStsAccessKeySecret;

            // The source uses the same fallbacks, so its credentials match the globals just
            // written.
            VidSts source = new VidSts();
            source.setVid(item.getVideoId());
            source.setRegion(item.getRegionId());
            source.setAccessKeyId(!TextUtils.isEmpty(item.getAccessKeyId()) ? item.getAccessKeyId() : GlobalPlayerConfig.mStsAccessKeyId);
            source.setAccessKeySecret(!TextUtils.isEmpty(item.getAccessKeySecret()) ? item.getAccessKeySecret() : GlobalPlayerConfig.mStsAccessKeySecret);
            source.setSecurityToken(!TextUtils.isEmpty(item.getSecurityToken()) ? item.getSecurityToken() : GlobalPlayerConfig.mStsSecurityToken);
            mAliyunVodPlayerView.setVidSts(source);
        } else {
            //直播结束走点播码流
            if ("2".equals(item.getLiveStatus())) {
                // The recording may be a comma-separated list of segments. Example: "a.mp4,b.mp4"
                // gives two playlist entries and playback starts at "a.mp4".
                String recordedUrl = item.getRecordedUrl();
                String[] urls = recordedUrl.split(",");
                UrlSource urlSource = new UrlSource();
                urlSource.setTitle(item.getTitle());
                if (urls.length > 1) {
                    //多段直播结束录制视频
                    for (String url : urls) {
                        AlivcVideoInfo.DataBean.VideoListBean videoListBean = new AlivcVideoInfo.DataBean.VideoListBean();
                        // Each segment gets the cover passed in the "VIDEO_COVER" extra and the
                        // record's title.
                        videoListBean.setCoverUrl(getIntent().getStringExtra("VIDEO_COVER"));
                        videoListBean.setTitle(item.getTitle());
                        videoListBean.setUrl(url);
                        alivcVideoInfos.add(videoListBean);
                    }
                    // Only the first segment becomes the player's source; the helper gets the
                    // whole list.
                    GlobalPlayerConfig.mUrlPath = urls[0];
                    aliyunVodPlayerHelper.setVideoList(alivcVideoInfos);
                    urlSource.setUri(GlobalPlayerConfig.mUrlPath);
                    mAliyunVodPlayerView.setLocalSource(urlSource);
                } else {
                    // With one segment the unsplit string is played as is and no playlist is set.
                    GlobalPlayerConfig.mUrlPath = recordedUrl;
                    urlSource.setUri(recordedUrl);
                    mAliyunVodPlayerView.setLocalSource(urlSource);
                }
            } else {
                // defaultFormat picks the URL map: "0" m3u8, "1" UDP, "2" FLV; any other value
                // leaves urlList null, so no tracks are built and the plain m3u8 URL is used
                // below.
                ArrayList<TrackInfo> vodTrackInfos = new ArrayList<>();
                String defaultFormat = item.getDefaultFormat();
                TrackInfo currentTrackInfo = null;
                Map<String, String> urlList;
                if ("0".equals(defaultFormat)) {
                    urlList = item.getPullM3u8UrlList();
                } else if ("1".equals(defaultFormat)) {
                    urlList = item.getPullUdpUrlList();
                } else if ("2".equals(defaultFormat)) {
                    urlList = item.getPullFlvUrlList();
                } else {
                    urlList = null;
                }
                //顺序集合
                List<String> definitionSort = item.getDefinitionSort();
                //全部码率集合
                Map<String, String> definitionLan = item.getDefinitionList();
                if (urlList != null) {
                    // Tracks follow the order of definitionSort and skip definitions missing from
                    // definitionLan; index is the position in definitionSort, so skips leave gaps.
                    // Example: sort [ld, sd, hd] with sd missing gives ld at 0 and hd at 2.
                    for (String definition : definitionSort) {
                        //TrackInfo 顺序和 definitionSort保持一致
                        //检查当前码率是否存在
                        if (definitionLan.containsKey(definition)) {
                            String title = definitionLan.get(definition);
                            TrackInfo trackInfo = new TrackInfo();
                            trackInfo.vodDefinition = title;
                            trackInfo.vodPlayUrl = urlList.get(definition);
                            trackInfo.mType = TrackInfo.Type.TYPE_VOD;
                            trackInfo.index = definitionSort.indexOf(definition);
                            trackInfo.description = AppUtils.getAppName();
                            vodTrackInfos.add(trackInfo);
                            // The current track is the one whose key equals the record's
                            // definition; if none matches it stays null.
                            if (definition.equals(item.getDefinition())) {
                                currentTrackInfo = trackInfo;
                            }
                        }
                    }
                }
                UrlSource urlSource = new UrlSource();
                // With a matching track, its URL is played and the helper gets both the current
                // track and the full list of definitions; without one, the record's single m3u8
                // URL is played and the source gets no title.
                if (currentTrackInfo != null) {
                    GlobalPlayerConfig.mUrlPath = currentTrackInfo.getVodPlayUrl();
                    urlSource.setTitle(item.getTitle());
                    aliyunVodPlayerHelper.setCurrentTrackInfo(currentTrackInfo);
                    aliyunVodPlayerHelper.setDefinitionTrackInfoList(vodTrackInfos);
                } else {
                    GlobalPlayerConfig.mUrlPath = item.getPullM3u8Url();
                }
                urlSource.setUri(GlobalPlayerConfig.mUrlPath);
                mAliyunVodPlayerView.setLocalSource(urlSource);

            }

        }
    }

    /**
     * While the broadcast is live, taps are ignored. After it ends, a finished replay restarts
     * from the beginning and any other state is toggled between paused and playing.
     */
    private void switchPlayerState() {
        if (liveStatus != LiveStatus.END) {
            return;
        }
        if (mAliyunVodPlayerView.getPlayerState() == IPlayer.completion) {
            mAliyunVodPlayerView.rePlay();
        } else {
            mAliyunVodPlayerView.switchPlayerState();
        }
    }


    /**
     * Set to true in onResume.
     */
    boolean isResume = false;

    /**
     * Portrait shows the activity's own back button and stops the player's title bar from showing;
     * landscape does the reverse. Any other orientation value leaves both unchanged.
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
     * This callback and most of the contract callbacks below only forward the presenter's result
     * to a NewsDetailViewUpdates helper with this activity.
     */
    @Override
    public void getCollectSuccess(Object result) {
        NewsDetailViewUpdates.showDetailHeader(this, result);
    }

    @Override
    public void getCommentReplaySuccess(Object result) {
        NewsDetailViewUpdates.showDetailBody(this, result);
    }

    @Override
    public void getCommentZanSuccess(Object result) {
        NewsDetailViewUpdates.showDetailFooter(this, result);
    }

    /**
     * Drives this screen's playback: it closes the network dialog, stores the status, builds share
     * data for the live's detail page with the poster off, and shows the title and cover. The seek
     * bar is shown only for an ended live; an ended live without a recording shows the status text
     * and sets no source, and every other case starts playback.
     */
    @Override
    public void getLiveNewsSuccess(LiveRoom.LiveNews result) {
        showNetDialog(false);
        liveStatus = LiveStatus.get(result.getLiveStatus());
        String detailLink = String.format("https://www.media-portal.example/liveDetail/%1$s/", liveDetailId);
        shareParamsBean = new ShareParamsBean(detailLink, result.getLiveTitle(), result.getLiveContent(),
                result.getLiveImage(), result.getReleaseDate());
        shareParamsBean.isShowPoster = false;

        mTvNewsTitle.setText(result.getLiveTitle());
        // The cover is requested resized to the configured width and stays on screen until
        // onPrepared hides it.
        GlideUtils.load(this, CommUtils.getAliyunOssResizeImage(result.getLiveImage(), Constant.ALI_PIC_W_480), mIvMediaBg, 0);
        mSeekBar.setVisibility(liveStatus == LiveStatus.END ? View.VISIBLE : View.GONE);
        if (liveStatus == LiveStatus.END && TextUtils.isEmpty(result.getRecordedUrl())) {
            mTvLiveStatus.setVisibility(View.VISIBLE);
        } else {
            mTvLiveStatus.setVisibility(View.GONE);
            playVideoByNewsDetail(result);
        }
    }

    /**
     * Only ever selects buttons, never clears them: "1" marks like and "2" marks collect. Null or
     * empty results change nothing, and repeated entries just set the same state again.
     */
    @Override
    public void getLiveRoomOptSuccess(List<LiveRoom.LiveOpt> result) {
        if (result != null && !result.isEmpty()) {
            for (LiveRoom.LiveOpt liveOpt : result) {
                if ("1".equals(liveOpt.interactionType)) {
                    mIvZan.setSelected(true);
                } else if ("2".equals(liveOpt.interactionType)) {
                    mIvCollect.setSelected(true);
                }
            }
        }
    }

    @Override
    public void getLiveRoomSuccess(LiveRoom result) {
        NewsDetailViewUpdates.showLiveRoom(this, result);
    }

    @Override
    public void getLiveRoomVideoListFail(String result) {
        NewsDetailViewUpdates.showDetailMessage(this, result);
    }

    @Override
    public void getLiveRoomVideoListSuccess(LiveRoom result) {
        NewsDetailViewUpdates.showLiveRoomStatus(this, result);
    }

    @Override
    public void getNewsCommentListSuccess(NewsDetails listBean) {
        NewsDetailViewUpdates.showNewsDetails(this, listBean);
    }

    @Override
    public void getNewsDetailAdSuccess(NewsDetails result) {
        NewsDetailViewUpdates.showNewsDetailsExtra(this, result);
    }

    @Override
    public void getNewsDetailFail(int errorCode, String errorMsg) {
        NewsDetailViewUpdates.showDetailError(this, errorCode, errorMsg);
    }

    @Override
    public void getNewsDetailSuccess(NewsDetails bean) {
        NewsDetailViewUpdates.showNewsDetailsRefresh(this, bean);
    }

    @Override
    public void getNewsPickSuccess(List bean) {
        NewsDetailViewUpdates.showDetailComments(this, bean);
    }

    @Override
    public void getNewsZanSuccess(Object result) {
        NewsDetailViewUpdates.showDetailVideo(this, result);
    }

    /**
     * The presenter is created and attached before getLiveRoomDetail uses it, and the extras are
     * read before the anchor views are filled. The spinner is shown last and is hidden by a
     * loading end, the started state or an error.
     */
    @Override
    public void initData() {
        super.initData();
        setFullVideoMode(true);

        mPresenter = new NewsDetailPresenter(this);
        mPresenter.attachView(this);
        liveDetailId = getIntent().getStringExtra("liveDetailId");
        liveAnchorName = getIntent().getStringExtra("liveAnchorName");
        liveAnchorAvatar = getIntent().getStringExtra("liveAnchorAvatar");
        liveTime = getIntent().getStringExtra("liveTime");


        mTvAnchorName.setText(liveAnchorName);
        // The avatar is loaded rounded at the configured width, with the default account icon as
        // its placeholder.
        GlideUtils.loadRound(this, CommUtils.getAliyunOssResizeImage(liveAnchorAvatar, Constant.ALI_PIC_W_320), mIvAnchorAvatar, R.mipmap.icon_account_w);

        getLiveRoomDetail();
        initAliPlayerView();
        getOptType();
        mSkLoading.setVisibility(View.VISIBLE);
    }

    /**
     * Back defers to onBackPressed and share to the base share flow; like and collect are
     * ThrottleClickListener subclasses whose onThrottleClick sends type "1" or "2".
     */
    @Override
    public void initListener() {
        super.initListener();

        mIvBack.setOnClickListener(view -> onBackPressed());
        mIvShare.setOnClickListener(v -> share());
        mIvZan.setOnClickListener(new ThrottleClickListener() {
            @Override
            public void onThrottleClick(View v) {
                handleOptClick(LiveRoomDetailFullActivity.this, "1", v);

            }
        });
        mIvCollect.setOnClickListener(new ThrottleClickListener() {
            @Override
            public void onThrottleClick(View v) {
                handleOptClick(LiveRoomDetailFullActivity.this, "2", v);
            }
        });

    }

    /**
     * Sets the status-bar icon style first, then binds the views every later step needs.
     */
    @Override
    public void initView() {
        super.initView();
        EdgeToEdgeUtils.setStatusBarIconColor(this, false);

        initViews();
    }

    /**
     * Forwards to the same helper as onCommentCollectSuccess below.
     */
    @Override
    public void onCollectSuccess(Object result) {
        NewsDetailViewUpdates.showDetailRelated(this, result);
    }

    @Override
    public void onCommentCollectSuccess(Object result) {
        NewsDetailViewUpdates.showDetailRelated(this, result);
    }

    @Override
    public void onCommentPageListSuccess(CommentListBean listBean) {
        NewsDetailViewUpdates.showDetailCommentCount(this, listBean);
    }

    @Override
    public void onDeleteCommentSuccess(Object result) {
        NewsDetailViewUpdates.showDetailCommentCount(this, result);
    }

    @Override
    public void onGetCommonAdv(List result) {
        NewsDetailViewUpdates.showDetailTags(this, result);
    }

    @Override
    public void onGetCommonAdvFail(String msg) {
        NewsDetailViewUpdates.showDetailTitle(this, msg);
    }


    /**
     * Both face callbacks forward to the same helper.
     */
    @Override
    public void onGetFaceDetail(Face result) {
        NewsDetailViewUpdates.showSelectedFace(this, result);
    }

    @Override
    public void onOptFace(Face result) {
        NewsDetailViewUpdates.showSelectedFace(this, result);
    }

    @Override
    public void onPushCommentFail(String errorMsg) {
        NewsDetailViewUpdates.showDetailNotice(this, errorMsg);
    }

    @Override
    public void onReplayListSuccess(CommentReplayListBean listBean) {
        NewsDetailViewUpdates.showDetailExtra(this, listBean);
    }

    /**
     * Orientation can change while the screen is in the background, so the back-button and
     * title-bar visibility is applied again on each resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        isResume = true;
        updatePlayerViewMode();
    }


    @Override
    public void optLiveRoomSuccess(Object result) {
        NewsDetailViewUpdates.showDetailAd(this, result);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
    }

    @Override
    public boolean keepStatusBarMargin() {
        return false;
    }

    /**
     * Layout that initViews looks up its view ids in.
     */
    @Override
    public int provideContentViewId() {
        return R.layout.activity_live_room_detail_full;
    }

}

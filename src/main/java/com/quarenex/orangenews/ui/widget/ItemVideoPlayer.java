/*
 * Turns a list item into an inline video player: a cover image, a centred play icon and a progress
 * spinner sit in an inner container, and an AliyunVodPlayerView is created on first play and
 * inserted beneath them. play() picks a source from the news item: a video id with STS
 * credentials, a comma-separated list of recorded URLs for an ended live stream, or a media, m3u8
 * or live URL. A helper obtained from the host activity keeps the current item player, the
 * list-wide mute and volume, and the screen-mode callbacks. Full screen moves the inner container
 * into the window's decor view and back. A first-load HTTP 403 makes the presenter fetch the news
 * detail again, and getNewsDetailSuccess rebuilds the source from it. setNewsBean and
 * setOnPlayerClick must run before any play path, and the adapter drives the attach, detach and
 * release hooks.
 */
package com.quarenex.orangenews.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.aliyun.player.IPlayer;
import com.aliyun.player.alivcplayerexpand.constants.GlobalPlayerConfig;
import com.aliyun.player.alivcplayerexpand.listener.OnStoppedListener;
import com.aliyun.player.alivcplayerexpand.playlist.AlivcVideoInfo;
import com.aliyun.player.alivcplayerexpand.view.trailers.TrailersView;
import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.aliyun.player.aliyunplayerbase.util.AliyunScreenMode;
import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidSts;
import com.quarenex.orangenews.R;
import com.quarenex.orangenews.app.LoginManager;
import com.quarenex.orangenews.bean.CommentListBean;
import com.quarenex.orangenews.bean.CommentReplayListBean;
import com.quarenex.orangenews.bean.Face;
import com.quarenex.orangenews.bean.LiveRoom;
import com.quarenex.orangenews.bean.LiveStatus;
import com.quarenex.orangenews.bean.NewsDetails;
import com.quarenex.orangenews.bean.NewsListBean;
import com.quarenex.orangenews.constants.Constant;
import com.quarenex.orangenews.mvp.presenter.NewsDetailPresenter;
import com.quarenex.orangenews.utils.CommUtils;
import com.quarenex.orangenews.utils.GlideUtils;
import com.quarenex.orangenews.utils.NiceUtil;
import com.quarenex.orangenews.utils.ScreenUtils;
import com.quarenex.orangenews.utils.ToastUtils;
import com.quarenex.orangenews.vod.AliyunVodPlayerHelper;
import com.yanzhenjie.album.widget.ColorProgressBar;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseViewBinder;
import unnamed.NewsDetailViewUpdates;

public class ItemVideoPlayer extends FrameLayout implements  AliyunVodPlayerHelper.ScreenModeListener, com.quarenex.orangenews.mvp.contract.NewsDetailContract.View {
    /**
     * Centred play icon. Tapping it re-enables the live-status toasts and plays. It is hidden
     * while loading or playing and shown again on pause, completion or hide.
     */
    ImageView mIvPlayerType;
    /**
     * Item being shown. play() reads its live status without a null check, so it must be set
     * through setNewsBean before the user can tap.
     */
    NewsListBean.RecordsListBean newsBean;
    /**
     * Cover URL kept so that a player created later in initVideoView also receives it.
     */
    String previewImage;
    /**
     * Drawable resource id, applied straight to the play icon.
     */
    int previewPlayerType;
    ColorProgressBar mProgressBar;
    ImageView viewImg;
    /**
     * Set to true on every play() and cleared by the first 403 in onShowError, so the detail
     * refetch happens at most once per play.
     */
    private boolean isFirstLoad = true;
    /**
     * Read only when the player is created, so a change made after the first play has no effect on
     * the existing player.
     */
    private boolean isPlayList = true;
    /**
     * Cleared by setNewsBean, which keeps autoplay quiet, and set again only by a tap on the play
     * icon; a tap on the cover keeps its current value.
     */
    private boolean isShowToast = true;
    private boolean isAutoPlay = false;
    /**
     * True once playback is requested or shown; onPlayerResume resumes only while it is true.
     */
    private boolean isShowPlayer = false;
    private OnPlayerClick onPlayerClick = null;
    /**
     * Created lazily by initVideoView, removed from the container by hidePlayer, and set to null
     * by release, which makes the next play build a new player.
     */
    private AliyunVodPlayerView mAliyunVodPlayerView;
    /**
     * Holds the player at index 0 under the cover, icon and spinner. This container, not the outer
     * view, moves into the decor view in full screen.
     */
    private FrameLayout mContainer;
    private int layoutPosition;
    private Context mContext;
    private NewsDetailPresenter newsDetailPresenter;
    /**
     * Optional outside listener that receives every player state change after this view has
     * handled it.
     */
    IPlayer.OnStateChangedListener mVideoPlayerStateChangedListener;

    public static final String PLAY_VIEW_TAG = "play_view:";

    public ItemVideoPlayer(@NonNull Context context) {
        this(context, null);
    }

    public ItemVideoPlayer(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    public ItemVideoPlayer(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        init();
    }

  

    /**
     * Builds the fixed overlays once. The player itself is added later at index 0, so these
     * children always draw above it.
     */
    private void init() {

        // The presenter is created here but attached only in onViewAttachedToWindow, so detail
        // callbacks need that call first.
        newsDetailPresenter = new NewsDetailPresenter(mContext);
        mProgressBar = new ColorProgressBar(mContext);
        mProgressBar.setColorFilter(ContextCompat.getColor(mContext, R.color.colorPrimary));
        viewImg = new ImageView(mContext);
        mIvPlayerType = new ImageView(mContext);

        MarginLayoutParams lp = new MarginLayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        viewImg.setLayoutParams(lp);
        viewImg.setBackgroundResource(R.color.titleTextColorBlack);
        viewImg.setScaleType(ImageView.ScaleType.CENTER_CROP);

        mIvPlayerType.setImageResource(R.mipmap.ico_video_normal);
        // These params are replaced when the icon is added below with vLayoutParams, which also
        // centre it but at the icon_size_b square.
        FrameLayout.LayoutParams lp2 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        lp2.gravity = Gravity.CENTER;//居中显示
        mIvPlayerType.setLayoutParams(lp2);
        mIvPlayerType.setOnClickListener(v -> {
            isShowToast = true;
            play();
        });

        // The cover click plays without resetting isShowToast. After setNewsBean, a tap here
        // therefore shows no live-status toast.
        viewImg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                play();
            }
        });

        mContainer = new FrameLayout(mContext);
        mContainer.setBackgroundColor(ContextCompat.getColor(mContext, R.color.titleTextColor));
        mContainer.addView(viewImg);
        // Converted from dimension to pixels. The icon and the spinner share this square, centred,
        // so the spinner appears where the icon was.
        int mSize = (int) getContext().getResources().getDimension(R.dimen.icon_size_b);
        LayoutParams vLayoutParams = new LayoutParams(mSize, mSize);
        vLayoutParams.gravity = Gravity.CENTER;
        mContainer.addView(mIvPlayerType, vLayoutParams);
        mContainer.addView(mProgressBar, vLayoutParams);

        LayoutParams vfLayoutParams = new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(mContainer, vfLayoutParams);
    }

    public void setPreviewImage(String img) {
        setPreviewImage(img, R.mipmap.ic_default);
    }

    /**
     * Keeps the URL, passes it to a player that already exists, and loads a resized copy into the
     * cover through Glide. A null or empty URL shows defImg instead.
     */
    public void setPreviewImage(String img, @DrawableRes int defImg) {
        previewImage = img;
        if (!TextUtils.isEmpty(img)) {

            if (mAliyunVodPlayerView != null) {
                mAliyunVodPlayerView.setCoverUri(img);
            }

            GlideUtils.load(mContext, CommUtils.getAliyunOssResizeImage(img, Constant.ALI_PIC_W_520), viewImg, defImg);
        } else {
            viewImg.setImageResource(defImg);
        }
    }

    public void setPreviewPlayerType(int previewPlayerType) {
        this.previewPlayerType = previewPlayerType;
        mIvPlayerType.setImageResource(previewPlayerType);
    }

    /**
     * The helper is looked up from the activity behind mContext, which must be an
     * AppCompatActivity for the cast. Each call applies the current isAutoPlay to the returned
     * helper.
     */
    private AliyunVodPlayerHelper getHelper() {
        AliyunVodPlayerHelper instance = AliyunVodPlayerHelper.create((AppCompatActivity) NiceUtil.scanForActivity(mContext));
        instance.setAutoPlay(isAutoPlay);
        return instance;
    }

    /**
     * The result comes back asynchronously through getNewsDetailSuccess, which swaps the player
     * source.
     */
    private void getNewsDetail(String newsCode) {
        newsDetailPresenter.getNewsDetail(newsCode);

    }

    /**
     * Width is the screen width minus 20dp and height keeps 16:9 with integer division. For
     * example, a 1080px screen at density 3 gives 1080 - 60 = 1020 wide and 1020 * 9 / 16 = 573
     * high.
     */
    private MarginLayoutParams getPlayerLayoutParams() {


        int width = ScreenUtils.getScreenWidthAndHeight(mContext)[0] - ScreenUtils.dp2px(mContext, 20);
        MarginLayoutParams lp = new MarginLayoutParams(
                width, width * 9 / 16);

        return lp;

    }

    /**
     * Makes sure a configured player exists, has listeners and sits in the container. Both play()
     * and showPlayer call it, so repeated calls must change nothing once that is true.
     */
    private void initVideoView() {

        Context context = getContext();
        if (mAliyunVodPlayerView == null) {
            mAliyunVodPlayerView = new AliyunVodPlayerView(context, null);
            MarginLayoutParams lp = new MarginLayoutParams(
                    LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            mAliyunVodPlayerView.setLayoutParams(lp);
            mAliyunVodPlayerView.mControlView.showVolumeMode(true);

            mAliyunVodPlayerView.mControlView.mTitlebarBackBtn.setVisibility(View.GONE);
            mAliyunVodPlayerView.setTitleBarCanShow(false);
            mAliyunVodPlayerView.setIsVideoList(isPlayList);
            mAliyunVodPlayerView.setAutoPlay(isAutoPlay);

            if (!TextUtils.isEmpty(previewImage)) {
                mAliyunVodPlayerView.setCoverUri(previewImage);
            }

        }

        // removeAllPlayerListener clears the prepared listener, so a null here means the callbacks
        // must be wired again; otherwise they would be registered twice.
        if(mAliyunVodPlayerView.getOnPreparedListener() == null) {
            initPlayerListener();
        }


        mAliyunVodPlayerView.setVisibility(VISIBLE);
        // hidePlayer detaches the player, so it is re-inserted at index 0 to stay beneath the
        // cover, icon and spinner.
        if (mAliyunVodPlayerView != null && !(mContainer.getChildAt(0) instanceof AliyunVodPlayerView)) {
            mContainer.addView(mAliyunVodPlayerView, 0);
        }
    }


    /**
     * Live items in PREPARE or PAUSE, and ended items without a recorded URL, only show the cover,
     * with a toast if isShowToast is true. Any other item starts playback: for example, END with a
     * recorded URL goes to the last branch and plays the recording.
     */
    private void play() {
        initVideoView();
        if (LiveStatus.PREPARE.status.equals(newsBean.getLiveStatus())
                || LiveStatus.PAUSE.status.equals(newsBean.getLiveStatus())) {
            if (isShowToast) {
                ToastUtils.show(mContext, mContext.getString(R.string.live_status_pre));
            }
            hidePlayerView();
        } else if (LiveStatus.END.status.equals(newsBean.getLiveStatus()) && TextUtils.isEmpty(newsBean.getRecordedUrl())) {
            if (isShowToast) {
                ToastUtils.show(mContext, mContext.getString(R.string.live_status_end));
            }
            hidePlayerView();
        } else {
            if (mAliyunVodPlayerView != null) {

                // A new play allows one more 403 detail refetch in onShowError.
                isFirstLoad =true;
                setTrial();

                // Registers this player with the helper as the active item player. Other items
                // compare their own player against it in onReset and hide themselves.
                if (getHelper().getCurrentPlayerView() != mAliyunVodPlayerView) {
                    getHelper().updateItemPlayerView(mAliyunVodPlayerView);
                }

                // Mute and volume come from the helper's list-wide values, so the setting the user
                // chose on one item carries over to the next.
                mAliyunVodPlayerView.setMute(getHelper().isListMute());
                mAliyunVodPlayerView.setCurrentVolume(getHelper().getAudioVolume());
                mProgressBar.setVisibility(View.VISIBLE);
                mIvPlayerType.setVisibility(View.GONE);

                // A paused player resumes where it stopped. Any other state rebuilds the source
                // from newsBean and replays from the start.
                if (mAliyunVodPlayerView.getPlayerState() == IPlayer.paused) {
                    mAliyunVodPlayerView.start();
                } else {
                    updateVideoByList(newsBean);
                    mAliyunVodPlayerView.rePlay();
                }

                isShowPlayer = true;
                // Reports layoutPosition to the listener from setOnPlayerClick, which must be set
                // before this branch runs.
                onPlayerClick.onClick(layoutPosition);
            }
        }

    }


    /**
     * Clears six of the callbacks. Because the prepared listener is among them, the next
     * initVideoView registers every listener again.
     */
    private void removeAllPlayerListener() {
        mAliyunVodPlayerView.setOnPreparedListener(null);
        mAliyunVodPlayerView.setOrientationChangeListener(null);//监听是否切换了横屏或竖屏的显示方式
        mAliyunVodPlayerView.setOnFirstFrameStartListener(null);
        mAliyunVodPlayerView.setOnPlayStateBtnClickListener(null);
        mAliyunVodPlayerView.setOnErrorListener(null);
        mAliyunVodPlayerView.setOnStoppedListener(null);

    }

    /**
     * Wires the player callbacks. Prepared, first frame, error and the started state all call
     * showPlayer, which uncovers the player view.
     */
    private void initPlayerListener() {
        getHelper().setScreenModeListener(this);


        mAliyunVodPlayerView.setOnPreparedListener(new IPlayer.OnPreparedListener() {
            @Override
            public void onPrepared() {
                showPlayer();
                getHelper().onPrepared();
            }


        });
        // Full mode moves the container into the decor view and any other mode moves it back. The
        // helper first closes its orientation dialog.
        mAliyunVodPlayerView.setOrientationChangeListener(new AliyunVodPlayerView.OnOrientationChangeListener() {
            @Override//翻转的时候，关闭提示相关的窗口
            public void orientationChange(boolean from, @NonNull AliyunScreenMode currentMode) {
                getHelper().hideOrientationDialog(from, currentMode);
                if (currentMode == AliyunScreenMode.Full) {
                    enterFullScreen(currentMode);
                } else {
                    exitFullScreen(currentMode);
                }
            }
        });

        mAliyunVodPlayerView.setOnFirstFrameStartListener(new IPlayer.OnRenderingStartListener() {
            @Override
            public void onRenderingStart() {
                showPlayer();
            }
        });

        // For a stream that is LIVING, a click while started stops it and any other click calls
        // rePlay, which reconnects to the source. Non-live media toggles between play and pause.
        mAliyunVodPlayerView.setOnPlayStateBtnClickListener(new AliyunVodPlayerView.OnPlayStateBtnClickListener() {
            @Override
            public void onPlayBtnClick(int playerState) {

                if (newsBean != null && LiveStatus.LIVING.status.equals(newsBean.getLiveStatus())) {
                    if (playerState == IPlayer.started) {
                        mAliyunVodPlayerView.stop();
                    } else {
                        mAliyunVodPlayerView.rePlay();
                    }
                } else {
                    mAliyunVodPlayerView.switchPlayerState();
                }

            }
        });

        // The error only logs the player hash and uncovers the player view, so the player view
        // rather than the cover is visible when it fails.
        mAliyunVodPlayerView.setOnErrorListener(new IPlayer.OnErrorListener() {
            @Override
            public void onError(ErrorInfo errorInfo) {
                Log.i("iplayer", "ErrorInfo" + mAliyunVodPlayerView.hashCode());

                showPlayer();
            }
        });

        mAliyunVodPlayerView.setOnStoppedListener(new OnStoppedListener() {
            @Override
            public void onStop() {

            }
        });

        // Started hides the overlays, paused shows the play icon again, and then the outside
        // listener, if any, receives the same state.
        mAliyunVodPlayerView.setVideoPlayerStateChangedListener(new IPlayer.OnStateChangedListener() {
            @Override
            public void onStateChanged(int newState) {
                Log.i("iplayer", mAliyunVodPlayerView.hashCode() + " onStateChanged:" + newState);

                if (newState == IPlayer.started) {

                    showPlayer();
                }

                if (newState == IPlayer.paused) {
                    mIvPlayerType.setVisibility(View.VISIBLE);

                }

                if (mVideoPlayerStateChangedListener != null) {
                    mVideoPlayerStateChangedListener.onStateChanged(newState);
                }
            }
        });

        // 设置视频播放结束监听。
        mAliyunVodPlayerView.setOnCompletionListener(new IPlayer.OnCompletionListener() {
            @Override
            public void onCompletion() {

                // Completion shows the cover and icon again but leaves the player attached, so the
                // next tap goes through play() on the same player.
                hidePlayerView();


            }
        });

        // Volume and mute changes made in the controls are stored in the helper, and play()
        // applies them to whichever item plays next.
        mAliyunVodPlayerView.setListVideoControlListener(new AliyunVodPlayerView.ListVideoControlListener() {
            @Override
            public void onAudioVolume(float volume) {
                getHelper().setAudioVolume(volume);

            }

            @Override
            public void onMute(boolean isMute) {
                getHelper().setListMute(isMute);

            }
        });

        mAliyunVodPlayerView.setOnTrailerViewClickListener(new TrailersView.OnTrailerViewClickListener() {
            @Override
            public void onOpenVipClick() {


                // getContext() is cast to Activity, so this view must be built with an Activity
                // context for the login screen to open.
                LoginManager.openLoginActivity((Activity) getContext());

            }

            @Override
            public void onTrailerPlayAgainClick() {

            }
        });

        mAliyunVodPlayerView.setOnNetChangeListener(new AliyunVodPlayerView.OnNetChangeListener() {
            @Override
            public void onNetChange() {

            }
        });

        mAliyunVodPlayerView.setOnVideoErrorListener(new AliyunVodPlayerView.OnVideoErrorListener() {
            @Override
            public void onShowError(ErrorInfo errorInfo) {
                // The first 403 after a play clears isFirstLoad and refetches the detail, whose
                // fresh fields replace the source. For example, a second 403 in the same play
                // takes the else branch. Other codes on the first load leave the flags unchanged.
                if (isFirstLoad && newsBean != null) {
                    // 首次加载遇到 403 时重新获取详情，不显示错误页
                    if (errorInfo.getCode() == ErrorCode.ERROR_NETWORK_HTTP_403) {
                        isShowErrorView = false;
                        isFirstLoad =false;
                        getNewsDetail(newsBean.getNewsCode());
                    }
                } else {
                    isShowErrorView = true;
                }
            }
        });

    }

    /**
     * Chooses the source in this order: a non-empty video id uses VidSts; otherwise END plays the
     * recorded URL; any other status uses the media, m3u8 or live URL.
     */
    private void updateVideoByList(NewsListBean.RecordsListBean newsListBean) {
        if (!TextUtils.isEmpty(newsListBean.getVideoId())) {
            updateVideoVidSts(newsListBean.getVideoId(), newsListBean.getRegionId(), newsListBean.getAccessKeyId(), newsListBean.getAccessKeySecret(), newsListBean.getSecurityToken());

        } else {

            if (LiveStatus.END.status.equals(newsListBean.getLiveStatus())) {
                updateVideoRecordedUrl(newsListBean.getRecordedUrl(), newsListBean.getTitle(), newsListBean.getContentImg());
            } else {
                updateVideoMediaPath(newsListBean.getMediaPath(), newsListBean.getLiveUrl(), newsListBean.getPullM3u8Url(), newsListBean.getTitle(), newsListBean.getContentImg());
            }
        }
    }

    /**
     * Same choice as updateVideoByList, but fed from a freshly fetched NewsDetails after a 403.
     */
    private void updateVideoByNewsDetail(NewsDetails newsDetails) {
        if (!TextUtils.isEmpty(newsDetails.getVideoId())) {
            updateVideoVidSts(newsDetails.getVideoId(), newsDetails.getRegionId(), newsDetails.getAccessKeyId(), newsDetails.getAccessKeySecret(), newsDetails.getSecurityToken());
        } else {

            if (LiveStatus.END.status.equals(newsDetails.getLiveStatus())) {
                updateVideoRecordedUrl(newsDetails.getRecordedUrl(), newsDetails.getTitle(), newsDetails.getContentImg());
            } else {
                updateVideoMediaPath(newsDetails.getMediaPath(), newsDetails.getLiveUrl(), newsDetails.getPullM3u8Url(), newsDetails.getTitle(), newsDetails.getContentImg());
            }
        }
    }

    /**
     * Prefers mediaPath, then pullM3u8Url, then liveUrl. For example, an empty mediaPath with both
     * other URLs set plays pullM3u8Url.
     */
    private void updateVideoMediaPath(String mediaPath, String liveUrl, String pullM3u8Url, String title, String cover) {
        String url = null;

        if (TextUtils.isEmpty(mediaPath)) {
            if (TextUtils.isEmpty(pullM3u8Url)) {
                url = liveUrl;
            } else {
                url = pullM3u8Url;
            }
        } else {
            url = mediaPath;
        }

        UrlSource localSource = new UrlSource();
        localSource.setUri(url);
        localSource.setTitle(title);

        mAliyunVodPlayerView.setCoverUri(cover);
        mAliyunVodPlayerView.setLocalSource(localSource);

    }

    /**
     * Splits on commas. More than one part, for example three URLs, gives a helper video list of
     * three entries sharing the title and cover, and playback starts with the first. One part
     * plays the string as given. recordedUrl must not be null.
     */
    private void updateVideoRecordedUrl(String recordedUrl, String title, String cover) {


        String[] array = recordedUrl.split(",");
        UrlSource localSource = new UrlSource();
        localSource.setTitle(title);
        AliyunVodPlayerHelper aliyunVodPlayerHelper;
        if (array.length > 1) {

            ArrayList<AlivcVideoInfo.DataBean.VideoListBean> videoList = new ArrayList<>();
            for (int i = 0; i < array.length; i++) {
                AlivcVideoInfo.DataBean.VideoListBean videoListBean = new AlivcVideoInfo.DataBean.VideoListBean();
                videoListBean.setCoverUrl(cover);
                videoListBean.setTitle(title);
                videoListBean.setUrl(array[i]);
                videoList.add(videoListBean);
            }

            // GlobalPlayerConfig.mUrlPath is a shared static, so the last item to load a recording
            // overwrites it for every player.
            GlobalPlayerConfig.mUrlPath = array[0];
            aliyunVodPlayerHelper = getHelper();
            aliyunVodPlayerHelper.setVideoList(videoList);
            localSource.setUri(GlobalPlayerConfig.mUrlPath);
            mAliyunVodPlayerView.setLocalSource(localSource);
        } else {


            GlobalPlayerConfig.mUrlPath = recordedUrl;
            localSource.setUri(recordedUrl);
            mAliyunVodPlayerView.setLocalSource(localSource);
        }

    }


    /**
     * Each STS field falls back to its GlobalPlayerConfig default on its own. For example, an
     * empty region with item credentials set uses the global region and the item's keys.
     */
    private void updateVideoVidSts(String videoId, String region, String accessKeyId, String accessKeySecret, String securityToken) {
        VidSts vidSts = new VidSts();
        vidSts.setVid(videoId);
        vidSts.setRegion(TextUtils.isEmpty(region) ? GlobalPlayerConfig.mRegion : region);
        vidSts.setAccessKeyId(TextUtils.isEmpty(accessKeyId) ? GlobalPlayerConfig.mStsAccessKeyId : accessKeyId);
        vidSts.setAccessKeySecret(TextUtils.isEmpty(accessKeySecret) ? GlobalPlayerConfig.mStsAccessKeySecret : accessKeySecret);
        vidSts.setSecurityToken(TextUtils.isEmpty(securityToken) ? GlobalPlayerConfig.mStsSecurityToken : securityToken);
        mAliyunVodPlayerView.setVidSts(vidSts);
    }

    /**
     * 全屏添加到最外层contener
     */
    @Override
    public void enterFullScreen(AliyunScreenMode currentMode) {
        // The container is removed from both possible parents first, since ViewGroup.addView
        // throws if the child still has a parent. Removing it from a parent that does not hold it
        // does nothing.
        Activity activity = NiceUtil.scanForActivity(mContext);
        if (activity != null) {
            if (mAliyunVodPlayerView != null) {
                ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
                decorView.removeView(mContainer);
                removeView(mContainer);
                LayoutParams lp = new LayoutParams(
                        LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
                decorView.addView(mContainer, lp);
            }
        }
    }

    /**
     * 全屏退出，从最外层contener移回当前布局
     */
    @Override
    public void exitFullScreen(AliyunScreenMode currentMode) {
        // Reverse of enterFullScreen: the container leaves the decor view and goes back into this
        // view at full size.
        Activity activity = NiceUtil.scanForActivity(mContext);
        if (activity != null) {
            if (mAliyunVodPlayerView != null) {
                ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
                decorView.removeView(mContainer);
                removeView(mContainer);
                LayoutParams lp = new LayoutParams(
                        LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
                addView(mContainer, lp);
            }
        }
    }


    public void onAdapterHidePlayer() {
        hidePlayer();
    }

    /**
     * The position is given back unchanged through OnPlayerClick each time play() starts playback.
     */
    public void setOnPlayerClick(OnPlayerClick click, int position) {
        onPlayerClick = click;
        layoutPosition = position;

    }

    /**
     * Hides the spinner, cover and icon, and makes sure the player view is present and visible
     * under them.
     */
    public void showPlayer() {

        mProgressBar.setVisibility(View.GONE);
        viewImg.setVisibility(GONE);

        switchPlayerStatusView(IPlayer.started);

        mIvPlayerType.setVisibility(View.GONE);
        initVideoView();
        isShowPlayer = true;
    }

    private void switchPlayerStatusView(int status) {

    }

    /**
     * Changes only the overlays and the flag; the player keeps whatever state it is in.
     */
    public void hidePlayerView() {
        mProgressBar.setVisibility(View.GONE);
        viewImg.setVisibility(View.VISIBLE);
        mIvPlayerType.setVisibility(View.VISIBLE);
        isShowPlayer = false;
    }

    /**
     * Does nothing while the player is in full screen. Otherwise it stops playback if running and
     * detaches the player, keeping the object so the next play() re-adds and reuses it.
     */
    public void hidePlayer() {

        if (mAliyunVodPlayerView != null) {
            if (mAliyunVodPlayerView != null && mAliyunVodPlayerView.getScreenMode() == AliyunScreenMode.Full) {
                return;
            }
        }

        if (mAliyunVodPlayerView != null) {
            if (mAliyunVodPlayerView != null && mAliyunVodPlayerView.getScreenMode() != AliyunScreenMode.Full) {
                mAliyunVodPlayerView.setVisibility(View.GONE);
                if (mAliyunVodPlayerView.isPlaying()) {
                    mAliyunVodPlayerView.stop();
                }
                mContainer.removeView(mAliyunVodPlayerView);

            }
        }


        hidePlayerView();


    }

    public interface OnPlayerClick {
        void onClick(int position);
    }

    /**
     * Takes effect only if called before the first play creates the player.
     */
    public void setPlayList(boolean playList) {
        isPlayList = playList;
    }

    /**
     * setAutoPlay must come first for autoplay to happen. Channel "114" autoplays only when LIVING
     * or END; any other channel autoplays whatever its status. Either way no toast is shown.
     */
    public void setNewsBean(NewsListBean.RecordsListBean newsBean) {
        this.newsBean = newsBean;
        isShowToast = false;

        setTrial();
        if (newsBean != null && isAutoPlay) {
            if ("114".equals(newsBean.getChannelId())) {
                if (LiveStatus.LIVING.status.equals(newsBean.getLiveStatus()) || LiveStatus.END.status.equals(newsBean.getLiveStatus())) {
                    play();
                }
            } else {
                play();
            }


        }
    }

    /**
     * Does nothing until a player exists, which is why play() calls it again after initVideoView.
     * A trailer applies when the item has a video id and isTrial equals "1", and it limits
     * playback only while no user is logged in.
     */
    private void setTrial() {
        if (newsBean != null && mAliyunVodPlayerView != null) {
            // 视频试看
            boolean isHasVideoId = !TextUtils.isEmpty(newsBean.getVideoId()) && "1".equals(newsBean.getIsTrial());
            mAliyunVodPlayerView.setTrailerResetPrepare(false);
            mAliyunVodPlayerView.setHasTrailer(isHasVideoId);
            mAliyunVodPlayerView.setTrailer(isHasVideoId && !LoginManager.isLogin());
        }
    }

    public void setAutoPlay(boolean autoPlay) {
        isAutoPlay = autoPlay;

    }

    /**
     * Affects only this player, not the helper's list mute, so the next play() applies the helper
     * value again.
     */
    public void setMute(boolean isMute) {
        if (mAliyunVodPlayerView != null) {
            mAliyunVodPlayerView.setMute(isMute);
        }

    }

    /**
     * Returns 0 while no player exists.
     */
    public float getCurrentVolume() {
        if (mAliyunVodPlayerView != null) {
            return mAliyunVodPlayerView.getCurrentVolume();
        }
        return 0;
    }

    public AliyunVodPlayerView getPlayer() {
        return mAliyunVodPlayerView;
    }

    public long getCurrentPosition() {
        return mAliyunVodPlayerView != null ? mAliyunVodPlayerView.getCurrentPosition() : 0;
    }

    public void setVideoPlayerStateChangedListener(IPlayer.OnStateChangedListener listener) {
        this.mVideoPlayerStateChangedListener = listener;
    }

    /**
     * These are ordinary methods, not View overrides, so the adapter must call them. Attaching
     * lets the presenter deliver detail results here.
     */
    public void onViewAttachedToWindow() {
        if (newsDetailPresenter != null && !newsDetailPresenter.isViewAttached()) {
            newsDetailPresenter.attachView(this);
        }
        getHelper().setScreenModeListener(this);
    }

    /**
     * Detaching stops presenter callbacks and screen-mode events from reaching a recycled item.
     */
    public void onViewDetachedFromWindow() {
        if (newsDetailPresenter != null && newsDetailPresenter.isViewAttached()) {
            newsDetailPresenter.detachView();
        }
        getHelper().setScreenModeListener(null);
    }

    @Override
    public void onReset(int hashcode) {
        // A missing player counts as hash 0. Any hash that differs from this item's player, as
        // when another item has become active, hides this player.
        if (hashcode != (mAliyunVodPlayerView == null? 0 : mAliyunVodPlayerView.hashCode())) {
            hidePlayer();
        }
    }

    @Override
    public void onPlayerResume() {

        // Resumes only an attached item whose player was showing, applies the current autoplay
        // flag, and keeps orientation tracking off.
        if (ItemVideoPlayer.this.isAttachedToWindow()) {
            if (mAliyunVodPlayerView != null && isShowPlayer) {
                mAliyunVodPlayerView.isResume = true;
                mAliyunVodPlayerView.setAutoPlay(isAutoPlay);
                mAliyunVodPlayerView.onResume();
                mAliyunVodPlayerView.stopOrientationWatchDog();
            }
        }

    }

    /**
     * Leaves a full-screen player alone. Otherwise it clears the callbacks, stops and resets the
     * underlying AliPlayer, destroys the view and drops the reference, so the next play builds a
     * new player.
     */
    public void release() {

        if (mAliyunVodPlayerView != null) {
            if (mAliyunVodPlayerView != null && mAliyunVodPlayerView.getScreenMode() == AliyunScreenMode.Full) {
                return;
            }
        }

        if(mAliyunVodPlayerView != null) {
            removeAllPlayerListener();
            mAliyunVodPlayerView.stop();
            mAliyunVodPlayerView.getAliyunRenderView().getAliPlayer().stop();
            mAliyunVodPlayerView.getAliyunRenderView().getAliPlayer().reset();
            mAliyunVodPlayerView.setOnPreparedListener(null);
            mAliyunVodPlayerView.setOrientationChangeListener(null);
            mAliyunVodPlayerView.setOnFirstFrameStartListener(null);
            mAliyunVodPlayerView.setOnPlayStateBtnClickListener(null);
            mAliyunVodPlayerView.setOnErrorListener(null);
            mAliyunVodPlayerView.setOnStoppedListener(null);
            mAliyunVodPlayerView.setVideoPlayerStateChangedListener(null);
            mAliyunVodPlayerView.setOnCompletionListener(null);
            mAliyunVodPlayerView.setOnTimeExpiredErrorListener(null);
            mAliyunVodPlayerView.setOnShowMoreClickListener(null);
            mAliyunVodPlayerView.stopNetWatch();
            mAliyunVodPlayerView.stopOrientationWatchDog();
            mAliyunVodPlayerView.setSurfaceView(null);
            mAliyunVodPlayerView.setNetConnectedListener(null);
            mAliyunVodPlayerView.setOnTrackChangedListener(null);
            mAliyunVodPlayerView.setOnSeekCompleteListener(null);
            mAliyunVodPlayerView.setOnSeekStartListener(null);
            mAliyunVodPlayerView.setOnFinishListener(null);
            mAliyunVodPlayerView.setOnScreenCostingSingleTagListener(null);
            mAliyunVodPlayerView.setOnScreenBrightness(null);
            mAliyunVodPlayerView.setSoftKeyHideListener(null);
            mAliyunVodPlayerView.setOnTrackInfoClickListener(null);
            mAliyunVodPlayerView.setOnInfoListener(null);
            mAliyunVodPlayerView.setOutOnSeiDataListener(null);
            mAliyunVodPlayerView.setOnTipClickListener(null);
            mAliyunVodPlayerView.setOnTipsViewBackClickListener(null);
            mAliyunVodPlayerView.setOutOnVerifyTimeExpireCallback(null);
            mAliyunVodPlayerView.setOnAutoPlayListener(null);
            mAliyunVodPlayerView.setOnVideoErrorListener(null);
            mAliyunVodPlayerView.setAdvVideoPreparedListener(null);
            mAliyunVodPlayerView.onDestroy();
            mContainer.removeView(mAliyunVodPlayerView);

        }

        // Runs even when no player existed, so a released item gets no screen-mode events.
        getHelper().setScreenModeListener(null);
        mAliyunVodPlayerView = null;

        if(newsDetailPresenter != null) {
            newsDetailPresenter.detachView();
        }
    }

    @Override
    public void onFail(String msg) {

    }

    @Override
    public void onBackPressed(AliyunScreenMode currentMode) {

    }

    @Override
    public void getNewsCommentListSuccess(NewsDetails newsDetails) {
        NewsDetailViewUpdates.showNewsDetails(this, newsDetails);
    }

    /**
     * The only presenter result that touches playback. It swaps the source when a player exists
     * but does not start it.
     */
    @Override
    public void getNewsDetailSuccess(NewsDetails newsDetails) {

        if (newsDetails != null && mAliyunVodPlayerView != null) {
            updateVideoByNewsDetail(newsDetails);
        }

    }

    /**
     * The remaining presenter callbacks hand their data to NewsDetailViewUpdates with this view
     * and read or change no player state here.
     */
    @Override
    public void getNewsDetailFail(int code, String msg) {
        NewsDetailViewUpdates.showDetailError(this, code, msg);
    }

    @Override
    public void getNewsPickSuccess(List list) {
        NewsDetailViewUpdates.showDetailComments(this, list);
    }

    @Override
    public void getCollectSuccess(Object bean) {
        NewsDetailViewUpdates.showDetailHeader(this, bean);
    }

    @Override
    public void getCommentReplaySuccess(Object bean) {
        NewsDetailViewUpdates.showDetailBody(this, bean);
    }

    @Override
    public void getNewsDetailAdSuccess(NewsDetails newsDetails) {
        NewsDetailViewUpdates.showNewsDetailsExtra(this, newsDetails);
    }

    @Override
    public void getNewsZanSuccess(Object bean) {
        NewsDetailViewUpdates.showDetailVideo(this, bean);
    }

    @Override
    public void getCommentZanSuccess(Object bean) {
        NewsDetailViewUpdates.showDetailFooter(this, bean);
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
    public void getLiveRoomVideoListSuccess(LiveRoom liveRoom) {
        NewsDetailViewUpdates.showLiveRoomStatus(this, liveRoom);
    }

    @Override
    public void getLiveRoomOptSuccess(List listItemsBeanX) {
        NewsDetailViewUpdates.showDetailListItems(this, listItemsBeanX);
    }

    @Override
    public void optLiveRoomSuccess(Object code) {
        NewsDetailViewUpdates.showDetailExtra(this, code);
    }

    @Override
    public void getLiveNewsSuccess(LiveRoom.LiveNews liveNews) {
        NewsDetailViewUpdates.showLiveNews(this, liveNews);
    }

    /**
     * Passes the view to BaseViewBinder instead of opening a dialog itself.
     */
    @Override
    public void showVerifyCodeAppUpgradeDialog() {
        BaseViewBinder.bindBaseView(this);
    }

    @Override
    public void onGetFaceDetail(Face face) {
        NewsDetailViewUpdates.showFace(this, face);
    }

    @Override
    public void onOptFace(Face face) {
        NewsDetailViewUpdates.showSelectedFace(this, face);
    }

    @Override
    public void onReplayListSuccess(CommentReplayListBean commentReplayListBean) {
        NewsDetailViewUpdates.showCommentReplies(this, commentReplayListBean);
    }

    @Override
    public void onCommentCollectSuccess(Object bean) {
        NewsDetailViewUpdates.showDetailRelated(this, bean);
    }

    @Override
    public void onCommentPageListSuccess(CommentListBean listBean) {
        NewsDetailViewUpdates.showCommentList(this, listBean);
    }

    @Override
    public void onDeleteCommentSuccess(Object bean) {
        NewsDetailViewUpdates.showDetailCommentCount(this, bean);
    }

    @Override
    public void onGetCommonAdv(List results) {
        NewsDetailViewUpdates.showDetailTags(this, results);
    }

    @Override
    public void onGetCommonAdvFail(String message) {
        NewsDetailViewUpdates.showDetailTitle(this, message);
    }

    @Override
    public void onPushCommentFail(String message) {
        NewsDetailViewUpdates.showDetailNotice(this, message);
    }

    @Override
    public void onCollectSuccess(Object bean) {
        NewsDetailViewUpdates.showDetailAd(this, bean);
    }
}

// Stand-in for the Aliyun player demo module (expand): the player view; plays direct URLs through MediaPlayer, with cover, controls, tips, preview limit and pre-roll ads.
package com.aliyun.player.alivcplayerexpand.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.OrientationEventListener;
import android.view.SurfaceView;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.IPlayer;
import com.aliyun.player.alivcplayerexpand.bean.AdPlayerBean;
import com.aliyun.player.alivcplayerexpand.listener.OnAutoPlayListener;
import com.aliyun.player.alivcplayerexpand.listener.OnStoppedListener;
import com.aliyun.player.alivcplayerexpand.view.control.ControlView;
import com.aliyun.player.alivcplayerexpand.view.trailers.TrailersView;
import com.aliyun.player.aliyunplayerbase.util.AliyunScreenMode;
import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidSts;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class AliyunVodPlayerView extends FrameLayout {
    private static final String TAG = "AliyunVodPlayerView";
    private static final int TICK_MS = 500;

    /** Preview length in seconds for sources played as a trailer; shared by every player view. */
    public static int TRAILER = 0;

    public ControlView mControlView;
    public TrailersView mTrailersView;
    /** True while the host screen is resumed; onStop clears it, onResume sets it. */
    public boolean isResume;

    private final AliyunRenderView renderView;
    private final AliPlayer player;
    private final ImageView coverView;
    private final LinearLayout errorTip;
    private final TextView errorText;
    private final TextView mobileTip;
    private final TextView adLabel;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final GestureDetector gestureDetector;

    private Object source;
    private String title;
    private boolean autoPlay = true;
    private boolean startRequested;
    private boolean pausedByStop;
    private boolean titleBarCanShow = true;
    private boolean controlBarCanShow = true;
    private boolean videoList;
    private boolean show4G;
    private boolean nativeLog;
    private boolean trailer;
    private boolean hasTrailer;
    private boolean trailerResetPrepare;
    private List<AdPlayerBean> adList = new ArrayList<>();
    private int adIndex = -1;
    private AliyunScreenMode screenMode = AliyunScreenMode.Small;
    private boolean fullByRotation;
    private boolean orientationWatch = true;
    private OrientationEventListener orientationListener;
    private boolean netWatch = true;
    private ConnectivityManager.NetworkCallback networkCallback;
    private int gestureKind;
    private int gestureSeekTarget = -1;
    private float gestureStartValue;

    private IPlayer.OnPreparedListener onPreparedListener;
    private IPlayer.OnPreparedListener advVideoPreparedListener;
    private IPlayer.OnRenderingStartListener onFirstFrameStartListener;
    private IPlayer.OnStateChangedListener stateChangedListener;
    private IPlayer.OnCompletionListener onCompletionListener;
    private IPlayer.OnErrorListener onErrorListener;
    private IPlayer.OnInfoListener onInfoListener;
    private IPlayer.OnLoadingStatusListener onLoadingListener;
    private IPlayer.OnSeekCompleteListener onSeekCompleteListener;
    private OnVideoErrorListener onVideoErrorListener;
    private OnAutoPlayListener onAutoPlayListener;
    private OnStoppedListener onStoppedListener;
    private OnOrientationChangeListener orientationChangeListener;
    private OnPlayStateBtnClickListener onPlayStateBtnClickListener;
    private OnPlayerViewGestureListener onPlayerViewGestureListener;
    private OnAdClickListener adClickListener;
    private OnNetChangeListener onNetChangeListener;
    private NetConnectedListener netConnectedListener;
    private ListVideoControlListener listVideoControlListener;
    private TrailersView.OnTrailerViewClickListener onTrailerViewClickListener;
    private OnSeekStartListener onSeekStartListener;
    private OnFinishListener onFinishListener;
    private OnShowMoreClickListener onShowMoreClickListener;
    private OnScreenBrightnessListener onScreenBrightnessListener;
    private OnTipClickListener onTipClickListener;
    private OnTipsViewBackClickListener onTipsViewBackClickListener;

    /** A prepared listener that is also told when each ad is prepared. */
    public interface OnAdvAndSourceVideoPreparedListener extends IPlayer.OnPreparedListener {
    }

    public interface OnOrientationChangeListener {
        void orientationChange(boolean from, AliyunScreenMode currentMode);
    }

    public interface OnPlayStateBtnClickListener {
        void onPlayBtnClick(int playerState);
    }

    /** Each method returns true to consume the gesture, so the view does not act on it. */
    public interface OnPlayerViewGestureListener {
        boolean onSingleTap();

        boolean onDoubleTap();

        boolean onLeftVerticalDistance(float percentage, float distance);

        boolean onRightVerticalDistance(float percentage, float distance);

        boolean onHorizontalDistance(float percentage, float distance);

        boolean onGestureEnd();
    }

    public abstract static class OnVideoErrorListener {
        /** Set in onShowError: false keeps the player's own error tip hidden. */
        public boolean isShowErrorView = true;

        public abstract void onShowError(ErrorInfo errorInfo);
    }

    public interface OnAdClickListener {
        void onClick(AdPlayerBean adPlayerBean);
    }

    public interface OnNetChangeListener {
        void onNetChange();
    }

    public interface NetConnectedListener {
        void onReNetConnected(boolean isReconnect);

        void onNetUnConnected();
    }

    public interface ListVideoControlListener {
        void onAudioVolume(float volume);

        void onMute(boolean isMute);
    }

    public interface OnSeekStartListener {
        void onSeekStart(int position);
    }

    public interface OnFinishListener {
        void onFinishClick();
    }

    public interface OnShowMoreClickListener {
        void showMore();
    }

    public interface OnScreenBrightnessListener {
        void onScreenBrightness(int brightness);
    }

    public interface OnTipClickListener {
        void onRetryPlay();
    }

    public interface OnTipsViewBackClickListener {
        void onBackClick();
    }

    /** STS credentials expire only for cloud ids, which the stand-in cannot play; never told. */
    public interface OnTimeExpiredErrorListener {
    }

    /** See OnTimeExpiredErrorListener; never told. */
    public interface OnVerifyTimeExpireCallback {
    }

    /** The stand-in has no screen casting; never told. */
    public interface OnScreenCostingSingleTagListener {
    }

    /** The stand-in has no text input; never told. */
    public interface OnSoftKeyHideListener {
    }

    /** The stand-in has no track picker; never told. */
    public interface OnTrackInfoClickListener {
        void onClick(TrackInfo trackInfo);
    }

    public AliyunVodPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AliyunVodPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
        renderView = new AliyunRenderView(context);
        addView(renderView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        player = renderView.getAliPlayer();

        coverView = new ImageView(context);
        coverView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(coverView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mControlView = new ControlView(context);
        addView(mControlView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mControlView.setListener(new ControlView.Listener() {
            @Override
            public void onBackClick() {
                if (screenMode == AliyunScreenMode.Full) {
                    changedToPortrait(true);
                } else if (onFinishListener != null) {
                    onFinishListener.onFinishClick();
                }
            }

            @Override
            public void onMoreClick() {
                if (onShowMoreClickListener != null) {
                    onShowMoreClickListener.showMore();
                }
            }

            @Override
            public void onPlayClick() {
                if (onPlayStateBtnClickListener != null) {
                    onPlayStateBtnClickListener.onPlayBtnClick(getPlayerState());
                } else {
                    switchPlayerState();
                }
            }

            @Override
            public void onMuteClick() {
                boolean mute = !player.isMute();
                setMute(mute);
                if (listVideoControlListener != null) {
                    listVideoControlListener.onMute(mute);
                }
            }

            @Override
            public void onScreenClick() {
                if (screenMode == AliyunScreenMode.Full) {
                    changedToPortrait(false);
                } else {
                    changedToLandForwardScape(true);
                }
            }

            @Override
            public void onSeekStart(int position) {
                controlViewSeekStart(position);
            }

            @Override
            public void onSeekEnd(int position) {
                controlViewSeekEnd(position);
            }
        });

        mTrailersView = new TrailersView(context);
        mTrailersView.setOnTrailerViewClickListener(new TrailersView.OnTrailerViewClickListener() {
            @Override
            public void onOpenVipClick() {
                if (onTrailerViewClickListener != null) {
                    onTrailerViewClickListener.onOpenVipClick();
                }
            }

            @Override
            public void onTrailerPlayAgainClick() {
                mTrailersView.hide();
                player.seekTo(0);
                player.start();
                if (onTrailerViewClickListener != null) {
                    onTrailerViewClickListener.onTrailerPlayAgainClick();
                }
            }
        });
        addView(mTrailersView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        errorTip = new LinearLayout(context);
        errorTip.setOrientation(LinearLayout.VERTICAL);
        errorTip.setGravity(Gravity.CENTER);
        errorTip.setBackgroundColor(0xCC000000);
        errorTip.setClickable(true);
        errorText = new TextView(context);
        errorText.setTextColor(Color.WHITE);
        errorText.setGravity(Gravity.CENTER);
        errorTip.addView(errorText);
        Button retry = new Button(context);
        retry.setText("Retry");
        retry.setOnClickListener(v -> {
            if (onTipClickListener != null) {
                onTipClickListener.onRetryPlay();
            }
            rePlay();
        });
        errorTip.addView(retry);
        Button tipBack = new Button(context);
        tipBack.setText("Back");
        tipBack.setOnClickListener(v -> {
            if (onTipsViewBackClickListener != null) {
                onTipsViewBackClickListener.onBackClick();
            }
            if (screenMode == AliyunScreenMode.Full) {
                changedToPortrait(true);
            }
        });
        errorTip.addView(tipBack);
        errorTip.setVisibility(GONE);
        addView(errorTip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mobileTip = new TextView(context);
        mobileTip.setText("Playing over mobile data");
        mobileTip.setTextColor(Color.WHITE);
        mobileTip.setBackgroundColor(0x99000000);
        mobileTip.setVisibility(GONE);
        addView(mobileTip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        adLabel = new TextView(context);
        adLabel.setText("Ad");
        adLabel.setTextColor(Color.WHITE);
        adLabel.setBackgroundColor(0x99000000);
        adLabel.setVisibility(GONE);
        addView(adLabel, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));

        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                gestureKind = 0;
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                onTap();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if ((onPlayerViewGestureListener == null || !onPlayerViewGestureListener.onDoubleTap()) && !isAdvPlaying()) {
                    switchPlayerState();
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (e1 == null) {
                    return false;
                }
                onDrag(e1, e2);
                return true;
            }
        });

        bindPlayer();
        setTitleBarCanShow(true);
    }

    private void bindPlayer() {
        player.setOnPreparedListener(this::onPlayerPrepared);
        player.setOnStateChangedListener(this::onPlayerState);
        player.setOnCompletionListener(this::onPlayerCompletion);
        player.setOnErrorListener(this::onPlayerError);
        player.setOnRenderingStartListener(() -> {
            coverView.setVisibility(GONE);
            if (onFirstFrameStartListener != null) {
                onFirstFrameStartListener.onRenderingStart();
            }
        });
        player.setOnLoadingStatusListener(new IPlayer.OnLoadingStatusListener() {
            @Override
            public void onLoadingBegin() {
                if (onLoadingListener != null) {
                    onLoadingListener.onLoadingBegin();
                }
            }

            @Override
            public void onLoadingEnd() {
                if (onLoadingListener != null) {
                    onLoadingListener.onLoadingEnd();
                }
            }

            @Override
            public void onLoadingProgress(int percent, float netSpeed) {
                if (onLoadingListener != null) {
                    onLoadingListener.onLoadingProgress(percent, netSpeed);
                }
            }
        });
        player.setOnSeekCompleteListener(() -> {
            if (onSeekCompleteListener != null) {
                onSeekCompleteListener.onSeekComplete();
            }
        });
    }

    private void log(String msg) {
        if (nativeLog) {
            Log.d(TAG, hashCode() + " " + msg);
        }
    }

    // ---- sources and playback ----

    public void setLocalSource(UrlSource urlSource) {
        source = urlSource;
        title = urlSource == null ? null : urlSource.getTitle();
        mControlView.setTitle(title);
        if (urlSource != null && !TextUtils.isEmpty(urlSource.getCoverPath())) {
            setCoverUri(urlSource.getCoverPath());
        }
        if (!isAdvPlaying()) {
            loadContent(false);
        }
    }

    /** Cloud ids need the vendor's service; the stand-in reports an error through the error listeners. */
    public void setVidSts(VidSts vidSts) {
        source = vidSts;
        if (!isAdvPlaying()) {
            loadContent(false);
        }
    }

    private void loadContent(boolean startAfter) {
        hideAllTips();
        mTrailersView.hide();
        coverView.setVisibility(VISIBLE);
        startRequested = startAfter;
        if (source instanceof UrlSource) {
            String uri = ((UrlSource) source).getUri();
            log("load " + uri);
            showMobileTipIfNeeded();
            if (TextUtils.isEmpty(uri)) {
                player.reset();
                handler.post(() -> player.fail(new ErrorInfo(ErrorCode.ERROR_DATASOURCE_INVALID, "No video address")));
                return;
            }
            player.setUrl(uri);
            player.prepare();
        } else if (source instanceof VidSts) {
            String vid = ((VidSts) source).getVid();
            log("vid " + vid);
            player.reset();
            handler.post(() -> player.fail(new ErrorInfo(ErrorCode.ERROR_SOURCE_UNSUPPORTED,
                    "Cloud video " + vid + " cannot be played here; only direct addresses play")));
        }
    }

    private void showMobileTipIfNeeded() {
        mobileTip.setVisibility(show4G && onMobileData() ? VISIBLE : GONE);
    }

    private boolean onMobileData() {
        ConnectivityManager cm = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null || cm.getActiveNetwork() == null) {
            return false;
        }
        NetworkCapabilities caps = cm.getNetworkCapabilities(cm.getActiveNetwork());
        return caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR);
    }

    /** Starts or resumes; before the media is prepared, playback begins once it is. */
    public void start() {
        int state = player.getPlayerState();
        if (state == IPlayer.initialized) {
            startRequested = true;
        } else if (state == IPlayer.prepared || state == IPlayer.paused || state == IPlayer.completion) {
            if (!mTrailersView.isShowing()) {
                player.start();
            }
        } else if (state != IPlayer.started && source != null && !isAdvPlaying()) {
            loadContent(true);
        }
    }

    public void pause() {
        player.pause();
    }

    public void stop() {
        player.stop();
        if (onStoppedListener != null) {
            onStoppedListener.onStop();
        }
    }

    /** Loads the content again and plays it from the start. */
    public void rePlay() {
        if (source != null) {
            adIndex = -1;
            adLabel.setVisibility(GONE);
            loadContent(true);
        }
    }

    public void switchPlayerState() {
        if (player.getPlayerState() == IPlayer.started) {
            pause();
        } else {
            start();
        }
    }

    public void seekTo(int position) {
        if (onSeekStartListener != null) {
            onSeekStartListener.onSeekStart(position);
        }
        player.seekTo(position);
    }

    /** Seeks without telling the seek-start listener. */
    public void seekToOnly(int position) {
        player.seekTo(position);
    }

    public void controlViewSeekStart(int position) {
        stopTicks();
        if (onSeekStartListener != null) {
            onSeekStartListener.onSeekStart(position);
        }
    }

    public void controlViewSeekEnd(int position) {
        player.seekTo(position);
        if (player.getPlayerState() == IPlayer.started) {
            tick();
        }
    }

    public int getPlayerState() {
        return player.getPlayerState();
    }

    public boolean isPlaying() {
        return player.getPlayerState() == IPlayer.started;
    }

    /** Milliseconds. */
    public int getCurrentPosition() {
        return player.getCurrentPosition();
    }

    /** Milliseconds; 0 before the media is prepared. */
    public int getDuration() {
        return player.getDuration();
    }

    /**
     * In this stub the returned media info carries only the duration. The Aliyun demo view instead
     * returns the player's own media info, including its track list.
     */
    public MediaInfo getCurrentMediaInfo() {
        return new MediaInfo(player.getDuration());
    }

    /** The video track of the prepared media (its size); null before it is prepared. */
    public TrackInfo currentTrack(TrackInfo.Type type) {
        if (type != TrackInfo.Type.TYPE_VIDEO || player.getDuration() == 0 && player.getVideoWidth() == 0) {
            return null;
        }
        TrackInfo info = new TrackInfo();
        info.mType = type;
        info.videoWidth = player.getVideoWidth();
        info.videoHeight = player.getVideoHeight();
        return info;
    }

    public float getCurrentVolume() {
        return player.getVolume();
    }

    public void setCurrentVolume(float volume) {
        player.setVolume(volume);
    }

    public void setMute(boolean mute) {
        player.setMute(mute);
        mControlView.setMute(mute);
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setScaleMode(IPlayer.ScaleMode scaleMode) {
        renderView.setScaleMode(scaleMode);
    }

    public void setCoverUri(String uri) {
        if (TextUtils.isEmpty(uri)) {
            coverView.setImageDrawable(null);
            return;
        }
        try {
            Glide.with(getContext()).load(uri).into(coverView);
        } catch (IllegalArgumentException e) {
            Log.w(TAG, "cover not loaded: " + e.getMessage());
        }
    }

    public AliyunRenderView getAliyunRenderView() {
        return renderView;
    }

    public void setSurfaceView(SurfaceView surfaceView) {
        renderView.setSurfaceView(surfaceView);
    }

    public void onResume() {
        isResume = true;
        if (pausedByStop) {
            pausedByStop = false;
            start();
        }
    }

    public void onStop() {
        isResume = false;
        if (player.getPlayerState() == IPlayer.started) {
            player.pause();
            pausedByStop = true;
        }
    }

    public void onDestroy() {
        stopTicks();
        stopNetWatch();
        stopOrientationWatchDog();
        handler.removeCallbacksAndMessages(null);
        player.release();
    }

    public void enableNativeLog() {
        nativeLog = true;
    }

    // ---- engine events ----

    private void onPlayerPrepared() {
        log("prepared");
        if (isAdvPlaying()) {
            if (advVideoPreparedListener != null) {
                advVideoPreparedListener.onPrepared();
            }
            if (onPreparedListener instanceof OnAdvAndSourceVideoPreparedListener) {
                onPreparedListener.onPrepared();
            }
            player.start();
            return;
        }
        if (onPreparedListener != null) {
            onPreparedListener.onPrepared();
        }
        if (player.getPlayerState() != IPlayer.prepared) {
            return;
        }
        if (startRequested) {
            startRequested = false;
            player.start();
        } else if (autoPlay) {
            player.start();
            if (onAutoPlayListener != null) {
                onAutoPlayListener.onAutoPlayStarted();
            }
        }
    }

    private void onPlayerState(int state) {
        log("state " + state);
        mControlView.setPlaying(state == IPlayer.started);
        if (state == IPlayer.started) {
            coverView.setVisibility(GONE);
            tick();
        } else {
            stopTicks();
        }
        if (!isAdvPlaying() && stateChangedListener != null) {
            stateChangedListener.onStateChanged(state);
        }
    }

    private void onPlayerCompletion() {
        log("completion");
        if (isAdvPlaying()) {
            nextAd();
            return;
        }
        if (onCompletionListener != null) {
            onCompletionListener.onCompletion();
        }
    }

    private void onPlayerError(ErrorInfo info) {
        log("error " + info.getCode() + " " + info.getMsg());
        if (isAdvPlaying()) {
            nextAd();
            return;
        }
        errorText.setText(info.getMsg());
        errorTip.setVisibility(VISIBLE);
        if (onErrorListener != null) {
            onErrorListener.onError(info);
        }
        if (onVideoErrorListener != null) {
            onVideoErrorListener.onShowError(info);
            if (!onVideoErrorListener.isShowErrorView) {
                errorTip.setVisibility(GONE);
            }
        }
    }

    private final Runnable ticker = this::tick;

    private void tick() {
        handler.removeCallbacks(ticker);
        if (player.getPlayerState() != IPlayer.started) {
            return;
        }
        int position = player.getCurrentPosition();
        int buffered = player.getBufferedPosition();
        mControlView.setProgress(position, buffered, player.getDuration());
        if (!isAdvPlaying()) {
            if (onInfoListener != null) {
                onInfoListener.onInfo(new InfoBean(InfoCode.CurrentPosition, position));
                onInfoListener.onInfo(new InfoBean(InfoCode.BufferedPosition, buffered));
            }
            if (trailer && position >= TRAILER * 1000L) {
                player.pause();
                mTrailersView.show();
                return;
            }
        }
        handler.postDelayed(ticker, TICK_MS);
    }

    private void stopTicks() {
        handler.removeCallbacks(ticker);
    }

    // ---- tips ----

    public void hideAllTips() {
        errorTip.setVisibility(GONE);
        mobileTip.setVisibility(GONE);
    }

    public void setShow4G(boolean show4G) {
        this.show4G = show4G;
        if (!show4G) {
            mobileTip.setVisibility(GONE);
        }
    }

    // ---- preview (trailer) ----

    public void setTrailer(boolean trailer) {
        boolean changed = this.trailer != trailer;
        this.trailer = trailer;
        if (!trailer && mTrailersView.isShowing()) {
            mTrailersView.hide();
        }
        if (changed && trailerResetPrepare && source != null && player.getPlayerState() != IPlayer.idle && !isAdvPlaying()) {
            loadContent(true);
        }
    }

    public boolean isTrailer() {
        return trailer;
    }

    public void setHasTrailer(boolean hasTrailer) {
        this.hasTrailer = hasTrailer;
    }

    public boolean getHasTrailer() {
        return hasTrailer;
    }

    /** With true, a change of setTrailer loads the content again so the new limit applies at once. */
    public void setTrailerResetPrepare(boolean resetPrepare) {
        trailerResetPrepare = resetPrepare;
    }

    // ---- ads ----

    public void setAdVideoList(List<AdPlayerBean> ads) {
        adList = ads == null ? new ArrayList<>() : new ArrayList<>(ads);
    }

    /** Plays the ads in turn, then the content source. */
    public void playAd() {
        adIndex = -1;
        nextAd();
    }

    private void nextAd() {
        adIndex++;
        while (adIndex < adList.size() && TextUtils.isEmpty(adList.get(adIndex).getVideo_url())) {
            adIndex++;
        }
        if (adIndex < adList.size()) {
            adLabel.setVisibility(VISIBLE);
            hideAllTips();
            log("ad " + adList.get(adIndex).getAdvId());
            player.setUrl(adList.get(adIndex).getVideo_url());
            player.prepare();
            return;
        }
        adIndex = -1;
        adLabel.setVisibility(GONE);
        if (source != null) {
            loadContent(true);
        }
    }

    public boolean isAdvPlaying() {
        return adIndex >= 0;
    }

    /** Ads show no seek bar and no "more" button. */
    public void setAdMode(boolean adMode) {
        if (adMode) {
            mControlView.setLiveRoomMode(true);
            mControlView.hideMoreButton();
        }
    }

    // ---- screen mode, title and control bars ----

    public AliyunScreenMode getScreenMode() {
        return screenMode;
    }

    public void changedToLandForwardScape(boolean fromPort) {
        setScreenMode(AliyunScreenMode.Full, fromPort, ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
    }

    public void changedToPortrait(boolean fromPort) {
        fullByRotation = false;
        setScreenMode(AliyunScreenMode.Small, fromPort, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    private void setScreenMode(AliyunScreenMode mode, boolean from, int orientation) {
        screenMode = mode;
        Activity activity = activity();
        if (activity != null) {
            activity.setRequestedOrientation(orientation);
        }
        mControlView.setFullScreen(mode == AliyunScreenMode.Full);
        applyTitleBar();
        if (orientationChangeListener != null) {
            orientationChangeListener.orientationChange(from, mode);
        }
    }

    public void setTitleBarCanShow(boolean canShow) {
        titleBarCanShow = canShow;
        applyTitleBar();
    }

    /** A player in a video list shows its title bar only in full screen. */
    private void applyTitleBar() {
        boolean visible = titleBarCanShow && (!videoList || screenMode == AliyunScreenMode.Full);
        mControlView.setTitleBarVisible(visible);
    }

    public void setControlBarCanShow(boolean canShow) {
        controlBarCanShow = canShow;
        mControlView.setControlBarVisible(canShow);
    }

    public void setIsVideoList(boolean isVideoList) {
        videoList = isVideoList;
        applyTitleBar();
    }

    private Activity activity() {
        Context c = getContext();
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) {
                return (Activity) c;
            }
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }

    // ---- touch: tap shows the bars or opens the ad, drags seek, set volume or brightness ----

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && gestureKind != 0) {
            boolean consumed = onPlayerViewGestureListener != null && onPlayerViewGestureListener.onGestureEnd();
            if (!consumed && gestureSeekTarget >= 0) {
                seekTo(gestureSeekTarget);
            }
            gestureKind = 0;
            gestureSeekTarget = -1;
        }
        return handled || super.onTouchEvent(event);
    }

    private void onTap() {
        if (isAdvPlaying()) {
            if (adClickListener != null) {
                adClickListener.onClick(adList.get(adIndex));
            }
            return;
        }
        if (onPlayerViewGestureListener != null && onPlayerViewGestureListener.onSingleTap()) {
            return;
        }
        if (controlBarCanShow) {
            mControlView.setControlBarVisible(!mControlView.isControlBarVisible());
        }
    }

    private static final int DRAG_SEEK = 1;
    private static final int DRAG_VOLUME = 2;
    private static final int DRAG_BRIGHTNESS = 3;

    private void onDrag(MotionEvent start, MotionEvent now) {
        if (isAdvPlaying() || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        float dx = now.getX() - start.getX();
        float dy = start.getY() - now.getY();
        if (gestureKind == 0) {
            if (Math.abs(dx) > Math.abs(dy)) {
                gestureKind = DRAG_SEEK;
                gestureStartValue = player.getCurrentPosition();
            } else if (start.getX() > getWidth() / 2f) {
                gestureKind = DRAG_VOLUME;
                gestureStartValue = player.getVolume();
            } else {
                gestureKind = DRAG_BRIGHTNESS;
                gestureStartValue = brightness();
            }
        }
        if (gestureKind == DRAG_SEEK) {
            float percentage = dx / getWidth();
            if (onPlayerViewGestureListener != null && onPlayerViewGestureListener.onHorizontalDistance(percentage, dx)) {
                return;
            }
            int duration = player.getDuration();
            if (duration > 0) {
                gestureSeekTarget = (int) Math.max(0, Math.min(duration, gestureStartValue + percentage * duration));
            }
        } else if (gestureKind == DRAG_VOLUME) {
            float percentage = dy / getHeight();
            if (onPlayerViewGestureListener != null && onPlayerViewGestureListener.onRightVerticalDistance(percentage, dy)) {
                return;
            }
            setCurrentVolume(gestureStartValue + percentage);
            if (listVideoControlListener != null) {
                listVideoControlListener.onAudioVolume(player.getVolume());
            }
        } else {
            float percentage = dy / getHeight();
            if (onPlayerViewGestureListener != null && onPlayerViewGestureListener.onLeftVerticalDistance(percentage, dy)) {
                return;
            }
            setBrightness(gestureStartValue + percentage);
        }
    }

    private float brightness() {
        Activity activity = activity();
        float b = activity == null ? -1f : activity.getWindow().getAttributes().screenBrightness;
        return b < 0 ? 0.5f : b;
    }

    private void setBrightness(float value) {
        Activity activity = activity();
        if (activity == null) {
            return;
        }
        float b = Math.max(0.01f, Math.min(1f, value));
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.screenBrightness = b;
        activity.getWindow().setAttributes(lp);
        if (onScreenBrightnessListener != null) {
            onScreenBrightnessListener.onScreenBrightness((int) (b * 100));
        }
    }

    // ---- watchers: device rotation and network ----

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (orientationWatch) {
            startOrientationWatchDog();
        }
        if (netWatch) {
            startNetWatch();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (orientationListener != null) {
            orientationListener.disable();
            orientationListener = null;
        }
        unregisterNetWatch();
    }

    private void startOrientationWatchDog() {
        if (orientationListener != null) {
            return;
        }
        orientationListener = new OrientationEventListener(getContext()) {
            @Override
            public void onOrientationChanged(int degrees) {
                if (degrees == ORIENTATION_UNKNOWN) {
                    return;
                }
                boolean landscape = (degrees > 60 && degrees < 120) || (degrees > 240 && degrees < 300);
                boolean portrait = degrees < 30 || degrees > 330;
                if (landscape && screenMode == AliyunScreenMode.Small && isPlaying()) {
                    fullByRotation = true;
                    changedToLandForwardScape(true);
                } else if (portrait && screenMode == AliyunScreenMode.Full && fullByRotation) {
                    changedToPortrait(false);
                }
            }
        };
        if (orientationListener.canDetectOrientation()) {
            orientationListener.enable();
        }
    }

    /** The view no longer turns to full screen when the device is rotated. */
    public void stopOrientationWatchDog() {
        orientationWatch = false;
        if (orientationListener != null) {
            orientationListener.disable();
            orientationListener = null;
        }
    }

    private void startNetWatch() {
        ConnectivityManager cm = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null || networkCallback != null) {
            return;
        }
        networkCallback = new ConnectivityManager.NetworkCallback() {
            private boolean lost;

            @Override
            public void onAvailable(Network network) {
                boolean reconnect = lost;
                lost = false;
                handler.post(() -> {
                    if (netConnectedListener != null) {
                        netConnectedListener.onReNetConnected(reconnect);
                    }
                    if (onNetChangeListener != null) {
                        onNetChangeListener.onNetChange();
                    }
                });
            }

            @Override
            public void onLost(Network network) {
                lost = true;
                handler.post(() -> {
                    if (netConnectedListener != null) {
                        netConnectedListener.onNetUnConnected();
                    }
                    if (onNetChangeListener != null) {
                        onNetChangeListener.onNetChange();
                    }
                });
            }
        };
        try {
            cm.registerDefaultNetworkCallback(networkCallback);
        } catch (RuntimeException e) {
            Log.w(TAG, "network watch unavailable: " + e.getMessage());
            networkCallback = null;
        }
    }

    private void unregisterNetWatch() {
        if (networkCallback == null) {
            return;
        }
        ConnectivityManager cm = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        try {
            cm.unregisterNetworkCallback(networkCallback);
        } catch (RuntimeException e) {
            Log.w(TAG, "network watch: " + e.getMessage());
        }
        networkCallback = null;
    }

    /** The view no longer tells the network listeners of connection changes. */
    public void stopNetWatch() {
        netWatch = false;
        unregisterNetWatch();
    }

    // ---- listeners ----

    public void setOnPreparedListener(IPlayer.OnPreparedListener l) {
        onPreparedListener = l;
    }

    public IPlayer.OnPreparedListener getOnPreparedListener() {
        return onPreparedListener;
    }

    /** Told when each ad is prepared. */
    public void setAdvVideoPreparedListener(IPlayer.OnPreparedListener l) {
        advVideoPreparedListener = l;
    }

    public void setOnFirstFrameStartListener(IPlayer.OnRenderingStartListener l) {
        onFirstFrameStartListener = l;
    }

    public void setVideoPlayerStateChangedListener(IPlayer.OnStateChangedListener l) {
        stateChangedListener = l;
    }

    public void setOnCompletionListener(IPlayer.OnCompletionListener l) {
        onCompletionListener = l;
    }

    public void setOnErrorListener(IPlayer.OnErrorListener l) {
        onErrorListener = l;
    }

    public void setOnVideoErrorListener(OnVideoErrorListener l) {
        onVideoErrorListener = l;
    }

    public void setOnInfoListener(IPlayer.OnInfoListener l) {
        onInfoListener = l;
    }

    public void setOnLoadingListener(IPlayer.OnLoadingStatusListener l) {
        onLoadingListener = l;
    }

    public void setOnSeekCompleteListener(IPlayer.OnSeekCompleteListener l) {
        onSeekCompleteListener = l;
    }

    public void setOnSeekStartListener(OnSeekStartListener l) {
        onSeekStartListener = l;
    }

    /**
     * This stub ignores the listener, so track changes are never reported. The Aliyun demo view
     * keeps the listener and passes the player's track changes on to it.
     */
    public void setOnTrackChangedListener(IPlayer.OnTrackChangedListener l) {
    }

    /**
     * This stub ignores the listener, so no SEI data is ever delivered. The Aliyun demo view keeps
     * the listener and forwards the player's SEI data to it.
     */
    public void setOutOnSeiDataListener(IPlayer.OnSeiDataListener l) {
    }

    public void setOnAutoPlayListener(OnAutoPlayListener l) {
        onAutoPlayListener = l;
    }

    public void setOnStoppedListener(OnStoppedListener l) {
        onStoppedListener = l;
    }

    public void setOrientationChangeListener(OnOrientationChangeListener l) {
        orientationChangeListener = l;
    }

    public void setOnPlayStateBtnClickListener(OnPlayStateBtnClickListener l) {
        onPlayStateBtnClickListener = l;
    }

    public void setOnPlayerViewGestureListener(OnPlayerViewGestureListener l) {
        onPlayerViewGestureListener = l;
    }

    public void setAdClickListener(OnAdClickListener l) {
        adClickListener = l;
    }

    public void setOnNetChangeListener(OnNetChangeListener l) {
        onNetChangeListener = l;
    }

    public void setNetConnectedListener(NetConnectedListener l) {
        netConnectedListener = l;
    }

    public void setListVideoControlListener(ListVideoControlListener l) {
        listVideoControlListener = l;
    }

    public void setOnTrailerViewClickListener(TrailersView.OnTrailerViewClickListener l) {
        onTrailerViewClickListener = l;
    }

    public void setOnFinishListener(OnFinishListener l) {
        onFinishListener = l;
    }

    public void setOnShowMoreClickListener(OnShowMoreClickListener l) {
        onShowMoreClickListener = l;
    }

    public void setOnScreenBrightness(OnScreenBrightnessListener l) {
        onScreenBrightnessListener = l;
    }

    public void setOnTipClickListener(OnTipClickListener l) {
        onTipClickListener = l;
    }

    public void setOnTipsViewBackClickListener(OnTipsViewBackClickListener l) {
        onTipsViewBackClickListener = l;
    }

    public void setOnTimeExpiredErrorListener(OnTimeExpiredErrorListener l) {
    }

    public void setOutOnVerifyTimeExpireCallback(OnVerifyTimeExpireCallback l) {
    }

    public void setOnScreenCostingSingleTagListener(OnScreenCostingSingleTagListener l) {
    }

    public void setSoftKeyHideListener(OnSoftKeyHideListener l) {
    }

    public void setOnTrackInfoClickListener(OnTrackInfoClickListener l) {
    }
}

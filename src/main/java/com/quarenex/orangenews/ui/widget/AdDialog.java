/*
 * Shows one full-screen ad in a dialog over an AppCompatActivity, either a picture or a video file
 * already on the device. For a list of ads, loadPicAndShow passes the list to loadBanner, which
 * lets AdManager pick one. A picture is fitted to the screen width over a blurred backdrop and
 * shown after 200 ms. A video is handed to loadVideoAndShow if its file exists; otherwise the
 * download starts and nothing is shown. The video path configures the Aliyun player through a
 * helper keyed by this dialog, sets the source after one second, and shows the dialog and a skip
 * countdown only once the player is prepared. Completion, error, the close buttons and the host's
 * onDestroy all end in dismissAd, which returns the player to portrait, releases the helper,
 * cancels the countdown and dismisses the dialog.
 */
package com.quarenex.orangenews.ui.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.MimeTypeMap;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.aliyun.player.IPlayer;
import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.aliyun.player.aliyunplayerbase.util.AliyunScreenMode;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.source.UrlSource;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.quarenex.orangenews.R;
import com.quarenex.orangenews.app.AdManager;
import com.quarenex.orangenews.bean.AppAdBean;
import com.quarenex.orangenews.media.AppManager;
import com.quarenex.orangenews.utils.DialogEdgeToEdgeUtils;
import com.quarenex.orangenews.utils.FileUtils;
import com.quarenex.orangenews.utils.GlideUtils;
import com.quarenex.orangenews.utils.NewsLog;
import com.quarenex.orangenews.utils.RouterUtils;
import com.quarenex.orangenews.utils.ScreenUtils;
import com.quarenex.orangenews.vod.AliyunVodPlayerHelper;
import com.quarenex.orangenews.vod.IPlayerPageLifeCycle;

import java.io.File;
import java.util.List;

/**
 * 自定义图片/视频广告弹框，背景透明，带动画效果
 */
public class AdDialog extends Dialog implements AliyunVodPlayerHelper.ScreenModeListener, AliyunVodPlayerView.OnOrientationChangeListener, IPlayerPageLifeCycle {
    /**
     * Root inflated from pop_ad_view; the picture branch and the video branch both live inside it
     * and are switched by visibility.
     */
    private View view;
    /**
     * Host activity, stored by every load and show entry point; getHelper returns null while it is
     * unset, which turns off all player handling.
     */
    private AppCompatActivity activity;
    private boolean canCancel = false;
    private View btnSponsorMore;

    /**
     * onSure fires when the picture or the sponsor button is tapped; onCancel fires after a close
     * button has already dismissed the ad. loadBanner installs its own implementation, replacing
     * any listener set earlier.
     */
    public interface OnDialogClick {
        void onSure();

        void onCancel();
    }

    public AdDialog(Context context) {
        this(context, R.style.FullScreenDialogStyle);
    }

    public void setSize(int width, int height) {

    }

    public void changeWindowAlpha(Activity activity, boolean isOpaque) {
    }

    /**
     * init runs inside the constructor, so all views are found and wired before any load method
     * can be called.
     */
    public AdDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        init(context);
    }

    private OnDialogClick onDialogClick;

    public void setOnDialogClickListener(OnDialogClick onDialogClick) {
        this.onDialogClick = onDialogClick;
    }

    private int statusBarHeight;
    private TextView videoTextView;
    private View videoClose;
    private View viewClose;
    private FrameLayout viewVideoRoot;
    private FrameLayout viewVideoTop;
    private ImageView ivMask;
    private ImageView ivImage;
    private View mFlAdPic;
    private ImageView viewImg;
    private AliyunVodPlayerView videoView;
    /**
     * Captured only on the first enterFullScreen call; later calls keep that first value.
     */
    private ViewGroup.LayoutParams videoViewLayoutParams;
    AliyunScreenMode currentMode;
    private View viewPicRoot;
    private ConstraintLayout viewAdVideoRoot;

    private View llSponsor;
    private TextView tvSponsor;
    private ImageView ivSponsorAvatar;


    /**
     * Caches every view from one inflated layout, makes the dialog non-cancelable and wires the
     * click, key and dismiss handlers; the show methods rely on this having run.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void init(Context context) {
        view = LayoutInflater.from(context).inflate(R.layout.pop_ad_view, null, false);
        viewPicRoot = view.findViewById(R.id.view_pic);
        viewImg = view.findViewById(R.id.ad_view_img);
        mFlAdPic = view.findViewById(R.id.fl_ad_pic);
        ivMask = view.findViewById(R.id.iv_mask);
        ivImage = view.findViewById(R.id.iv_image);
        viewAdVideoRoot = view.findViewById(R.id.view_video);
        viewVideoRoot = view.findViewById(R.id.view_video_root);
        viewVideoTop = view.findViewById(R.id.fl_ad_video_top);
        videoView = view.findViewById(R.id.video_view);
        videoTextView = view.findViewById(R.id.textView);
        videoClose = view.findViewById(R.id.ad_video_close);
        viewClose = view.findViewById(R.id.ad_view_close);
        llSponsor = view.findViewById(R.id.ll_sponsor);
        // Hidden by default; only loadVideoAndShow reveals it, and only for ads whose
        // isSponsorShow is 1.
        llSponsor.setVisibility(View.GONE);
        ivSponsorAvatar = view.findViewById(R.id.iv_sponsor_avatar);
        tvSponsor = view.findViewById(R.id.tv_sponsor);
        btnSponsorMore = view.findViewById(R.id.btn_sponsor_more);
        setContentView(view);
        // With outside touches and cancel both off, the ad closes only through dismissAd, dismiss
        // or the handlers wired below.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        // The window is laid out full screen behind transparent status and navigation bars, and
        // window insets are then applied to the content view.
        DialogEdgeToEdgeUtils.configureEdgeToEdge(this, DialogEdgeToEdgeUtils.configBuilder()
                        .fullScreen(true)
                        .handleStatusBar(true)
                        .handleNavigationBar(true)
                        .transparentStatusBar(true)
                        .transparentNavigationBar(true)
                        .build());
        DialogEdgeToEdgeUtils.applyWindowInsets(view);

        resizeWidth();
        // Tapping the picture only reports onSure; whether the dialog closes is left to the
        // listener, and the one from loadBanner dismisses first.
        viewImg.setOnClickListener(v -> {
            if (getOnDialogClick(AdDialog.this) != null) {
                getOnDialogClick(AdDialog.this).onSure();
            }
        });
        // Both close buttons dismiss first and then report onCancel, so the listener always sees
        // an already dismissed dialog.
        viewClose.setOnClickListener(view1 -> {
            dismissAd();
            if (getOnDialogClick(AdDialog.this) != null) {
                getOnDialogClick(AdDialog.this).onCancel();
            }
        });
        videoClose.setOnClickListener(view1 -> {
            dismissAd();
            if (getOnDialogClick(AdDialog.this) != null) {
                getOnDialogClick(AdDialog.this).onCancel();
            }
        });
        // A back key-down on the content view dismisses the ad; returning false leaves the event
        // unconsumed for other handlers.
        view.setOnKeyListener((view1, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                dismissAd();
            }
            return false;//不捕获
        });
        // Runs on every dismissal, including direct dismiss() calls that bypass dismissAd, so the
        // player helper is released either way.
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                changeWindowAlpha(getActivity(AdDialog.this), false);
                AliyunVodPlayerHelper.onTargetDestroy(AliyunVodPlayerHelper.getHelperKey(AdDialog.this));
                Log.e("adpop", "setOnDismissListener");
            }
        });
        // The dialog-level handler consumes BACK and only asks the player to return to portrait;
        // because the dialog is not cancelable, back never closes it here.
        setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                onBackPressed(null);
                return true;
            } else {
                return false;
            }
        });
    }

    /**
     * Stretches the window to full width, centred, with no decor padding; the green background set
     * here is replaced by a transparent one in showDialog before show.
     */
    private void resizeWidth() {
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.gravity = Gravity.CENTER;
        getWindow().setAttributes(attributes);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.GREEN));
    }

    /**
     * Measuring with UNSPECIFIED specs gives the content's natural size rather than a size limited
     * by the screen.
     */
    private int getHeight() {
        View decorView = getWindow().getDecorView();
        decorView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return decorView.getMeasuredHeight();
    }

    private int getWidth() {
        View decorView = getWindow().getDecorView();
        decorView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return decorView.getMeasuredWidth();
    }

    /**
     * Gives a 16:9 player whose height comes from the screen width, e.g. 1080 * 9 / 16 = 607 with
     * integer division.
     */
    private ConstraintLayout.LayoutParams getPlayerLayoutParams() {
        int[] screen = ScreenUtils.getScreenWidthAndHeight(getContext());
        return new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, screen[0] * 9 / 16);
    }

    /**
     * Builds the path in the app's external Movies directory, named by the URL's last path
     * segment, e.g. a URL ending in /ads/clip.mp4 maps to clip.mp4 there.
     */
    private File getVideoFileDownload(String url) {
        File dir = getContext().getExternalFilesDir(Environment.DIRECTORY_MOVIES);
        String fileName = Uri.parse(url).getLastPathSegment();
        return new File(dir, fileName);
    }

    /**
     * Shows a single local picture and returns without showing anything while
     * UpgradeDialog.isDialogShow is set; appAdBean is left untouched.
     */
    public void loadPicAndShow(AppCompatActivity activity, File localImage) {
        this.activity = activity;
        if (UpgradeDialog.isDialogShow) {
            return;
        }
        viewPicRoot.setVisibility(View.VISIBLE);
        viewAdVideoRoot.setVisibility(View.GONE);
        MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(localImage).getPath());
        GlideUtils.load(localImage.getAbsolutePath(),viewImg);
        showAdDelayed(activity);
    }

    /**
     * The activity is stored even when the upgrade check returns early; nothing is shown directly
     * here, since loadBanner decides what to show and when.
     */
    public void loadPicAndShow(AppCompatActivity activity, AppAdBean appAdBean) {
        this.activity = activity;
        if (UpgradeDialog.isDialogShow) {
            return;
        }
        this.appAdBean = appAdBean;
        viewPicRoot.setVisibility(View.VISIBLE);
        viewAdVideoRoot.setVisibility(View.GONE);
        if (appAdBean.getAdvList() != null && !appAdBean.getAdvList().isEmpty()) {
            initBanner(activity, appAdBean.getAdvList());
        }
    }

    // 横幅广告
    private void initBanner(AppCompatActivity activity, List<AppAdBean> list) {
        // Repeats the caller's null-or-empty check so loadBanner is never reached with an empty
        // list.
        if (list != null && !list.isEmpty()) {
            loadBanner(list);
        }
    }

    /**
     * The ad being shown; initVideoView reads it for muting and exitFullScreen reads it for the
     * sponsor row, so it must be set before either runs.
     */
    AppAdBean appAdBean;
    /**
     * Set once loadVideoAndShow passes the upgrade check; showAd and onResume only start or resume
     * playback when it is true.
     */
    private boolean isVideoAd;

    /**
     * Order matters: activity and appAdBean are stored before initVideoView, which reads both, and
     * isVideoAd is set before the time-window check, so a rejected ad is still marked as video.
     */
    public void loadVideoAndShow(AppCompatActivity activity, AppAdBean appAdBean, File localVideo) {
        if (UpgradeDialog.isDialogShow) {
            return;
        }
        this.activity = activity;
        this.appAdBean = appAdBean;
        isVideoAd = true;
        // The ad is shown only inside the display window that AdManager allows for it.
        if (!AdManager.isDialogAdvCanShowTime(appAdBean)) {
            return;
        }
        if (appAdBean.getIsSponsorShow() == 1) {
            llSponsor.setVisibility(View.VISIBLE);
            tvSponsor.setText(appAdBean.getSponsor());
            GlideUtils.load(activity, appAdBean.getSponsorAvatar(), ivSponsorAvatar);
            // Reports onSure and dismisses, but only when a listener is set; with no listener the
            // tap does nothing.
            btnSponsorMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getOnDialogClick(AdDialog.this) != null) {
                        getOnDialogClick(AdDialog.this).onSure();
                        dismissAd();
                    }
                }
            });
            // The "more" button appears only when the ad has a non-empty link to open.
            btnSponsorMore.setVisibility(TextUtils.isEmpty(appAdBean.getImage_link()) ? View.GONE : View.VISIBLE);
        }
        initVideoView(activity);
        viewPicRoot.setVisibility(View.GONE);
        viewAdVideoRoot.setVisibility(View.VISIBLE);
        // The source is set one second later on the main looper; the dialog is not shown here but
        // in onPrepared.
        Handler handler = new Handler(activity.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                UrlSource urlSource = new UrlSource();
                urlSource.setUri(localVideo.getAbsolutePath());
                videoView.setLocalSource(urlSource);
            }
        }, 1000);
    }

    /**
     * Configures the shared player view for ad use; with no helper (activity unset) it returns
     * before any setup.
     */
    private void initVideoView(AppCompatActivity activity) {
        AliyunVodPlayerHelper helper = getHelper();
        if (helper == null){
            return;
        }
        // Autoplay is off, so playback begins only in showAd through videoView.start, once the
        // dialog is visible.
        helper.setAutoPlay(false);
        helper.updateItemPlayerView(videoView);
        videoView.setIsVideoList(false);
        videoView.setMute(appAdBean.getIsVideoPlayDefaultMuted() == 1);
        videoView.mControlView.showVolumeMode(true);
        videoView.mControlView.hideMoreButton();
        videoView.mControlView.mTitlebarBackBtn.setVisibility(View.GONE);
        videoView.setAdMode(true);
        videoView.setTitleBarCanShow(false);
        videoView.setControlBarCanShow(true);
        videoView.enableNativeLog();
        videoView.hideAllTips();
        videoView.setTrailerResetPrepare(false);
        videoView.setHasTrailer(false);
        videoView.setTrailer(false);
        videoView.setShow4G(false);
        videoView.mControlView.updateInputDanmakuView(false);
        // Showing is tied to preparation, and happens only when AppManager reports the activity as
        // the last one; otherwise the dialog stays hidden and onResume may show it later.
        videoView.setOnPreparedListener(new IPlayer.OnPreparedListener() {
            @Override
            public void onPrepared() {
                if (AppManager.isLastActivity(activity)) {
                    showAd(activity);
                    startCountdown(AdDialog.this, appAdBean);
                    videoView.setShow4G(true);
                }
            }
        });
        // Marks the ad complete before dismissing, so showAd and onResume will not start it again.
        videoView.setOnCompletionListener(new IPlayer.OnCompletionListener() {
            @Override
            public void onCompletion() {
                isAdComplete = true;
                videoView.hideAllTips();
                dismissAd();
            }
        });
        // A playback error ends the ad the same way completion does.
        videoView.setOnVideoErrorListener(new AliyunVodPlayerView.OnVideoErrorListener() {
            @Override
            public void onShowError(ErrorInfo errorInfo) {
                isShowErrorView = false;
                isAdComplete = true;
                videoView.hideAllTips();
                dismissAd();
            }
        });
        videoView.setOrientationChangeListener(this);
        helper.setScreenModeListener(this);
    }

    /**
     * The key derived from this dialog is the same one onTargetDestroy uses to release the helper.
     */
    private AliyunVodPlayerHelper getHelper() {
        if (activity != null){
            return AliyunVodPlayerHelper.create(AliyunVodPlayerHelper.getHelperKey(this), activity);
        }
        return null;
    }


    /**
     * AdManager chooses which ad from the list to show; a null result shows nothing.
     */
    private void loadBanner(List<AppAdBean> bannerList) {
        AppAdBean adBean = AdManager.checkDialogAdListShow(activity, bannerList);
        if (adBean == null) {
            return;
        }
        // Replaces any earlier listener: onSure dismisses and then routes to the ad link when one
        // is present, while onCancel does nothing.
        setOnDialogClickListener(new OnDialogClick() {
            @Override
            public void onSure() {
                dismissAd();
                if (!TextUtils.isEmpty(adBean.getImage_link())) {
                    RouterUtils.openChannelOrTag(getContext(), adBean.getImage_link(), adBean.getAdName(), adBean.getAdvText(), adBean.getImage_url(), adBean.getAdvId());
                }
            }

            @Override
            public void onCancel() {
            }
        });

        // The category is compared case-insensitively; every other value is treated as a picture.
        if ("video".equalsIgnoreCase(adBean.getCategory())) {
            File videoAdFileDownload = AdManager.getVideoAdFileDownload(activity, adBean.getImage_url());
            // A file already on the device plays now; otherwise only the download is started, and
            // a later call can find the file.
            if (videoAdFileDownload.exists()) {
                loadVideoAndShow(activity, adBean, videoAdFileDownload);
            } else {
                FileUtils.downloadFile(adBean.getImage_url(), videoAdFileDownload.getAbsolutePath());
            }
        } else {
            // The blurred mask is sized to cover the whole screen.
            int[] screen = ScreenUtils.getScreenWidthAndHeight(getContext());
            ivMask.getLayoutParams().width = screen[0];
            ivMask.getLayoutParams().height = screen[1];
            File localImage = GlideUtils.getLocalImage(getContext(), adBean.getImage_url());
            // Prefers the cached local copy when it exists, falling back to the remote URL; the
            // same value also feeds the blur.
            String url = localImage != null && localImage.exists() ? localImage.getAbsolutePath() : adBean.getImage_url();
            Glide.with(activity).asBitmap().load(url).apply(GlideUtils.getRequestOptionsNotPlaceholder()).override(Target.SIZE_ORIGINAL).fitCenter().into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    ivImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    int resourceWidth = resource.getWidth();
                    int resourceHeight = resource.getHeight();
                    ivImage.getLayoutParams().width = screen[0];
                    // Keeps the aspect ratio at screen width, e.g. an 800x1200 bitmap on a
                    // 1080-wide screen gets height 1200 * 1080 / 800 = 1620.
                    ivImage.getLayoutParams().height = resourceHeight * screen[0] / resourceWidth;
                    ivImage.setImageBitmap(resource);
                    GlideUtils.loadBlur(getActivity(AdDialog.this), url, ivMask);

                    // The dialog appears only after the bitmap is ready, so a load that never
                    // succeeds never shows it.
                    showAdDelayed(activity);
                }
            });
            // Tapping the picture frame routes to the link without dismissing, unlike the onSure
            // path.
            mFlAdPic.setOnClickListener(v -> RouterUtils.openChannelOrTag(activity, adBean.getImage_link(), adBean.getAdName(), adBean.getAdvText(), adBean.getImage_url(), adBean.getAdvId()));
        }
    }

    /**
     * ↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓视频广告相关↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓
     */

    int lastTime = 5;

    /**
     * Parses the ad's lastTime into seconds and keeps the previous value (initially 5) when the
     * text is empty or not an integer; e.g. "8" gives an 8000 ms countdown ticking every 1000 ms.
     */
    private void startTimer(AppAdBean appAdBean) {
        canCancel = false;
        String lastTime = appAdBean.getLastTime();
        if (!TextUtils.isEmpty(lastTime)) {
            try {
                this.lastTime = Integer.parseInt(lastTime);
            } catch (Exception e) {
                NewsLog.e(e);
            }
        }
        // The close button stays hidden and the countdown text visible until CountTimer.onFinish
        // swaps them.
        videoClose.setVisibility(View.GONE);
        videoTextView.setVisibility(View.VISIBLE);
        countTimer = new CountTimer(this.lastTime * 1000, 1000);
        countTimer.start();
    }

    /**
     * measure(0, 0) uses UNSPECIFIED specs, and the height is then set to 9/16 of the measured
     * width.
     */
    private void resetVideoViewSize() {
        videoView.measure(0, 0);
        int height = videoView.getMeasuredWidth() * 9 / 16;
        ViewGroup.LayoutParams layoutParams = videoView.getLayoutParams();
        layoutParams.height = height;
        videoView.setLayoutParams(layoutParams);
    }

    /**
     * These static accessors let the inner timer and the listeners reach the private fields of a
     * given dialog.
     */
    public static AppCompatActivity getActivity(AdDialog adDialog) {
        return adDialog.activity;
    }

    public static ImageView getIvImage(AdDialog adDialog) {
        return adDialog.ivImage;
    }

    public static ImageView getIvMask(AdDialog adDialog) {
        return adDialog.ivMask;
    }

    public static View getVideoClose(AdDialog adDialog) {
        return adDialog.videoClose;
    }

    public static TextView getVideoTextView(AdDialog adDialog) {
        return adDialog.videoTextView;
    }

    public static void startCountdown(AdDialog adDialog, AppAdBean appAdBean) {
        adDialog.startTimer(appAdBean);
    }

    public static void setCanCancel(AdDialog adDialog, boolean canCancel) {
        adDialog.canCancel = canCancel;
    }

    public static OnDialogClick getOnDialogClick(AdDialog adDialog) {
        return adDialog.onDialogClick;
    }

    public static AliyunVodPlayerView getVideoView(AdDialog adDialog) {
        return adDialog.videoView;
    }

    private CountTimer countTimer;

    /**
     * Writes the remaining seconds into the countdown text on each tick, then reveals the close
     * button and allows cancelling.
     */
    public class CountTimer extends CountDownTimer {
        public CountTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            getVideoTextView(AdDialog.this).setVisibility(View.INVISIBLE);
            getVideoClose(AdDialog.this).setVisibility(View.VISIBLE);
            setCanCancel(AdDialog.this, true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so 7400 ms remaining shows as 7.
            String text = getContext().getString(R.string.time_text, millisUntilFinished / 1000);
            getVideoTextView(AdDialog.this).setText(text);
        }
    }

    boolean isAdComplete = false;
    private boolean isShowErrorView = false;

    /**
     * ↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑视频广告相关↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑
     */


    public void showAd(AppCompatActivity activity) {
        // Returns when the dialog is already showing or the activity is null or finishing, so
        // repeated calls show the dialog at most once.
        if (isShowing() || activity == null || activity.isFinishing()) {
            return;
        }
        this.activity = activity;
        changeWindowAlpha(activity, true);
        showDialog();
        // Playback starts only for a video ad that has not completed, failed or been dismissed.
        if (isVideoAd && !isAdComplete) {
            videoView.start();
        }
    }

    /**
     * showAd runs after 200 ms and checks its guards again, since the activity may finish in the
     * meantime.
     */
    public void showAdDelayed(AppCompatActivity activity) {
        if (activity == null || isShowing()) {
            return;
        }
        Handler handler = new Handler(activity.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showAd(activity);
            }
        }, 200);
    }

    public void showDialog() {
        int[] screen = ScreenUtils.getScreenWidthAndHeight(getContext());
        int statusBar = ScreenUtils.getStatusBarHeight(getContext());

        Window window = getWindow();
        window.setWindowAnimations(R.style.dialogSlideAnim);
        window.setBackgroundDrawableResource(R.color.transparent);
        WindowManager.LayoutParams params = window.getAttributes();
        // A negative fraction of the screen height lifts the centred window; e.g. a 72 px status
        // bar on a 2340 px screen gives -(72 + 40) / 2340 ≈ -0.048, about 112 px up.
        params.verticalMargin = (float) -(statusBar + 40) * 1f / screen[1];
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        show();
    }

    @Override
    public void onBackPressed(AliyunScreenMode currentMode) {
        if (getHelper() != null){
            getHelper().changedToPortrait();
        }
    }

    @Override
    public void onReset(int orientation) {

    }

    /**
     * Lays the view out behind hidden status and navigation bars, with sticky immersive mode so
     * the bars hide again after being swiped in.
     */
    private void fullScreenImmersive(View view) {
        int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        uiOptions |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        uiOptions |= View.SYSTEM_UI_FLAG_FULLSCREEN;
        view.setSystemUiVisibility(uiOptions);
    }

    @Override
    public void enterFullScreen(AliyunScreenMode aliyunScreenMode) {
        if (videoView == null){
            return;
        }
        currentMode = aliyunScreenMode;
        if (videoViewLayoutParams == null) {
            videoViewLayoutParams = videoView.getLayoutParams();
        }
        videoView.mControlView.mTitlebarBackBtn.setVisibility(View.VISIBLE);
        videoView.mControlView.hideMoreButton();
        videoView.setTitleBarCanShow(true);
        ViewGroup.LayoutParams layoutParams = videoView.getLayoutParams();
        int[] screenWidthAndHeight = ScreenUtils.getScreenWidthAndHeight(getContext());
        layoutParams.width = screenWidthAndHeight[1] + ScreenUtils.getNavigationBarHeight(getContext());
        layoutParams.height = screenWidthAndHeight[0];

        videoView.setLayoutParams(layoutParams);
        llSponsor.setVisibility(View.GONE);
        viewVideoTop.setVisibility(View.GONE);
    }

    @Override
    public void exitFullScreen(AliyunScreenMode aliyunScreenMode) {
        if (videoView == null){
            return;
        }
        videoView.mControlView.mTitlebarBackBtn.setVisibility(View.GONE);
        videoView.setTitleBarCanShow(false);
        currentMode = aliyunScreenMode;
        ViewGroup.LayoutParams layoutParams = videoView.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Here the height comes from the screen height, e.g. 2340 * 9 / 16 = 1316.
        layoutParams.height = ScreenUtils.getScreenWidthAndHeight(getContext())[1] * 9 / 16;
        videoView.setLayoutParams(layoutParams);
        viewVideoTop.setVisibility(View.VISIBLE);
        // The sponsor row returns only for ads that enable it; appAdBean must already be set when
        // this runs.
        if (appAdBean.getIsSponsorShow() == 1) {
            llSponsor.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void orientationChange(boolean isVertical, AliyunScreenMode currentMode) {
        if (getHelper() != null){
            getHelper().hideOrientationDialog(isVertical, currentMode);
        }
        if (currentMode == AliyunScreenMode.Full) {
            enterFullScreen(currentMode);
        } else {
            exitFullScreen(currentMode);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Clears the decor padding again at creation, after the constructor's resizeWidth.
        getWindow().getDecorView().setPadding(0,0,0,0);
    }

    @Override
    public void onDestroy() {
        // Destroying the host closes the ad through the usual teardown.
        dismissAd();
    }

    @Override
    public void onPause() {
        // The player is paused only while the dialog is visible.
        if (getHelper() != null && isShowing()){
            getHelper().onPause();
        }
    }

    @Override
    public void onResume() {
        // For an unfinished video ad this resumes the player if the dialog is visible; otherwise,
        // when the player state is 2, 3, 4 or 5, it retries showAd, which covers a video prepared
        // while the activity was not the last one.
        if (isVideoAd && !isAdComplete) {
            if (isShowing() && getHelper() != null){
                getHelper().onResume();
            } else {
                if (videoView.getPlayerState() == 2 || videoView.getPlayerState() == 4 || videoView.getPlayerState() == 5 || videoView.getPlayerState() == 3) {
                    showAd(activity);
                }
            }
        }
    }

    @Override
    public void onPlayerResume() {
    }

    public void dismissAd() {
        // Marks the ad complete first, so onResume and showAd will not start playback again;
        // isAdComplete is never reset to false.
        isAdComplete = true;
        if (isShowing()) {
            // Returns the player to portrait before the helper is released and the dialog closes.
            onBackPressed(null);
            AliyunVodPlayerHelper.onTargetDestroy(AliyunVodPlayerHelper.getHelperKey(this));
            if (countTimer != null) {
                countTimer.cancel();
                countTimer = null;
            }
            dismiss();
        } else {
            // When the dialog is not showing, only the player helper is released.
            AliyunVodPlayerHelper.onTargetDestroy(AliyunVodPlayerHelper.getHelperKey(this));
        }
    }

    /**
     * Rounds the view's outline with a rectangle the size of its globally visible area moved to
     * the origin, so a partly off-screen view gets a smaller outline.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public class TextureVideoViewOutlineProvider extends ViewOutlineProvider {
        private float mRadius;

        public TextureVideoViewOutlineProvider(float mRadius) {
            this.mRadius = mRadius;
        }

        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void getOutline(View view, Outline outline) {
            Rect rect = new Rect();
            view.getGlobalVisibleRect(rect);
            Rect rect2 = new Rect(0, 0, rect.right - rect.left, rect.bottom - rect.top);
            outline.setRoundRect(rect2, mRadius);
        }
    }

}

/*
 * Shows an ad popup over an Activity in one of three forms: a single picture from a file, a banner
 * of pictures from an ad bean's list, or a local video played through the Aliyun player. Each load
 * method stores the activity first. The picture paths show the popup one second later through
 * showAdDelayed. The video path sets its source after a one-second delay, and only when the player
 * reports it is prepared does it show the popup and start the countdown. The countdown hides the
 * close button until it ends, then shows it and sets canCancel so outside touches dismiss. While
 * the popup shows, the activity window is dimmed; dismissal restores it, and as the player's
 * orientation and screen-mode listener the popup resizes itself and the video for full screen.
 */
package com.quarenex.orangenews.ui.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.aliyun.player.IPlayer;
import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.aliyun.player.aliyunplayerbase.util.AliyunScreenMode;
import com.aliyun.player.source.UrlSource;
import com.aliyun.svideo.common.utils.DensityUtils;
import com.quarenex.orangenews.R;
import com.quarenex.orangenews.bean.AppAdBean;
import com.quarenex.orangenews.utils.GlideUtils;
import com.quarenex.orangenews.utils.NewsLog;
import com.quarenex.orangenews.utils.PreUtils;
import com.quarenex.orangenews.utils.RouterUtils;
import com.quarenex.orangenews.utils.ScreenUtils;
import com.quarenex.orangenews.vod.AliyunVodPlayerHelper;
import com.stx.xhb.xbanner.XBanner;

import java.io.File;
import java.util.Calendar;
import java.util.List;

@Deprecated
public class AdPopupWindow extends PopupWindow implements AliyunVodPlayerHelper.ScreenModeListener, AliyunVodPlayerView.OnOrientationChangeListener {
    private View view;
    /**
     * Host activity, set by each load method and by showAd; getHelper returns null and
     * changeWindowAlpha does nothing while it is null.
     */
    private Activity activity;
    private AliyunVodPlayerView videoView;
    private TextView videoTextView;
    private View videoClose;
    private View viewClose;
    private ImageView viewImg;
    private XBanner mXBanner;
    private ViewGroup viewVideoRoot;
    private View viewPicRoot;
    private OnDialogClick onDialogClick;
    /**
     * False until the countdown finishes; startTimer resets it, CountTimer.onFinish sets it
     * through setCanCancel, and the touch interceptor reads it.
     */
    private boolean canCancel = false;
    /**
     * Set by loadVideoAndShow and the banner loadPicAndShow; exitFullScreen reads its sponsor
     * name.
     */
    AppAdBean appAdBean;

    private View llSponsor;
    private ImageView ivSponsorAvatar;
    private TextView tvSponsor;
    private View btnSponsorMore;
    /**
     * Last mode passed to enterFullScreen or exitFullScreen.
     */
    AliyunScreenMode currentMode;

    //是否是从全屏状态变化
    boolean isFromFullScreenMode = false;
    private ViewGroup.LayoutParams videoViewLayoutParams;

    /**
     * Asks AliyunVodPlayerHelper.create for a helper bound to the stored activity on every call,
     * so callers must run after a load method or showAd has set it.
     */
    private AliyunVodPlayerHelper getHelper() {
        if (activity != null) {
            return AliyunVodPlayerHelper.create(activity);
        }

        return null;
    }

    /**
     * Countdown length in seconds, 5 by default; startTimer replaces it only when the bean's value
     * parses as an integer, so a parsed value carries over to later ads that have none.
     */
    int lastTime = 5;

    /**
     * Both constructors end in init, which inflates the ad layout and makes it the content view.
     */
    public AdPopupWindow(Context context) {
        super(context);
        init(context);
    }

    /**
     * Only the context of contentView is used, because init replaces the content view with the
     * inflated layout.
     */
    public AdPopupWindow(View contentView, int width, int height) {
        super(contentView, width, height);
        init(contentView.getContext());
    }

    /**
     * Inflates pop_ad_view, looks up all child views, makes the popup touchable and focusable but
     * not closed by outside touches, and wires the close buttons, back key and dismiss listener.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void init(Context context) {
        view = LayoutInflater.from(context).inflate(R.layout.pop_ad_view, null, false);
        viewPicRoot = view.findViewById(R.id.view_pic);
        viewImg = view.findViewById(R.id.ad_view_img);
        mXBanner = view.findViewById(R.id.xbanner);
        viewVideoRoot = view.findViewById(R.id.view_video);
        videoView = view.findViewById(R.id.video_view);
        videoTextView = view.findViewById(R.id.textView);
        videoClose = view.findViewById(R.id.ad_video_close);
        viewClose = view.findViewById(R.id.ad_view_close);

        llSponsor = view.findViewById(R.id.ll_sponsor);
        // The sponsor row stays hidden unless loadVideoAndShow finds a sponsor name.
        llSponsor.setVisibility(View.GONE);
        ivSponsorAvatar = view.findViewById(R.id.iv_sponsor_avatar);
        tvSponsor = view.findViewById(R.id.tv_sponsor);
        btnSponsorMore = view.findViewById(R.id.btn_sponsor_more);

        //设置PopupWindow的View
        this.setContentView(view);
        //设置PopupWindow弹出窗体可点击
        this.setTouchable(true);
        //设置PopupWindow可获取焦点
        this.setFocusable(true);
        //设置PopupWindow是否能响应外部点击事件
        this.setOutsideTouchable(false);

        // Outside touches dismiss the ad only after the countdown has set canCancel. An outside
        // touch is consumed, so the popup's own handling cannot dismiss it early; every other
        // event goes to normal handling.
        this.setTouchInterceptor((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                if (canCancel) {
                    dismissAd();
                }
                return true;
            }
            return false;
        });
        //设置背景
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //设置动画
        this.setAnimationStyle(R.style.dialogSlideAnim);

        // Clipping is off so the popup may extend past the screen bounds, as it does when
        // enterFullScreen adds the status bar and bottom key heights to the screen height.
        this.setClippingEnabled(false);

        // A tap on the picture reports onSure but leaves the popup open.
        viewImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onDialogClick != null) {
                    onDialogClick.onSure();
                }
            }
        });

        // dismissAd runs first, so onCancel is called after the countdown is cancelled and the
        // popup dismissed.
        viewClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissAd();
                if (onDialogClick != null) {
                    onDialogClick.onCancel();
                }
            }
        });

        // Same handling as the picture close button; this button stays hidden until the countdown
        // finishes.
        videoClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissAd();
                if (onDialogClick != null) {
                    onDialogClick.onCancel();
                }
            }
        });

        // On back key-down the player is put back in portrait; returning false leaves the event
        // unconsumed for other handling.
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    if (i == KeyEvent.KEYCODE_BACK) {
                        onBackPressed(null);
                        return false;
                    }
                }
                return false;
            }
        });

        // Every dismissal path restores the activity's alpha to 1 and stops the player helper.
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                changeWindowAlpha(getActivity(AdPopupWindow.this), false);
                getHelperFor(AdPopupWindow.this).onStop();
                Log.e("adpop", "setOnDismissListener");
            }
        });
    }

    /**
     * The banner is built only for a non-null, non-empty list.
     */
    private void initBanner(FragmentActivity activity, List<AppAdBean> list) {
        if (list != null && list.size() > 0) {
            loadBanner(list);
        }
    }

    /**
     * Binds the helper to this popup's video view with autoplay off and sets the view up as an ad:
     * sound on, volume control shown, title bar and back button hidden, and trailer, danmaku input
     * and tips off.
     */
    private void initVideoView(Activity activity) {
        AliyunVodPlayerHelper helper = getHelper();
        helper.setAutoPlay(false);
        helper.updateItemPlayerView(videoView);
        videoView.setMute(false);

        videoView.mControlView.showVolumeMode(true);
        videoView.mControlView.mTitlebarBackBtn.setVisibility(View.GONE);
        videoView.setAdMode(true);
        videoView.setTitleBarCanShow(false);
        videoView.setControlBarCanShow(true);

        videoView.enableNativeLog();
        videoView.hideAllTips();
        videoView.setTrailerResetPrepare(false);
        videoView.setHasTrailer(false);
        videoView.setTrailer(false);
        videoView.mControlView.updateInputDanmakuView(false);
        // This empty listener is replaced in loadVideoAndShow right after initVideoView returns.
        videoView.setOnPreparedListener(new IPlayer.OnPreparedListener() {
            @Override
            public void onPrepared() {
            }
        });

        // The end of playback dismisses the ad even if the countdown has not finished.
        videoView.setOnCompletionListener(new IPlayer.OnCompletionListener() {
            @Override
            public void onCompletion() {
                getVideoView(AdPopupWindow.this).hideAllTips();
                dismissAd();
            }
        });

        // A copy, kept so exitFullScreen can restore the video size after full screen.
        videoViewLayoutParams = new ViewGroup.LayoutParams(videoView.getLayoutParams());
        // The popup gets orientation changes from the view through orientationChange and
        // screen-mode callbacks from the helper.
        videoView.setOrientationChangeListener(this);
        helper.setScreenModeListener(this);
    }

    /**
     * Each banner page loads its bean's image URL fit-centered, and a tap opens the bean's link
     * through RouterUtils with its name, image URL and ad id; showing is scheduled a second after
     * the data is set.
     */
    private void loadBanner(List<AppAdBean> list) {
        mXBanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                AppAdBean data = (AppAdBean) model;
                ImageView image = (ImageView) view;
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                GlideUtils.load(getActivity(AdPopupWindow.this), data.getImage_url(), image);
            }
        });

        mXBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                AppAdBean data = (AppAdBean) model;
                RouterUtils.openChannelOrTag(getActivity(AdPopupWindow.this), data.getImage_link(), data.getAdName(),
                        "", data.getImage_url(), data.getAdvId());
            }
        });

        mXBanner.setBannerData(list);
        showAdDelayed(activity);
    }

    /**
     * Static accessors through which the anonymous and inner classes reach this popup's private
     * state.
     */
    public static Activity getActivity(AdPopupWindow popupWindow) {
        return popupWindow.activity;
    }

    public static OnDialogClick getOnDialogClick(AdPopupWindow popupWindow) {
        return popupWindow.onDialogClick;
    }

    public static View getVideoClose(AdPopupWindow popupWindow) {
        return popupWindow.videoClose;
    }

    public static TextView getVideoTextView(AdPopupWindow popupWindow) {
        return popupWindow.videoTextView;
    }

    public static void setCanCancel(AdPopupWindow popupWindow, boolean canCancel) {
        popupWindow.canCancel = canCancel;
    }

    /**
     * Measures with unspecified specs and sets the height to 9/16 of the measured width; a 720 px
     * wide view gets 720*9/16 = 405 px.
     */
    private void resetVideoViewSize() {
        videoView.measure(0, 0);
        ViewGroup.LayoutParams layoutParams = videoView.getLayoutParams();
        int height = videoView.getMeasuredWidth() * 9 / 16;
        layoutParams.height = height;
        videoView.setLayoutParams(layoutParams);
    }

    /**
     * Hides the close button and blocks outside dismissal, then counts down lastTime seconds; with
     * "8" the timer runs 8000 ms and ticks every second, while an empty or non-integer value keeps
     * the previous lastTime.
     */
    private void startTimer(AppAdBean advBean) {
        canCancel = false;
        videoClose.setVisibility(View.GONE);
        String lastTime = advBean.getLastTime();
        if (!TextUtils.isEmpty(lastTime)) {
            try {
                this.lastTime = Integer.parseInt(lastTime);
            } catch (Exception e) {
                NewsLog.e(e);
            }
        }

        countTimer = new CountTimer(1000 * this.lastTime, 1000);
        countTimer.start();
    }

    private CountTimer countTimer;

    /**
     * While running it shows the remaining whole seconds in the video text view; at the end it
     * swaps that text for the close button and allows outside dismissal.
     */
    public class CountTimer extends CountDownTimer {
        public CountTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);

        }

        @Override
        public void onFinish() {
            getVideoTextView(AdPopupWindow.this).setVisibility(View.GONE);
            getVideoClose(AdPopupWindow.this).setVisibility(View.VISIBLE);
            setCanCancel(AdPopupWindow.this, true);

        }

        @Override
        public void onTick(long millisUntilFinished) {
            getVideoTextView(AdPopupWindow.this).setVisibility(View.VISIBLE);
            // Integer division truncates, so 4300 ms left shows as 4.
            String text = getContentView().getContext().getString(R.string.time_text, millisUntilFinished / 1000);
            getVideoTextView(AdPopupWindow.this).setText(text);
        }
    }

    /**
     * Static forwards used by the inner and anonymous classes.
     */
    public static AliyunVodPlayerHelper getHelperFor(AdPopupWindow popupWindow) {
        return popupWindow.getHelper();
    }

    public static void startTimerFor(AdPopupWindow popupWindow, AppAdBean advBean) {
        popupWindow.startTimer(advBean);
    }

    /**
     * True dims the whole activity window to 0.4 alpha while the popup shows; false restores full
     * opacity.
     */
    public void changeWindowAlpha(Activity activity, boolean isOpaque) {
        if (activity != null) {
            WindowManager.LayoutParams params = activity.getWindow().getAttributes();
            params.alpha = isOpaque ? 0.4f : 1f; // 0.0-1.0 float
            activity.getWindow().setAttributes(params);
        }
    }

    /**
     * Returns the player to portrait, tells AliyunVodPlayerHelper the activity is being destroyed,
     * and stops the countdown before dismissing, which then fires the dismiss listener.
     */
    public void dismissAd() {
        Log.e("adpop", "dismissAd");
        onBackPressed(null);
        if (activity != null) {
            AliyunVodPlayerHelper.onActivityDestroy(activity);
        }
        if (countTimer != null) {
            countTimer.cancel();
        }
        dismiss();
    }

    public void setSize(int width, int height) {
        this.setWidth(width);
        this.setHeight(height);
        // A showing popup takes the new size only through update().
        if (isShowing()) {
            update(width, height);
        }
    }

    /**
     * 设置点击按钮回调
     */
    public void setOnDialogClickListener(OnDialogClick onClickListener) {
        onDialogClick = onClickListener;
    }

    /**
     * Shows the popup centered only if it is not already showing and the activity is not
     * finishing, so repeated or late calls are ignored; the window is dimmed first, and for a
     * video ad playback starts.
     */
    public void showAd(Activity activity) {
        Log.e("adpop", "showAd " + (!this.isShowing() && activity != null && !activity.isFinishing()));
        if (!this.isShowing() && activity != null && !activity.isFinishing()) {
            this.activity = activity;
            changeWindowAlpha(activity, true);
            showAtLocation(view, Gravity.CENTER, 0, 0);
            if (isVideoAd) {
                videoView.start();
            }
        }
    }

    /**
     * Posts showAd one second later on the activity's main looper; showAd's own checks cover an
     * activity that finished in the meantime.
     */
    public void showAdDelayed(Activity activity) {
        if (activity != null) {
            Handler handler = new Handler(activity.getMainLooper());
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    showAd(activity);
                }
            }, 1000);
        }
    }

    /**
     * onSure is called for taps on the picture or on the sponsor "more" button, and onCancel for
     * either close button; banner taps do not use it.
     */
    public interface OnDialogClick {
        void onCancel();

        void onSure();
    }

    @Override
    public void onPlayerResume() {

    }

    @Override
    public void onReset(int resetMode) {

    }

    /**
     * Ignores the mode it is given and switches the helper to portrait; dismissAd and the back key
     * call it with null.
     */
    @Override
    public void onBackPressed(AliyunScreenMode currentMode) {
        getHelper().changedToPortrait();
    }

    /**
     * Hides the helper's orientation dialog, then applies the full-screen or normal layout for the
     * new mode.
     */
    @Override
    public void orientationChange(boolean from, AliyunScreenMode currentMode) {
        getHelper().hideOrientationDialog(from, currentMode);
        if (currentMode == AliyunScreenMode.Full) {
            enterFullScreen(currentMode);
        } else {
            exitFullScreen(currentMode);
        }
    }

    /**
     * 进入全屏
     */
    @Override
    public void enterFullScreen(AliyunScreenMode currentMode) {
        // The popup is sized to the screen width by the screen height plus status bar and bottom
        // key heights; for 1080x2160 with a 72 px bar and no keys this gives 1080x2232.
        this.currentMode = currentMode;

        int[] screenSize = ScreenUtils.getScreenWidthAndHeight(activity);
        int barHeight = ScreenUtils.getStatusBarHeight(activity);
        int keyH = ScreenUtils.getBottomKeyboardHeight(activity);

        setSize(screenSize[0], screenSize[1] + barHeight + keyH);

        // The cast needs the video view's parent to give it margin layout params; margins are
        // zeroed so the video fills the popup.
        ViewGroup.MarginLayoutParams videoLayoutParams = (ViewGroup.MarginLayoutParams) videoView.getLayoutParams();
        videoLayoutParams.leftMargin = 0;
        videoLayoutParams.rightMargin = 0;
        videoLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        videoLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        videoView.setLayoutParams(videoLayoutParams);

        // The activity window is also set to match parent and centered, with no decor padding.
        activity.getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.CENTER;
        activity.getWindow().setAttributes(layoutParams);

        // The countdown keeps running, so its next tick shows the text again and its finish shows
        // the close button again.
        llSponsor.setVisibility(View.GONE);
        videoClose.setVisibility(View.GONE);
        videoTextView.setVisibility(View.GONE);
        changeWindowAlpha(activity, false);
    }

    /**
     * 退出全屏
     */
    @Override
    public void exitFullScreen(AliyunScreenMode currentMode) {

        // Restores 15 dp side margins and the width and height saved in initVideoView, which also
        // registered this listener.
        this.currentMode = currentMode;

        ViewGroup.MarginLayoutParams videoLayoutParams = (ViewGroup.MarginLayoutParams) videoView.getLayoutParams();
        videoLayoutParams.leftMargin = DensityUtils.dip2px(activity, 15.0f);
        videoLayoutParams.rightMargin = DensityUtils.dip2px(activity, 15.0f);
        videoLayoutParams.width = videoViewLayoutParams.width;
        videoLayoutParams.height = videoViewLayoutParams.height;
        videoView.setLayoutParams(videoLayoutParams);

        // The activity window goes back to wrap content, centered.
        activity.getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        activity.getWindow().setAttributes(layoutParams);
        // The sponsor row returns only for a non-empty sponsor name; the close button reappears
        // even before the countdown ends, while canCancel keeps its value.
        if (!TextUtils.isEmpty(appAdBean.getSponsor())) {
            llSponsor.setVisibility(View.VISIBLE);
        }
        videoClose.setVisibility(View.VISIBLE);
        // The window is dimmed again only while showing, so a mode change after dismissal leaves
        // the activity undimmed.
        if (isShowing()) {
            changeWindowAlpha(activity, true);
        }
        Log.e("adpop", "exitFullScreen " + videoView.getPlayerState());
    }

    /**
     * Set by loadVideoAndShow and not cleared anywhere in this class; showAd starts playback when
     * it is true.
     */
    private boolean isVideoAd;

    /**
     * Single-picture path: the picture root is shown, the video root hidden, the image loaded from
     * the file's absolute path, and the popup shown a second later.
     */
    public void loadPicAndShow(Activity activity, File adFile) {
        this.activity = activity;
        viewPicRoot.setVisibility(View.VISIBLE);
        viewVideoRoot.setVisibility(View.GONE);
        MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(adFile).getPath());
        GlideUtils.load(adFile.getAbsolutePath(), viewImg);
        showAdDelayed(activity);
    }

    public void loadVideoAndShow(Activity activity, AppAdBean appAdBean, File vodFile) {
        this.activity = activity;
        this.appAdBean = appAdBean;
        isVideoAd = true;

        // The current time is stored under popAdvPreShowTime when intervalTime seconds have passed
        // since the stored value or the interval is 0. With no stored value the default is now, so
        // the difference is 0 and only interval 0 writes; with 3600 s and a value stored two hours
        // ago, 7200000 >= 3600000 and now is stored.
        long intervalTime = appAdBean.getIntervalTime();

        long interval = intervalTime * 1000; //间隔时间（毫秒）
        long currentTime = Calendar.getInstance().getTimeInMillis();
        long preShowTime = currentTime;
        preShowTime = PreUtils.getLong("popAdvPreShowTime", preShowTime);
        if (currentTime - preShowTime >= interval || interval == 0) {
            PreUtils.putLong("popAdvPreShowTime", currentTime);
        }

        if (!TextUtils.isEmpty(appAdBean.getSponsor())) {
            llSponsor.setVisibility(View.VISIBLE);
            tvSponsor.setText(appAdBean.getSponsor());
            GlideUtils.loadRound(activity, appAdBean.getSponsorAvatar(), ivSponsorAvatar);
            btnSponsorMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getOnDialogClick(AdPopupWindow.this) != null) {
                        getOnDialogClick(AdPopupWindow.this).onSure();
                    }
                }
            });
            // The "more" button shows only when the ad has a link.
            btnSponsorMore.setVisibility(TextUtils.isEmpty(appAdBean.getImage_link()) ? View.GONE : View.VISIBLE);
        }
        initVideoView(activity);
        viewPicRoot.setVisibility(View.GONE);
        viewVideoRoot.setVisibility(View.VISIBLE);
        // This replaces the empty prepared listener from initVideoView, so the popup appears and
        // the countdown starts only once the video can play.
        videoView.setOnPreparedListener(new IPlayer.OnPreparedListener() {
            @Override
            public void onPrepared() {
                showAd(activity);
                startTimer(appAdBean);
            }
        });

        // The local file becomes the player's source one second later on the main looper, and
        // preparing it leads to the listener above.
        Handler handler = new Handler(activity.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                UrlSource urlSource = new UrlSource();
                urlSource.setUri(vodFile.getAbsolutePath());
                getVideoView(AdPopupWindow.this).setLocalSource(urlSource);
            }
        }, 1000);
    }

    /**
     * Static accessor used by the anonymous classes.
     */
    public static AliyunVodPlayerView getVideoView(AdPopupWindow popupWindow) {
        return popupWindow.videoView;
    }

    /**
     * Banner path: the picture root is shown and the banner built from the bean's ad list; with a
     * null or empty list nothing is scheduled and the popup is not shown.
     */
    public void loadPicAndShow(FragmentActivity activity, AppAdBean appAdBean) {
        this.activity = activity;
        this.appAdBean = appAdBean;
        viewPicRoot.setVisibility(View.VISIBLE);
        viewVideoRoot.setVisibility(View.GONE);

        List<AppAdBean> list = appAdBean.getAdvList();
        if (list != null && !list.isEmpty()) {
            initBanner(activity, appAdBean.getAdvList());
        }
    }
}

/*
 * A shared base for the app's screens, generic over a presenter type that it detaches when the
 * screen is destroyed. onCreate sets theme, window transitions, portrait orientation and optional
 * slide-to-close, then inflates the subclass layout and calls initView, initData and initListener
 * in that order. initView attaches the shared audio play bar and registers a broadcast receiver
 * that shows, updates or hides it. Lifecycle callbacks forward to the Aliyun video helper, Glide
 * and the play bar. The class also holds reusable progress, common and upgrade dialogs, EventBus
 * and login helpers, runtime-permission handling and header scroll effects.
 */
package com.quarenex.orangenews.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.quarenex.orangenews.R;
import com.quarenex.orangenews.app.LoginManager;
import com.quarenex.orangenews.bean.ShareParamsBean;
import com.quarenex.orangenews.listener.PermissionListener;
import com.quarenex.orangenews.listener.eventBus.LoginEventMessage;
import com.quarenex.orangenews.media.AppManager;
import com.quarenex.orangenews.media.CommonPref;
import com.quarenex.orangenews.media.PlayManager;
import com.quarenex.orangenews.media.model.SongEntity;
import com.quarenex.orangenews.media.ui.AudioPlayActivity;
import com.quarenex.orangenews.media.view.BasePlayBar;
import com.quarenex.orangenews.media.view.CommonTitleHeader;
import com.quarenex.orangenews.pay.PayManager;
import com.quarenex.orangenews.ui.activity.MainActivity;
import com.quarenex.orangenews.ui.activity.VerifyCodeActivity;
import com.quarenex.orangenews.ui.widget.CommDialog;
import com.quarenex.orangenews.ui.widget.CustomProgress;
import com.quarenex.orangenews.ui.widget.SharePopWindow;
import com.quarenex.orangenews.utils.CommUtils;
import com.quarenex.orangenews.utils.EdgeToEdgeUtils;
import com.quarenex.orangenews.utils.InputMethodUtils;
import com.quarenex.orangenews.utils.NewsLog;
import com.quarenex.orangenews.utils.RouterUtils;
import com.quarenex.orangenews.utils.ScreenUtils;
import com.quarenex.orangenews.utils.SupportUtils;
import com.quarenex.orangenews.utils.ThemeUtil;
import com.quarenex.orangenews.utils.UIUtils;
import com.quarenex.orangenews.utils.debounce.AntiShake;
import com.quarenex.orangenews.vod.AliyunVodPlayerHelper;
import com.quarenex.orangenews.voice.VoiceNewsPlayBarView;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.flyco.dialog.widget.NormalDialog;
import com.github.anzewei.parallaxbacklayout.ParallaxHelper;
import com.github.anzewei.parallaxbacklayout.widget.ParallaxBackLayout;
import com.github.nukc.stateview.StateView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import per.goweii.swipeback.SwipeBackAbility;
import per.goweii.swipeback.SwipeBackDirection;

/**
 * Subclasses supply the layout through provideContentViewId and may assign mPresenter. onDestroy
 * unsubscribes and detaches the presenter when it is non-null.
 */
public abstract class BaseActivity<T extends BasePresenter> extends AppCompatActivity implements SwipeBackAbility.Direction {
    protected String TAG = "BaseActivity";
    public Context mContext = null;
    protected View rootView;
    protected Bundle savedInstanceState;
    protected StateView mStateView;
    protected T mPresenter;
    protected boolean isFullVideoMode = false;
    /**
     * Static, so one timestamp is shared by every instance. Only MainActivity's back handling
     * reads or writes it.
     */
    private static long mPreTime = 0;
    protected CommonTitleHeader titleHeader;
    /**
     * Set by addHeader to a third of the screen height. It is zero until then and is the scroll
     * distance at which the header counts as fully collapsed.
     */
    protected int limitHeight;
    /**
     * Written by the play bar receiver and by the static setter below.
     */
    private boolean isNeedShowPlayBar;
    private VoiceNewsPlayBarView mVoiceNewsBarView;
    /**
     * 底部信息条的显示
     */
    private BasePlayBar mPlayBarView;

    /**
     * 布局ID
     *
     * @return 返回Layout布局ID
     */
    public abstract int provideContentViewId();

    private SharePopWindow popWindow;
    protected ShareParamsBean shareParamsBean;
    public PermissionListener mPermissionListener;
    private CustomProgress dialog;

    protected CommDialog commDialog;

    NormalDialog versionDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Window features must be requested before setContentView, so theme, transitions and
        // orientation all come before the layout is inflated further down.
        super.onCreate(savedInstanceState);
        //主题设置
        ThemeUtil.INSTANCE.setTheme(this);
        //Activity特效
        getWindow().requestFeature(Window.FEATURE_ACTIVITY_TRANSITIONS);
        getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Registered again in onNewIntent. It is removed in onDestroy, after super.onDestroy.
        AppManager.add(this);
        Log.i("addActivity onCreate", this.getClass().getName());

        //滑动关闭
        if (enableSlideClose()) {
            // Both the edge flag and the layout type come from overridable hooks, so a subclass
            // can change the swipe edge or style without touching this setup. Any state change of
            // the slide hides the soft keyboard.
            final ParallaxBackLayout helper = ParallaxHelper.getParallaxBackLayout(this, true);
            helper.setEdgeMode(1);
            helper.setEdgeFlag(getEdgeDirection());
            helper.setLayoutType(getSlideLayoutType(), null);
            helper.setSlideCallback(new ParallaxBackLayout.ParallaxSlideCallback() {
                @Override
                public void onStateChanged(int state) {
                    UIUtils.hideInput(getWindow().getDecorView());
                }

                @Override
                public void onPositionChanged(float fraction) {
                }
            });

        }
        this.savedInstanceState = savedInstanceState;
        mContext = this;
        // Replaces the default tag with the runtime subclass name, so logs and the
        // removePlayBarReceiver error message identify the concrete screen.
        TAG = this.getClass().getName();
        // The layout must exist before the init hooks run, because they look up views and add the
        // play bar into android.R.id.content.
        setContentView(provideContentViewId());
        rootView = getWindow().getDecorView();
        if (enableEdgeToEdge()) {
            EdgeToEdgeUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.page_bg_white));
            EdgeToEdgeUtils.setNavigationBarColor(this, ContextCompat.getColor(this, R.color.page_bg_white));
            EdgeToEdgeUtils.setStatusBarIconColor(this, true);
            EdgeToEdgeUtils.setNavigationBarIconColor(this, true);
            EdgeToEdgeUtils.hideNavBarMask(this.getWindow());
            // The last argument is true only when the status bar margin is not kept.
            EdgeToEdgeUtils.enableEdgeToEdge(this, keepStatusBarMargin(), keepNavigationBarMargin(), !keepStatusBarMargin());
        }
        initView();
        initData();
        initListener();
        Log.e("Activity", this.getClass().getName());
        // Runs only once per instance because of the isPageGray flag, so the repeat call in
        // onNewIntent has no effect.
        setPageGrey();
    }

    /**
     * 是否保持状态栏高度占位
     *
     * @return 默认为 true，根据实际情况修改
     */
    public boolean keepStatusBarMargin() {
        return true;
    }

    /**
     * 是否保持导航栏高度占位
     *
     * @return 默认为 true，根据实际情况修改
     */
    public boolean keepNavigationBarMargin() {
        return true;
    }

    public boolean enableEdgeToEdge() {
        return true;
    }

    public ViewGroup getActivityContentView() {
        return findViewById(android.R.id.content);
    }

    /**
     * 添加标题栏
     */
    public void addHeader() {
        // The header is added on top of the existing content, and its back button goes through the
        // same onBackPressed path as the hardware back key.
        titleHeader = new CommonTitleHeader(this);
        ((ViewGroup) findViewById(android.R.id.content)).addView(titleHeader);
        titleHeader.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // For example, on a screen 2400 pixels high, limitHeight is 800.
        limitHeight = ScreenUtils.getHeight(this) / 3;
        // Posted so the reset runs after the header has been attached and laid out.
        titleHeader.post(new Runnable() {
            @Override
            public void run() {
                titleHeader.setHeaderReset(BaseActivity.this);
            }
        });
    }

    /**
     * 主题改变
     *
     * @param state     主题状态
     * @param isResumed 是否是由 onResume 调用
     */
    public void onThemeChanged(int state, boolean isResumed) {
        // The changed flag is always set, but the theme is only switched when the app follows the
        // system theme or the call comes from onResume. A configuration change with a fixed user
        // theme therefore only sets the flag.
        ThemeUtil.INSTANCE.setThemeChanged(true);
        if (ThemeUtil.INSTANCE.isFollowSystemTheme() || isResumed) {
            // 强制开启浅色模式
            if (state == ThemeUtil.ThemeState.LIGHT.getState()) {
                ThemeUtil.INSTANCE.closeDarkTheme(this);
            }
            // 强制开启深色模式
            else if (state == ThemeUtil.ThemeState.DARK.getState()) {
                ThemeUtil.INSTANCE.openDarkTheme(this);
            }
            // 跟随系统
            else if (state == ThemeUtil.ThemeState.SYSTEM.getState()) {
                ThemeUtil.INSTANCE.defaultTheme(this);
            }
        }
    }

    /**
     * 动态主题配置更改回调
     *
     * @param uiMode 当前主题模式
     */
    private void onThemeConfigChanged(int uiMode) {
        // 主题配置更改
        switch (uiMode) {
            // 浅色主题
            case Configuration.UI_MODE_NIGHT_NO: {
                // uiMode has already been masked to the night bits by onConfigurationChanged, so
                // only these three values can match.
                onThemeChanged(ThemeUtil.ThemeState.LIGHT.getState(), false);
                break;
            }
            // 深色主题
            case Configuration.UI_MODE_NIGHT_YES: {
                onThemeChanged(ThemeUtil.ThemeState.DARK.getState(), false);
                break;
            }
            // 跟随系统
            case Configuration.UI_MODE_NIGHT_UNDEFINED: {
                onThemeChanged(ThemeUtil.ThemeState.SYSTEM.getState(), false);
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // singleTop or singleTask reuse delivers here instead of onCreate, so the screen is passed
        // to AppManager.add again.
        AppManager.add(this);
        Log.i("addActivity onNewIntent", this.getClass().getName());
        setPageGrey();
    }

    /**
     * 给界面关联其它数据
     */
    public void initData() {
    }

    /**
     * 给界面添加监听
     */
    public void initListener() {
    }

    public void initView() {
        // Screens whose class name is in the exclusion list get no play bar view.
        if (!BasePlayBar.excludePlayBarList.contains(this.getClass().getName())) {
            ViewGroup contentView = getActivityContentView();
            List<BasePlayBar> mViewPlayBar = PlayManager.getInstance().initPlayBar(BaseActivity.this);
            for (BasePlayBar basePlayBar : mViewPlayBar) {
                contentView.addView(basePlayBar, basePlayBar.getViewLayoutParams());
            }
            // Picks the bar for this screen and restores it to the entry that is playing now.
            resumePlayBar();
        }
        // Registered even for excluded screens, so the player-state hook onPlayerStateChange still
        // fires for them. removePlayBarReceiver undoes it in onDestroy.
        initPlayBarViewReceiver();
    }

    public void injectStateView(View contentView) {
        // Must be called by a subclass before mStateView is used. The base class never calls it.
        mStateView = StateView.inject(contentView);
        // 定制化页面错误，页面空时的View
        mStateView.setLoadingResource(R.layout.page_loading);
        mStateView.setRetryResource(R.layout.page_net_error);
        mStateView.setEmptyResource(R.layout.page_search_data_empty);
    }

    public static boolean useArrayUtils(Integer[] targetValue, Integer value) {
        // The boxed Integers are compared with equals, so values match by number. For example, id
        // 5 against {3, 5} gives true.
        return Arrays.asList(targetValue).contains(value);
    }

    //判断输入框
    public Boolean inputValidate(TextView... targetValue) {
        // Stops at the first empty field and shows that field's hint as the toast, so only one
        // message appears even when several fields are empty.
        for (TextView textView : targetValue) {
            if (TextUtils.isEmpty(textView.getText().toString())) {
                showToast(textView.getHint().toString());
                return false;
            }
        }
        return true;
    }

    public void onFail(String msg) {
        showNetDialog(false);
    }

    /**
     * 展示网络请求的进度条
     */
    public void showNetDialog(boolean flag) {
        // A hide request when no dialog was ever created does nothing. Creation happens before the
        // finishing check, so a finishing screen may build the dialog but never shows or dismisses
        // it.
        if (flag == false && dialog == null) {
            return;
        }
        if (dialog == null) {
            dialog = new CustomProgress(this);
        }
        if (isFinishing()) {
            return;
        }
        if (flag) {
            if (!dialog.isShowing()) {
                dialog.show();
            }
        } else {
            dialog.dismiss();
        }
    }


    public void showCommDialog(String title,String text,CommDialog.onClickListener onClickListener){
        // One dialog per screen is reused. Each call overwrites its title, text and listener
        // before showing it.
        if (commDialog == null) {
            commDialog = new CommDialog(this);
        }
        commDialog.setTitle(title);
        commDialog.setText(text);
        commDialog.setListener(onClickListener);
        commDialog.show();
    }

    /**
     * 显示消息提示框
     */
    public void showToast(String msg) {
        // Null or empty messages are dropped silently.
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        Toast mToast = Toast.makeText(this, msg, Toast.LENGTH_SHORT);
        mToast.setText(msg);
        mToast.show();
    }

    /**
     * 注册EventBus
     */
    public void registerEventBus(Object subscribe) {
        // The isRegistered guard makes repeated calls harmless, because EventBus throws when the
        // same subscriber is registered twice.
        if (!isEventBusRegisted(subscribe)) {
            EventBus.getDefault().register(subscribe);
        }
    }

    /**
     * 解绑EventBus
     */
    public void unregisterEventBus(Object subscribe) {
        if (isEventBusRegisted(subscribe)) {
            EventBus.getDefault().unregister(subscribe);
        }
    }

    public boolean isEventBusRegisted(Object subscribe) {
        return EventBus.getDefault().isRegistered(subscribe);
    }

    public void share() {
        // Does nothing until a subclass sets shareParamsBean. The popup is created once and gets
        // the current parameters on every call.
        if (shareParamsBean != null) {
            if (popWindow == null) {
                popWindow = new SharePopWindow(this);
            }
            popWindow.setShareParamsBean(shareParamsBean);
            popWindow.show();
        }
    }

    /**
     * 设置HeaderView更改状态
     */
    public void updateHeaderView(int verticalOffset) {
        // Requires addHeader to have run, since it uses titleHeader and limitHeight. With
        // limitHeight 800, an offset of 0 resets the header, 400 scrolls it proportionally, and
        // 900 collapses it.
        if (verticalOffset == 0) {
            // 完全展开，执行重置
            titleHeader.setHeaderReset(this);
        }
        if (verticalOffset <= limitHeight && verticalOffset != 0) {
            // 往上滚动中
            titleHeader.setHeaderScrolling(this, limitHeight, verticalOffset);
        } else if (verticalOffset > limitHeight) {
            // 完全收缩
            titleHeader.setHeaderScroll(this);
        }
    }


    /**
     * 点击的View在列表中且未登录时打开登录页
     *
     * @return 是否打开了登录页
     */
    public boolean openLogin(View view, Integer... targetValue) {
        // Returns true only when the clicked view's id is in the list and the user is not logged
        // in. In that case the login screen has been opened and the caller should stop handling
        // the click.
        if (useArrayUtils(targetValue, view.getId()) && !LoginManager.isLogin()) {
            LoginManager.openLoginActivity(this);
            return true;
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        // If the video player uses the back press, for example to leave full screen, nothing else
        // runs.
        if (AliyunVodPlayerHelper.create(this).onBackPressed()) {
            return;
        }
        if (this instanceof MainActivity) {
            // On MainActivity, a press more than 2 seconds after the last recorded one only
            // records the time. A second press within 2 seconds falls through and closes the
            // screen.
            if (System.currentTimeMillis() - mPreTime > 2 * 1000) {
                mPreTime = System.currentTimeMillis();
                return;
            }
        }
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }

        if (commDialog != null && commDialog.isShowing()) {
            commDialog.dismiss();
        }

        // The second-to-last entry of AppManager.mActivities is the one that will be exposed after
        // this screen closes. With one entry or fewer it stays null and the audio check is
        // skipped.
        Activity topActivity = null;
        if (AppManager.mActivities.size() > 1) {
            topActivity = AppManager.mActivities.get(AppManager.mActivities.size() - 2);
        }
        if (topActivity instanceof AudioPlayActivity) {
            SongEntity entity = PlayManager.getInstance().getCurrentEntity();
            String columnId = entity == null ? "" : entity.columnId;
            String songId = entity == null ? "" : entity.id;
            // The audio player is reopened with the current column and song before this screen
            // finishes, but only when the current entry has a column id.
            if (!TextUtils.isEmpty(columnId)) {
                RouterUtils.openAudioPlayerActivity(this, columnId, songId);
            }
        }
        super.onBackPressed();
    }

    /**
     * 其他界面逻辑，返回true阻断默认的返回关闭界面逻辑
     */
    public boolean onActivityBack() {
        return false;
    }

    /**
     * 开启滑动返回
     *
     * @return 默认为true
     */
    public boolean enableSlideClose() {
        return true;
    }

    public int getEdgeDirection() {
        return 1;
    }

    public boolean isOptGlide() {
        return false;
    }

    public SkeletonScreen setSkeleton(View view, int layoutId) {
       // Replaces the view with a static, non-shimmering placeholder of the given layout until the
       // returned screen is hidden.
       return Skeleton.bind(view)
                .load(layoutId)
                .duration(1500)
                .shimmer(false)
                .angle(20)
                .color(R.color.light_transparent)
                .show();
    }


    public void setFullVideoMode(boolean fullVideoMode) {
        isFullVideoMode = fullVideoMode;
    }

    public boolean isFullVideoMode() {
        return isFullVideoMode;
    }

    protected boolean isPageGray = false;

    public void setPageGrey() {
        // The flag stops AppManager.setPageGray from being applied twice to the same instance.
        if (!isPageGray){
            AppManager.setPageGray(this);
            isPageGray = true;
        }
    }

    // 是否重新播放
    public boolean isResumePlayer() {
        return true;
    }

    public int getSlideLayoutType() {
        return 0;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Glide requests are paused in onPause and resumed here only for subclasses that opt in
        // through isOptGlide.
        if (isOptGlide()) {
            Glide.with(this).resumeRequests();
        }
        // 在这里判断主题，存在不匹配的时候进行主题切换
        onThemeChanged(ThemeUtil.INSTANCE.readThemeState(), true);
        if (isResumePlayer()) {
            // The video helper is always paused in onPause, but is resumed only when
            // isResumePlayer allows it.
            AliyunVodPlayerHelper.create(this).onResume();
        }
        if (mPlayBarView != null) {
            mPlayBarView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (isOptGlide()) {
            Glide.with(this).pauseRequests();
        }
        AliyunVodPlayerHelper.create(this).onPause();
        if (mPlayBarView != null) {
            mPlayBarView.onPause();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        //强制关闭输入法
        InputMethodUtils.hide(this);
        // The keyboard is hidden and the video helper is torn down before super.onDestroy.
        // AppManager removal and the remaining cleanup follow after it.
        AliyunVodPlayerHelper.onActivityDestroy(this);
        super.onDestroy();
        AppManager.remove(this);
        if (mPresenter != null) {
            // Unsubscribes before detaching, so pending work is stopped while the view reference
            // still exists.
            mPresenter.onUnsubscribe();
            mPresenter.detachView();
        }
        // Unregisters the receiver, releases this screen's play bar and drops it from PlayManager.
        removePlayBarReceiver();
        releaseDialog(dialog);
        releaseDialog(commDialog);
        releaseDialog(versionDialog);
        if (mStateView != null) {
            mStateView.setOnRetryClickListener(null);
            mStateView = null;
        }
        // AntiShake.clear is static, so destroying any screen clears it.
        AntiShake.clear();
        if (popWindow != null) {
            popWindow.dismiss();
        }
    }

    /**
     * 释放弹出框
     */
    public void releaseDialog(Dialog dialog) {
        // Dismisses only a dialog that is showing. The dialog fields themselves are kept.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Runs on the main thread with priority 1. Because it is sticky, a subscriber registered after
     * a login event still receives the last one posted. It forwards to the overridable
     * onLoginStateChanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 1, sticky = true)
    public void onLoginEventMessage(LoginEventMessage message) {
        onLoginStateChanged(message);
    }

    public void onLoginStateChanged(LoginEventMessage message) {
    }

    public void onVerifyCodeCheck(VerifyCodeActivity.VerifyCodeRes verifyCodeRes) {
        // With no presenter the verify result is dropped.
        if (mPresenter != null) {
            mPresenter.onVerifyCodeCheck(verifyCodeRes);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // REQUEST_CODE_VERIFY is the image verify-code request. Any non-OK result reports null, so data is read
        // only on RESULT_OK. PayManager still receives every result, including REQUEST_CODE_VERIFY.
        if (requestCode == BasePresenter.REQUEST_CODE_VERIFY) {
            // 图片验证码获取
            if (resultCode == Activity.RESULT_OK) {
                // Reads the Serializable extra named verifyCodeRes and casts it to VerifyCodeRes.
                onVerifyCodeCheck((VerifyCodeActivity.VerifyCodeRes) data.getSerializableExtra("verifyCodeRes"));
            } else {
                onVerifyCodeCheck(null);
            }
        }
        PayManager.get().onActivityResult(requestCode, resultCode, data);
    }

    public void showVerifyCodeAppUpgradeDialog() {
        // Hides the network progress dialog first so the two dialogs do not overlap. The upgrade
        // dialog is created once and not shown again while it is already visible.
        showNetDialog(false);
        if (versionDialog == null) {
            versionDialog = CommUtils.createAppVersionDialog(this, getString(R.string.ver_take_upgrade));
        }
        if (isFinishing()) {
            return;
        }
        if (!versionDialog.isShowing()) {
            versionDialog.show();
        }
    }

    @Override
    @NonNull
    public SwipeBackDirection swipeBackDirection() {
        // Returns NONE, so this swipe-back interface reports no swipe direction. Sliding to close
        // is set up in onCreate through ParallaxBackLayout.
        return SwipeBackDirection.NONE;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 1 is the code used by requestRuntimePermission. Results with other codes
        // are left to subclasses.
        if (requestCode == 1) {
            // An empty result, as Android reports when the request is cancelled, triggers neither
            // callback.
            if (grantResults.length > 0) {
                List<String> deniedPermissions = new ArrayList<>();
                // permissions and grantResults are parallel arrays, so index i pairs each
                // permission with its result.
                for (int i = 0; i < grantResults.length; i++) {
                    int grantResult = grantResults[i];
                    String permission = permissions[i];
                    if (grantResult != PackageManager.PERMISSION_GRANTED) {
                        deniedPermissions.add(permission);
                    }
                }
                if (deniedPermissions.isEmpty()) {
                    mPermissionListener.onGranted();
                } else {
                    mPermissionListener.onDenied(deniedPermissions);
                }
            }
        }
    }

    public void requestRuntimePermission(String[] permissions, PermissionListener listener) {
        // The listener is kept for onRequestPermissionsResult. Only permissions not yet granted
        // are requested, and when none are missing onGranted runs at once without a system prompt.
        mPermissionListener = listener;
        List<String> permissionList = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission)
                    != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(permission);
            }
        }
        if (!permissionList.isEmpty()) {
            ActivityCompat.requestPermissions(this, permissionList.toArray(new String[permissionList.size()]), 1);
        } else {
            listener.onGranted();
        }
    }

    /**
     * Static accessors that let code outside the instance read or replace its play bar fields.
     */
    public static BasePlayBar getPlayBarView(BaseActivity activity) {
        return activity.mPlayBarView;
    }

    public static void setNeedShowPlayBar(BaseActivity activity, boolean isShowPlayBar) {
        activity.isNeedShowPlayBar = isShowPlayBar;
    }
    public static void setPlayBarView(BaseActivity activity, BasePlayBar basePlayBar) {
        activity.mPlayBarView = basePlayBar;
    }

    /**
     * Handles two actions. PLAYBARVIEW_BC refreshes and shows the bar, and PLAYBARVIEW_HIDE_BC
     * hides it. Each time, the bar is looked up again from PlayManager.
     */
    BroadcastReceiver playBarViewBC = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("com.voice.book.PLAYBARVIEW_BC".equals(intent.getAction())) {
                // A missing extra gives -1. onPlayerStateChange still receives it, but the bar is
                // only shown and updated when the status is at least 0, an entry is playing, a bar
                // exists and the preference allows showing it.
                int status = intent.getIntExtra("EXTRA_BEAN", -1);
                onPlayerStateChange(status);
                SongEntity entity = PlayManager.getInstance().getCurrentEntity();
                mPlayBarView = PlayManager.getInstance().getCurrentPlayBar(BaseActivity.this,false);
                NewsLog.info("playBarViewBC", "status : " + status);
                if (status > -1 && entity != null &&
                        mPlayBarView != null && CommonPref.instance().isShowPlayBar()) {
                    isNeedShowPlayBar = true;
                    if (mPlayBarView.getVisibility() == View.GONE) {
                        mPlayBarView.showPlayBarView();
                    }
                    mPlayBarView.updateView(status, entity);
                }
            } else if ("com.voice.book.PLAYBARVIEW_HIDE_BC".equals(intent.getAction())) {
                mPlayBarView = PlayManager.getInstance().getCurrentPlayBar(BaseActivity.this,false);
                // Only a visible bar is hidden. The saved record info is cleared at the same time.
                if (mPlayBarView != null && mPlayBarView.getVisibility() == View.VISIBLE) {
                    isNeedShowPlayBar = false;
                    mPlayBarView.hidePlayBarView();
                    CommonPref.instance().setRecordInfo(null);
                }
            }
        }
    };

    public void initPlayBarViewReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.voice.book.PLAYBARVIEW_BC");
        filter.addAction("com.voice.book.PLAYBARVIEW_HIDE_BC");
        // Both actions share the one receiver, and this registration is undone in
        // removePlayBarReceiver.
        SupportUtils.registerReceiver(this, playBarViewBC, filter);
    }

    public void onPlayerStateChange(int state) {
    }

    public void removePlayBarReceiver() {
        // Any exception, such as unregistering a receiver that is not registered, is logged at
        // debug level instead of crashing onDestroy.
        try {
            if (playBarViewBC != null) {
                unregisterReceiver(playBarViewBC);
                playBarViewBC = null;
            }
            if (mPlayBarView != null) {
                mPlayBarView.release();
            }
            PlayManager.getInstance().removePlayBar(BaseActivity.this);
        } catch (Exception e) {
            NewsLog.debug(TAG, "onDestroy e = " + e);
        }
    }

    public void resumePlayBar() {
        // Called from initView after the bars have been added, so the lookup finds this screen's
        // bar.
        mPlayBarView = PlayManager.getInstance().getCurrentPlayBar(this,true);
        if (mPlayBarView != null) {
            mPlayBarView.resumeView(PlayManager.getInstance().getCurrentEntity());
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AliyunVodPlayerHelper.create(this).onWindowFocusChanged(hasFocus);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        AliyunVodPlayerHelper.create(this).onConfigurationChanged(newConfig);

        // 主题配置更改
        onThemeConfigChanged(newConfig.uiMode & Configuration.UI_MODE_NIGHT_MASK);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the down event is checked. Both the bar location and getRawX/getRawY are screen
        // coordinates. For example, a bar at top 1800 with height 160 spans 1800 to 1960, so a
        // touch at y 1900 counts as inside. The event is always passed on to super.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (mPlayBarView != null && mPlayBarView.isShow()) {
                int[] leftTop = {0, 0};
                mPlayBarView.getLocationOnScreen(leftTop);
                int left = leftTop[0];
                int top = leftTop[1];
                int right = left + mPlayBarView.getWidth();
                int bottom = top + mPlayBarView.getHeight();
                float pointX = ev.getRawX();
                float pointY = ev.getRawY();
                boolean isInner = pointX >= left && pointX <= right && pointY >= top && pointY <= bottom;
                if (isInner) {
                    mPlayBarView.onUserFocusChanged(true);
                } else {
                    mPlayBarView.onUserFocusChanged(false);
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}

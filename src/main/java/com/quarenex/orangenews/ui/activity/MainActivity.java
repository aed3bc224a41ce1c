/*
 * Runs the app's main screen: five tab fragments sit in a non-swipeable pager driven by a bottom
 * bar, and a placeholder view behind the status bar is recoloured for each tab. initView registers
 * for EventBus, creates the HomePresenter and asks it for preload ads, the app version and the
 * channel tag list. The presenter answers through the HomeContract.View callbacks below, and the
 * version result decides whether the pop-up ad is requested next. initListener reads mFragments
 * from initData and fakeView from initView, so both must run before it. The bottom bar is also
 * published through Constant.bottomBarLayout until onDestroy.
 */
package com.quarenex.orangenews.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.transition.Fade;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.webkit.WebStorage;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.blankj.utilcode.util.SPUtils;
import com.quarenex.orangenews.R;
import com.quarenex.orangenews.api.HttpType;
import com.quarenex.orangenews.api.vo.ParamsMap;
import com.quarenex.orangenews.app.ApiConstant;
import com.quarenex.orangenews.app.LoginManager;
import com.quarenex.orangenews.base.BaseActivity;
import com.quarenex.orangenews.base.BaseFragment;
import com.quarenex.orangenews.bean.AppAdBean;
import com.quarenex.orangenews.bean.AppChannel;
import com.quarenex.orangenews.bean.AppVerson;
import com.quarenex.orangenews.constants.Constant;
import com.quarenex.orangenews.dao.ChannelAdDao;
import com.quarenex.orangenews.listener.eventBus.LoginEventMessage;
import com.quarenex.orangenews.model.entity.Channel;
import com.quarenex.orangenews.model.event.TabRefreshCompletedEvent;
import com.quarenex.orangenews.model.event.TabRefreshEvent;
import com.quarenex.orangenews.mvp.contract.HomeContract;
import com.quarenex.orangenews.mvp.presenter.HomePresenter;
import com.quarenex.orangenews.mvp.presenter.InviteGiftPresenter;
import com.quarenex.orangenews.receiver.AppShortCutUtil;
import com.quarenex.orangenews.receiver.JPushUtils;
import com.quarenex.orangenews.receiver.MessageHandler;
import com.quarenex.orangenews.ui.adapter.MainTabAdapter;
import com.quarenex.orangenews.ui.fragment.AuthorFragment2;
import com.quarenex.orangenews.ui.fragment.HomeFragment;
import com.quarenex.orangenews.ui.fragment.LifeFragment;
import com.quarenex.orangenews.ui.fragment.LiveFragment;
import com.quarenex.orangenews.ui.fragment.MineFragment;
import com.quarenex.orangenews.ui.widget.AdDialog;
import com.quarenex.orangenews.ui.widget.UpgradeDialog;
import com.quarenex.orangenews.utils.AppUtils;
import com.quarenex.orangenews.utils.EdgeToEdgeUtils;
import com.quarenex.orangenews.utils.FileUtils;
import com.quarenex.orangenews.utils.GlideUtils;
import com.quarenex.orangenews.utils.RouterUtils;
import com.quarenex.orangenews.utils.ScreenUtils;
import com.quarenex.orangenews.utils.SupportUtils;
import com.quarenex.orangenews.vod.AliyunVodPlayerHelper;
import com.chaychan.library.BottomBarItem;
import com.chaychan.library.BottomBarLayout;
import com.light.uikit.NoScrollViewPager;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.HomeViewActions;

public class MainActivity extends BaseActivity<HomePresenter> implements HomeContract.View {
    NoScrollViewPager mVpContent;
    BottomBarLayout mBottomBarLayout;
    private List<BaseFragment> mFragments;
    private MainTabAdapter mTabAdapter;
    private HomeFragment homeFragment;
    private LifeFragment lifeFragment;
    private AuthorFragment2 authorFragment;
    private MineFragment mineFragment;
    private AdDialog popAd;
    public static boolean isForeground = false;
    private View fakeView;
    private int[] mStatusColors = {R.color.page_bg_white, R.color.page_bg_white, R.color.page_bg_white,
            R.color.page_bg_white, R.color.page_bg_white};

    /**
     * Static accessor used by the ad dialog's click listener to reach this activity's dialog.
     */
    public static AdDialog getPopAd(MainActivity activity) {
        return activity.popAd;
    }

    /**
     * Called from the permission listener when coarse location is granted.
     */
    public static void triggerAmapInit(MainActivity activity) {
        activity.initAmap();
    }

    //刷新tab事件
    private void postTabRefreshEvent(BottomBarItem bottomBarItem, int position, String channelId) {
        // Nothing is posted for a null or empty channel id, so subscribers only ever see events
        // that name a channel.
        if (TextUtils.isEmpty(channelId))
            return;
        TabRefreshEvent tabRefreshEvent = new TabRefreshEvent();
        tabRefreshEvent.setChannelCode(channelId);
        tabRefreshEvent.setBottomBarItem(bottomBarItem);
        // Only bottom-bar position 0 is flagged as the home tab.
        tabRefreshEvent.setHomeTab(position == 0);
        EventBus.getDefault().post(tabRefreshEvent);
    }

    /**
     * Chooses the placeholder colour and icon tone by the fragment's type, not by position. A
     * position at or past mFragments.size() leaves the bar unchanged.
     */
    private void setStatusBarColor(int currentPosition) {
        if (currentPosition < mFragments.size()) {
            BaseFragment fragment = mFragments.get(currentPosition);
            if (fragment instanceof MineFragment){

                // Only the Mine tab passes false to setStatusBarIconColor; the other tabs pass
                // true.
                fakeView.setBackgroundColor(ContextCompat.getColor(this, R.color.color_them));
                EdgeToEdgeUtils.setStatusBarIconColor(this, false);
            }else if(fragment instanceof LifeFragment) {

                fakeView.setBackgroundColor(ContextCompat.getColor(this, R.color.page_bg_color));
                EdgeToEdgeUtils.setStatusBarIconColor(this, true);
            }else {
                fakeView.setBackgroundColor(ContextCompat.getColor(this, R.color.page_bg_white));
                EdgeToEdgeUtils.setStatusBarIconColor(this, true);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void getPreloadAdSuccess(List<AppAdBean> ads) {
        // Caches ads ahead of time. Entries with an empty URL or a category other than "image" or
        // "video" are skipped, and the category is matched ignoring case. A file already on disk
        // is not fetched again.
        if (ads != null && ads.size() > 0) {
            for (AppAdBean bean : ads) {
                if (!TextUtils.isEmpty(bean.getImage_url())) {
                    if ("image".equalsIgnoreCase(bean.getCategory())) {
                        if (!FileUtils.isLocalImageExists(this, bean.getImage_url())) {
                            GlideUtils.downloadImage(this, bean.getImage_url());
                        }
                    } else if ("video".equalsIgnoreCase(bean.getCategory())) {
                        String url = bean.getImage_url();
                        Uri uri = Uri.parse(url);
                        // The cache file is named after the URL's last path segment, so
                        // "/media/ads/clip.mp4" is stored as clip.mp4. Two ads that end in the
                        // same segment share one file.
                        String fileName = uri.getLastPathSegment();
                        // Videos go to the app-specific Movies directory on external storage.
                        File moviesDir = getExternalFilesDir(Environment.DIRECTORY_MOVIES);
                        File downloadFile = new File(moviesDir, fileName);
                        if (!downloadFile.exists()) {
                            FileUtils.downloadFile(url, downloadFile.getAbsolutePath());
                        }
                    }
                }
            }
        }
    }

    private void loadLocalImage(AppAdBean appAdBean) {
        // A null video makes showAdPopWindow take the image path.
        showAdPopWindow(appAdBean, null);
    }

    @Override
    public void getAppAdSuccess(AppAdBean appAdBean) {
        // A missing ad or an empty image URL ends the pop-up flow with nothing shown.
        if (appAdBean == null || TextUtils.isEmpty(appAdBean.getImage_url())) {
            return;
        }
        // With a non-empty advList the dialog is shown straight away, without the local-cache
        // check and without the click listener that showAdPopWindow installs.
        if (appAdBean.getAdvList() != null && !appAdBean.getAdvList().isEmpty()) {
            popAd.loadPicAndShow(this, appAdBean);
        } else {

            // The single-image ad is shown only if it is already cached; otherwise this call only
            // starts the download and shows nothing.
            boolean isLocalImageExists = FileUtils.isLocalImageExists(this, appAdBean.getImage_url());
            if (isLocalImageExists) {
                loadLocalImage(appAdBean);
            } else
                GlideUtils.downloadImage(this, appAdBean.getImage_url());
        }
    }

    @Override
    public void getAppChannelSuccess(AppChannel appChannel) {
        HomeViewActions.showChannel(this, appChannel);
    }

    @Override
    public void getAppChannelAdSuccess(List appChannelAd) {
        HomeViewActions.showBanners(this, appChannelAd);
    }

    @Override
    public void getChannelTagListSuccess(List<Channel> list) {
        // A null or empty list keeps the stored rows. Otherwise every row is deleted first and the
        // table is rebuilt from this response.
        if (list == null || list.isEmpty())
            return;
        ChannelAdDao.getInstance(this).deleteAll();
        for (Channel channel : list) {
            ChannelAdDao.getInstance(this).insert(ChannelAdDao.switchData(channel));
            // Only one level of children is stored; grandchildren are not walked.
            if (channel.childrenList != null) {
                for (Channel child : channel.childrenList) {
                    ChannelAdDao.getInstance(this).insert(ChannelAdDao.switchData(child));
                }
            }
        }
    }

    private void showAdPopWindow(AppAdBean appAdBean, File video) {
        // Shows nothing unless a cached image exists for the URL or a video file is given.
        if (GlideUtils.getLocalImage(this, appAdBean.getImage_url()) == null && video == null)
            return;
        // The listener is set before the dialog is shown. Confirming dismisses the ad and opens
        // its link only when image_link is non-empty, and cancelling does nothing.
        popAd.setOnDialogClickListener(new AdDialog.OnDialogClick() {
            @Override
            public void onSure() {
                getPopAd(MainActivity.this).dismissAd();
                if (!TextUtils.isEmpty(appAdBean.getImage_link())){
                    RouterUtils.openChannelOrTag(MainActivity.this, appAdBean.getImage_link(), appAdBean.getAdName(), appAdBean.getAdvText(), appAdBean.getImage_url(), appAdBean.getAdvId());
                }
            }

            @Override
            public void onCancel() {

            }
        });
        // A video file takes precedence over the image.
        if (video != null) {
            popAd.loadVideoAndShow(this, appAdBean, video);
        } else {

            popAd.loadPicAndShow(this, appAdBean);
        }
    }

    /**
     * Returns true only when an upgrade dialog was actually shown. Callers treat false as "go on
     * to the pop-up ad", which includes the cases of missing version data, no newer version, or
     * canShow() refusing.
     */
    private boolean showAppVersion(AppVerson verson) {
        String verNo = verson.getVerNo();
        String verUrl = verson.getVerUrl();
        final String verContent = verson.getVerContent();
        final String forceUpdate = verson.getForceUpdate();
        String currentVerName = AppUtils.getVersionName(mContext);
        int currentVerCode = AppUtils.getVersionCode(mContext);
        if (TextUtils.isEmpty(verNo) || TextUtils.isEmpty(currentVerName)
                || TextUtils.isEmpty(verNo) || currentVerCode == -1) {
            return false;
        }
        int newVer;
        // A digits-only remote version is compared against the local version code: "42" against
        // code 41 counts as newer. A digit string beyond int range makes parseInt throw
        // NumberFormatException.
        if (TextUtils.isDigitsOnly(verNo)) {
            if (currentVerCode >= Integer.parseInt(verNo)) {
                newVer = 0;//当前没有新版本
            } else {
                newVer = 1;//存在新版本
            }
        } else {

            // Non-digit versions are compared part by part as numbers, so "2.10" is newer than
            // "2.9.1". Anything after the leading digits of a part is ignored.
            if (compareVersionName(currentVerName, verNo) >= 0) {
                newVer = 0;//当前没有新版本
            } else {
                newVer = 1;//存在新版本
            }
        }

        // Only the exact string "1" makes the update forced; any other value, null included, is
        // optional.
        final boolean isForceUpdate = "1".equals(forceUpdate);
        if (newVer != 0) {
            upgradeDialog = new UpgradeDialog(this);
            upgradeDialog.showCheckView(!isForceUpdate);
            if (upgradeDialog.canShow()) {
                upgradeDialog.showDialogView(verson.getVerTitle(), verContent, new UpgradeDialog.onClickListener() {
                    @Override
                    public void onYes(DialogInterface pDialog) {
                        // For a forced update the dialog stays open while the download starts, so
                        // the user cannot get past it.
                        if (!isForceUpdate) {
                            pDialog.dismiss();
                        }
                        AppUtils.updateVersion(MainActivity.this, verUrl);

                    }

                    @Override
                    public void onNo(DialogInterface pDialog) {
                        // Declining a forced update ends the whole process.
                        if (isForceUpdate) {
                            System.exit(0);
                        }
                    }
                });
                return true;
            }
        }
        return false;
    }

    /**
     * Compares dotted versions part by part and returns a negative, zero or positive result;
     * callers should test only the sign, because the compareTo difference can be any int. A
     * missing part becomes "", the same as "0" once zeros are stripped, so "1.0" equals "1".
     */
    public static int compareVersionName(String a, String b) {
        String[] pa = a.split("\\.");
        String[] pb = b.split("\\.");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            String na = i < pa.length ? leadingDigits(pa[i]) : "";
            String nb = i < pb.length ? leadingDigits(pb[i]) : "";
            // Because leading zeros are already stripped, a longer digit string is the larger
            // number. This works for parts of any length with no integer overflow. For example,
            // "9" against "10" gives -1.
            if (na.length() != nb.length()) {
                return na.length() < nb.length() ? -1 : 1;
            }
            // With equal lengths, comparing strings character by character matches numeric order.
            int c = na.compareTo(nb);
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }

    /**
     * Returns the leading ASCII digits with leading zeros removed: "007beta" gives "7", while
     * "abc" and "000" both give "".
     */
    private static String leadingDigits(String s) {
        int end = 0;
        while (end < s.length() && s.charAt(end) >= '0' && s.charAt(end) <= '9') {
            end++;
        }
        int start = 0;
        while (start < end && s.charAt(start) == '0') {
            start++;
        }
        return s.substring(start, end);
    }

    private UpgradeDialog upgradeDialog;

    @Override
    public void onVersonSuccess(AppVerson verson) {
        // The pop-up ad is requested only when no upgrade dialog is shown. Together with
        // onVersionFail, this means the ad request always follows the version check.
        if (!showAppVersion(verson)) {

            mPresenter.getAppAd();

        }
    }

    @Override
    public void onVersionFail() {
        mPresenter.getAppAd();
    }

    @Override
    public void onFail(String errMsg) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume resets the static message counter and the launcher badge to 0.
        MessageHandler.count = 0;
        AppShortCutUtil.setCount(0, this);
        if (popAd != null) {
            popAd.onResume();
        }


        resumePlayBar();


    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // 需在super.onCreate之前请求内容过渡特性
        requestWindowFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        // These transitions apply to this activity's own content; the window feature they need is
        // requested just above.
        getWindow().setExitTransition(new Fade());
        getWindow().setEnterTransition(new Fade());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initListener() {
        setStatusBarColor(0);
        // The adapter gets the same list object that initData filled, so positions line up with
        // the bottom-bar items.
        mTabAdapter = new MainTabAdapter(mFragments, getSupportFragmentManager());
        mVpContent.setAdapter(mTabAdapter);
        // With five fragments, the limit of 5 keeps every page alive.
        mVpContent.setOffscreenPageLimit(mFragments.size());//设置缓存，避免viewpager重新创建fragment

        mBottomBarLayout.setViewPager(mVpContent);
        mBottomBarLayout.setOnItemSelectedListener((bottomBarItem, previousPosition, currentPosition) -> {
            // Reselecting the home tab skips the dot, colour and player handling in the else
            // branch.
            if (currentPosition == 0 && previousPosition == currentPosition) {//当前是头条频道
                int currentItem = mBottomBarLayout.getCurrentItem();
            } else {
                bottomBarItem.hideNotify();
                // This key is what showDot reads on the next start, so once a tab has been tapped,
                // its dot stays hidden for good.
                SPUtils.getInstance().put("show_main_tab_dot_" + currentPosition, true);//标记该tab已点击过
                //切换状态栏背景颜色
                setStatusBarColor(currentPosition);

                // Runs onReset on the player helper for this activity on every tab change that is
                // not a home reselection.
                AliyunVodPlayerHelper.create(MainActivity.this).onReset();
                // Restores the normal home icon, which refresh handling may have replaced.
                mBottomBarLayout.getBottomItem(0).setSelectedIcon(R.mipmap.tab_home_selected);
            }
        });
    }

    private void cancelTabLoading(BottomBarItem bottomBarItem) {
        // Does nothing when the tab icon has no animation.
        Animation animation = bottomBarItem.getImageView().getAnimation();
        if (animation != null)
            animation.cancel();
    }

    private PermissionListener listener = new PermissionListener() {
        @Override
        public void onSucceed(int requestCode, List<String> grantedPermissions) {
            // 权限申请成功回调。

            // 这里的requestCode就是申请时设置的requestCode。
            // 这里需要注意的是，如果你有多个权限申请，你需要在这里通过permissions逐一判断是哪个权限申请成功了。
            for (String per : grantedPermissions) {
                // Permissions are checked one by one because a single callback can report several
                // grants.
                if (Manifest.permission.ACCESS_COARSE_LOCATION.equals(per)) {
                    try {
                        // Exceptions from starting the location setup are only logged, so the rest
                        // of the granted list is still handled.
                        triggerAmapInit(MainActivity.this);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(per)) {
                    // An update that was waiting on storage permission resumes only when AppUtils
                    // has flagged it and stored a URL.
                    if (AppUtils.isSendPermission && !TextUtils.isEmpty(AppUtils.updateUrl)) {
                        AppUtils.updateVersion(MainActivity.this, AppUtils.updateUrl);
                    }
                }
            }
        }

        @Override
        public void onFailed(int requestCode, List<String> deniedPermissions) {
            // 权限申请失败回调。
            AndPermission.hasAlwaysDeniedPermission(MainActivity.this, deniedPermissions);
        }
    };

    private void initAmap() {
    }

    @Override
    public int provideContentViewId() {
        return R.layout.activity_main;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void initData() {
        //通知
        SupportUtils.askNotificationPermission(this);
        // The order sets tab positions: home 0, author 1, live 2, life 3, mine 4. The bottom bar
        // and the "position" extra in onNewIntent depend on it.
        mFragments = new ArrayList<>();
        mFragments.add(homeFragment = new HomeFragment());
        mFragments.add(authorFragment = new AuthorFragment2());
        mFragments.add(new LiveFragment());
        mFragments.add(lifeFragment = new LifeFragment());
        mFragments.add(mineFragment = new MineFragment());
        // The "adId" extra is used as the channel id; when present, the "url" and "title" extras
        // are opened along with it at launch.
        String channelId = getIntent().getStringExtra("adId");
        if (!TextUtils.isEmpty(channelId)) {
            String title = getIntent().getStringExtra("title");
            String url = getIntent().getStringExtra("url");
            RouterUtils.openChannelOrTag(this, url, title,"","", channelId);
        }
    }

    @Override
    public void initView() {
        super.initView();
        mVpContent = (NoScrollViewPager) rootView.findViewById(R.id.vp_content);
        mBottomBarLayout = (BottomBarLayout) rootView.findViewById(R.id.bottom_bar);

        fakeView = findViewById(R.id.v_status_bar_fake);
        // Sizes the placeholder to the status-bar height, which the layout needs because
        // keepStatusBarMargin returns false.
        fakeView.getLayoutParams().height = EdgeToEdgeUtils.getStatusBarHeight(this);
        //未点击过的tab显示红点，其余隐藏
        showDot();

        registerEventBus(this);
        // The bar is exposed globally, and onDestroy clears this reference.
        Constant.bottomBarLayout = mBottomBarLayout;
        mPresenter = new HomePresenter(this);
        mPresenter.attachView(this);
        mPresenter.getPreloadAd();
        ParamsMap params = new ParamsMap(HttpType.GET);
        // The version request sends verCode=android as a GET parameter.
        params.add("verCode", "android").end();
        mPresenter.getVerson(params);

        if (!TextUtils.isEmpty(LoginManager.getUserId())) {
            JPushUtils.setAlias(LoginManager.getUserId());
        }
        // popAd must exist before getAppAdSuccess or onResume touch it.
        popAd = new AdDialog(this);
        int[] wh = ScreenUtils.getScreenWidthAndHeight(this);
        // The dialog height is the screen height plus the status bar plus getBottomKeyboardHeight.
        int height = wh[1] + ScreenUtils.getStatusBarHeight(this);
        int bottomKeyboardHeight = ScreenUtils.getBottomKeyboardHeight(this);
        popAd.setSize(wh[0], height + bottomKeyboardHeight);
        mPresenter.getChannelTagList();
    }

    private void showDot() {
        // An empty dotList leaves every dot as it is. Otherwise, tabs listed in dotList show a dot
        // until their "show_main_tab_dot_" key is set, and all other tabs are hidden.
        if (ApiConstant.dotList.length > 0) {
            List<Integer> list = Arrays.asList(ApiConstant.dotList);
            for (int i = 0; i < mBottomBarLayout.getChildCount(); i++) {
                // Each child is cast to BottomBarItem, so the bar must contain only tab items.
                View child = mBottomBarLayout.getChildAt(i);
                boolean isShowed = SPUtils.getInstance().getBoolean("show_main_tab_dot_" + i, false);
                if (list.contains(i) && !isShowed) {
                    ((BottomBarItem) child).showNotify();
                } else {
                    ((BottomBarItem) child).hideNotify();
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean keepStatusBarMargin() {
        // Returning false lets content extend under the status bar, where fakeView supplies the
        // colour.
        return false;
    }

    @Override
    public boolean enableSlideClose() {
        return false;
    }

    private InviteGiftPresenter inviteGiftPresenter;

    @Override
    public void onHotDataSuccess(List topicsInfos) {
        HomeViewActions.showTopics(this, topicsInfos);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshCompletedEvent(TabRefreshCompletedEvent event) {
        // Only the home tab's icon is reset: its animation is cancelled, the selected icon is
        // restored and the tab is refreshed.
        BottomBarItem bottomBarItem = mBottomBarLayout.getBottomItem(0);
        cancelTabLoading(bottomBarItem);
        bottomBarItem.setSelectedIcon(R.mipmap.tab_home_selected);
        bottomBarItem.refreshTab(true);

    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onLoginStateChanged(LoginEventMessage message) {
        // Codes other than LOGIN and LOGOUT are ignored.
        if (message.code == LoginEventMessage.CODE.LOGIN || message.code == LoginEventMessage.CODE.LOGOUT) {
            AliyunVodPlayerHelper mHelper = AliyunVodPlayerHelper.create(this);
            AliyunVodPlayerView aliyunVodPlayerView = mHelper.getCurrentPlayerView();
            if (aliyunVodPlayerView != null) {
                aliyunVodPlayerView.setTrailerResetPrepare(true);
                // The current player falls back to trailer mode only when its video has a trailer
                // and no user is logged in.
                aliyunVodPlayerView.setTrailer(aliyunVodPlayerView.getHasTrailer() && !LoginManager.isLogin());
            }
            if (message.code == LoginEventMessage.CODE.LOGOUT) {
                // Logging out clears all WebView storage data.
                WebStorage storage = WebStorage.getInstance();
                storage.deleteAllData();
            }
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The result goes to the AndPermission listener and to the life and mine fragments, but
        // only to fragments that are currently added.
        AndPermission.onRequestPermissionsResult(requestCode, permissions, grantResults, listener);
        if (lifeFragment != null && lifeFragment.isAdded()) {
            lifeFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
        if (mineFragment != null && mineFragment.isAdded()) {
            mineFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Callers select a tab through "position", which defaults to 0, and can optionally pass a
        // home channel through "channelId".
        String channelId = intent.getStringExtra("channelId");
        int position = intent.getIntExtra("position", 0);
        // A position at or past the fragment count is ignored, as is an intent that arrives before
        // the bottom bar exists.
        if (mBottomBarLayout != null && position < mFragments.size()) {
            mBottomBarLayout.setCurrentItem(position);
            // The channel is applied only when the home fragment is attached.
            if (!TextUtils.isEmpty(channelId) && homeFragment != null && homeFragment.isAdded()) {
                homeFragment.setCurrentChannelCode(channelId);
            }
        }


    }

    @Override
    public void onPause() {
        super.onPause();
        isPause = true;
        if (popAd != null) {
            popAd.onPause();
        }
    }

    boolean isPause = false;

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterEventBus(this);
        // The global is cleared only if it still points at this activity's bar, so a newer
        // instance's bar is left in place.
        if (Constant.bottomBarLayout == mBottomBarLayout) {
            Constant.bottomBarLayout = null;
        }
        if (popAd != null) {
            popAd.onDestroy();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}

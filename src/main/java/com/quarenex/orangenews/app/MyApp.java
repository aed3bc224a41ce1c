/*
 * Sets up the app's libraries when the process starts. attachBaseContext installs MultiDex before
 * the base context is attached. onCreate then initialises, in order: support utilities and crash
 * logging, push services, the LitePal database, refresh-layout defaults, the album and
 * image-preview loaders, the file downloader, ShareSDK consent, audio playback, app management,
 * swipe-back and Firebase. getApplicationContext is overridden to return this instance itself.
 */
package com.quarenex.orangenews.app;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.multidex.MultiDex;

import cn.sharesdk.framework.ShareSDK;

import com.blankj.utilcode.util.CrashUtils;
import com.quarenex.orangenews.app.base.BaseApp;
import com.quarenex.orangenews.media.AppManager;
import com.quarenex.orangenews.media.PlayManager;
import com.quarenex.orangenews.receiver.JPushUtils;
import com.quarenex.orangenews.receiver.MessageHandler;
import com.quarenex.orangenews.utils.ErroLogFileUtils;
import com.quarenex.orangenews.utils.SupportUtils;
import com.engagelab.privates.core.api.MTCorePrivatesApi;
import com.engagelab.privates.push.api.MTPushCollectControl;
import com.engagelab.privates.push.api.MTPushPrivatesApi;
import com.github.anzewei.parallaxbacklayout.ParallaxHelper;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.connection.FileDownloadUrlConnection;
import com.liuzq.imagepreview.ZoomMediaLoader;
import com.mob.MobSDK;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.socks.library.KLog;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumConfig;

import java.util.Locale;

import org.litepal.LitePalApplication;

import per.goweii.swipeback.SwipeBack;

public class MyApp extends BaseApp {

    /**
     * As an uncaught-exception handler, it writes the throwable to a crash file and then exits the
     * app through AppManager; it does not pass the exception on to any other handler.
     */
    private Thread.UncaughtExceptionHandler restartHandler = new Thread.UncaughtExceptionHandler() {
        @Override
        public void uncaughtException(Thread t, Throwable ex) {
            ErroLogFileUtils.saveCrashInfo2File(ex);
            AppManager.exitApp();
        }
    };

    @Override
    public Context getApplicationContext() {
        // Returns this MyApp instance, so the LitePal call in onCreate and every other caller get
        // the Application object itself.
        return MyApp.this;
    }


    private void getApplicationMetaData() {
        // Any failure, including a missing meta-data bundle, is caught and printed so startup
        // carries on.
        try {
            ApplicationInfo appInfo = this.getPackageManager()
                    .getApplicationInfo(getPackageName(),
                            PackageManager.GET_META_DATA);
            appInfo.metaData.getString("JPUSH_APPKEY");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 推送初始化
     */
    private void initPush() {
        // The JPush helper and the message handler are set up before the MTPush SDK is configured
        // and started.
        JPushUtils.init(this);

        MessageHandler.init(this);

        MTPushCollectControl collectControl = new MTPushCollectControl();
        // GAID and AID collection are turned off, and debug mode is disabled, before
        // MTPushPrivatesApi.init runs.
        collectControl.setGaid(false);
        collectControl.setAid(false);
        MTPushPrivatesApi.setCollectControl(collectControl);
        MTCorePrivatesApi.configDebugMode(this, false);
        MTPushPrivatesApi.init(this);
    }

    //设置 SmartRefreshLayout 的默认样式
    private void initWholeConfigure() {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            @NonNull
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                ClassicsHeader classicsHeader = new ClassicsHeader(context);
                // These labels are static, so they apply to every ClassicsHeader and are assigned
                // again each time a layout asks for a header.
                ClassicsHeader.REFRESH_HEADER_PULLING = "下拉可以刷新";
                ClassicsHeader.REFRESH_HEADER_REFRESHING = "正在刷新...";
                ClassicsHeader.REFRESH_HEADER_LOADING = "正在加載...";
                ClassicsHeader.REFRESH_HEADER_RELEASE = "釋放立即刷新";
                ClassicsHeader.REFRESH_HEADER_FINISH = "刷新完成";
                ClassicsHeader.REFRESH_HEADER_FAILED = "刷新失敗";
                ClassicsHeader.REFRESH_HEADER_UPDATE = "上次更新 M-d HH:mm";
                return classicsHeader;
            }
        });

        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @NonNull
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                //指定为经典Footer
                ClassicsFooter classicsFooter = new ClassicsFooter(context);
                // The footer labels are static as well and are reset every time a footer is
                // created.
                classicsFooter.setDrawableSize(20);
                ClassicsFooter.REFRESH_FOOTER_PULLING = "上拉加載更多";
                ClassicsFooter.REFRESH_FOOTER_NOTHING = "沒有更多數據了";
                ClassicsFooter.REFRESH_FOOTER_RELEASE = "釋放立即加載";
                ClassicsFooter.REFRESH_FOOTER_REFRESHING = "正在刷新...";
                ClassicsFooter.REFRESH_FOOTER_LOADING = "正在加載...";
                ClassicsFooter.REFRESH_FOOTER_FINISH = "加載完成";
                ClassicsFooter.REFRESH_FOOTER_FAILED = "加載失敗";
                return classicsFooter;
            }
        });
    }


    @Override
    public void attachBaseContext(Context base) {
        // MultiDex is installed on the base context before super runs, ahead of any class that
        // lives in a secondary dex.
        MultiDex.install(base);
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // SupportUtils must come first because the crash-log directory below is built from its app
        // file directory.
        SupportUtils.init(this);

        CrashUtils.init(SupportUtils.getAppFileDir() + "/crash/"); //程序闪退日志log
        // Passing false turns KLog output off.
        KLog.init(false); // 关闭日志

        initPush();
        LitePalApplication.initialize(getApplicationContext());
        registerActivityLifecycleCallbacks(ParallaxHelper.getInstance());

        // The album picker loads images through MediaLoader and follows the device's current
        // locale.
        Album.initialize(AlbumConfig.newBuilder(this)
                .setAlbumLoader(new MediaLoader())
                .setLocale(Locale.getDefault())
                .build());   //初始化图片选择

        initWholeConfigure();
        // Image previews load through TestImageLoader, which uses Glide.
        ZoomMediaLoader.getInstance().init(new TestImageLoader());

        //友盟配置
        initUmengConfig();

        getApplicationMetaData();

        // Downloads use URL connections with a limit of 15_000 ms, i.e. 15 seconds, for both
        // connecting and reading.
        FileDownloader.setupOnApplicationOnCreate(this)
                .connectionCreator(new FileDownloadUrlConnection
                        .Creator(new FileDownloadUrlConnection.Configuration()
                        .connectTimeout(15_000)
                        .readTimeout(15_000)))
                .commit();

        //提交隐私协议授权结果
        MobSDK.submitPolicyGrantResult(true);
        ShareSDK.setCloseGppService(true);
        PlayManager.getInstance().setApp(this); // 初始化音频播放
        AppManager.getInstance().init(this); // 初始化apps
        SwipeBack.getInstance().init(this);
        FirebaseManager.initialize(this); // 初始化firebase
    }

    /**
     * 友盟配置
     */
    private void initUmengConfig() {
    }

}

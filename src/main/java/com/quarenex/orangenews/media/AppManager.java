/*
 * Process-wide singleton plus static helpers. They track open activities in a shared list, apply
 * grayscale rendering to pages or views, open URLs and WeChat mini programs, and build a JSON
 * description of the device. The list keeps the order of add calls, so its last element is treated
 * as the current activity. init must run before getAppContext or getDeviceInfoStr return anything
 * other than null, because it stores the context and builds the device JSON from it. IS_PAGE_GRAY
 * is a shared string of digit flags that setPageGray reads to decide which views turn gray.
 */
package com.quarenex.orangenews.media;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.SPUtils;
import com.quarenex.orangenews.R;
import com.quarenex.orangenews.constants.Constant;
import com.quarenex.orangenews.media.model.DeviceInfo;
import com.quarenex.orangenews.media.utils.ClientUtil;
import com.quarenex.orangenews.media.utils.JsonParser;
import com.quarenex.orangenews.media.utils.TelephonyUtils;
import com.quarenex.orangenews.ui.activity.MainActivity;
import com.quarenex.orangenews.ui.activity.NewsDetailSwipActivity;
import com.quarenex.orangenews.ui.activity.SplashActivity;
import com.quarenex.orangenews.utils.NewsLog;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.LinkedList;
import java.util.List;

/**
 * AppManager 类,管理页面
 */

public class AppManager {
    public static final String TAG = "AppManager";
    public static final String CLIENT_SYSTEM = "android";

    /**
     * Static and not synchronized, so the list only stays consistent if add, remove and exitApp
     * are all called from one thread.
     */
    public static List<Activity> mActivities = new LinkedList<>();
    //单例
    private static AppManager mInstance;
    /**
     * The digits are tested with contains, so one string can hold several flags. For example, "13"
     * grays the whole main page through 3 and every other non-splash page through 1.
     */
    public static String IS_PAGE_GRAY = "0";

    /**
     * App运行状态
     */
    private int appStatus;
    /**
     * Assigned only in init; null before that.
     */
    private Context appContext;


    /**
     * Cached JSON written by setDeviceInfoStr; null until init runs.
     */
    private String deviceInfoStr;

    private AppManager() {
    }

    /**
     * Synchronized lazy creation, so concurrent first calls still share one instance.
     */
    public static synchronized AppManager getInstance() {
        if (mInstance == null) {
            mInstance = new AppManager();
        }
        return mInstance;
    }

    /**
     * The context is stored before setDeviceInfoStr runs because that method reads it back through
     * getAppContext. OSS_TYPE falls back to Constant.OSS_TENCENT when no "oss_type_switch" value
     * has been saved.
     */
    public void init(Context context) {
        appContext = context;
        Constant.OSS_TYPE = SPUtils.getInstance().getString("oss_type_switch", Constant.OSS_TENCENT);
        setDeviceInfoStr();
    }

    //return current activity
    public static Activity getLastActivity() {
        // Returns null when no activity is tracked.
        Activity activity = null;
        if (!mActivities.isEmpty())
            activity = mActivities.get(mActivities.size() - 1);
        return activity;
    }

    /**
     * Uses equals against the last tracked entry; returns false on an empty list.
     */
    public static boolean isLastActivity(@NonNull Activity activity) {
        boolean isLast = false;
        if (!mActivities.isEmpty())
            isLast = activity.equals(mActivities.get(mActivities.size() - 1));
        return isLast;
    }

    /**
     * Case-sensitive prefix check; a null path throws NullPointerException.
     */
    public static boolean isWechatMiniProgram(String path) {
        return (path.startsWith("#小程序://"));
    }

    public static void openWechatMiniProgram(Context context, String toPath) {
        // Does nothing unless the path has the mini-program prefix. The whole prefixed path is
        // sent as the request path.
        if (isWechatMiniProgram(toPath)) {
            //region 注册与初始化API
            IWXAPI msgApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");

            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.miniprogramType = 0;
            req.userName = "京东购物";
            req.path = toPath;
            msgApi.sendReq(req);
            //endregion
        }
    }

    public static void moveToActivity(Activity activity) {
        ActivityManager manager = (ActivityManager) activity.getSystemService(
                Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningTaskInfo info : manager.getRunningTasks(30)) {
            if (info.topActivity.getPackageName().equals(activity.getPackageName())) {
                int taskId = info.id;
                int activityId = activity.getTaskId();
            }
        }
    }

    /**
     * The branches run in a fixed order. The splash page is never grayed, and page-specific digits
     * win over the global 1. For MainActivity the digits 3, 2, 6 and 7 are tried in that order and
     * the first match returns, so "27" grays only the three views of flag 2. The return value
     * tells the caller whether any gray was applied.
     */
    public static boolean setPageGray(FragmentActivity activity) {
        if (activity instanceof SplashActivity) {
            return false;
        } else if (IS_PAGE_GRAY.contains("4") && activity instanceof NewsDetailSwipActivity) {
            setViewGray(activity.getWindow().getDecorView());
            return true;
        } else if (activity instanceof MainActivity) {
            if (IS_PAGE_GRAY.contains("3")) {//首页黑白模式
                setViewGray(activity.getWindow().getDecorView());
                return true;
            } else if (IS_PAGE_GRAY.contains("2")) {//搜索模块和底部菜单栏
                // 设置首页顶部栏目、底部菜单条和搜索栏设置为黑白模式
                setViewGray(activity.findViewById(R.id.bottom_bar));
                setViewGray(activity.findViewById(R.id.ll_home_search_bar));
                setViewGray(activity.findViewById(R.id.rl_home_channel_bar));
                return true;
            } else if (IS_PAGE_GRAY.contains("6")) {
                setViewGray(activity.findViewById(R.id.iv_logo));
                return true;
            }else if(IS_PAGE_GRAY.contains("7")){
                setViewGray(activity.findViewById(R.id.bottom_bar));
                setViewGray(activity.findViewById(R.id.ll_search_container));
                setViewGray(activity.findViewById(R.id.rl_home_channel_bar));
                return true;
            }
        }
        // Reached by every non-splash page whose page-specific digits did not match, including
        // MainActivity.
        if (IS_PAGE_GRAY.contains("1")) {//全局模式
            setViewGray(activity.getWindow().getDecorView());
            return true;
        }
        return false;
    }

    public static void setViewGray(View view) {
        setViewGray(view, 0.0F);
    }

    /**
     * Saturation 0 removes all color and 1 keeps the original colors. The filter is set on the
     * paint of a hardware layer, so it applies to everything the view draws, children included. A
     * null view is ignored.
     */
    public static void setViewGray(View v, float value) {
        if (v != null) {
            Paint paint = new Paint();
            ColorMatrix colorMatrix = new ColorMatrix();
            colorMatrix.setSaturation(value);
            ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(colorMatrix);
            paint.setColorFilter(colorFilter);
            v.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
        }
    }

    /**
     * Reverses setViewGray by applying a saturation-1 filter; the view stays on a hardware layer.
     */
    public static void setViewNormal(View view) {
        setViewGray(view, 1.0F);
    }

    public void disableSurfaceViewLogging() {
    }

    @SuppressLint("WrongConstant")
    public static boolean openUrl(final Context context, String url) {
        try {
            Intent intent = new Intent();
            intent.setData(Uri.parse(url));
            intent.setAction("android.intent.action.VIEW");
            context.startActivity(intent);
            return true;
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return false;
    }

    /**
     * Removes only the first equal entry; an untracked activity is ignored.
     */
    public static void remove(Activity activity) {
        mActivities.remove(activity);
    }

    /**
     * Reads the activity's declared launchMode from the package info to decide whether to skip a
     * duplicate entry. singleTask activities are added only if not present anywhere in the list,
     * and singleInstance activities only if not already last. Every other mode is always appended,
     * so a standard activity opened twice appears twice.
     */
    public static void add(@NonNull Activity activity) {
        boolean launchModeSingleTask = false;
        boolean launchModeSingleInstance = false;
        try {
            PackageManager packageManager = activity .getPackageManager();
            PackageInfo packageInfo;
            packageInfo =
                    packageManager.getPackageInfo(activity.getPackageName(), PackageManager.GET_ACTIVITIES);
            ActivityInfo[] activities = packageInfo.activities;
            ActivityInfo t = null;
            // There is no break, so if several entries match, the last one wins. A class not
            // listed in the package info leaves both flags false.
            for (ActivityInfo a : activities) {
                if (a.name.equals(activity.getClass().getName())) {
                    t = a;
                }
            }
            if (t != null) {
                launchModeSingleTask = t.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK;
                launchModeSingleInstance = t.launchMode == ActivityInfo.LAUNCH_SINGLE_INSTANCE;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        boolean isActivityInList;
        if (launchModeSingleTask) {
            //singleTask 保证单例
            isActivityInList = mActivities.contains(activity);
        } else if (launchModeSingleInstance) {
            //singleInstance 只在栈顶时不重复添加
            isActivityInList = isLastActivity(activity);
        } else {
            isActivityInList = false;
        }
        if (!isActivityInList)
            mActivities.add(activity);
    }

    /**
     * 退出应用程序
     */
    public static void exitApp() {
        // Null entries are skipped; the list is cleared only after finish has been called on every
        // tracked activity.
        for (Activity activity : mActivities) {
            if (activity!= null) {
                activity.finish();
            }
        }
        mActivities.clear();
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }

    public int getAppStatus() {
        return appStatus;
    }

    public void setAppStatus(int appStatus) {
        this.appStatus = appStatus;
    }

    public Context getAppContext() {
        return appContext;
    }

    /**
     * Returns the cached JSON without rebuilding it, so values such as the carrier reflect the
     * last setDeviceInfoStr call. Each read is logged.
     */
    public String getDeviceInfoStr() {
        NewsLog.info(TAG, "getDeviceInfoStr -->" + deviceInfoStr);
        return deviceInfoStr;
    }

    /**
     * Rebuilds the cached JSON. It relies on init having stored the context first, because every
     * device-specific getter here reads that context.
     */
    public void setDeviceInfoStr() {
        NewsLog.info(TAG, "invoke deviceInfo");
        DeviceInfo deviceInfo = new DeviceInfo();
        Context context = getAppContext();
        deviceInfo.appVersion = String.valueOf(ClientUtil.getVersionName(context));
        deviceInfo.versionCode = String.valueOf(ClientUtil.getVersionCode(context));
        deviceInfo.system = CLIENT_SYSTEM;
        deviceInfo.systemVersion = Build.VERSION.RELEASE;
        deviceInfo.deviceName = Build.MODEL;
        deviceInfo.carrier = TelephonyUtils.getOperatorType(context);
        deviceInfo.carrierName = TelephonyUtils.getOperatorName(context);
        deviceInfo.deviceId = TelephonyUtils.getDeviceId(context);
        deviceInfoStr = JsonParser.toJson(deviceInfo);
    }
}

/*
 * Static helpers for the installed app: version info from one PackageInfo lookup, updating from a
 * URL, opening the store page or the notification settings, and measuring or clearing the cache
 * folders. Before updateVersion may stop to ask for storage access, it stores the URL and a
 * pending flag in public static fields, so a later caller can resume with the same URL. Intents
 * started from a non-Activity context get FLAG_ACTIVITY_NEW_TASK, and a missing target activity
 * leads to a log entry or a fallback intent.
 */
package com.quarenex.orangenews.utils;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Patterns;

import androidx.core.content.ContextCompat;

import com.yanzhenjie.permission.AndPermission;

import java.io.File;
import java.util.Locale;

/** Version, update, cache and settings helpers of the app. */
public class AppUtils {
    /** Set while an update waits for the storage permission; MainActivity resumes it with updateUrl. */
    public static boolean isSendPermission = false;
    /**
     * Set by every call to updateVersion with a non-empty URL, whichever branch follows.
     */
    public static String updateUrl;

    /**
     * Request code of the storage permission request, to be matched in the permission result.
     */
    private static final int REQUEST_STORAGE = 100;

    public static String getVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? "" : info.versionName;
    }

    /** The installed version code, or -1 when it cannot be read. */
    public static int getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        // getLongVersionCode returns a long, and the cast keeps only its low 32 bits.
        return info == null ? -1 : (int) info.getLongVersionCode();
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // Both callers turn null into their fallback value.
            return null;
        }
    }

    /**
     * Fetches the new version. An APK link is downloaded by the system's download manager (asking
     * for storage first where the system needs it); any other link opens in the browser or store.
     */
    public static void updateVersion(Activity activity, String url) {
        // A null or empty URL does nothing and leaves both static fields as they were.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        updateUrl = url;
        Uri uri = Uri.parse(url);
        // Only the path is checked, in lower case, so a query does not matter: a link ending in
        // app.APK?x=1 still counts as an APK.
        String path = uri.getPath() == null ? "" : uri.getPath().toLowerCase(Locale.ROOT);
        if (!path.endsWith(".apk")) {
            isSendPermission = false;
            openUrl(activity, uri);
            return;
        }
        // Below Android 10, and only while the permission is not granted, the request is sent and
        // the method returns; the download waits for a later call.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                && ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            isSendPermission = true;
            AndPermission.with(activity)
                    .requestCode(REQUEST_STORAGE)
                    .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .send();
            return;
        }
        isSendPermission = false;
        DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        // Without a download manager the link is opened in a viewer instead.
        if (manager == null) {
            openUrl(activity, uri);
            return;
        }
        // The file goes to the Downloads folder of the app's external files directory and takes
        // the URL's last path segment as its name, such as app-release.apk; the notification stays
        // after the download completes.
        DownloadManager.Request request = new DownloadManager.Request(uri)
                .setTitle(getAppName(activity))
                .setMimeType("application/vnd.android.package-archive")
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalFilesDir(activity, Environment.DIRECTORY_DOWNLOADS, uri.getLastPathSegment());
        // The id that enqueue returns is not kept, so this method does not track the download.
        manager.enqueue(request);
    }

    private static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    private static void openUrl(Context context, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // An activity started from a context that is not an Activity needs a new task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // When no app can open the link, the error is only logged.
            NewsLog.e(e);
        }
    }

    /** Opens the app's page in the store app, or in the browser without one. */
    public static void startToGooglePlay(Context context) {
        String pkg = context.getPackageName();
        Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkg));
        // Pinning the store app's package makes the start fail when that app is missing, which
        // leads to the web page below.
        market.setPackage("com.android.vending");
        if (!(context instanceof Activity)) {
            market.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(market);
        } catch (ActivityNotFoundException e) {
            openUrl(context, Uri.parse("https://play.google.com/store/apps/details?id=" + pkg));
        }
    }

    /** Opens the system's notification settings of the app. */
    public static void setPush(Context context) {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // When the notification settings screen is missing, SupportUtils supplies another
            // settings intent.
            context.startActivity(SupportUtils.createSettingIntent(context));
        }
    }

    public static boolean isEmail(String text) {
        // Uses Android's Patterns.EMAIL_ADDRESS; null and empty text are false.
        return !TextUtils.isEmpty(text) && Patterns.EMAIL_ADDRESS.matcher(text).matches();
    }

    /** Size of the internal and external caches, as text such as "1.5MB". */
    public static String getTotalCacheSize(Context context) {
        // getExternalCacheDir can return null when external storage is unavailable, and folderSize
        // counts that as 0.
        long size = folderSize(context.getCacheDir()) + folderSize(context.getExternalCacheDir());
        return formatSize(size);
    }

    public static void clearAllCache(Context context) {
        FileUtils.deleteAllInDir(context.getCacheDir());
        FileUtils.deleteAllInDir(context.getExternalCacheDir());
    }

    private static long folderSize(File file) {
        // Sums file lengths recursively: a missing path counts 0, and a folder whose listFiles
        // returns null counts as empty.
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += folderSize(child);
            }
        }
        return size;
    }

    private static String formatSize(long size) {
        // Units step by 1024 with one decimal: 500 bytes gives 0K, 2048 gives 2.0K and 1572864
        // gives 1.5MB. Locale.ROOT keeps the dot as the decimal mark.
        double kb = size / 1024.0;
        if (kb < 1) {
            return "0K";
        }
        double mb = kb / 1024;
        if (mb < 1) {
            return String.format(Locale.ROOT, "%.1fK", kb);
        }
        double gb = mb / 1024;
        if (gb < 1) {
            return String.format(Locale.ROOT, "%.1fMB", mb);
        }
        return String.format(Locale.ROOT, "%.1fGB", gb);
    }
}

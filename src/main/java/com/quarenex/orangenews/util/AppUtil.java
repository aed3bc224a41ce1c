/*
 * Static helpers that read from the Context: the Android id and versionName with empty-string
 * fallbacks, the screen size in pixels from the current display metrics, and a dp-to-px
 * conversion.
 */
package com.quarenex.orangenews.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.util.DisplayMetrics;

public class AppUtil {

    /** The device's Android id, "" when the system has none. */
    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /** versionName of the installed app, "" when it can't be read. */
    public static String getVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static int getSreenWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    public static int getSreenHeight(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel: 1 dp at
        // density 1.5 gives 1.5 + 0.5 = 2 px rather than 1, and 3 dp at 2.75 gives 8.25 + 0.5,
        // which truncates to 8.
        return (int) (dpValue * scale + 0.5f);
    }
}

package com.quarenex.orangenews.media.utils;

import android.content.Context;

import java.util.Locale;

import com.quarenex.orangenews.media.view.CommonTitleHeader;
import com.quarenex.orangenews.utils.AppUtils;

/** The client app's version, time and colour helpers for the media screens. */
public class ClientUtil {

    public static String getVersionName(Context context) {
        return AppUtils.getVersionName(context);
    }

    public static int getVersionCode(Context context) {
        return AppUtils.getVersionCode(context);
    }

    /** The colour with its alpha scaled by fraction (0..1). */
    public static int changeAlpha(int color, float fraction) {
        return CommonTitleHeader.changeAlpha(color, fraction);
    }

    /** A play time in milliseconds as "mm:ss", or "h:mm:ss" from one hour on. */
    public static String time2String(long millis) {
        long seconds = Math.max(0, millis) / 1000;
        long h = seconds / 3600;
        long m = seconds / 60 % 60;
        long s = seconds % 60;
        return h > 0 ? String.format(Locale.ROOT, "%d:%02d:%02d", h, m, s)
                : String.format(Locale.ROOT, "%02d:%02d", m, s);
    }
}

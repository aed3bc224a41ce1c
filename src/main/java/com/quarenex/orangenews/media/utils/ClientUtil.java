package com.quarenex.orangenews.media.utils;

import android.content.Context;

import com.quarenex.orangenews.media.view.CommonTitleHeader;
import com.quarenex.orangenews.utils.AppUtils;

/** The client app's version and colour helpers for the media screens. */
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
}

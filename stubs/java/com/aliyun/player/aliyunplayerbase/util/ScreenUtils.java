// Stand-in for the Aliyun player demo module (player base): screen measures.
package com.aliyun.player.aliyunplayerbase.util;

import android.content.Context;
import android.content.res.Resources;

public class ScreenUtils {

    /** Height in px of the system navigation bar, 0 when the system declares none. */
    public static int getNavigationBarHeight(Context context) {
        Resources res = context.getResources();
        int id = res.getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    /** Height in px of the screen. */
    public static int getHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}

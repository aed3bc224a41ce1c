// Stand-in for BottomBarLayout: size conversions used by the bar items.
package com.chaychan.library;

import android.content.Context;

public class UIUtils {

    public static int dip2Px(Context context, int dip) {
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int sp2px(Context context, float sp) {
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }
}

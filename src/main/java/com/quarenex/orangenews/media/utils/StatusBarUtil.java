package com.quarenex.orangenews.media.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.quarenex.orangenews.utils.ScreenUtils;

import java.util.Map;
import java.util.WeakHashMap;

/** The status bar over a header that lies on a picture and turns white as the page scrolls. */
public class StatusBarUtil {
    private static final Map<View, Boolean> OFFSET = new WeakHashMap<>();

    /**
     * Lets the page draw under the status bar, which takes white at the given alpha (0 clear,
     * 255 white, with dark icons from half way). The header is moved down by the bar's height
     * once, so its content stays below the bar.
     */
    public static void setTranslucentForImageView(Activity activity, int statusBarAlpha, View needOffsetView) {
        Window window = activity.getWindow();
        WindowCompat.setDecorFitsSystemWindows(window, false);
        int alpha = Math.max(0, Math.min(255, statusBarAlpha));
        window.setStatusBarColor(Color.argb(alpha, 255, 255, 255));
        new WindowInsetsControllerCompat(window, window.getDecorView()).setAppearanceLightStatusBars(alpha > 127);
        if (needOffsetView != null && OFFSET.put(needOffsetView, Boolean.TRUE) == null) {
            needOffsetView.setPadding(needOffsetView.getPaddingLeft(),
                    needOffsetView.getPaddingTop() + ScreenUtils.getStatusBarHeight(activity),
                    needOffsetView.getPaddingRight(), needOffsetView.getPaddingBottom());
        }
    }
}

package com.quarenex.orangenews.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/** Draws activities behind the system bars and sets the bars' colours and icons. */
public class EdgeToEdgeUtils {

    public static void enableEdgeToEdge(Activity activity, boolean keepStatusBarMargin, boolean keepNavigationBarMargin) {
        enableEdgeToEdge(activity, keepStatusBarMargin, keepNavigationBarMargin, !keepStatusBarMargin);
    }

    /**
     * Lays the content out behind the bars, padded by the bars that are kept. With
     * transparentStatusBar the content shows through the status bar.
     */
    public static void enableEdgeToEdge(Activity activity, boolean keepStatusBarMargin,
                                        boolean keepNavigationBarMargin, boolean transparentStatusBar) {
        Window window = activity.getWindow();
        WindowCompat.setDecorFitsSystemWindows(window, false);
        if (transparentStatusBar) {
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        View content = activity.findViewById(android.R.id.content);
        if (content != null) {
            applyRootSystemBarPadding(content, false, keepStatusBarMargin, false, keepNavigationBarMargin);
        }
    }

    /** Pads the view by the system bars on the chosen sides. */
    public static void applyRootSystemBarPadding(View view, boolean left, boolean top, boolean right, boolean bottom) {
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(left ? bars.left : 0, top ? bars.top : 0, right ? bars.right : 0, bottom ? bars.bottom : 0);
            return insets;
        });
        ViewCompat.requestApplyInsets(view);
    }

    public static void setStatusBarColor(Activity activity, int color) {
        activity.getWindow().setStatusBarColor(color);
    }

    public static void setNavigationBarColor(Activity activity, int color) {
        activity.getWindow().setNavigationBarColor(color);
    }

    /** dark true: dark icons for a light bar. */
    public static void setStatusBarIconColor(Activity activity, boolean dark) {
        Window window = activity.getWindow();
        new WindowInsetsControllerCompat(window, window.getDecorView()).setAppearanceLightStatusBars(dark);
    }

    /** dark true: dark icons for a light bar. */
    public static void setNavigationBarIconColor(Activity activity, boolean dark) {
        Window window = activity.getWindow();
        new WindowInsetsControllerCompat(window, window.getDecorView()).setAppearanceLightNavigationBars(dark);
    }

    /** Drops the scrim the system lays over a transparent navigation bar. */
    public static void hideNavBarMask(Window window) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.setNavigationBarContrastEnforced(false);
        }
    }

    /** Hides the status and navigation bars; a swipe shows them for a while. */
    public static void hideSystemBars(Activity activity) {
        Window window = activity.getWindow();
        WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, window.getDecorView());
        controller.hide(WindowInsetsCompat.Type.systemBars());
        controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }

    public static int getStatusBarHeight(Activity activity) {
        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(activity.getWindow().getDecorView());
        if (insets != null) {
            int top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top;
            if (top > 0) {
                return top;
            }
        }
        return ScreenUtils.getStatusBarHeight(activity);
    }
}

/*
 * Screen measurements in pixels: the display size from a context's resources, dp conversion, the
 * status and navigation bar heights from the platform's dimension resources, and checks for
 * on-screen navigation keys. getScreenWidth uses the application context; the other methods use
 * the context passed in.
 */
package com.quarenex.orangenews.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.ViewConfiguration;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import com.quarenex.orangenews.app.base.BaseApp;

public class ScreenUtils {

    /** Width and height of the screen in pixels: {width, height}. */
    public static int[] getScreenWidthAndHeight(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return new int[]{dm.widthPixels, dm.heightPixels};
    }

    public static int getWidth(Context context) {
        return getScreenWidthAndHeight(context)[0];
    }

    public static int getHeight(Context context) {
        return getScreenWidthAndHeight(context)[1];
    }

    public static int getScreenWidth() {
        return getWidth(BaseApp.getContext());
    }

    public static int getScreenHeight(Context context) {
        return getHeight(context);
    }

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel, e.g. 10 dp at density 2.75
        // gives 27.5 + 0.5 = 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getStatusBarHeight(Context context) {
        return dimen(context, "status_bar_height");
    }

    public static int getNavigationBarHeight(Context context) {
        return dimen(context, "navigation_bar_height");
    }

    /** Whether the device shows an on-screen navigation bar (no hardware menu and back keys). */
    public static boolean hasNavBar(Context context) {
        boolean hasMenuKey = ViewConfiguration.get(context).hasPermanentMenuKey();
        boolean hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
        return !hasMenuKey && !hasBackKey;
    }

    /** Height of the bar below the app window (navigation keys), 0 when there is none. */
    public static int getBottomKeyboardHeight(Activity activity) {
        DisplayMetrics real = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(real);
        DisplayMetrics app = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(app);
        // Full display height minus the app's usable height, e.g. 2400 - 2232 = 168; a negative
        // difference is clamped to 0.
        return Math.max(0, real.heightPixels - app.heightPixels);
    }

    private static int dimen(Context context, String name) {
        Resources res = context.getResources();
        // Looks the name up among the platform's own dimen resources; an id of 0 means not found
        // and gives 0 instead of throwing.
        int id = res.getIdentifier(name, "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}

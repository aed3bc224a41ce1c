/*
 * Hides or toggles the soft keyboard through InputMethodManager. isShowing(Activity) guesses
 * whether the keyboard is up from how far down the visible window frame reaches. hide and
 * toggle(Activity) act only when that guess is true; the other methods work from a window token
 * without checking.
 */
package com.quarenex.orangenews.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.IBinder;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class InputMethodUtils {

    /**
     * 隐藏输入法
     * @param activity
     * @param views
     */
    public static void hide(Activity activity, View... views) {
        // Does nothing unless the frame heuristic says the keyboard is up. If the decor view has
        // no application window token, each given view's token is used instead.
        if (isShowing(activity)) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            IBinder imeToken = activity.getWindow().getDecorView().getApplicationWindowToken();
            if (null == imeToken) {
                for (View view : views) {
                    imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
                }
            } else {
                imm.hideSoftInputFromWindow(imeToken, 0);
            }
        }
    }

    /**
     * @param context
     * @return
     */
    @Deprecated
    public static boolean isShowing(Context context) {
        // isActive reports whether some view is currently served by the input method, which is not
        // the same as the keyboard being visible.
        return ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).isActive();
    }

    /**
     * 显示或隐藏输入法
     * @param context
     */
    public static void showOrHide(Context context) {
        ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE))
                .toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * 隐藏各视图所在窗口的输入法
     * @param context
     * @param views
     */
    public static void toggle(Context context, final View... views) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context
                .INPUT_METHOD_SERVICE);
        for (View view : views) {
            // HIDE_NOT_ALWAYS leaves a keyboard alone if it was shown with SHOW_FORCED.
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 可见区域底部低于窗口高度的2/3时视为输入法已弹出
     *
     * @param activity
     */
    public static boolean isShowing(Activity activity) {
        int screenHeight = activity.getWindow().getDecorView().getHeight();
        Rect rect = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        // For example, a 1920-pixel decor view gives a threshold of 1280, so a frame bottom of
        // 1000 returns true and 1920 returns false. Before layout the height is 0, so the result
        // is false.
        int heightDifference = screenHeight * 2 / 3;
        int visibleBottom = rect.bottom;
        return heightDifference > visibleBottom;
    }

    /**
     * 隐藏视图所在窗口的输入法
     * @param context
     * @param view
     */
    public static void showOrHide(Context context, View view) {
        ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * 输入法弹出时切换其状态
     * @param activity
     */
    public static void toggle(Activity activity) {
        // Flips the keyboard only when it appears to be up, so in practice this hides it.
        if (isShowing(activity)) {
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                    .toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 隐藏当前焦点视图的输入法
     * @param activity
     */
    public static void showOrHide(Activity activity) {
        View focus = activity.getCurrentFocus();
        // With no focused view there is no window token to use, so nothing is hidden.
        if (focus == null) {
            return;
        }
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(focus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }
}

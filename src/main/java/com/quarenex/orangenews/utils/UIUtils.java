/*
 * Shortcuts that resolve strings, colours and sizes through BaseApp's application context, show
 * short toasts and hide the soft keyboard. The size conversions round to the nearest pixel by
 * adding 0.5 before truncating.
 */
package com.quarenex.orangenews.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.quarenex.orangenews.app.base.BaseApp;

/** Resources, sizes, toasts and the keyboard, from the application context. */
public class UIUtils {

    public static Context getContext() {
        return BaseApp.getContext();
    }

    public static String getString(int resId) {
        return getContext().getString(resId);
    }

    public static String[] getStringArr(int resId) {
        return getContext().getResources().getStringArray(resId);
    }

    public static int getColor(int resId) {
        return ContextCompat.getColor(getContext(), resId);
    }

    public static int dip2Px(int dip) {
        return dip2Px(getContext(), dip);
    }

    public static int dip2Px(Context context, float dip) {
        // E.g. 16 dip at density 3 gives 48 + 0.5 = 48.5, truncated to 48.
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int sp2px(Context context, float sp) {
        // scaledDensity includes the user's font size setting, so text sizes follow it.
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    public static void showToast(String msg) {
        if (msg == null || msg.isEmpty()) {
            return;
        }
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void hideInput(View view) {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) {
            // Flags 0 sets no condition such as HIDE_IMPLICIT_ONLY, so the keyboard is hidden
            // however it was opened.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}

/*
 * Thin wrappers over android.util.Log; the level methods take a caller's tag, while e logs under
 * the fixed OrangeNews tag with the stack trace.
 */
package com.quarenex.orangenews.utils;

import android.util.Log;

/** The app's log, by level. */
public class NewsLog {
    private static final String TAG = "OrangeNews";

    /**
     * String.valueOf turns a null message into "null" before Log sees it.
     */
    public static void verbose(String tag, String msg) {
        Log.v(tag, String.valueOf(msg));
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void info(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void error(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void e(Throwable e) {
        Log.e(TAG, String.valueOf(e), e);
    }
}

// Stand-in for KLog: logs through android.util.Log, tagged with the calling class; init switches it on or off.
package com.socks.library;

import android.util.Log;

public final class KLog {

    private static boolean showLog = true;

    private KLog() {
    }

    public static void init(boolean isShowLog) {
        showLog = isShowLog;
    }

    public static void e(Object msg) {
        if (showLog) {
            Log.e(callerTag(), String.valueOf(msg));
        }
    }

    public static void i(Object msg) {
        if (showLog) {
            Log.i(callerTag(), String.valueOf(msg));
        }
    }

    private static String callerTag() {
        StackTraceElement[] stack = new Throwable().getStackTrace();
        String name = stack.length > 2 ? stack[2].getClassName() : KLog.class.getName();
        return name.substring(name.lastIndexOf('.') + 1);
    }
}

// Stand-in for XG push: the SDK's debug switch.
package com.tencent.android.tpush;

import android.content.Context;

public final class XGPushConfig {

    private static boolean debug;

    private XGPushConfig() {
    }

    public static void enableDebug(Context context, boolean enable) {
        debug = enable;
    }

    public static boolean isDebug() {
        return debug;
    }
}

// Stand-in for XG push: the SDK's debug switch; the stand-in has no SDK log to switch.
package com.tencent.android.tpush;

import android.content.Context;

public final class XGPushConfig {

    private XGPushConfig() {
    }

    public static void enableDebug(Context context, boolean enable) {
    }
}

// Stand-in for Umeng update: there is no update service, so a check finds nothing to offer.
package com.umeng.update;

import android.content.Context;

public final class UmengUpdateAgent {

    private UmengUpdateAgent() {
    }

    public static void setDefault() {
    }

    public static void update(Context context) {
    }
}

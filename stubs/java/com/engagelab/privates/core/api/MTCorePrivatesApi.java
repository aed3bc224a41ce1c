// Stand-in for the EngageLab push SDK: the device's registration id, kept on the device; the debug switch has no SDK log to switch.
package com.engagelab.privates.core.api;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public final class MTCorePrivatesApi {

    private static final String PREFS = "engagelab_standin";
    private static final String KEY_REGISTRATION_ID = "registration_id";

    private MTCorePrivatesApi() {
    }

    public static void configDebugMode(Context context, boolean debug) {
    }

    /** The id is made on first use and kept for the install. */
    public static String getRegistrationId(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY_REGISTRATION_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(KEY_REGISTRATION_ID, id).apply();
        }
        return id;
    }
}

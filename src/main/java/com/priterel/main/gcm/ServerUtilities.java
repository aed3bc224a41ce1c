package com.priterel.main.gcm;

import android.content.Context;
import android.util.Log;

import com.google.android.gcm.GCMRegistrar;

import java.util.HashMap;
import java.util.Map;

/**
 * Helper class for push registration bookkeeping.
 */
public final class ServerUtilities {

    private static final String TAG = "sam_ServerUtilities";

    /**
     * Marks this device as no longer registered on the server.
     * Only the local flag is cleared; no request is sent.
     */
    static void unregister(final Context context, final String regId) {
        Log.i(TAG, "unregistering device (regId = " + regId + ")");
        Map<String, String> params = new HashMap<String, String>();
        params.put("regId", regId);
        try {
            GCMRegistrar.setRegisteredOnServer(context, false);
        } catch (Exception e) {
        }

    }

}

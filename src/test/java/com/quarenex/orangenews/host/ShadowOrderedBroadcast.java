package com.quarenex.orangenews.host;

import android.content.Intent;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContextImpl;

/**
 * Robolectric 4.18 gives an ordered broadcast's pending result to each receiver when the broadcast
 * is sent rather than when it is delivered, so two ordered broadcasts sent to one receiver before
 * the looper runs finish the same result twice ("Broadcast already finished"). An ordered broadcast
 * with no result receiver ends the way a plain one does, so the host delivers it as one. Tests of
 * screens whose services send such broadcasts in a row name this shadow in their @Config.
 */
@Implements(className = ShadowContextImpl.CLASS_NAME, isInAndroidSdk = false)
public class ShadowOrderedBroadcast extends ShadowContextImpl {
    @Implementation
    @Override
    protected void sendOrderedBroadcast(Intent intent, String receiverPermission) {
        sendBroadcast(intent, receiverPermission);
    }
}

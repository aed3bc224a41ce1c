// Stand-in for the EngageLab push SDK: no vendor connection or device-id collection; alias results and messages reach the app's receiver by broadcast.
package com.engagelab.privates.push.api;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import com.engagelab.privates.common.component.MTCommonReceiver;

public final class MTPushPrivatesApi {

    private MTPushPrivatesApi() {
    }

    /** The stand-in has no push connection to open. */
    public static void init(Context context) {
    }

    /** The stand-in collects no device ids. */
    public static void setCollectControl(MTPushCollectControl control) {
    }

    /** Binds the alias to this device; the result reaches onAliasMessage with the given sequence. */
    public static void setAlias(Context context, int sequence, String newAlias) {
        deliver(context, MTCommonReceiver.ON_ALIAS_MESSAGE,
                new AliasMessage().setSequence(sequence).setAlias(newAlias).setCode(0));
    }

    public static void clearAlias(Context context, int sequence) {
        deliver(context, MTCommonReceiver.ON_ALIAS_MESSAGE, new AliasMessage().setSequence(sequence).setCode(0));
    }

    /**
     * Hands a message to the app's receiver the way the SDK does: a broadcast to this package
     * naming the callback (one of the MTCommonReceiver.ON_* names) and carrying the message.
     */
    public static void deliver(Context context, String callback, Parcelable message) {
        Intent intent = new Intent(MTCommonReceiver.ACTION)
                .setPackage(context.getPackageName())
                .putExtra(MTCommonReceiver.EXTRA_CALLBACK, callback)
                .putExtra(MTCommonReceiver.EXTRA_MESSAGE, message);
        context.sendBroadcast(intent);
    }
}

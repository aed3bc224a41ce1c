// Stand-in for the EngageLab push SDK: the app's receiver base; turns the SDK's broadcasts into its callbacks.
package com.engagelab.privates.common.component;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.engagelab.privates.push.api.AliasMessage;
import com.engagelab.privates.push.api.CustomMessage;
import com.engagelab.privates.push.api.NotificationMessage;
import com.engagelab.privates.push.api.PlatformTokenMessage;

/**
 * Reads the callback name from each broadcast and calls the matching empty hook, so a subclass
 * overrides only the hooks it needs. A broadcast with no callback extra, or with an unknown name,
 * is dropped. The two status hooks get the boolean status extra, which is false when absent, and
 * the other hooks get the parcelable message extra cast to the hook's type.
 */
public abstract class MTCommonReceiver extends BroadcastReceiver {

    /** Action of the broadcast the SDK sends to the app's receiver. */
    public static final String ACTION = "com.engagelab.privates.intent.USER_RECEIVER";
    public static final String EXTRA_CALLBACK = "callback";
    public static final String EXTRA_MESSAGE = "message";
    public static final String EXTRA_STATUS = "status";

    public static final String ON_ALIAS_MESSAGE = "onAliasMessage";
    public static final String ON_CONNECT_STATUS = "onConnectStatus";
    public static final String ON_CUSTOM_MESSAGE = "onCustomMessage";
    public static final String ON_NOTIFICATION_ARRIVED = "onNotificationArrived";
    public static final String ON_NOTIFICATION_CLICKED = "onNotificationClicked";
    public static final String ON_NOTIFICATION_DELETED = "onNotificationDeleted";
    public static final String ON_NOTIFICATION_STATUS = "onNotificationStatus";
    public static final String ON_NOTIFICATION_UNSHOW = "onNotificationUnShow";
    public static final String ON_PLATFORM_TOKEN = "onPlatformToken";

    @Override
    public void onReceive(Context context, Intent intent) {
        String callback = intent.getStringExtra(EXTRA_CALLBACK);
        if (callback == null) {
            return;
        }
        boolean status = intent.getBooleanExtra(EXTRA_STATUS, false);
        switch (callback) {
            case ON_ALIAS_MESSAGE:
                onAliasMessage(context, (AliasMessage) intent.getParcelableExtra(EXTRA_MESSAGE));
                break;
            case ON_CONNECT_STATUS:
                onConnectStatus(context, status);
                break;
            case ON_CUSTOM_MESSAGE:
                onCustomMessage(context, (CustomMessage) intent.getParcelableExtra(EXTRA_MESSAGE));
                break;
            case ON_NOTIFICATION_ARRIVED:
                onNotificationArrived(context, (NotificationMessage) intent.getParcelableExtra(EXTRA_MESSAGE));
                break;
            case ON_NOTIFICATION_CLICKED:
                onNotificationClicked(context, (NotificationMessage) intent.getParcelableExtra(EXTRA_MESSAGE));
                break;
            case ON_NOTIFICATION_DELETED:
                onNotificationDeleted(context, (NotificationMessage) intent.getParcelableExtra(EXTRA_MESSAGE));
                break;
            case ON_NOTIFICATION_STATUS:
                onNotificationStatus(context, status);
                break;
            case ON_NOTIFICATION_UNSHOW:
                onNotificationUnShow(context, (NotificationMessage) intent.getParcelableExtra(EXTRA_MESSAGE));
                break;
            case ON_PLATFORM_TOKEN:
                onPlatformToken(context, (PlatformTokenMessage) intent.getParcelableExtra(EXTRA_MESSAGE));
                break;
            default:
                break;
        }
    }

    public void onAliasMessage(Context context, AliasMessage aliasMessage) {
    }

    public void onConnectStatus(Context context, boolean connectStatus) {
    }

    public void onCustomMessage(Context context, CustomMessage customMessage) {
    }

    public void onNotificationArrived(Context context, NotificationMessage notificationMessage) {
    }

    public void onNotificationClicked(Context context, NotificationMessage notificationMessage) {
    }

    public void onNotificationDeleted(Context context, NotificationMessage notificationMessage) {
    }

    public void onNotificationStatus(Context context, boolean status) {
    }

    public void onNotificationUnShow(Context context, NotificationMessage notificationMessage) {
    }

    public void onPlatformToken(Context context, PlatformTokenMessage platformTokenMessage) {
    }
}

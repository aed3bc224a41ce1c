/*
 * Receives callbacks from the EngageLab push SDK and hands the ones that matter to MessageHandler:
 * arrivals raise the badge, clicks are parsed and routed to a screen, and failed alias results
 * schedule a delayed retry. The other callbacks only log. The two sequence constants link the
 * alias requests made in MessageHandler to the results that come back here.
 */
package com.quarenex.orangenews.receiver.engagelab;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.quarenex.orangenews.app.LoginManager;
import com.quarenex.orangenews.receiver.MessageHandler;
import com.quarenex.orangenews.receiver.ReceiverBean;
import com.quarenex.orangenews.ui.activity.MainActivity;
import com.quarenex.orangenews.utils.GsonUtil;
import com.engagelab.privates.common.component.MTCommonReceiver;
import com.engagelab.privates.core.api.MTCorePrivatesApi;
import com.engagelab.privates.push.api.AliasMessage;
import com.engagelab.privates.push.api.CustomMessage;
import com.engagelab.privates.push.api.NotificationMessage;
import com.engagelab.privates.push.api.PlatformTokenMessage;

public class UserReceiver extends MTCommonReceiver {

    private static final String TAG = "ENGAGELAB UserReceiver";
    /**
     * These sequence numbers go out with the alias clear and set requests and come back in
     * AliasMessage.getSequence(), which is how onAliasMessage tells the two apart.
     */
    public static final int SEQUENCE_ALIAS_CLEAR = 7;
    public static int SEQUENCE_ALIAS_SET = 5;

    @Override
    public void onAliasMessage(Context context, AliasMessage aliasMessage) {
        // A nonzero code means the request failed; for any sequence the reaction is a set with the
        // current user id 20 seconds later, so a failed clear is also followed by a set.
        if (aliasMessage.getCode() != 0) {
            //另外一方面会主动重试注册别名
            Log.e(TAG, "onAliasMessage:" + aliasMessage.getCode());
             MessageHandler.setAliasDelayed(LoginManager.getUserId());


        } else {

            if (aliasMessage.getSequence() == SEQUENCE_ALIAS_CLEAR) {
                Log.e(TAG, "onAliasMessage:清除alias成功" + aliasMessage.getCode());
            } else if (aliasMessage.getSequence() == SEQUENCE_ALIAS_SET) {
                Log.e(TAG, "onAliasMessage:注册alias成功" + aliasMessage.getCode());
            }

        }
    }

    @Override
    public void onConnectStatus(Context context, boolean connectStatus) {
        Log.i(TAG, "onConnectState:" + connectStatus);
        if (connectStatus) {
            // The registration id is only logged once the connection is up.
            Log.i(TAG, "registrationId:" + MTCorePrivatesApi.getRegistrationId(context));
        }
    }

    @Override
    public void onCustomMessage(Context context, CustomMessage customMessage) {
        Log.i(TAG, "onCustomMessage:" + customMessage.toString());

    }

    @Override
    public void onNotificationArrived(Context context, NotificationMessage notificationMessage) {
        MessageHandler.onNotifyMessageArrived(context);

    }

    @Override
    public void onNotificationClicked(Context context, NotificationMessage notificationMessage) {
        Log.i(TAG, "onNotificationClicked:" + notificationMessage.toString());
        try {
            // The routing data is a JSON string under this extras key; a missing or empty value
            // returns without opening any screen.
            String receiverStr = notificationMessage.getExtras().getString("androidNotification extras key", "");
            if (TextUtils.isEmpty(receiverStr)) {
                return;
            }
            ReceiverBean bean = GsonUtil.gsonToBean(receiverStr, ReceiverBean.class);
            String messageType = bean.getMessageType();
            String typeId = bean.getTypeId();
            String contentId = bean.getContentId();

            String newsCode = bean.getNewsCode();
            MessageHandler.onNotificationClicked(context, messageType, typeId, newsCode);

        } catch (Exception e) {

            // Any exception in the try block, including one from a null bean after parsing, still
            // lands the user on the main screen.
            Intent intent = new Intent(context, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
            e.printStackTrace();
        }
    }

    @Override
    public void onNotificationDeleted(Context context, NotificationMessage notificationMessage) {
        Log.i(TAG, "onNotificationDeleted:" + notificationMessage.toString());
    }

    @Override
    public void onNotificationStatus(Context context, boolean status) {

        Log.i(TAG, "onNotificationStatus:" + status);
    }

    @Override
    public void onNotificationUnShow(Context context, NotificationMessage notificationMessage) {
        Log.i(TAG, "onNotificationUnShow:" + notificationMessage.toString());

    }

    @Override
    public void onPlatformToken(Context context, PlatformTokenMessage platformTokenMessage) {
        Log.i(TAG, "onPlatformToken:" + platformTokenMessage.toString());

    }


}

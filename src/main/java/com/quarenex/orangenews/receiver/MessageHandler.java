/*
 * Routes push events through shared static state: a counter tracks notification arrivals for the
 * launcher badge, and a click resets it and opens a screen chosen by message type and content
 * type. Alias requests go through a main-looper Handler, so the push SDK call runs on the main
 * thread, either at once or 20 seconds later. init must run before any alias call, because
 * clearAlias and the handler both pass the stored context to the SDK.
 */
package com.quarenex.orangenews.receiver;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.quarenex.orangenews.app.base.BaseApp;
import com.quarenex.orangenews.receiver.engagelab.UserReceiver;
import com.quarenex.orangenews.ui.activity.MainActivity;
import com.quarenex.orangenews.ui.activity.MessageActivity;
import com.quarenex.orangenews.ui.activity.NewsDetailSwipActivity;
import com.quarenex.orangenews.ui.activity.VideoDetailActivity;
import com.quarenex.orangenews.ui.activity.VideoLiveActivity;
import com.quarenex.orangenews.utils.PreUtils;
import com.engagelab.privates.push.api.MTPushPrivatesApi;

public class MessageHandler {

    private static final int MSG_SET_ALIAS = 1001;
    private static Context mContext;

    public static Context getContext() {
        return mContext;
    }

    public static void clearAlias() {
        MTPushPrivatesApi.clearAlias(mContext, UserReceiver.SEQUENCE_ALIAS_CLEAR);

    }


    public static void init(Context context) {

        mContext = context;
    }
    /**
     * Badge count shared by the arrival and click paths; as a plain static int it starts again at
     * zero with each new process.
     */
    public static int count = 0;

    public static void onNotificationClicked(Context context, String messageType, String typeId, String newsCode) {

        // The badge is only touched when something is pending, so a click at count 0 makes no
        // AppShortCutUtil call.
        if (count != 0) {
            count = 0;
            AppShortCutUtil.setCount(count, context);
        }
        // messageType "1" opens the message list for a logged-in user (isLogin "1", "0" when
        // unset) and the main screen otherwise; "2" picks a detail screen by typeId; any other
        // value, null included, goes to the main screen.
        if ((messageType != null) && (messageType.equals("1"))) {
            if (PreUtils.getString("isLogin", "0").equals("1")) {
                Intent intentMessage = new Intent(context, MessageActivity.class);
                intentMessage.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intentMessage);

            } else {
                Intent mainIntent = new Intent(context, MainActivity.class);
                mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(mainIntent);
            }

        } else if ((messageType != null) && (messageType.equals("2"))) {

            // typeId 1, 2 and 3 open the news detail, video detail and live screens, each keyed by
            // newsCode; any other typeId under type "2" starts no screen.
            if ((typeId != null) && (typeId.equals("1"))) {
                Intent topicIntent = new Intent(context, NewsDetailSwipActivity.class);
                topicIntent.putExtra("newsCode", newsCode);
                topicIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(topicIntent);

            } else if ((typeId != null) && (typeId.equals("2"))) {
                Intent intentSubject = new Intent(context, VideoDetailActivity.class);
                intentSubject.putExtra("newsCode", newsCode);
                intentSubject.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intentSubject.putExtra("VIDEO_TITLE", "");
                intentSubject.putExtra("VIDEO_COVER", "");
                intentSubject.putExtra("VIDEO_URL", "");
                context.startActivity(intentSubject);

            } else if ((typeId != null) && (typeId.equals("3"))) {

                Intent liveIntent = new Intent(context, VideoLiveActivity.class);
                liveIntent.putExtra("newsCode", newsCode);
                liveIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                liveIntent.putExtra("VIDEO_TITLE", "");
                liveIntent.putExtra("VIDEO_COVER", "");
                liveIntent.putExtra("VIDEO_URL", "");
                context.startActivity(liveIntent);

            }

        } else {
            Intent intent = new Intent(context, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);

        }


    }

    public static void onNotifyMessageArrived(Context context) {
        // badge count is capped at 99
         count++;
            // Example: from 98 the increment gives 99, which passes the check and is set to 99;
            // from 99 it gives 100, which is reset to 99.
            if(count>98){
                count=99;
            }

            AppShortCutUtil.setCount(count, BaseApp.getContext());



    }


    public static void setAlias(String alias) {

        mHandler.sendMessage(mHandler.obtainMessage(MSG_SET_ALIAS, alias));

    }
    public static void setAliasDelayed(String alias) {
        // Posts the same message as setAlias, but 20000 ms later; UserReceiver uses it to retry
        // after a failed alias result.
        mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_SET_ALIAS, alias), 20000);
    }

    static Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int sequence = msg.what;
            switch (sequence) {
                case MSG_SET_ALIAS:
                    // Tagging the request with SEQUENCE_ALIAS_SET lets UserReceiver tell a set
                    // result from a clear result.
                    MTPushPrivatesApi.setAlias(getContext(), UserReceiver.SEQUENCE_ALIAS_SET, (String) msg.obj);
                    break;
                default:
            }
        }
    };

}

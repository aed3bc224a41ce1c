/*
 * Static entry points for the push alias: setAlias drops null or empty input, logs it and passes
 * it to MessageHandler, while cleanAlias forwards straight to MessageHandler.clearAlias.
 */
package com.quarenex.orangenews.receiver;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

public class JPushUtils {

    private static final int MSG_SET_ALIAS = 1001;
    private static final int MSG_SET_TAGS = 1002;
    private static Context mContext;


    public static void cleanAlias() {
        MessageHandler.clearAlias();
    }

    /**
     * Stores the context in this class only; MessageHandler keeps its own context, which is set
     * through its own init.
     */
    public static void init(Context context) {
        mContext = context;
    }


    public static void setAlias(String alias) {
        if (!TextUtils.isEmpty(alias)) {
            Log.e("ENGAGELAB setAlias", alias);
            MessageHandler.setAlias(alias);
        }
    }


    private static final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int sequence = msg.what;
        }
    };

}

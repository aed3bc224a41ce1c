/*
 * Reacts to phone call broadcasts by sending pause or resume commands to MyMusicService. Outgoing
 * call broadcasts are only logged. For other broadcasts the call state extra decides: ringing
 * sends "pause", idle sends "resume", and any other state, such as off-hook, sends nothing.
 * Commands travel to the service as an intent rather than as a direct call.
 */
package com.quarenex.orangenews.media.helpers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.quarenex.orangenews.media.MyMusicService;
import com.quarenex.orangenews.utils.NewsLog;

public class PhoneStateReceiver extends BroadcastReceiver {


    private static final String TAG = "PhoneStateReceiver";
    @Override
    public void onReceive(Context context, Intent intent) {

        String action = intent.getAction();
        NewsLog.info(TAG,"PhoneStateReceiver action: "+action);
        NewsLog.info(TAG,"PhoneStateReceiver getResultData: "+getResultData());
        //如果是去电（拨出）
        if (Intent.ACTION_NEW_OUTGOING_CALL.equals(action)) {
            String phone_number = intent.getStringExtra(Intent.EXTRA_PHONE_NUMBER);
            NewsLog.info(TAG,"PhoneStateReceiver EXTRA_PHONE_NUMBER: "+phone_number);
        } else {
            String state = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
            NewsLog.info(TAG,"PhoneStateReceiver onReceive state: "+state);
            //如果是来电
            if (TelephonyManager.EXTRA_STATE_RINGING.equalsIgnoreCase(state)) {
                startService(context,"pause");

            } //如果是通话状态改变（挂断）
            else if (TelephonyManager.EXTRA_STATE_IDLE.equalsIgnoreCase(state)) {

                startService(context,"resume");
            }
        }

    }


    private void startService(Context context,String cmdName){

        Intent i = new Intent(context, MyMusicService.class);
        i.setAction("com.naman14.timber.musicservicecommand");
        i.putExtra("command",cmdName);
        i.putExtra("NOISY",false);
        i.putExtra("frommediabutton",true);

        // From Android O on, starting a service from the background needs startForegroundService,
        // so the call is picked by SDK level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ) {
            context.startForegroundService(i);
        }else{
            context.startService(i);
        }
    }


}

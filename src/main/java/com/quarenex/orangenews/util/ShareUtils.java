/*
 * Shares text through a ShareSDK platform looked up by name and reports failures as toasts. The
 * SDK listener only posts messages to a Handler built on the calling thread, so the toasts show
 * there; the caller therefore needs a thread with a Looper, normally the UI thread.
 */
package com.quarenex.orangenews.util;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.whatsapp.WhatsApp;

import java.util.HashMap;

/**
 * 分享
 */
public class ShareUtils  {

    public static void Share(final Context context, String shareName, String content){

        //消息句柄
        final Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // what 1 marks success and 2 an error carrying the throwable's text; 3 from
                // onCancel has no case, and success does nothing either.
                switch (msg.what) {
                    case 1:
                        break;

                    case 2:
                        String error = (String) msg.obj;
                        // The exception's class name appears in throwable.toString(), so a
                        // substring test tells a missing WhatsApp client apart from other
                        // failures.
                        if (error != null && error.contains("WhatsAppClientNotExistException")) {
                            Toast.makeText(context, "WhatApp客戶端不存在,分享失敗", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(context, "分享失敗", Toast.LENGTH_SHORT).show();
                        }
                        break;
                }
            }
        };

        //初始化分享内容
        WhatsApp.ShareParams sp = new WhatsApp.ShareParams();
        sp.setText(content);
        //指定分享平台
        Platform sharePlatform = ShareSDK.getPlatform(shareName);
        //设置分享动作回调
        sharePlatform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
                handler.sendEmptyMessage(1);
            }

            @Override
            public void onError(Platform platform, int action, Throwable throwable) {
                Message msg = new Message();
                msg.what = 2;
                msg.obj = throwable.toString();
                handler.sendMessage(msg);
            }
            @Override
            public void onCancel(Platform platform, int action) {
                handler.sendEmptyMessage(3);
            }
        });
        //执行分享
        sharePlatform.share(sp);
    }

}

/*
 * A deprecated ShareManager singleton whose four share overrides have empty bodies, so a call
 * returns without sharing anything and without calling the listener.
 */
package com.quarenex.orangenews.app;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.quarenex.orangenews.app.base.ShareManager;
import com.quarenex.orangenews.bean.ShareInfo;

@Deprecated
public class UMShareManger extends ShareManager {

    private static UMShareManger instance;

    private UMShareManger() {
    }

    /**
     * Creates the one instance lazily; the second null check under the lock keeps racing threads
     * from both creating it.
     */
    public static UMShareManger getInstance() {
        if (instance == null) {
            synchronized (UMShareManger.class) {
                if (instance == null) {
                    instance = new UMShareManger();
                }
            }
        }
        return instance;
    }

    @Override
    public void shareWechat(Activity activity, int shareType, @NonNull ShareInfo shareInfo, ActionListener listener) {

    }

    @Override
    public void shareToFacebook(Activity activity, @NonNull ShareInfo shareInfo, ActionListener listener) {

    }

    @Override
    public void shareToWeiBo(Activity activity, @NonNull ShareInfo shareInfo, ActionListener listener) {

    }

    @Override
    public void shareToWhatApp(Activity activity, @NonNull ShareInfo shareInfo, ActionListener listener) {

    }

}

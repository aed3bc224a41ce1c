/*
 * Starts Firebase Crashlytics and Analytics outside the debug environment and guards later
 * Crashlytics calls with the isInit flag, which initialize sets only after Firebase has been
 * started.
 */
package com.quarenex.orangenews.app;

import android.content.Context;
import android.text.TextUtils;

import com.quarenex.orangenews.BuildConfig;
import com.quarenex.orangenews.utils.PreUtils;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.CustomKeysAndValues;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class FirebaseManager {

    public final static String TAG = "FirebaseManager";

    /**
     * 检查firebase是否初始化正常，避免报错
     */
    public static boolean isInit;


    public static String getFirebaseUserId(){
        if (isInit) {
            // Tags crash reports with the saved nickname, defaulting to "游客" when none is stored.
            CustomKeysAndValues keysAndValues = new CustomKeysAndValues.Builder()
                    .putString("userNickName", PreUtils.getString("userNickName", "游客"))
                    .build();
            FirebaseCrashlytics.getInstance().setCustomKeys(keysAndValues);
        }
        // Falls back to "游客" when LoginManager's user id is null or empty.
        return  !TextUtils.isEmpty(LoginManager.getUserId()) ? LoginManager.getUserId() : "游客";
    }

    /**
     * 初始化
     */
    public static void initialize(Context context) {
        // When BuildConfig.isEnvDebug is true Firebase is not started and isInit stays false, so
        // setUserId and getFirebaseUserId skip Crashlytics.
        if (!BuildConfig.isEnvDebug) {
            FirebaseApp.initializeApp(context);
            FirebaseCrashlytics.getInstance().setUserId(LoginManager.getFirebaseUserId());
            FirebaseAnalytics.getInstance(context).setAnalyticsCollectionEnabled(true);
            FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
            isInit = true;
        }
    }

    /**
     * 设置用户 id
     */
    public static void setUserId(String userId) {
        if (isInit){
            FirebaseCrashlytics.getInstance().setUserId(userId);
        }
    }

}

package com.quarenex.orangenews.app.base;

import android.app.Application;
import android.content.Context;

/**
 * Application base: keeps the process-wide context and the signed-in user's access token.
 */
public class BaseApp extends Application {

    /** Access token of the signed-in user; empty when logged out. */
    public static String token = "";

    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}

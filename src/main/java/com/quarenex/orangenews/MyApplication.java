/*
 * Creates the NewsDataManager instance with the application context when the process starts,
 * before any activity runs.
 */
package com.quarenex.orangenews;

import android.app.Application;

import com.quarenex.orangenews.util.NewsDataManager;

public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();

        NewsDataManager.createInstance(getApplicationContext());
    }
}

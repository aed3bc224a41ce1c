package com.quarenex.orangenews.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The older screens' settings store: one preferences file, a missing string reads as "", a
 * missing int as 0 and a missing flag as false.
 */
public class MySharedPreference {
    private static final String NAME = "orange_news_preference";
    private final SharedPreferences sp;

    public MySharedPreference(Context context) {
        sp = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public String getKeyStr(String key) {
        return sp.getString(key, "");
    }

    public void setKeyStr(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public Boolean getKeyBoolean(String key) {
        return sp.getBoolean(key, false);
    }

    public void setKeyBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public int getKeyInt(String key) {
        return sp.getInt(key, 0);
    }

    public void setKeyInt(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }
}

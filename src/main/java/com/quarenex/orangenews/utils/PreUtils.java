/*
 * Reads and writes typed values in one private SharedPreferences file named config, fetched from
 * the application context on each call. Every write goes through an editor with apply, which
 * updates the in-memory values at once and saves to disk in the background. String lists are
 * stored as JSON text under a single key and read back with Gson.
 */
package com.quarenex.orangenews.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quarenex.orangenews.app.base.BaseApp;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's settings and user data, kept in one SharedPreferences file.
 */
public class PreUtils {
    private static final String NAME = "config";

    /**
     * BaseApp's context must be available before any method here runs.
     */
    private static SharedPreferences sp() {
        return BaseApp.getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defValue) {
        return sp().getString(key, defValue);
    }

    public static void putString(String key, String value) {
        // apply returns without waiting for the disk, so a read right after sees the new value
        // even though the file may not be written yet.
        sp().edit().putString(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public static int getInt(String key, int defValue) {
        return sp().getInt(key, defValue);
    }

    public static void putInt(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    public static long getLong(String key, long defValue) {
        return sp().getLong(key, defValue);
    }

    public static void putLong(String key, long value) {
        sp().edit().putLong(key, value).apply();
    }

    /** Stores the list as JSON under the key. */
    public static void putList(String key, List<String> list) {
        putString(key, new Gson().toJson(list));
    }

    /** The list stored under the key; empty when none was stored. */
    public static List<String> getList(String key) {
        String json = getString(key, "");
        // An empty string is the default for a missing key, so a key never stored gives a new
        // empty list; Gson returning null, as for the text "null" that putList writes for a null
        // list, also yields an empty list.
        if (json.isEmpty()) {
            return new ArrayList<>();
        }
        List<String> list = new Gson().fromJson(json, new TypeToken<List<String>>() {
        }.getType());
        return list == null ? new ArrayList<String>() : list;
    }

    public static void remove(String key) {
        sp().edit().remove(key).apply();
    }
}

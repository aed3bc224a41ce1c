package com.quarenex.orangenews.media.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.quarenex.orangenews.utils.NewsLog;

/** JSON to and from the media module's beans. */
public class JsonParser {
    private static final Gson GSON = new Gson();

    /** The object read from the JSON text, or null when the text is empty or not valid. */
    public static <T> T parseJsonObject(String json, Class<T> clazz) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return GSON.fromJson(json, clazz);
        } catch (JsonSyntaxException e) {
            NewsLog.e(e);
            return null;
        }
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }
}

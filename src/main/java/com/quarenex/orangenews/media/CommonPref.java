/*
 * Singleton facade over PreUtils preferences. String and boolean keys are read and written
 * straight through to storage. The isOpenNowingPage and isLoginOutLimit flags live only in memory
 * and reset when the process restarts. The audio record entry is stored as JSON under a fixed key
 * and parsed back into a SongEntity on read.
 */
package com.quarenex.orangenews.media;

import android.text.TextUtils;
import android.util.Log;

import com.quarenex.orangenews.media.model.SongEntity;
import com.quarenex.orangenews.media.utils.JsonParser;
import com.quarenex.orangenews.utils.PreUtils;

/**
 * 公共数据缓存{@link PreUtils}工具 <br>
 * use commonPref => PreUtils
 */

public class CommonPref {
    public static final String COMMONREF_NAME = "CommonPref";

    public static final String KEY_APP_SESSION = "app_session";
    /**
     * volatile lets the double-checked locking in instance() hand other threads a fully built
     * object.
     */
    private static volatile CommonPref sInst;
    private boolean isOpenNowingPage;
    private boolean isLoginOutLimit;
    public static final String KEY_IS_SHOW_PLAYBAR = "key_is_show_playbar";
    public static final String KEY_SHOW_NOTIFYCATION = "KEY_SHOW_NOTIFYCATION";
    public static final String KEY_BASE_PATH = "KEY_BASE_PATH";
    public static final String APP_HTML_VERSION_CODE = "app_html_version_code";
    public static final String KEY_HISTORY = "key_history_info";

    private CommonPref() {
    }

    public static CommonPref instance() {
        if (null == sInst) {
            synchronized (CommonPref.class) {
                if (null == sInst) {
                    sInst = new CommonPref();
                }
            }
        }

        return sInst;
    }

    public String getString(String key) {
        // Missing keys read as an empty string.
        return PreUtils.getString(key,"");
    }

    public String getString(String key, String defaultValue) {
        return PreUtils.getString(key, defaultValue);
    }

    public void putString(String key, String value) {
        PreUtils.putString(key, value);
    }

    public void remove(String key) {
        PreUtils.remove(key);
    }

    public boolean isOpenNowingPage() {
        return isOpenNowingPage;
    }

    public void setOpenNowingPage(boolean openNowingPage) {
        isOpenNowingPage = openNowingPage;
    }

    public boolean isLoginOutLimit() {
        return isLoginOutLimit;
    }

    public void setLoginOutLimit(boolean loginOutLimit) {
        isLoginOutLimit = loginOutLimit;
    }

    public boolean isShowPlayBar() {
        // Reads false when the key was never saved.
        return PreUtils.getBoolean(KEY_IS_SHOW_PLAYBAR,false);
    }

    public void setIsShowPlayBar(boolean isShowPlayBar) {
        PreUtils.putBoolean(KEY_IS_SHOW_PLAYBAR,isShowPlayBar);
    }

    public boolean isUseJianti() {
        return  false;
    }

    public boolean isShowNotification() {
        // Notifications default to on when the key was never saved.
        return PreUtils.getBoolean(KEY_SHOW_NOTIFYCATION,true);
    }

    public void setShowNotification(boolean showNotification) {
        PreUtils.putBoolean(KEY_SHOW_NOTIFYCATION,showNotification);
    }

    /**
     * A null entity deletes the key instead of storing anything, so getRecordInfo then returns
     * null. If serialization throws, the error is logged and the stored value is left unchanged.
     */
    public void setRecordInfo(SongEntity songEntity) {
        try {
            if (songEntity != null) {
                PreUtils.putString("KEY_AUDIO_RECORD_ENTRY", JsonParser.toJson(songEntity));
            } else {
                PreUtils.remove("KEY_AUDIO_RECORD_ENTRY");
            }
        }catch (Exception e){
            Log.i("setRecordInfo","getRecordInfo Exception "+e);
        }
    }

    /**
     * Returns null when nothing is saved, when the saved text is empty, or when parsing throws.
     */
    public SongEntity getRecordInfo() {
        try {
            String recordSongInfo =  PreUtils.getString("KEY_AUDIO_RECORD_ENTRY","");
            SongEntity songEntity = null;
            if (!TextUtils.isEmpty(recordSongInfo)) {
                songEntity = JsonParser.parseJsonObject(recordSongInfo, SongEntity.class);
            }
            return songEntity;
        }catch (Exception e){
            Log.i("getRecordInfo","getRecordInfo Exception "+e);
        }
        return null;

    }

    public boolean pauseEnabledOnDetach() {
        // Defaults to true when the toggle was never saved.
        return PreUtils.getBoolean("toggle_headphone_pause", true);
    }

    public String getSession() {
        // Reads an empty string when no session has been saved.
        return PreUtils.getString(KEY_APP_SESSION, "");
    }
}

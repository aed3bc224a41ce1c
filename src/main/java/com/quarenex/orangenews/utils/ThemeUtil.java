/*
 * Keeps the user's theme choice as an int under theme_state in PreUtils, defaulting to SYSTEM when
 * nothing is stored. The open, close and default methods store a new choice and apply the matching
 * AppCompat default night mode; setTheme reapplies the stored one. isDarkTheme resolves SYSTEM
 * against the application's current night-mode configuration.
 */
package com.quarenex.orangenews.utils;

import android.app.Activity;
import android.content.res.Configuration;

import androidx.appcompat.app.AppCompatDelegate;

import com.quarenex.orangenews.app.base.BaseApp;

/**
 * Light, dark or system theme. The choice is stored in the settings and applied through
 * AppCompat's night mode.
 */
public class ThemeUtil {
    public static final ThemeUtil INSTANCE = new ThemeUtil();

    private static final String KEY_THEME_STATE = "theme_state";

    public enum ThemeState {
        /**
         * These int codes are what gets stored, so changing them would misread values already
         * saved.
         */
        LIGHT(0), DARK(1), SYSTEM(2);

        private final int state;

        ThemeState(int state) {
            this.state = state;
        }

        public int getState() {
            return state;
        }
    }

    private boolean themeChanged;

    private ThemeUtil() {
    }

    /** Applies the stored theme; called before the activity sets its content. */
    public void setTheme(Activity activity) {
        int state = readThemeState();
        if (state == ThemeState.DARK.getState()) {
            applyNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else if (state == ThemeState.LIGHT.getState()) {
            applyNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        } else {
            applyNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        }
    }

    public int readThemeState() {
        return PreUtils.getInt(KEY_THEME_STATE, ThemeState.SYSTEM.getState());
    }

    public void setThemeChanged(boolean changed) {
        themeChanged = changed;
    }

    public boolean isFollowSystemTheme() {
        return readThemeState() == ThemeState.SYSTEM.getState();
    }

    public boolean isDarkTheme() {
        int state = readThemeState();
        if (state == ThemeState.SYSTEM.getState()) {
            // Masks uiMode down to its night bits and compares them with UI_MODE_NIGHT_YES; this
            // reads the application's configuration, not an activity's.
            int mode = BaseApp.getContext().getResources().getConfiguration().uiMode
                    & Configuration.UI_MODE_NIGHT_MASK;
            return mode == Configuration.UI_MODE_NIGHT_YES;
        }
        return state == ThemeState.DARK.getState();
    }

    public void openDarkTheme(Activity activity) {
        PreUtils.putInt(KEY_THEME_STATE, ThemeState.DARK.getState());
        applyNightMode(AppCompatDelegate.MODE_NIGHT_YES);
    }

    public void closeDarkTheme(Activity activity) {
        PreUtils.putInt(KEY_THEME_STATE, ThemeState.LIGHT.getState());
        applyNightMode(AppCompatDelegate.MODE_NIGHT_NO);
    }

    public void defaultTheme(Activity activity) {
        PreUtils.putInt(KEY_THEME_STATE, ThemeState.SYSTEM.getState());
        applyNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    private static void applyNightMode(int mode) {
        // setDefaultNightMode can recreate started activities, so it runs only when the mode
        // actually differs.
        if (AppCompatDelegate.getDefaultNightMode() != mode) {
            AppCompatDelegate.setDefaultNightMode(mode);
        }
    }
}

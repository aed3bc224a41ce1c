package com.quarenex.orangenews.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Times shown on list items.
 */
public class TimeUtils {

    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    /**
     * How long ago a moment in milliseconds was: "剛剛", minutes, hours or days for the last
     * week, then the date.
     */
    public static String getShortTime(long millis) {
        long ago = System.currentTimeMillis() - millis;
        if (ago < MINUTE) {
            return "剛剛";
        } else if (ago < HOUR) {
            return ago / MINUTE + "分鐘前";
        } else if (ago < DAY) {
            return ago / HOUR + "小時前";
        } else if (ago < 7 * DAY) {
            return ago / DAY + "天前";
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(millis));
    }

    /** A video length in seconds as mm:ss, or h:mm:ss from an hour on. */
    public static String secToTime(int seconds) {
        int s = Math.max(seconds, 0);
        if (s >= 3600) {
            return String.format(Locale.US, "%d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
        }
        return String.format(Locale.US, "%02d:%02d", s / 60, s % 60);
    }
}

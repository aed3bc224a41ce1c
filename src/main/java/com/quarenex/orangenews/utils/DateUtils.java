package com.quarenex.orangenews.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/** Dates from the server ("yyyy-MM-dd HH:mm:ss") as short labels for lists. */
public class DateUtils {
    private static final String SERVER_PATTERN = "yyyy-MM-dd HH:mm:ss";
    private static final long MINUTE = 60_000L;
    private static final long HOUR = 60 * MINUTE;

    /**
     * How long ago: "剛剛", "5分鐘前", "3小時前" within a day, then the date "MM-dd" this
     * year or "yyyy-MM-dd" before. Text that is not a server date is returned as it is.
     */
    public static String getShortTime(String date) {
        Date d = parse(date);
        if (d == null) {
            return date == null ? "" : date;
        }
        long diff = System.currentTimeMillis() - d.getTime();
        if (diff < MINUTE) {
            return "剛剛";
        }
        if (diff < HOUR) {
            return diff / MINUTE + "分鐘前";
        }
        if (diff < 24 * HOUR) {
            return diff / HOUR + "小時前";
        }
        return format(d, isThisYear(d) ? "MM-dd" : "yyyy-MM-dd");
    }

    /** The day of the time: "今天", "昨天" or "yyyy-MM-dd". */
    public static String getShortDay(Long millis) {
        if (millis == null) {
            return "";
        }
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(millis);
        Calendar today = Calendar.getInstance();
        if (sameDay(day, today)) {
            return "今天";
        }
        today.add(Calendar.DATE, -1);
        if (sameDay(day, today)) {
            return "昨天";
        }
        return format(day.getTime(), "yyyy-MM-dd");
    }

    /** The server date written in the given pattern; other text is returned as it is. */
    public static String getShortDay(String date, String pattern) {
        Date d = parse(date);
        if (d == null) {
            return date == null ? "" : date;
        }
        return format(d, pattern);
    }

    /** The server date as "yyyy-MM-dd HH:mm". */
    public static String formatTime(String date) {
        return getShortDay(date, "yyyy-MM-dd HH:mm");
    }

    private static Date parse(String date) {
        if (TextUtils.isEmpty(date)) {
            return null;
        }
        String pattern = date.length() <= 10 ? "yyyy-MM-dd" : (date.length() <= 16 ? "yyyy-MM-dd HH:mm" : SERVER_PATTERN);
        try {
            return new SimpleDateFormat(pattern, Locale.ROOT).parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    private static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    private static boolean isThisYear(Date date) {
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        c.setTime(date);
        return c.get(Calendar.YEAR) == year;
    }

    private static boolean sameDay(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }
}

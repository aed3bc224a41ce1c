/*
 * Formats Unix timestamps given as decimal strings into date, time and weekday text, and parses
 * date strings back to seconds. Most methods treat input as seconds and multiply by 1000 before
 * building a Date; timestamp2time alone takes milliseconds. Results use the device's default time
 * zone, and the formatters are static fields reused across calls.
 */
package com.quarenex.orangenews.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {

    /**
     * Patterns: day only, compact day with no separators, day with time to the second, and
     * month-day with Chinese unit characters.
     */
    static SimpleDateFormat dateToDay = new SimpleDateFormat("yyyy-MM-dd");
    static SimpleDateFormat noSpaceDateFormat = new SimpleDateFormat("yyyyMMdd");
    static SimpleDateFormat dateToMinu = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    static SimpleDateFormat mothAndDayDateFormat = new SimpleDateFormat("MM月dd日");


    /**
     * 时间戳转换时间
     *
     * @param timeStr 时间戳
     * @return String
     */
    public static String timestamp2time(String timeStr) {
        String formatTime = "";
        if (timeStr == null || "".equals(timeStr)) {
            return formatTime;
        }
        // Input is already milliseconds, unlike the other methods, e.g. "60000" is one minute past
        // the epoch; null or empty gives "", and non-numeric text throws NumberFormatException.
        long timeStamp = Long.parseLong(timeStr);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm", Locale.CHINA);
        Date date = new Date(timeStamp);
        formatTime = simpleDateFormat.format(date);
        return formatTime;
    }

    /**
     * 时间戳转换(yyyy-MM-dd)
     *
     * @param timeStr 时间戳
     * @return String
     */
    public static String toDayFormatTime(String timeStr) {
        // No empty check: empty or non-numeric text throws NumberFormatException. Seconds times
        // 1000 gives milliseconds, e.g. 90 becomes 90000.
        long time = Long.valueOf(timeStr);
        Date date = new Date(time * 1000);
        return dateToDay.format(date);
    }
    /**
     * 指定日期(yyyy-MM-dd)转换为时间戳
     */
    public static int toDayTimeStamp(String timeString){
        // Returns 0 for empty or unparsable input.
        int timeStamp = 0;
        if(!"".equals(timeString)){
            try {
                Date date = dateToDay.parse(timeString);
                // Milliseconds divided by 1000 give seconds, cast down to int; the parsed time is
                // midnight of that day in the default zone.
                timeStamp = (int)(date.getTime()/1000);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return  timeStamp;
    }
    /**
     * 时间戳转换(yyyy-MM-dd HH:mm:ss)
     *
     * @param timeStr 时间戳
     * @return String
     */
    public static String toMinuFormatTime(String timeStr) {
        long time = Long.valueOf(timeStr);
        Date date = new Date(time * 1000);
        return dateToMinu.format(date);
    }

    /**
     * 时间戳转"MM月dd日"
     *
     * @param timeStr 时间戳
     * @return String
     */
    public static String toDayAndMonth(String timeStr) {
        String formatStr = "";
        // Empty input returns "" without parsing, whereas toDayFormatTime and toMinuFormatTime
        // throw on it.
        if (!"".equals(timeStr)) {
            Long timeLong = Long.valueOf(timeStr);
            Date date = new Date(timeLong * 1000);
            formatStr = mothAndDayDateFormat.format(date);
        }
        return formatStr;
    }

    /**
     * 根据时间戳返回星期几
     *
     * @param timeStr 时间戳
     * @return String
     */
    public static String getDay(String timeStr) {
        Long timeLong = Long.valueOf(timeStr);
        Date date = new Date(timeLong * 1000);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // DAY_OF_WEEK runs from 1 (SUNDAY) to 7 (SATURDAY) and every value has a case, so a valid
        // timestamp never gets the empty default.
        int day = calendar.get(Calendar.DAY_OF_WEEK);
        String returnDayStr = "";
        switch (day) {
            case Calendar.SUNDAY:
                returnDayStr = "星期日";
                break;
            case Calendar.MONDAY:
                returnDayStr = "星期一";
                break;
            case Calendar.TUESDAY:
                returnDayStr = "星期二";
                break;
            case Calendar.WEDNESDAY:
                returnDayStr = "星期三";
                break;
            case Calendar.THURSDAY:
                returnDayStr = "星期四";
                break;
            case Calendar.FRIDAY:
                returnDayStr = "星期五";
                break;
            case Calendar.SATURDAY:
                returnDayStr = "星期六";
                break;
        }
        return returnDayStr;
    }

    /**
     * 根据除去空格的Date字符串返回星期几(yyyyMMdd)
     */
    public static String getDayWidthTrimDate(String dateStr) {
        String returnDayStr = "";
        if (!"".equals(dateStr)) {
            try {
                // SimpleDateFormat is lenient by default, so out-of-range fields roll over instead
                // of failing; only unparsable text reaches the catch and yields "".
                Date date = noSpaceDateFormat.parse(dateStr);
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                int day = calendar.get(Calendar.DAY_OF_WEEK);
                switch (day) {
                    case Calendar.SUNDAY:
                        returnDayStr = "星期日";
                        break;
                    case Calendar.MONDAY:
                        returnDayStr = "星期一";
                        break;
                    case Calendar.TUESDAY:
                        returnDayStr = "星期二";
                        break;
                    case Calendar.WEDNESDAY:
                        returnDayStr = "星期三";
                        break;
                    case Calendar.THURSDAY:
                        returnDayStr = "星期四";
                        break;
                    case Calendar.FRIDAY:
                        returnDayStr = "星期五";
                        break;
                    case Calendar.SATURDAY:
                        returnDayStr = "星期六";
                        break;
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return returnDayStr;
    }
}

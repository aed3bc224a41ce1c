package com.quarenex.orangenews.util;

public class StringUtil {
    /** True for null, "" and strings of only whitespace. */
    public static boolean isTrimBlank(String str) {
        return str == null || str.trim().length() == 0;
    }
}

package com.quarenex.orangenews.util;

public class StringUtil {
    /** True for null, "" and strings of only whitespace. */
    public static boolean isTrimBlank(String text) {
        return text == null || text.trim().length() == 0;
    }
}

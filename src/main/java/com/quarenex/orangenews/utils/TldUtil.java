/*
 * Removes domain suffixes from text. A static block joins every TLDS entry into one
 * case-insensitive pattern of a literal dot plus that suffix, and removeTlds deletes each match,
 * so "news.com.cn" becomes "news".
 */
package com.quarenex.orangenews.utils;

import java.util.regex.Pattern;

public final class TldUtil {
    // 定义要检测和移除的顶级域名 例如：当.cn需要保留不删除时，需要将cn从集合中移除
    private static final String[] TLDS = {
            "hk", "cn", "com", "net", "org", "edu", "gov", "info", "biz", "co"
            // 可以添加更多顶级域名
    };

    private static final Pattern PATTERN;

    static {
        StringBuilder regex = new StringBuilder("(?i)(");
        for (int i = 0; i < TLDS.length; i++) {
            regex.append(Pattern.quote(".")).append(TLDS[i]);
            if (i < TLDS.length - 1) {
                regex.append("|");
            }
        }
        // The trailing \b stops partial matches, so "a.company" is left unchanged, because neither
        // ".com" nor ".co" ends at a word boundary there.
        regex.append(")\\b");
        PATTERN = Pattern.compile(regex.toString());
    }

    private TldUtil() {}

    public static String removeTlds(String input) {
        if (input == null || input.isEmpty()) return input;
        return PATTERN.matcher(input).replaceAll("");
    }
}

package com.quarenex.orangenews.utils;

import android.net.Uri;
import android.text.TextUtils;

import java.util.List;

/**
 * Recognises links to one article: the share form ".../app/share/{newsCode}/" and links that
 * carry a newsCode query parameter.
 */
public class NewsCodeUrlMatcher {

    public static boolean isMatchNewsCodeUrl(String url) {
        return !TextUtils.isEmpty(getNewsCode(url));
    }

    /** The article's code in the link, or null when the link names none. */
    public static String getNewsCode(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        Uri uri = Uri.parse(url);
        if (uri.isHierarchical()) {
            String code = uri.getQueryParameter("newsCode");
            if (!TextUtils.isEmpty(code)) {
                return code;
            }
        }
        List<String> segments = uri.getPathSegments();
        int share = segments.indexOf("share");
        if (share >= 0 && share + 1 < segments.size()) {
            return segments.get(share + 1);
        }
        return null;
    }
}

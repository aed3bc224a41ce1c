package com.quarenex.orangenews.app;

/**
 * API host and the shared values the screens hand to the API calls.
 */
public class ApiConstant {
    // Default API root; a run or test points it elsewhere with the system property API_URL_PROPERTY.
    public static final String BASE_URL = "https://api.newsportal.example/";
    public static final String API_URL_PROPERTY = "orangenews.api.url";

    // Expected subject and issuer of the API server's certificate (utils/HttpUtils.MyTrustManager).
    public static final String CERT_SUBJECT = "CN=api.newsportal.example";
    public static final String CERT_ISSUE = "CN=api.newsportal.example";

    // Task code sent to the points log after a share; the invite page sets "INVITE" for one share.
    public static String SHARE_CODE = "SHARE";

    // newsCode or contentId of the article open in the detail screen, "" when none.
    public static String CURRENT_NEWS_ID = "";

    // Indexes of the main tabs that show a red dot until first opened.
    public static Integer[] dotList = new Integer[]{};

    // Host of the web book reader (media/ui/BookReaderActivity); a run or test points it elsewhere
    // with the system property MEDIA_URL_PROPERTY.
    public static final String MEDIA_URL = "https://api.media-app.example/";
    public static final String MEDIA_URL_PROPERTY = "orangenews.media.url";

    public static String getMediaUrl() {
        String url = System.getProperty(MEDIA_URL_PROPERTY);
        if (url == null || url.trim().isEmpty()) {
            return MEDIA_URL;
        }
        url = url.trim();
        return url.endsWith("/") ? url : url + "/";
    }

    public static String getBaseUrl() {
        String url = System.getProperty(API_URL_PROPERTY);
        if (url == null || url.trim().isEmpty()) {
            return BASE_URL;
        }
        url = url.trim();
        return url.endsWith("/") ? url : url + "/";
    }
}

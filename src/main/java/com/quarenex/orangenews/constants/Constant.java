/*
 * Shared constants and mutable static settings, all read and written directly by other classes.
 * The set includes string keys, image width values kept as strings, the current channel and
 * location, a bottom bar reference, a text size, a video URL pattern and the storage provider
 * choice. Fields that are not final can be reassigned anywhere at runtime, and nothing here
 * synchronizes that.
 */
package com.quarenex.orangenews.constants;

import com.chaychan.library.BottomBarLayout;

public class Constant {

    //分享类型
    public static int WEXIN_TYPE;

    public static final String DATA_SELECTED = "dataSelected";
    public static final String DATA_UNSELECTED = "dataUnselected";

    //阿里
    public static String ALI_PIC_W_200 = "200";
    /**
     * The value is "260", not "320"; the value "320" is held by ALI_PIC_W_320_2.
     */
    public static String ALI_PIC_W_320 = "260";
    public static String ALI_PIC_W_320_2 = "320";

    public static String ALI_PIC_W_360 = "360";
    public static String ALI_PIC_W_480 = "480";
    /**
     * The value is "560", not "520".
     */
    public static String ALI_PIC_W_520 = "560";
    public static String ALI_PIC_W_680 = "680";
    public static String ALI_PIC_W_960 = "960";

    public static String NOW_CHANNEL_TYPE = "";
    public static String MY_LOCATION = "中國香港";
    public static String MY_LOCATION_LAST = "";
    /**
     * Stays null until other code assigns a layout to it.
     */
    public static BottomBarLayout bottomBarLayout = null;

    public static int HOME_CHANNEL_POS = 0;

    //首页频道
    public static final String CHANNEL_TYPE = "channelType";
    public static final String CHANNEL_TYPE_VIDEO = "channelTypeVideo";

    public final static String SELECTED_CHANNEL_JSON = "selectedChannelJson";
    public final static String UNSELECTED_CHANNEL_JSON = "unselectChannelJson";
    public final static String APP_CHANNEL_JSON = "appChannelJson";
    public final static String CHANNEL_CODE = "channelCode";
    public final static String CHANNEL_CODE_VIDEO = "channelCodeVideo";
    public final static String BROKE_CHANNEL_CODE = "brokeChannelCode";
    public final static String COUPON_CHANNEL_CODE = "couponChannelCode";

    public final static String IS_VIDEO_LIST = "isVideoList";

    /**
     * Empty non-static inner class with the same simple name as the String constant above; Java
     * allows this because fields and types are looked up in separate namespaces.
     */
    public class CHANNEL_TYPE {
    }

    public static final String ARTICLE_GENRE_AD = "ad";

    public static final String ARTICLE_GENRE_VIDEO = "video";

    /**
     * 默认取消对话框
     */
    public static String DIALOG_CLOSE = "dialog_close";
    public static final int COMMENT_PAGE_SIZE = 20;
    /**
     * A format pattern with two %s slots, which String.format fills in order; for example,
     * arguments x and y give "/video/urls/v/1/toutiao/mp4/x?r=y".
     */
    public static final String URL_VIDEO = "/video/urls/v/1/toutiao/mp4/%s?r=%s";

    public static int NEWS_DETAIL_TEXT_SIZE = 0;
    //影像频道id
    public static final String TAG_MOVIE = "video_movie";

    public static String OSS_TENCENT = "1";
    public static String OSS_ALI = "2";
    /**
     * Starts as OSS_TENCENT ("1"). Because it is not final, it can be switched to OSS_ALI ("2") at
     * runtime.
     */
    public static String OSS_TYPE = OSS_TENCENT;

    public static int CODE_VERSION_LOWER = 410;

}

/*
 * Holds shared constant values: action strings for player commands and broadcasts, keys for intent
 * extras and stored settings, integer codes for page types, window styles and playback states, and
 * relative directory paths. The paths join folder names with File.separator, so on Android, where
 * the separator is "/", LOG_DIR reads "nowbook/logs". No path starts with a separator, so each
 * must be resolved against a root directory chosen elsewhere. File.separator is not a compile-time
 * constant, so the joined paths are set when the class initializes rather than copied into other
 * classes at compile time.
 */
package com.quarenex.orangenews.media;

import java.io.File;

public class Constants {

    public static final int AUDIO_VIDEO_RES_CODE = 8001;
    /**
     * Each command action is a full dotted string, and every value in this group differs, so code
     * matching an action must compare the whole string to find its one command.
     */
    public static final String CMDNEXT = "com.voice.book.next";
    public static final String CMDPREVIOUS = "com.voice.book.previous";
    public static final String CMDPLAY = "com.voice.book.play";
    public static final String CMDPAUSE = "com.voice.book.pause";
    public static final String CMDSTOP = "com.voice.book.stop";
    public static final String CMDINTERRUPTION = "com.voice.book.interruption";
    public static final String CMDRESUME = "com.voice.book.resume";
    public static final String CMDNOISY = "com.voice.book.noisy";
    public static final String CMDHEADSETCONNECTED = "com.voice.book.head.set_connected";
    /**
     * Unlike the neighbouring action names, this value has no dotted prefix.
     */
    public static final String BROAD_CAST_NAME = "window_broad_cast";
    public static final String BROAD_CAST_LOCK_SCREEN = "com.voice.book.BROAD_CAST_LOCK_SCREEN";
    public static final String LOCK_SCREEN_BC = "com.voice.book.LOCK_SCREEN_BC";
    public static final String LOCK_VIDEO_PLAY = "com.voice.book.LOCK_VIDEO_PLAY";
    public static final String TRYSEE_END = "com.voice.book.TRYSEE_END";
    public static final String BROAD_FILE_EXCEPTION_BC = "com.voice.book.BROAD_FILE_EXCEPTION_BC";
    public static final String BROAD_LOGIN_INFO_BC = "com.voice.book.BROAD_LOGIN_INFO_BC";
    /**
     * Uses a different dotted prefix from the com.voice.book actions around it.
     */
    public static final String ACTION_NOTIFYCATION = "com.priterel.nowbook_notification";
    public static final String NOTIFYCANCEL_BC = "com.voice.book.NOTIFYCANCEL_BC";
    public static final String PLAYBARVIEW_BC = "com.voice.book.PLAYBARVIEW_BC";
    public static final String PLAYBARVIEW_HIDE_BC = "com.voice.book.PLAYBARVIEW_HIDE_BC";
    public static final String BUFFER_CHANGE = "com.voice.book.buffer.update";
    public static final String SEEK_CHANGE = "com.voice.book.seek.change";
    public static final String PLAY_STATUS_CHANGE = "com.voice.book.status.change";
    public static final String VIDEO_PROGRESS_BC = "com.voice.book.video.progress";
    public static final String TOTAL_TIME_BC = "com.voice.book.duration";
    public static final String PLAY_CONTROL = "com.voice.book.PLAY_CONTROL";
    public static final String PLAY_BIND_SERVICE = "com.voice.book.PLAY_BIND_SERVICE";
    public static final String TOGGLE_HEADPHONE_PAUSE = "toggle_headphone_pause";
    /**
     * These are literal key strings: renaming a field changes nothing at run time, but changing a
     * value changes the key that every user of it sees.
     */
    public static final String PAGE_SIZE = "pageSize";
    public static final String PAGE_NUMBER = "pageNumber";
    public static final String KEY_DEVICE_ID = "key_device_id";

    public static final String KEY_URL = "urlWithParams";

    /**
     * 当前播放的摸个文件的本地路径
     */
    public final static String LOCAL_DIR = "local_bundle";

    public static final String KEY_NICK_NAME = "key_nick_name";

    public static final String KEY_USER_ICON_URL = "keypublic_user_icon_url";

    /**
     * 本地缓存文本名称
     */
    public final static String INDEX_HTML = "index.html";

    public final static String CODE_TXT = "code.txt";

    /**
     * 是否是第一次安装，影响到第一次安装时的页面跳转
     */
    public final static String KEY_FIRST_USE = "KEY_FIRST_USE";

    /**
     * 是否已经播放过音视频
     */
    public final static String KEY_AUDIO_RECORD = "audioPlayrecord";
    public final static String KEY_AUDIO_RECORD_ENTRY = "KEY_AUDIO_RECORD_ENTRY";

    /**
     * 标记新手引导图md5,
     * md5发生则视为更新
     */
    public final static String KEY_GUIDE_SHOW_MD5 = "KEY_GUIDE_SHOW_MD5";

    /**
     * Page type codes are COMMON 0, PLAYING_PAGE 1 and TRANS_PAGE 2, with SCAN_WEB 3 and DEFAULT
     * -1 further down; all five differ, so a switch over them has no clashing cases.
     */
    public final static int TYPE_COMMON = 0;


    public final static int TYPE_PLAYING_PAGE = 1;

    public final static int TYPE_TRANS_PAGE = 2;

    /**
     * 播放音乐的状态
     */
    public final static int MUSIC_STATUS_PREPARE = 0;
    /**
     * Status codes do not follow declared order: PRELOAD is 8 though listed second, 5 is not used,
     * and LOGINOUT sits apart at 3006, so code comparing states must test exact values rather than
     * ranges.
     */
    public final static int MUSIC_STATUS_PRELOAD = 8;
    public final static int MUSIC_STATUS_BUFFER = 1;
    public final static int MUSIC_STATUS_PLAY = 2;
    /**
     * PAUSE shares the value 3 with TYPE_SCAN_WEB, so a bare 3 cannot tell the two groups apart.
     */
    public final static int MUSIC_STATUS_PAUSE = 3;
    public final static int MUSIC_STATUS_STOP = 4;
    public final static int MUSIC_STATUS_COMPLETE = 6;
    public final static int MUSIC_STATUS_ERROR = 7;
    public final static int MUSIC_STATUS_LOGINOUT = 3006;

    /**
     * 扫码跳转
     */
    public final static int TYPE_SCAN_WEB = 3;

    /**
     * 默认任何页面
     */
    public final static int TYPE_DEFAULT = -1;

    /**
     * WINDOW_NORMAL is 0 and WINDOW_SEARCH is 2; no window value 1 is defined here.
     */
    public final static int WINDOW_NORMAL = 0;
    //搜索结果界面,回退的会话树多
    public final static int WINDOW_SEARCH = 2;

    /**
     * STATUS_NORMAL is 1 and STATUS_RECYCLE is -1, so a status of 0 matches neither.
     */
    public final static int STATUS_NORMAL = 1;
    //标记 删除后 不再进行动画
    public final static int STATUS_RECYCLE = -1;

    /**
     * 小程序普通风格
     */
    public static final int WINDOW_STYLE_NORMAL = 0;
    /**
     * 小程序透明风格
     */
    public static final int WINDOW_STYLE_TRANS = 1;


    /**
     * 日志目录
     */
    public static final String LOG_DIR = "nowbook" + File.separator + "logs";

    /**
     * 配置文件位置
     */
    public static final String CONFIG_DIR = "nowbook" + File.separator + "config";


    /**
     * 音频缓存目录
     */
    public static final String AUDIO_DIR = "nowbook" + File.separator + "audio";

    /**
     * Same "nowbook" root as the other media folders; on Android this gives "nowbook/svga", and
     * the two lines below give "nowbook/image" and "nowbook/video".
     */
    public static final String SVGA_DIR = "nowbook" + File.separator + "svga";

    public static final String IMG_CACHE_DIR = "nowbook" + File.separator + "image";

    public static final String VIDEO_DIR = "nowbook" + File.separator + "video";
    /**
     * A bare file name with no folder part.
     */
    public static final String CONFIG_JSON = "config.json";
    //下载位置
    public static final String DOWNLOAD_DIR = "nowbook" + File.separator + "download";

    /**
     * 缓存目录
     */
    public static final String SDCARD_DIR = "nowbook";

    /**
     * 插件缓存目录
     */
    public static final String SDCARD_PLUGIN_DIR = ".nowbook_plugin";


    /**
     * Plugin folders sit under ".nowbook_plugin", whose leading dot hides it by Unix convention;
     * PLUGIN_DIR is ".nowbook_plugin/plugin", and editing SDCARD_PLUGIN_DIR moves this path and
     * the three below.
     */
    public static final String PLUGIN_DIR = SDCARD_PLUGIN_DIR + File.separator + "plugin";

    public static final String UNZIP_DIR = SDCARD_PLUGIN_DIR + File.separator + "html";

    /**
     * Built from UNZIP_DIR, giving ".nowbook_plugin/html/epub"; it must stay declared after
     * UNZIP_DIR, because a simple-name forward reference in a static initializer does not compile.
     */
    public static final String DOWNLOAD_BOOK = UNZIP_DIR + File.separator + "epub";

    public static final String PATCH_DIR = SDCARD_PLUGIN_DIR + File.separator + "patch";

    //apk缓存
    public static final String DIR_UPGRADE_APK = "apk";

    //apk缓存
    public static final String API_UPGRDE = "apk";

    public static final String KEY_VERSION_CODE = "KEY_VERSION_CODE";


    /**
     * 产品列表需要传递的id
     */
    public static final String PRODUCT_ID = "product_id";

    /**
     * 是不是第一次启动app
     */
    public static final String KEY_FIRSRT_START = "KEY_FIRSRT_START";
    //当前页面类型
    public static final String EXTRA_PAGE_TYPE = "EXTRA_PAGE_TYPE";
    //页面附加字段
    public static final String EXTRA_PARAM1 = "EXTRA_PARAM1";
    public static final String EXTRA_PARAM2 = "EXTRA_PARAM2";
    public static final String EXTRA_PARAM3 = "EXTRA_PARAM3";
    public static final String EXTRA_LOAD_TYPE = "EXTRA_LOAD_TYPE";


    /**
     * 手机类型
     */
    public static final String KEY_TYPE = "type";
    public static final String EXTRA_BEAN = "EXTRA_BEAN";
    //缓存首页数据
    public static final String KEY_MAIN_GOODS_LIST_CACHE = "KEY_MAIN_GOODS_LIST_CACHE_";
    //缓存首页数据时间，默认的时间
    public static final String KEY_MAIN_GOODS_LIST_TIME = "KEY_MAIN_GOODS_LIST_TIME_";

    //缓存首页推荐数据
    public static final String KEY_MAIN_GOODS_LIST_CACHE_RECOMMEND = "KEY_MAIN_GOODS_LIST_CACHE_RECOMMEND";
    //缓存首页推荐数据时间，默认的时间
    public static final String KEY_MAIN_GOODS_LIST_RECOMMEND_TIME = "KEY_MAIN_GOODS_LIST_RECOMMEND_TIME";

    /**
     * im相关
     */
    //缓存
    public static final String IM_CACHE_DIR = "nowbook" + File.separator + "im";
    //图片缓存
    public static final String IM_IMG_CACHE_DIR = IM_CACHE_DIR + File.separator + "image";
    //语音缓存
    public static final String IM_VOICE_CACHE_DIR = IM_CACHE_DIR + File.separator + "voice";

}

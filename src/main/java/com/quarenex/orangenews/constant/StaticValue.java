package com.quarenex.orangenews.constant;

/**
 * Fixed values of the older network stack (http/NetUtil and its screens).
 */
public class StaticValue {
    /** Sent as "devicetype" with every request. */
    public static final String DEVICE_TYPE = "android";

    /** 0: the server's answers come DES-encrypted (http/DES) and are decrypted before parsing. */
    public static final int NOCRYPT = 0;

    /** The app's WeChat id, the same placeholder the current login code registers. */
    public static final String WeChatAppID = "YOUR_WECHAT_APP_ID";
}

// Stand-in for the Aliyun player demo module (expand): the player settings shared by all player views.
package com.aliyun.player.alivcplayerexpand.constants;

public class GlobalPlayerConfig {
    /** The URL of the direct source last chosen. */
    public static String mUrlPath = "";
    /** STS credentials for cloud video ids. */
    public static String mRegion = "";
    public static String mStsAccessKeyId = "";
    public static String mStsAccessKeySecret = "";
    public static String mStsSecurityToken = "";
}

// Stand-in for the Aliyun player demo module (player base): the player's screen mode.
package com.aliyun.player.aliyunplayerbase.util;

public enum AliyunScreenMode {
    Small,
    Full
}

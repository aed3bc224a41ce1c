// Stand-in for the Aliyun player SDK: kinds of info events (positions) the player reports.
package com.aliyun.player.bean;

public enum InfoCode {
    CurrentPosition,
    BufferedPosition
}

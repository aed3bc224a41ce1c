// Stand-in for the Aliyun player demo module (player base): the kind of error a tips view shows.
package com.aliyun.player.aliyunplayerbase.view.tipsview;

public enum ErrorInfo {
    Normal
}

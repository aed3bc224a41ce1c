// Stand-in for the Aliyun player demo module (expand): told when a prepared source starts by itself.
package com.aliyun.player.alivcplayerexpand.listener;

public interface OnAutoPlayListener {
    void onAutoPlayStarted();
}

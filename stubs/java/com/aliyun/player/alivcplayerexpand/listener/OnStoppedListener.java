// Stand-in for the Aliyun player demo module (expand): told when playback is stopped.
package com.aliyun.player.alivcplayerexpand.listener;

public interface OnStoppedListener {
    void onStop();
}

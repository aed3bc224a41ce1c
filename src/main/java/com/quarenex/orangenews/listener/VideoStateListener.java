/*
 * Callback contract for a video player's lifecycle: preparing, starting, playing, pausing,
 * completing and returning to normal. It also reports progress changes, touches, start-button
 * clicks and the timer that hides the playback controls.
 */
package com.quarenex.orangenews.listener;

public interface VideoStateListener {

    /**
     * 开始播放
     */
    void onStart();

    /**
     * 预加载
     */
    void onPreparing();

    /**
     * 播放
     */
    void onPlaying();

    /**
     * 暂停播放
     */
    void onPause();

    /**
     * 正常状态
     */
    void onStateNormal();

    void onProgressChanged(int progress);

    /**
     * 播放完成
     */
    void onComplete();

    /**
     * 触摸控件
     */
    void onTouch();

    /**
     * 开始播放
     */
    void onStartClick();

    /**
     * 消失控制控件定时器
     */
    void onStartDismissControlViewTimer();


}

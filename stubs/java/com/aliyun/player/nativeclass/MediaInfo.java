// Stand-in for the Aliyun player SDK: what the player knows of the prepared media.
package com.aliyun.player.nativeclass;

public class MediaInfo {
    private final int duration;

    public MediaInfo(int duration) {
        this.duration = duration;
    }

    /** Duration in milliseconds. */
    public int getDuration() {
        return duration;
    }
}

// Stand-in for the Aliyun player SDK: what the player knows of the prepared media.
package com.aliyun.player.nativeclass;

public class MediaInfo {
    private final String title;
    private final int duration;

    public MediaInfo(String title, int duration) {
        this.title = title;
        this.duration = duration;
    }

    public String getTitle() {
        return title;
    }

    /** Duration in milliseconds. */
    public int getDuration() {
        return duration;
    }
}

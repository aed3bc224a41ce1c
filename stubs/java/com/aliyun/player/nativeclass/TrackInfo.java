// Stand-in for the Aliyun player SDK: a track (video size) or a definition of a VOD stream.
package com.aliyun.player.nativeclass;

public class TrackInfo {
    public int index;
    public Type mType;
    public String description;
    public String vodDefinition;
    public String vodPlayUrl;
    public int videoWidth;
    public int videoHeight;

    public enum Type {
        TYPE_VIDEO,
        TYPE_VOD
    }

    public String getVodPlayUrl() {
        return vodPlayUrl;
    }

    public int getVideoWidth() {
        return videoWidth;
    }

    public int getVideoHeight() {
        return videoHeight;
    }
}

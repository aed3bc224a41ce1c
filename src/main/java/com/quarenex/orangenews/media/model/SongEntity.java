/*
 * Holds one audio track's URL, cover, album, artist, timing and access fields as a Serializable
 * record.
 */
package com.quarenex.orangenews.media.model;

import java.io.Serializable;

public class SongEntity implements Serializable {

    /**
     * Values for audioType; only these two are declared.
     */
    public static final int AUDIO_NOWBOOK = 0;
    public static final int AUDIO_NEWS = 1;


    public String url;
    public String cover;

    public long albumId;
    public String albumName;

    public long artistId;
    public String artistName;

    public int duration;
    public String title;

    public String albumName_zh;
    public String artistName_zh;
    public String title_zh;

    public String columnId;
    public String id;
    public String pageUrl;
    public float progress;
    public int audioType;
    public long totalDuration;
    public long probation;

    public String columnCode;

    /**
     * Starts true like MediaData.accessRegion, so a track counts as accessible unless set
     * otherwise.
     */
    public boolean accessRegion = true;
    public boolean isLock;

    /**
     * Prints cover under the label "logo" and leaves out probation, columnCode, accessRegion and
     * isLock, so those never appear in logs.
     */
    @Override
    public String toString() {
        return "SongEntity{" +
                "url='" + url + '\'' +
                ", logo='" + cover + '\'' +
                ", albumId=" + albumId +
                ", albumName='" + albumName + '\'' +
                ", artistId=" + artistId +
                ", artistName='" + artistName + '\'' +
                ", duration=" + duration +
                ", title='" + title + '\'' +
                ", albumName_zh='" + albumName_zh + '\'' +
                ", artistName_zh='" + artistName_zh + '\'' +
                ", title_zh='" + title_zh + '\'' +
                ", columnId='" + columnId + '\'' +
                ", id='" + id + '\'' +
                ", pageUrl='" + pageUrl + '\'' +
                ", progress=" + progress +
                ", audioType=" + audioType +
                ", totalDuration=" + totalDuration +
                '}';
    }
}

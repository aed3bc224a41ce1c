// Stand-in for the Album library: one picture or video on the device.
package com.yanzhenjie.album;

public class AlbumFile {

    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;

    private final String path;
    private final int mediaType;
    private final long duration;

    public AlbumFile(String path, int mediaType, long duration) {
        this.path = path;
        this.mediaType = mediaType;
        this.duration = duration;
    }

    public String getPath() {
        return path;
    }

    public int getMediaType() {
        return mediaType;
    }

    /** Length of a video in milliseconds; 0 for a picture. */
    public long getDuration() {
        return duration;
    }
}

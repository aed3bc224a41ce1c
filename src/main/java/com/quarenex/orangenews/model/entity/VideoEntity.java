package com.quarenex.orangenews.model.entity;

import java.util.List;

/**
 * Holds a video's id, cover image, watch counts, flags, type, playback progress and a parse URL.
 */
public class VideoEntity {

    public ImageEntity detail_video_large_image;
    public String video_id;
    public int video_preloading_flag;
    public int video_watch_count;
    public long progress;
    public int video_type;
    public int show_pgc_subscribe;
    public String video_third_monitor_url;
    public int direct_play;
    public int group_flags;
    public int video_watching_count;
    public String parse_video_url;
    /**
     * This is a wildcard list, so its element type is unknown here and elements read back only as
     * Object.
     */
    public List<?> video_url;

}

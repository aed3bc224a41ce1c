package com.quarenex.orangenews.model.entity;

/**
 * Holds a video's id, user id, status and duration, plus a nested holder with three Video entries
 * named video_1 to video_3.
 */
public class VideoModel {

    public VideoListBean video_list;
    public int status;
    public String user_id;
    public double video_duration;
    public String video_id;

    public static class VideoListBean {

        public Video video_3;
        public Video video_2;
        public Video video_1;
    }
}

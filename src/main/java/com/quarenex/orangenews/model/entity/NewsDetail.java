package com.quarenex.orangenews.model.entity;

/**
 * Holds one article's detail: title, content, source, URL, flags, play count and publish time. A
 * nested holder carries the media user's id, screen name and avatar URL.
 */
public class NewsDetail {

    public String title;
    public String content;
    public String source;
    public String url;
    public boolean is_original;
    public String detail_source;
    public boolean is_pgc_article;
    public MediaUserBean media_user;
    public int video_play_count;
    public int publish_time;


    public static class MediaUserBean {

        public String id;
        public String screen_name;
        public String avatar_url;
        public boolean no_display_pgc_icon;
    }
}

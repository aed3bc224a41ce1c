package com.quarenex.orangenews.model.entity;

import com.google.gson.Gson;

import java.util.List;

/**
 * Holds one feed item as public fields: title, source, URLs, ids, counts, flags, author info, a
 * middle image, an image list and video details.
 */
public class News {

    public boolean has_video;
    public VideoEntity video_detail_info;
    public int comment_count;
    public ImageEntity middle_image;
    public UserEntity user_info;
    public int article_type;
    public String source;
    public String title;
    public String url;
    public String group_id;
    public String item_id;
    public int gallary_image_count;
    public boolean has_image;
    public String article_url;
    public List<ImageEntity> image_list;
    public int hot;
    public int video_style;
    public String tag;
    public int video_duration;
    public long behot_time;

    @Override
    public String toString() {
        // Gson serializes the whole object, nested entities included, into a JSON string, and a
        // new Gson is built on each call.
        return new Gson().toJson(this);
    }
}

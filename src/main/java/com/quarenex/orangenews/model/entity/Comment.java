/*
 * Plain holder for one comment: the author's name and avatar URL, the text, a count and a creation
 * time.
 */
package com.quarenex.orangenews.model.entity;

public class Comment {
        public long create_time;
        public String user_name;
        public int digg_count;
        public String text;
        public String user_profile_image_url;
}

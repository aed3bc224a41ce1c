// Stand-in for the Aliyun player demo module (expand): a video ad played before the content (a getCommonAdv answer item).
package com.aliyun.player.alivcplayerexpand.bean;

public class AdPlayerBean {
    private String advId;
    private String advName;
    /** Page opened when the ad is tapped; empty means the ad is not clickable. */
    private String image_link;
    /** The ad's video, played through the player. */
    private String video_url;
    /** Ids of the channels the ad runs in, comma-separated; empty means every channel. */
    private String channelIds;

    public String getAdvId() {
        return advId;
    }

    public String getAdvName() {
        return advName;
    }

    public String getImage_link() {
        return image_link;
    }

    public String getVideo_url() {
        return video_url;
    }

    public String getChannelIds() {
        return channelIds;
    }
}

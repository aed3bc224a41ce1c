/*
 * Holds a live room (name, images, status codes, times, link) with its list of LiveNews posts. It
 * also declares LiveOpt, a record of one interaction by a user in a live room.
 */
package com.quarenex.orangenews.bean;

import java.util.List;

public class LiveRoom {

    public String id;
    public int liveSort;
    public String liveRoomName;
    public String headImage;
    /**
     * Both statuses are code strings; LiveStatus.get maps such a code to an enum value.
     */
    public String liveRoomStatus;
    public String liveStatus;
    public String liveTime;
    public String createTime;
    public String updateTime;
    public String detailsUrl;
    public List<LiveNews> records;
    public String liveRoomContent;
    public String liveRoomImage;

    /**
     * Inherits everything from NewsDetails and adds the live id, push date, notice and creation
     * time.
     */
    public static class LiveNews extends NewsDetails {

        public String liveId;
        public String pushDate;
        public String notice;
        public String createTime;
    }

    public static class LiveOpt {
        public String id;
        public String interactionType;
        public String liveId;
        public String userId;
        public String createTime;
    }
}

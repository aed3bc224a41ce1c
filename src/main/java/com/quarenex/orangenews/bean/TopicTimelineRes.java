/*
 * Holds a paged timeline response: paging values, the news entries on the page as
 * NewsListBean.RecordsListBean, a link, and a nested TimelineTopicDTO describing the timeline
 * itself. Fields are read and written only through plain accessors with no checks or derived
 * values. The top-level timelineUrl and the one inside TimelineTopicDTO are stored independently,
 * so setting one leaves the other untouched.
 */
package com.quarenex.orangenews.bean;

import java.util.List;

public class TopicTimelineRes {


    /**
     * current, size and total are strings, so any numeric use needs parsing, and they read null
     * until set.
     */
    private String current;
    /**
     * A boxed Boolean, unlike the primitive searchCount in TopicListBean, so it is null when never
     * set, and unboxing it into a boolean without a null check throws NullPointerException.
     */
    private Boolean isSearchCount;
    /**
     * getRecords returns this same list rather than a copy, so edits made through it change this
     * object.
     */
    private List<NewsListBean.RecordsListBean> records;
    private String size;
    private TimelineTopicDTO timelineTopic;
    private String timelineUrl;
    private String total;

    public String getCurrent() {
        return current;
    }

    public Boolean getIsSearchCount() {
        return isSearchCount;
    }

    public List<NewsListBean.RecordsListBean> getRecords() {
        return records;
    }

    public String getSize() {
        return size;
    }

    public TimelineTopicDTO getTimelineTopic() {
        return timelineTopic;
    }

    public String getTimelineUrl() {
        return timelineUrl;
    }

    public String getTotal() {
        return total;
    }

    public void setCurrent(String current) {
        this.current = current;
    }

    public void setIsSearchCount(Boolean isSearchCount) {
        this.isSearchCount = isSearchCount;
    }

    public void setRecords(List<NewsListBean.RecordsListBean> records) {
        this.records = records;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setTimelineTopic(TimelineTopicDTO timelineTopic) {
        this.timelineTopic = timelineTopic;
    }

    public void setTimelineUrl(String timelineUrl) {
        this.timelineUrl = timelineUrl;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    /**
     * Descriptive data for one timeline, nested inside the response; its int fields isDisplay,
     * isShowTime, priority and timelineId read 0 when unset, so a timelineId of 0 may mean either
     * never set or a real value of 0.
     */
    public static class TimelineTopicDTO {
        private String contentImg;
        private String description;
        private int isDisplay;
        /**
         * isShowTime is an int rather than a boolean, and nothing here says which numbers mean the
         * time is shown.
         */
        private int isShowTime;
        private String keywords;
        private String pcContentImg;
        private String pcTitleImg;
        private int priority;
        private String shareIcon;
        private String timelineAlias;
        /**
         * An int here but a String in TopicTimelineBean, so copying from that class means parsing;
         * Integer.parseInt("abc") would throw NumberFormatException.
         */
        private int timelineId;
        private String timelineName;
        private String timelineUrl;
        private String titleImg;

        public String getContentImg() {
            return contentImg;
        }

        public String getDescription() {
            return description;
        }

        public int getIsDisplay() {
            return isDisplay;
        }

        public int getIsShowTime() {
            return isShowTime;
        }

        public String getKeywords() {
            return keywords;
        }

        public String getPcContentImg() {
            return pcContentImg;
        }

        public String getPcTitleImg() {
            return pcTitleImg;
        }

        public int getPriority() {
            return priority;
        }

        public String getShareIcon() {
            return shareIcon;
        }

        public String getTimelineAlias() {
            return timelineAlias;
        }

        public int getTimelineId() {
            return timelineId;
        }

        public String getTimelineName() {
            return timelineName;
        }

        public String getTimelineUrl() {
            return timelineUrl;
        }

        public String getTitleImg() {
            return titleImg;
        }

        public void setContentImg(String contentImg) {
            this.contentImg = contentImg;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setIsDisplay(int isDisplay) {
            this.isDisplay = isDisplay;
        }

        public void setIsShowTime(int isShowTime) {
            this.isShowTime = isShowTime;
        }

        public void setKeywords(String keywords) {
            this.keywords = keywords;
        }

        public void setPcContentImg(String pcContentImg) {
            this.pcContentImg = pcContentImg;
        }

        public void setPcTitleImg(String pcTitleImg) {
            this.pcTitleImg = pcTitleImg;
        }

        public void setPriority(int priority) {
            this.priority = priority;
        }

        public void setShareIcon(String shareIcon) {
            this.shareIcon = shareIcon;
        }

        public void setTimelineAlias(String timelineAlias) {
            this.timelineAlias = timelineAlias;
        }

        public void setTimelineId(int timelineId) {
            this.timelineId = timelineId;
        }

        public void setTimelineName(String timelineName) {
            this.timelineName = timelineName;
        }

        public void setTimelineUrl(String timelineUrl) {
            this.timelineUrl = timelineUrl;
        }

        public void setTitleImg(String titleImg) {
            this.titleImg = titleImg;
        }
    }
}

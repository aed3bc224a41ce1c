/*
 * Holds a list of RecordsListBean items, each of which extends BaseNewsInfo and adds its own
 * String fields for live, channel, topic and display data. The outer bean stores only that list.
 * Its accessor pair is named recordsList while the field is records, so code that maps by field
 * name and code that maps through getters and setters see different property names. Every value is
 * stored and returned unchanged, and anything never set reads as null.
 */
package com.quarenex.orangenews.bean;

import java.util.List;

public class FastNewsListBean {


    /**
     * Null until setRecordsList runs. getRecordsList returns this same list, so a caller must
     * null-check before iterating, and edits made through it persist.
     */
    private List<RecordsListBean> records;

    public List<RecordsListBean> getRecordsList() {
        return records;
    }

    public void setRecordsList(List<RecordsListBean> records) {
        this.records = records;
    }

    /**
     * Inherits whatever BaseNewsInfo declares, so an instance can be passed anywhere a
     * BaseNewsInfo is expected. The fields below are added on top of the inherited ones, and all
     * of them are Strings.
     */
    public static class RecordsListBean extends BaseNewsInfo {

        private String channelName;
        /**
         * detailsUrl, downloadUrl and liveUrl are separate fields, each null until its own setter
         * runs.
         */
        private String detailsUrl;
        private String downloadUrl;
        private String liveContent;
        private String liveId;
        private String liveImage;
        /**
         * liveTime, mediaTime, releaseDate and showDate are all text. Nothing here parses or
         * orders them, so a caller that sorts by them compares strings unless it converts them
         * first.
         */
        private String liveTime;
        private String liveTitle;
        private String liveUrl;
        private String mediaTime;
        private String penName;
        /**
         * position is a String, so using it as a list index needs parsing, and null or non-numeric
         * text makes Integer.parseInt throw NumberFormatException.
         */
        private String position;
        private String releaseDate;
        private String shortTitle;
        private String showDate;
        private String showType;
        private String tagName;
        private String topicId;
        private String topicName;
        /**
         * viewNewsDesc and viewNewsShortDesc are independent fields; setting one never fills or
         * trims the other.
         */
        private String viewNewsDesc;
        private String viewNewsShortDesc;


        public String getChannelName() {
            return channelName;
        }

        public String getDetailsUrl() {
            return detailsUrl;
        }

        public String getDownloadUrl() {
            return downloadUrl;
        }

        public String getLiveContent() {
            return liveContent;
        }

        public String getLiveId() {
            return liveId;
        }

        public String getLiveImage() {
            return liveImage;
        }

        public String getLiveTime() {
            return liveTime;
        }

        public String getLiveTitle() {
            return liveTitle;
        }

        public String getLiveUrl() {
            return liveUrl;
        }

        public String getMediaTime() {
            return mediaTime;
        }

        public String getPenName() {
            return penName;
        }

        public String getPosition() {
            return position;
        }

        public String getReleaseDate() {
            return releaseDate;
        }

        public String getShortTitle() {
            return shortTitle;
        }

        public String getShowDate() {
            return showDate;
        }

        public String getShowType() {
            return showType;
        }

        public String getTagName() {
            return tagName;
        }

        public String getTopicId() {
            return topicId;
        }

        public String getTopicName() {
            return topicName;
        }

        public String getViewNewsDesc() {
            return viewNewsDesc;
        }

        public String getViewNewsShortDesc() {
            return viewNewsShortDesc;
        }


        public void setChannelName(String channelName) {
            this.channelName = channelName;
        }

        public void setDetailsUrl(String detailsUrl) {
            this.detailsUrl = detailsUrl;
        }

        public void setDownloadUrl(String downloadUrl) {
            this.downloadUrl = downloadUrl;
        }

        public void setLiveContent(String liveContent) {
            this.liveContent = liveContent;
        }

        public void setLiveId(String liveId) {
            this.liveId = liveId;
        }

        public void setLiveImage(String liveImage) {
            this.liveImage = liveImage;
        }

        public void setLiveTime(String liveTime) {
            this.liveTime = liveTime;
        }

        public void setLiveTitle(String liveTitle) {
            this.liveTitle = liveTitle;
        }

        public void setLiveUrl(String liveUrl) {
            this.liveUrl = liveUrl;
        }

        public void setMediaTime(String mediaTime) {
            this.mediaTime = mediaTime;
        }

        public void setPenName(String penName) {
            this.penName = penName;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public void setReleaseDate(String releaseDate) {
            this.releaseDate = releaseDate;
        }

        public void setShortTitle(String shortTitle) {
            this.shortTitle = shortTitle;
        }

        public void setShowDate(String showDate) {
            this.showDate = showDate;
        }

        public void setShowType(String showType) {
            this.showType = showType;
        }

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }

        public void setTopicId(String topicId) {
            this.topicId = topicId;
        }

        public void setTopicName(String topicName) {
            this.topicName = topicName;
        }

        public void setViewNewsDesc(String viewNewsDesc) {
            this.viewNewsDesc = viewNewsDesc;
        }

        public void setViewNewsShortDesc(String viewNewsShortDesc) {
            this.viewNewsShortDesc = viewNewsShortDesc;
        }

    }
}

/*
 * Holds one page of channel content: a list of RecordsListBean entries, a remark, a tag name, a
 * tag URL and a list of Tag objects. Each member is either a plain field with a getter and setter,
 * or a public field in Tag, so nothing is parsed, checked or defaulted here. Unset object fields
 * stay null, and each getter returns the stored reference itself. Callers fill the bean through
 * its setters and read it back through its getters in any order.
 */
package com.quarenex.orangenews.bean;

import java.util.List;

public class ChannelNewsListBean {
    /**
     * The field is named records, but its accessors are getRecordsList and setRecordsList, so
     * reflection by field name and JavaBeans introspection by accessor name report different
     * property names; keep both in mind before renaming either side.
     */
    private List<RecordsListBean> records;
    private String remark;
    private List<Tag> tagList;
    private String tagName;
    private String tagUrl;

    /**
     * Returns the stored list itself, not a copy, so adding or removing items through the result
     * changes this bean; it is null until setRecordsList is called.
     */
    public List<RecordsListBean> getRecordsList() {
        return records;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Null until set; the Tag items come back as stored, and any holder of the list can change
     * their public fields in place.
     */
    public List<Tag> getTagList() {
        return tagList;
    }

    public String getTagName() {
        return tagName;
    }

    public String getTagUrl() {
        return tagUrl;
    }

    public void setRecordsList(List<RecordsListBean> recordsList) {
        this.records = recordsList;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setTagList(List<Tag> tagList) {
        this.tagList = tagList;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public void setTagUrl(String tagUrl) {
        this.tagUrl = tagUrl;
    }

    /**
     * One content entry that adds these String fields to whatever BaseNewsInfo carries; each is
     * null until its setter runs. Date and time values such as releaseDate, showDate, liveTime and
     * mediaTime are kept as raw text, so any ordering or formatting is up to the caller.
     */
    public static class RecordsListBean extends BaseNewsInfo {
        private String appImg;
        private String channelId;
        private String channelName;
        private String detailsUrl;
        private String downloadUrl;
        private String liveContent;
        private String liveId;
        private String liveImage;
        private String liveTime;
        private String liveTitle;
        private String liveUrl;
        private String mediaTime;
        private String penName;
        private String position;
        private String releaseDate;
        private String shortTitle;
        private String showDate;
        private String showType;
        /**
         * This is a separate field from the outer bean's tagName and from Tag.tagName; setting one
         * does not touch the others.
         */
        private String tagName;
        private String topicId;
        private String topicName;
        private String viewNewsDesc;
        private String viewNewsShortDesc;

        public String getAppImg() {
            return appImg;
        }

        public String getChannelId() {
            return channelId;
        }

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

        public void setAppImg(String appImg) {
            this.appImg = appImg;
        }

        public void setChannelId(String channelId) {
            this.channelId = channelId;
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

    /**
     * Unlike the other types here, Tag has public fields and no accessors, so code reads and
     * writes remark, tagId and tagName directly.
     */
    public static class Tag {
        public String remark;
        public String tagId;
        public String tagName;
    }
}

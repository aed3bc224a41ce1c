/*
 * Describes one timeline together with the news entries attached to it, each typed as
 * NewsListBean.RecordsListBean. All state lives in private fields reached through plain getters
 * and setters, with no validation or derived values, so each getter returns exactly what its
 * setter last stored. Unset int fields read 0, and unset strings and the list read null.
 */
package com.quarenex.orangenews.bean;

import java.util.List;

public class TopicTimelineBean {

    /**
     * appPosition, isDisplay, isShowTime and priority are primitive ints, so an unset value cannot
     * be told apart from an explicit 0 by reading this object.
     */
    private int appPosition;
    private String contentImg;
    private String createTime;
    private String description;
    /**
     * isDisplay and isShowTime are ints rather than booleans, so a caller treating them as flags
     * must decide which numbers count as true; nothing here maps them.
     */
    private int isDisplay;
    private int isShowTime;
    private String keywords;
    private String linkUrl;
    /**
     * getNewsList returns this same list object, so adding or removing entries through it changes
     * this bean's contents.
     */
    private List<NewsListBean.RecordsListBean> newsList;
    /**
     * The pc-prefixed images are separate fields from contentImg and titleImg; setting one pair
     * does not fill in the other.
     */
    private String pcContentImg;
    private String pcTitleImg;
    private int priority;
    private String shareIcon;
    private String timelineAlias;
    /**
     * timelineId is a String here, while TopicTimelineRes.TimelineTopicDTO holds it as an int, so
     * moving values between the two needs a conversion that fails on non-numeric text.
     */
    private String timelineId;
    private String timelineName;
    private String timelineUrl;
    private String titleImg;
    private String updateTime;

    public int getAppPosition() {
        return appPosition;
    }

    public String getContentImg() {
        return contentImg;
    }

    public String getCreateTime() {
        return createTime;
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

    public String getLinkUrl() {
        return linkUrl;
    }

    public List<NewsListBean.RecordsListBean> getNewsList() {
        return newsList;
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

    public String getTimelineId() {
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

    public String getUpdateTime() {
        return updateTime;
    }

    public void setAppPosition(int appPosition) {
        this.appPosition = appPosition;
    }

    public void setContentImg(String contentImg) {
        this.contentImg = contentImg;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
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

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setNewsList(List<NewsListBean.RecordsListBean> newsList) {
        this.newsList = newsList;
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

    public void setTimelineId(String timelineId) {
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

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}

/*
 * Describes a news item that can be stored through ORMLite and shown in an XBanner banner.
 * Annotated fields map to database columns, and useGetSet makes ORMLite read and write them
 * through the matching getters and setters rather than the fields directly. Five fields carry no
 * annotation and exist only in memory. Both banner methods return null.
 */
package com.quarenex.orangenews.bean;

import com.j256.ormlite.field.DatabaseField;
import com.stx.xhb.xbanner.entity.BaseBannerInfo;

public class BaseNewsInfo implements BaseBannerInfo {
    /**
     * id = true makes nid the column ORMLite uses to identify a row, so it has to be set before
     * storing and stay unique per item.
     */
    @DatabaseField(columnName = "nid", id = true, useGetSet = true)
    private String nid;
    /**
     * With useGetSet, each annotated field needs a getter and setter named after it; renaming one
     * breaks the column mapping.
     */
    @DatabaseField(columnName = "newsCode", useGetSet = true)
    private String newsCode;
    @DatabaseField(columnName = "contentId", useGetSet = true)
    private String contentId;
    @DatabaseField(columnName = "title", useGetSet = true)
    private String title;
    @DatabaseField(columnName = "type", useGetSet = true)
    private String type;
    @DatabaseField(columnName = "typeId", useGetSet = true)
    private String typeId;
    @DatabaseField(columnName = "contentImg", useGetSet = true)
    private String contentImg;                      //新闻图片
    @DatabaseField(columnName = "linkUrl", useGetSet = true)
    private String linkUrl;                         //链接
    @DatabaseField(columnName = "description", useGetSet = true)
    private String description;
    /**
     * Not annotated, so objects read back from the database have coverUrl null; the same holds for
     * pullM3u8Url, recordedUrl, mediaPath and activityId.
     */
    private String coverUrl;
    @DatabaseField(columnName = "liveStatus", useGetSet = true)
    private String liveStatus;
    private String pullM3u8Url;
    private String recordedUrl;
    private String mediaPath;
    private String activityId;

    @Override
    public String getXBannerTitle() {
        // Returns null, so a banner given a BaseNewsInfo gets no caption unless a subclass
        // overrides this.
        return null;
    }

    @Override
    public Object getXBannerUrl() {
        // Also null, leaving the banner with no image source from this class.
        return null;
    }

    public String getActivityId() {
        return activityId;
    }

    public String getContentId() {
        return contentId;
    }

    public String getContentImg() {
        return contentImg;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getDescription() {
        return description;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getLiveStatus() {
        return liveStatus;
    }

    public String getMediaPath() {
        return mediaPath;
    }

    public String getNewsCode() {
        return newsCode;
    }

    public String getNid() {
        return nid;
    }

    public String getPullM3u8Url() {
        return pullM3u8Url;
    }

    public String getRecordedUrl() {
        return recordedUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setContentImg(String contentImg) {
        this.contentImg = contentImg;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setLiveStatus(String liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setMediaPath(String mediaPath) {
        this.mediaPath = mediaPath;
    }

    public void setNewsCode(String newsCode) {
        this.newsCode = newsCode;
    }

    public void setNid(String nid) {
        this.nid = nid;
    }

    public void setPullM3u8Url(String pullM3u8Url) {
        this.pullM3u8Url = pullM3u8Url;
    }

    public void setRecordedUrl(String recordedUrl) {
        this.recordedUrl = recordedUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }
}

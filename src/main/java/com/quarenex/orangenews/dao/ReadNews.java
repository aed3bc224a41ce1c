/*
 * ORMLite entity for the read_news table, with one row per news item recorded as read. A row holds
 * the reader's userId, the title, contentId and newsCode, the channel, the read time, an image,
 * the release date and live or media fields. Annotated fields are columns, read and written by
 * ORMLite through the getters and setters because of useGetSet. itemType and the static constants
 * are not annotated, so they are not stored. getNewsCode falls back to contentId, which covers
 * rows whose newsCode is null, such as those kept through DatabaseHelper's ALTER TABLE.
 */
package com.quarenex.orangenews.dao;

import android.text.TextUtils;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "read_news")
public class ReadNews extends BaseEntry {

    /**
     * The database assigns this id on insert.
     */
    @DatabaseField(columnName = "id", generatedId = true, useGetSet = true)
    private int id;

    @DatabaseField(columnName = "userId", useGetSet = true)
    private String userId;

    /**
     * Declared non-null, like contentId below, so saving a row without a title or contentId fails
     * with SQLException.
     */
    @DatabaseField(columnName = "title", canBeNull = false, useGetSet = true)
    private String title;

    @DatabaseField(columnName = "contentId", canBeNull = false, useGetSet = true)
    private String contentId;

    /**
     * Can be NULL in rows that existed before DatabaseHelper added this column; read it through
     * getNewsCode.
     */
    @DatabaseField(columnName = "newsCode", useGetSet = true)
    private String newsCode;

    @DatabaseField(columnName = "channelId", useGetSet = true)
    private String channelId;

    @DatabaseField(columnName = "channelName", useGetSet = true)
    private String channelName;

    /**
     * A boxed Long, so it can be null. readTimeStr is a separate text column and is not derived
     * from this value here.
     */
    @DatabaseField(columnName = "readTime", useGetSet = true)
    private Long readTime;

    @DatabaseField(columnName = "contentImg", useGetSet = true)
    private String contentImg;

    @DatabaseField(columnName = "releaseDate", useGetSet = true)
    private String releaseDate;

    /**
     * The column is created with a default value of "1".
     */
    @DatabaseField(columnName = "typeId", useGetSet = true, defaultValue = "1")
    private String typeId;

    @DatabaseField(columnName = "readTimeStr", useGetSet = true)
    private String readTimeStr;

    @DatabaseField(columnName = "liveStatus", useGetSet = true)
    private String liveStatus;

    @DatabaseField(columnName = "mediaPath", useGetSet = true)
    private String mediaPath;

    @DatabaseField(columnName = "recordedUrl", useGetSet = true)
    private String recordedUrl;

    @DatabaseField(columnName = "pullM3u8Url", useGetSet = true)
    private String pullM3u8Url;

    @DatabaseField(columnName = "type", useGetSet = true)
    private String type;

    /**
     * Pattern for year-month-day dates with no time part.
     */
    public static final String TIME_FORMAT = "yyyy-MM-dd";

    /**
     * The two values itemType takes.
     */
    public static final int ITEM_NEWS = 0;
    public static final int ITEM_TITLE = 1;

    /**
     * Not annotated, so never stored. Rows loaded from the database start as ITEM_NEWS through
     * this initializer.
     */
    private int itemType = ITEM_NEWS;

    public String getChannelId() {
        return channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getContentId() {
        return contentId;
    }

    public String getContentImg() {
        return contentImg;
    }

    public int getId() {
        return id;
    }

    public int getItemType() {
        return itemType;
    }

    public String getLiveStatus() {
        return liveStatus;
    }

    public String getMediaPath() {
        return mediaPath;
    }

    /**
     * For example, newsCode null and contentId "123" give "123". Because useGetSet makes ORMLite
     * persist newsCode through this getter, saving such a row writes contentId into the newsCode
     * column.
     */
    public String getNewsCode() {
        if(TextUtils.isEmpty(newsCode)) {
            return contentId;
        } else {
            return newsCode;
        }
    }

    public String getPullM3u8Url() {
        return pullM3u8Url;
    }

    public Long getReadTime() {
        return readTime;
    }

    public String getReadTimeStr() {
        return readTimeStr;
    }

    public String getRecordedUrl() {
        return recordedUrl;
    }

    public String getReleaseDate() {
        return releaseDate;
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

    public String getUserId() {
        return userId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setContentImg(String contentImg) {
        this.contentImg = contentImg;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setLiveStatus(String liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setMediaPath(String mediaPath) {
        this.mediaPath = mediaPath;
    }

    /**
     * Stored as given. A null or empty value makes getNewsCode report contentId again.
     */
    public void setNewsCode(String newsCode) {
        this.newsCode = newsCode;
    }

    public void setPullM3u8Url(String pullM3u8Url) {
        this.pullM3u8Url = pullM3u8Url;
    }

    public void setReadTime(Long readTime) {
        this.readTime = readTime;
    }

    public void setReadTimeStr(String readTimeStr) {
        this.readTimeStr = readTimeStr;
    }

    public void setRecordedUrl(String recordedUrl) {
        this.recordedUrl = recordedUrl;
    }

    public void setReleaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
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

    public void setUserId(String userId) {
        this.userId = userId;
    }
}

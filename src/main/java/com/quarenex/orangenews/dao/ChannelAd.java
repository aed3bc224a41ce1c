/*
 * ORMLite entity for the channel_ad table, with one row per channel. A row holds the channel's id,
 * name, path, type, avatar, link, description, parent id and a base URL. ChannelAdDao builds rows
 * from Channel objects with switchData and finds them by channelId, lowercased channelPath or
 * channelName, filtered by baseUrl. With useGetSet on each column, ORMLite reads and writes values
 * through the getters and setters rather than the fields.
 */
package com.quarenex.orangenews.dao;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "channel_ad")
public class ChannelAd extends BaseEntry {

    /**
     * The database assigns this id on insert. ChannelAdDao.insert copies an existing row's id onto
     * new data so the save updates that row.
     */
    @DatabaseField(columnName = "id", generatedId = true, useGetSet = true)
    private int id;

    /**
     * ChannelAdDao always writes a fixed host here, and queryExists and queryParentId only match
     * rows carrying that value.
     */
    @DatabaseField(columnName = "baseUrl", useGetSet = true)
    private String baseUrl;

    @DatabaseField(columnName = "channelAvatar", useGetSet = true)
    private String channelAvatar;

    /**
     * Declared non-null, so saving a row whose channelId is null fails with SQLException.
     */
    @DatabaseField(columnName = "channelId", useGetSet = true, canBeNull = false)
    private String channelId;

    @DatabaseField(columnName = "channelName", useGetSet = true)
    private String channelName;

    /**
     * switchData stores this lowercased, and queryExists compares it with the lowercased lookup
     * key.
     */
    @DatabaseField(columnName = "channelPath", useGetSet = true)
    private String channelPath;

    @DatabaseField(columnName = "channelType", useGetSet = true)
    private String channelType;

    @DatabaseField(columnName = "description", useGetSet = true)
    private String description;

    @DatabaseField(columnName = "link", useGetSet = true)
    private String link;

    /**
     * Read by ChannelAdDao.queryParentId and matched by queryParentExists.
     */
    @DatabaseField(columnName = "parentId", useGetSet = true)
    private String parentId;

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getChannelAvatar() {
        return channelAvatar;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getChannelPath() {
        return channelPath;
    }

    public String getChannelType() {
        return channelType;
    }

    public String getDescription() {
        return description;
    }

    public int getId() {
        return id;
    }

    public String getLink() {
        return link;
    }

    public String getParentId() {
        return parentId;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public void setChannelAvatar(String channelAvatar) {
        this.channelAvatar = channelAvatar;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setChannelPath(String channelPath) {
        this.channelPath = channelPath;
    }

    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Used by ChannelAdDao.insert to point new data at an existing row before updating.
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }
}

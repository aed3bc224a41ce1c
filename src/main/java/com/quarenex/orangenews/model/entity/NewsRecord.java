/*
 * Stores one page of a channel's feed as a LitePal database row. Each row keys a raw JSON string
 * by channel code and page number and also carries a time value.
 */
package com.quarenex.orangenews.model.entity;

import org.litepal.crud.DataSupport;

/**
 * 推荐历史
 */
public class NewsRecord extends DataSupport {

    /**
     * The feed is kept as an unparsed string, and nothing in this class parses or checks it.
     */
    private String json;


    private int page;
    private String channelCode;


    private long time;

    /**
     * LitePal needs this public no-argument constructor to build instances when it reads rows
     * back.
     */
    public NewsRecord() {
    }

    public String getChannelCode() {
        return channelCode;
    }

    public String getJson() {
        return json;
    }

    public int getPage() {
        return page;
    }

    public long getTime() {
        return time;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setJson(String json) {
        this.json = json;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public NewsRecord(String channelCode, int page, String json,long time) {
        this.channelCode = channelCode;
        this.page = page;
        this.json = json;
        this.time = time;
    }
}

/*
 * Carries a channel code, list position, comment count and playback progress as an event payload.
 * Setters fill the fields and getters read them, and each field stays null or zero until it is
 * set.
 */
package com.quarenex.orangenews.model.event;

/** 详情页关闭事件
 */
public class DetailCloseEvent {
    private String channelCode;
    private  int commentCount;
    private int position;
    /**
     * A long, matching the long progress field in VideoEntity.
     */
    private  long progress;

    public String getChannelCode() {
        return channelCode;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public int getPosition() {
        return position;
    }

    public long getProgress() {
        return progress;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setProgress(long progress) {
        this.progress = progress;
    }
}

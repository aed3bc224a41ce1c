/*
 * Holds the unread counts and latest titles for three message groups: likes, replies and notices.
 * All six values are strings with plain getters and setters.
 */
package com.quarenex.orangenews.bean;

public class MsgCountBean {

    /**
     * Counts are strings and may be null, so a caller that sums them or checks them against zero
     * has to parse them and allow for a missing value.
     */
    private String giveLikeCount;
    private String giveLikeMsgTitle;
    private String noticeCount;
    /**
     * The field and its accessors use the spelling "replayMe", while the title field beside it is
     * spelled "reply", so each name has to be matched exactly as written.
     */
    private String replayMeCount;
    private String replyMsgTitle;
    private String sysMsgTitle;

    public String getGiveLikeCount() {
        return giveLikeCount;
    }

    public String getGiveLikeMsgTitle() {
        return giveLikeMsgTitle;
    }

    public String getNoticeCount() {
        return noticeCount;
    }

    public String getReplayMeCount() {
        return replayMeCount;
    }

    public String getReplyMsgTitle() {
        return replyMsgTitle;
    }

    public String getSysMsgTitle() {
        return sysMsgTitle;
    }

    public void setGiveLikeCount(String giveLikeCount) {
        this.giveLikeCount = giveLikeCount;
    }

    public void setGiveLikeMsgTitle(String giveLikeMsgTitle) {
        this.giveLikeMsgTitle = giveLikeMsgTitle;
    }

    public void setNoticeCount(String noticeCount) {
        this.noticeCount = noticeCount;
    }

    public void setReplayMeCount(String replayMeCount) {
        this.replayMeCount = replayMeCount;
    }

    public void setReplyMsgTitle(String replyMsgTitle) {
        this.replyMsgTitle = replyMsgTitle;
    }

    public void setSysMsgTitle(String sysMsgTitle) {
        this.sysMsgTitle = sysMsgTitle;
    }
}

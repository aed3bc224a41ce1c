/*
 * Holds one page of notice records with the same paging values and searchCount flag as the like
 * and reply page holders, plus a nested RecordsBean describing each notice by comment, target,
 * sender, receiver, URL and time fields. Accessors only store and return fields without checks, so
 * unset values stay null, or false for the flag.
 */
package com.quarenex.orangenews.bean;

import java.util.List;

/**
 * class 系统通知
 */

public class MsgNoticeBean {

    /**
     * Kept as Strings, so a page position check needs parsing: current "2" and pages "3" give 2 <
     * 3, so a further page exists, while parsing null or text throws NumberFormatException.
     */
    private String current;
    private String pages;
    private String size;
    private String total;
    private boolean searchCount;

    /**
     * Null until set; setRecords stores the list by reference, so edits through the caller's list
     * show up here.
     */
    private List<RecordsBean> records;

    public String getCurrent() {
        return current;
    }

    public String getPages() {
        return pages;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public String getSize() {
        return size;
    }

    public String getTotal() {
        return total;
    }

    public boolean isSearchCount() {
        return searchCount;
    }

    public void setCurrent(String current) {
        this.current = current;
    }

    public void setPages(String pages) {
        this.pages = pages;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public void setSearchCount(boolean searchCount) {
        this.searchCount = searchCount;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    /**
     * Unlike the RecordsBean classes in the like and reply holders, this one extends nothing, so
     * it cannot be passed where a BaseNewsInfo is expected and has no msgId, msgStatus or msgType.
     */
    public static class RecordsBean {

        private String commentId;
        private String targetId;
        private String msgTitle;
        private String msgContent;
        private String msgSendUser;
        private String msgReceiverUser;
        private String targetEntity;
        /**
         * Held as an unvalidated String; nothing here checks that it is non-null or a well-formed
         * URL before a caller uses it.
         */
        private String detailsUrl;
        /**
         * Both createTime and sendTime are kept and nothing here keeps them consistent; as Strings
         * they compare character by character, so "9:00" sorts after "10:00".
         */
        private String createTime;
        private String commentText;
        private String nickName;
        private String avatar;
        private String sendTime;

        public String getAvatar() {
            return avatar;
        }

        public String getCommentId() {
            return commentId;
        }

        public String getCommentText() {
            return commentText;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDetailsUrl() {
            return detailsUrl;
        }

        public String getMsgContent() {
            return msgContent;
        }

        public String getMsgReceiverUser() {
            return msgReceiverUser;
        }

        public String getMsgSendUser() {
            return msgSendUser;
        }

        public String getMsgTitle() {
            return msgTitle;
        }

        public String getNickName() {
            return nickName;
        }

        public String getSendTime() {
            return sendTime;
        }

        public String getTargetEntity() {
            return targetEntity;
        }

        public String getTargetId() {
            return targetId;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setCommentId(String commentId) {
            this.commentId = commentId;
        }

        public void setCommentText(String commentText) {
            this.commentText = commentText;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDetailsUrl(String detailsUrl) {
            this.detailsUrl = detailsUrl;
        }

        public void setMsgContent(String msgContent) {
            this.msgContent = msgContent;
        }

        public void setMsgReceiverUser(String msgReceiverUser) {
            this.msgReceiverUser = msgReceiverUser;
        }

        public void setMsgSendUser(String msgSendUser) {
            this.msgSendUser = msgSendUser;
        }

        public void setMsgTitle(String msgTitle) {
            this.msgTitle = msgTitle;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setSendTime(String sendTime) {
            this.sendTime = sendTime;
        }

        public void setTargetEntity(String targetEntity) {
            this.targetEntity = targetEntity;
        }

        public void setTargetId(String targetId) {
            this.targetId = targetId;
        }
    }
}

/*
 * Holds one page of like-message records: the outer class carries the paging values current,
 * pages, size and total plus a searchCount flag, and the nested RecordsBean carries each record's
 * message, sender, receiver, target and live-stream fields. Every getter returns its field as
 * stored and every setter assigns it with no check or conversion, so the object is only as
 * complete as whatever code filled it. Nothing ties the paging values to the contents of records,
 * so a caller must not assume total equals records.size().
 */
package com.quarenex.orangenews.bean;

import java.util.List;

public class MsgLikeBean {

    /**
     * The paging values are Strings, not numbers, so any arithmetic needs parsing first, e.g.
     * Integer.parseInt(current) < Integer.parseInt(pages) to see whether another page exists; a
     * null or non-numeric value fails only at that parse.
     */
    private String current;
    private String pages;
    private String size;
    private String total;
    /**
     * A primitive, so it reads false until set and can never be null, unlike the String paging
     * fields, which stay null until set.
     */
    private boolean searchCount;

    /**
     * Null until setRecords runs, so code iterating it must guard for null as well as for an empty
     * list.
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

    /**
     * Stores the caller's list reference itself rather than a copy, so later changes made through
     * either reference are seen by both.
     */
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
     * Static, so records can be built without an outer MsgLikeBean; extending BaseNewsInfo lets
     * each record be passed wherever a BaseNewsInfo is expected, with the inherited members
     * alongside these.
     */
    public static class RecordsBean extends BaseNewsInfo {

        /**
         * msgStatus is the only primitive field in this record and defaults to false; every other
         * field stays null until its setter runs.
         */
        private boolean msgStatus;
        private String msgId;
        private String createTime;
        private String msgContent;
        private String msgTitle;
        private String msgSendUser;
        private String msgReceiverUser;
        private String nickName;
        private String avatar;
        private String msgType;
        private String targetEntity;
        private String targetId;
        private String img;
        private String pullFlvUrl;
        private String liveUrl;
        private String liveTime;
        /**
         * Declared with a wildcard, so code holding it can read elements only as Object and cannot
         * add to it except null; the element type is fixed by whoever supplies the list.
         */
        private List<?> giveLikeList;

        public String getAvatar() {
            return avatar;
        }

        public String getCreateTime() {
            return createTime;
        }

        public List<?> getGiveLikeList() {
            return giveLikeList;
        }

        public String getImg() {
            return img;
        }

        public String getLiveTime() {
            return liveTime;
        }

        public String getLiveUrl() {
            return liveUrl;
        }

        public String getMsgContent() {
            return msgContent;
        }

        public String getMsgId() {
            return msgId;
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

        public String getMsgType() {
            return msgType;
        }

        public String getNickName() {
            return nickName;
        }

        public String getPullFlvUrl() {
            return pullFlvUrl;
        }

        public String getTargetEntity() {
            return targetEntity;
        }

        public String getTargetId() {
            return targetId;
        }

        public boolean isMsgStatus() {
            return msgStatus;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setGiveLikeList(List<?> giveLikeList) {
            this.giveLikeList = giveLikeList;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setLiveTime(String liveTime) {
            this.liveTime = liveTime;
        }

        public void setLiveUrl(String liveUrl) {
            this.liveUrl = liveUrl;
        }

        public void setMsgContent(String msgContent) {
            this.msgContent = msgContent;
        }

        public void setMsgId(String msgId) {
            this.msgId = msgId;
        }

        public void setMsgReceiverUser(String msgReceiverUser) {
            this.msgReceiverUser = msgReceiverUser;
        }

        public void setMsgSendUser(String msgSendUser) {
            this.msgSendUser = msgSendUser;
        }

        public void setMsgStatus(boolean msgStatus) {
            this.msgStatus = msgStatus;
        }

        public void setMsgTitle(String msgTitle) {
            this.msgTitle = msgTitle;
        }

        public void setMsgType(String msgType) {
            this.msgType = msgType;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setPullFlvUrl(String pullFlvUrl) {
            this.pullFlvUrl = pullFlvUrl;
        }

        public void setTargetEntity(String targetEntity) {
            this.targetEntity = targetEntity;
        }

        public void setTargetId(String targetId) {
            this.targetId = targetId;
        }

    }
}

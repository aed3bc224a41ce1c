/*
 * Holds one page of home messages: paging counters plus a list of RecordsBean entries, each one
 * message with sender, receiver, title, content, links and flags. The outer class and the nested
 * class are plain holders whose getters and setters only read and write fields, with no checks or
 * conversion. All paging counters are strings, so any arithmetic on them needs parsing by the
 * caller first.
 */
package com.quarenex.orangenews.bean;

import java.util.List;

/**
 * Page wrapper; every field stays at its Java default (null or false) until a setter assigns it.
 */
public class HomeMessage {

    /**
     * The current page number, page count, page size and total count are kept as text, so a caller
     * that compares or adds them has to parse them first, and an empty or non-numeric value will
     * fail that parse.
     */
    private String current;
    private String pages;
    /**
     * Null until setRecords is called, so callers iterating the page must allow for a missing list
     * as well as an empty one.
     */
    private List<RecordsBean> records;
    /**
     * Primitive flag, so an unset value reads as false rather than null.
     */
    private boolean searchCount;
    private String size;
    private String total;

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
     * One message row; only strings, two booleans and one int, with no derived values.
     */
    public static class RecordsBean {

        private String avatar;
        private String createTime;
        private String detailsUrl;
        /**
         * The getter isShowMainPage and the setter setShowMainPage both map to this field even
         * though the setter name drops the "is" prefix.
         */
        private boolean isShowMainPage;
        /**
         * The field name starts with a capital letter; getMainDetailsUrl and setMainDetailsUrl are
         * its accessors, so renaming the field alone leaves them pointing at nothing.
         */
        private String MainDetailsUrl;
        private String msgContent;
        private String msgId;
        private String msgReId;
        private String msgReceiverUser;
        private String msgSendUser;
        /**
         * Primitive boolean, so an unset status reads as false.
         */
        private boolean msgStatus;
        private String msgTitle;
        /**
         * Primitive int that defaults to 0 when never set; no mapping of its values is defined
         * here.
         */
        private int msgType;
        private String nickName;
        private String targetEntity;
        private String targetId;

        public String getAvatar() {
            return avatar;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDetailsUrl() {
            return detailsUrl;
        }

        public String getMainDetailsUrl() {
            return MainDetailsUrl;
        }

        public String getMsgContent() {
            return msgContent;
        }

        public String getMsgId() {
            return msgId;
        }

        public String getMsgReId() {
            return msgReId;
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

        public int getMsgType() {
            return msgType;
        }

        public String getNickName() {
            return nickName;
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

        public boolean isShowMainPage() {
            return isShowMainPage;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDetailsUrl(String detailsUrl) {
            this.detailsUrl = detailsUrl;
        }

        public void setMainDetailsUrl(String MainDetailsUrl) {
            this.MainDetailsUrl = MainDetailsUrl;
        }

        public void setMsgContent(String msgContent) {
            this.msgContent = msgContent;
        }

        public void setMsgId(String msgId) {
            this.msgId = msgId;
        }

        public void setMsgReId(String msgReId) {
            this.msgReId = msgReId;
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

        public void setMsgType(int msgType) {
            this.msgType = msgType;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        /**
         * The parameter is named showMainPage, so the plain assignment reaches the field
         * isShowMainPage without needing "this".
         */
        public void setShowMainPage(boolean showMainPage) {
            isShowMainPage = showMainPage;
        }

        public void setTargetEntity(String targetEntity) {
            this.targetEntity = targetEntity;
        }

        public void setTargetId(String targetId) {
            this.targetId = targetId;
        }
    }
}

/*
 * Holds one page of reply-message records: the outer class carries paging values and a searchCount
 * flag, each RecordsBean carries a message with its sender, receiver, target and live-stream
 * fields, and each record in turn holds a list of ReplayListBean entries for the replies under it.
 * Data sits three levels deep, page to record to reply, with each lower level reached only through
 * a getter returning a list. All accessors assign or return fields as they are, without checks or
 * copies.
 */
package com.quarenex.orangenews.bean;

import java.util.List;

public class MsgReplayBean {

    /**
     * Paging values stay Strings, so a caller deriving anything must parse them first; e.g. total
     * "45" with size "20" gives (45 + 20 - 1) / 20 = 3 pages.
     */
    private String current;
    private String pages;
    private String size;
    private String total;
    private boolean searchCount;

    /**
     * Null until setRecords runs and stored by reference, so an empty page and an unfilled object
     * differ: one gives an empty list, the other null.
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
     * Extends BaseNewsInfo like the like-message record, so records from both holders can share
     * code typed to BaseNewsInfo; it differs by carrying replayList in place of giveLikeList.
     */
    public static class RecordsBean extends BaseNewsInfo {

        /**
         * Only msgStatus is primitive and reads false when unset; the other fields start null.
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
         * Typed list of nested reply entries, null until set; setReplayList keeps the caller's
         * list reference rather than a copy.
         */
        private List<ReplayListBean> replayList;

        public String getAvatar() {
            return avatar;
        }

        public String getCreateTime() {
            return createTime;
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

        /**
         * Returns the stored list itself, so a caller adding or removing entries changes this
         * record's replies.
         */
        public List<ReplayListBean> getReplayList() {
            return replayList;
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

        public void setReplayList(List<ReplayListBean> replayList) {
            this.replayList = replayList;
        }

        public void setTargetEntity(String targetEntity) {
            this.targetEntity = targetEntity;
        }

        public void setTargetId(String targetId) {
            this.targetId = targetId;
        }

        /**
         * Static nested, so reply entries are created without a RecordsBean instance and hold no
         * link back to the record that lists them.
         */
        public static class ReplayListBean {

            /**
             * An int, unlike the String ids elsewhere in this file, so it reads 0 when unset and
             * cannot be null, and an unset value cannot be told apart from an id of 0.
             */
            private int commentId;
            private String createTime;
            private String nickName;
            private String replayUserId;
            private String reply;

            public int getCommentId() {
                return commentId;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getNickName() {
                return nickName;
            }

            public String getReplayUserId() {
                return replayUserId;
            }

            public String getReply() {
                return reply;
            }

            public void setCommentId(int commentId) {
                this.commentId = commentId;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public void setReplayUserId(String replayUserId) {
                this.replayUserId = replayUserId;
            }

            public void setReply(String reply) {
                this.reply = reply;
            }
        }
    }
}

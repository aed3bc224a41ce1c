/*
 * Holds a page of reply records with String paging values and a searchCount flag. Each RecordsBean
 * carries a comment id, nick name, replying user id and reply text, the same names as
 * CommentListBean's ReplayListBean minus createTime. The two are still separate types, so one
 * cannot be passed where the other is expected. Every value is a plain field behind a getter and
 * setter, null or false until set.
 */
package com.quarenex.orangenews.bean;

import java.util.List;

public class CommentReplayListBean {
    private String current;
    private String pages;
    private List<RecordsBean> records;
    private boolean searchCount;
    private String size;
    private String total;

    public String getCurrent() {
        return current;
    }

    public String getPages() {
        return pages;
    }

    /**
     * Returns the stored list, which is null until setRecords runs; edits made through it change
     * this bean.
     */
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

    public static class RecordsBean {
        private String commentId;
        private String nickName;
        private String replayUserId;
        private String reply;

        public String getCommentId() {
            return commentId;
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

        public void setCommentId(String commentId) {
            this.commentId = commentId;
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

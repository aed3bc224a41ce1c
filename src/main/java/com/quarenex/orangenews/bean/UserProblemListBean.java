/*
 * Holds one page of problem entries with the same paging fields as TopicListBean, but no topic
 * detail, and RecordsBean entries that carry comment and problem fields. Each field is stored and
 * returned by plain accessors with no checks. Unset strings read null, while searchCount reads
 * false.
 */
package com.quarenex.orangenews.bean;

import java.util.List;

public class UserProblemListBean {

    /**
     * Paging values are strings, so parse them before comparing, since "10" sorts before "9" as
     * text.
     */
    private String current;
    private String pages;
    private String size;
    private String total;
    private boolean searchCount;

    /**
     * getRecords returns this list itself, so changes made through it reach this bean.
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

    public void setSize(String size) {
        this.size = size;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setSearchCount(boolean searchCount) {
        this.searchCount = searchCount;
    }

    /**
     * One entry in which every field, including isChecked, is a string, so ids, types and times
     * are neither parsed nor validated here.
     */
    public static class RecordsBean {
        private String commentId;
        private String commentType;
        private String createTime;
        private String isChecked;
        private String problemId;
        private String problemImg;
        private String problemName;
        private String targetId;
        private String text;

        public String getCommentId() {
            return commentId;
        }

        public String getCommentType() {
            return commentType;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getProblemId() {
            return problemId;
        }

        public String getProblemImg() {
            return problemImg;
        }

        public String getProblemName() {
            return problemName;
        }

        public String getTargetId() {
            return targetId;
        }

        public String getText() {
            return text;
        }

        /**
         * Despite the is-prefix this returns the stored String, not a boolean, so a caller must
         * compare the text itself, and it is null when never set.
         */
        public String isIsChecked() {
            return isChecked;
        }

        public void setCommentId(String commentId) {
            this.commentId = commentId;
        }

        public void setCommentType(String commentType) {
            this.commentType = commentType;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setIsChecked(String isChecked) {
            this.isChecked = isChecked;
        }

        public void setProblemId(String problemId) {
            this.problemId = problemId;
        }

        public void setProblemImg(String problemImg) {
            this.problemImg = problemImg;
        }

        public void setProblemName(String problemName) {
            this.problemName = problemName;
        }

        public void setTargetId(String targetId) {
            this.targetId = targetId;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}

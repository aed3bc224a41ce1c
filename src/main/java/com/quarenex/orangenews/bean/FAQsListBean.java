/*
 * Holds a page of question records: paging values kept as Strings, a searchCount flag and a list
 * of RecordsBean items, with only plain getters and setters. Unlike the int counters in
 * FAQsCommentListBean, current, pages, size and total here must be parsed before any arithmetic.
 * Parsing "45" gives 45, while a null total makes Integer.parseInt throw NumberFormatException.
 */
package com.quarenex.orangenews.bean;

import java.util.List;

public class FAQsListBean {


    private String current;
    private String pages;
    private String size;
    private String total;
    /**
     * Null until setRecords runs, and returned as the same list object.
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

    /**
     * Declared among the methods, which Java allows; it still defaults to false until
     * setSearchCount is called.
     */
    private boolean searchCount;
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
     * One question record made entirely of String fields. Compared with FAQsIndexBean's
     * ProblemListBean it adds content and has no replayNum. The two types are unrelated, so
     * converting between them means copying values field by field.
     */
    public static class RecordsBean {

        private String content;
        private String createTime;
        /**
         * isTop is text, not a boolean, so an unset value reads as null and checks must compare
         * strings.
         */
        private String isTop;
        private String problemId;
        private String problemImg;
        private String problemName;
        private String problemSort;
        private String problemTopicId;
        private String replyNum;
        private String updateTime;

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getIsTop() {
            return isTop;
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

        public String getProblemSort() {
            return problemSort;
        }

        public String getProblemTopicId() {
            return problemTopicId;
        }

        public String getReplyNum() {
            return replyNum;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setIsTop(String isTop) {
            this.isTop = isTop;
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

        public void setProblemSort(String problemSort) {
            this.problemSort = problemSort;
        }

        public void setProblemTopicId(String problemTopicId) {
            this.problemTopicId = problemTopicId;
        }

        public void setReplyNum(String replyNum) {
            this.replyNum = replyNum;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }
}

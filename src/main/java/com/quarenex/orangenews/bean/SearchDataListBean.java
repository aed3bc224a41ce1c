/*
 * Holds one page of search results: text paging values, a searchCount flag and a list of
 * RecordsBean rows. Each row extends NewsListBean.RecordsListBean and adds problem fields, so a
 * row can be handed to code that expects that news record type.
 */
package com.quarenex.orangenews.bean;

import java.util.List;

/**
 * 
* title: search.
* description: search data list bean
 */
public class SearchDataListBean {

    /**
     * Paging values are Strings, so numeric comparison needs parsing first.
     */
    private String current;
    private String pages;
    /**
     * Null until set; getRecords returns this list itself, not a copy.
     */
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
     * Adds problem id, image, name, reply count and a raw title to the inherited news fields.
     */
    public static class RecordsBean extends NewsListBean.RecordsListBean{

        private String problemId;
        private String problemImg;
        private String problemName;
        /**
         * Reply count as text; Integer.parseInt throws NumberFormatException on null or non-digit
         * values.
         */
        private String replyNum;
        /**
         * No code here derives it from, or copies it into, any other field.
         */
        private String titleRaw;


        public String getProblemId() {
            return problemId;
        }

        public String getProblemImg() {
            return problemImg;
        }

        public String getProblemName() {
            return problemName;
        }

        public String getReplyNum() {
            return replyNum;
        }

        public String getTitleRaw() {
            return titleRaw;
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

        public void setReplyNum(String replyNum) {
            this.replyNum = replyNum;
        }

        public void setTitleRaw(String titleRaw) {
            this.titleRaw = titleRaw;
        }
    }
}

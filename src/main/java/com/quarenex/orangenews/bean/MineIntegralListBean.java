/*
 * Holds one page of point-log entries: the usual string paging counters, a totalIntegral figure
 * for the whole account, and a list of RecordsBean log rows. Each row carries its business id and
 * type, log type and value, month fields, title, content, timestamps and two ids. Every value is a
 * string, so the caller parses any number or time before using it.
 */
package com.quarenex.orangenews.bean;

import java.util.List;

public class MineIntegralListBean {

    /**
     * The paging counters describe the list of records, not the points balance.
     */
    private String current;
    private String pages;
    private String size;
    private String total;
    /**
     * A page-level figure separate from the records; nothing here checks that it matches the sum
     * of the integralLogValue entries.
     */
    private String totalIntegral;
    private boolean searchCount;
    /**
     * Null until setRecords is called.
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

    public String getTotalIntegral() {
        return totalIntegral;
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

    public void setTotalIntegral(String totalIntegral) {
        this.totalIntegral = totalIntegral;
    }

    /**
     * One point-log row; all twelve fields are strings and default to null.
     */
    public static class RecordsBean {

        /**
         * The business id and business type name the source of the log entry; their values are not
         * interpreted here.
         */
        private String businessId;
        private String businessType;
        private String content;
        private String createTime;
        /**
         * The log type and the value are text; the value has to be parsed before it can be summed
         * or compared.
         */
        private String integralLogType;
        private String integralLogValue;
        /**
         * The month key and its description are separate fields, so grouping by month can use
         * integralMonth while integralMonthDesc is shown.
         */
        private String integralMonth;
        private String integralMonthDesc;
        private String title;
        private String updateTime;
        /**
         * The id of the user's point record and the id of this log line, both kept as strings.
         */
        private String userIntegralId;
        private String userIntegralLogId;

        public String getBusinessId() {
            return businessId;
        }

        public String getBusinessType() {
            return businessType;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getIntegralLogType() {
            return integralLogType;
        }

        public String getIntegralLogValue() {
            return integralLogValue;
        }

        public String getIntegralMonth() {
            return integralMonth;
        }

        public String getIntegralMonthDesc() {
            return integralMonthDesc;
        }

        public String getTitle() {
            return title;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getUserIntegralId() {
            return userIntegralId;
        }

        public String getUserIntegralLogId() {
            return userIntegralLogId;
        }

        public void setBusinessId(String businessId) {
            this.businessId = businessId;
        }

        public void setBusinessType(String businessType) {
            this.businessType = businessType;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setIntegralLogType(String integralLogType) {
            this.integralLogType = integralLogType;
        }

        public void setIntegralLogValue(String integralLogValue) {
            this.integralLogValue = integralLogValue;
        }

        public void setIntegralMonth(String integralMonth) {
            this.integralMonth = integralMonth;
        }

        public void setIntegralMonthDesc(String integralMonthDesc) {
            this.integralMonthDesc = integralMonthDesc;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUserIntegralId(String userIntegralId) {
            this.userIntegralId = userIntegralId;
        }

        public void setUserIntegralLogId(String userIntegralLogId) {
            this.userIntegralLogId = userIntegralLogId;
        }
    }
}

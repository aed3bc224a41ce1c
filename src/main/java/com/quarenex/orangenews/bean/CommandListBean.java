/*
 * Holds one page of records together with its paging numbers and a totalIntegral value. The outer
 * counters are ints, so unset ones read 0 rather than null, while totalIntegral and every
 * RecordsBean field are Strings that start null. Nothing here computes or checks the counters;
 * current, pages, size and total are stored exactly as set, so pages need not match total divided
 * by size.
 */
package com.quarenex.orangenews.bean;

import java.util.List;

public class CommandListBean {
    private int current;
    private int pages;
    private List<RecordsBean> records;
    private boolean searchCount;
    private int size;
    private int total;
    /**
     * This is text, not a number, so summing or comparing it needs parsing first; it is set
     * independently of total and can be null while total is not.
     */
    private String totalIntegral;

    public int getCurrent() {
        return current;
    }

    public int getPages() {
        return pages;
    }

    /**
     * Returns the stored list reference, so changes made through it change this bean.
     */
    public List<RecordsBean> getRecords() {
        return records;
    }

    public int getSize() {
        return size;
    }

    public int getTotal() {
        return total;
    }

    public String getTotalIntegral() {
        return totalIntegral;
    }

    public boolean isSearchCount() {
        return searchCount;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public void setSearchCount(boolean searchCount) {
        this.searchCount = searchCount;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setTotalIntegral(String totalIntegral) {
        this.totalIntegral = totalIntegral;
    }

    /**
     * One record with seven String fields. Integral and isFirst are text too, so an integral of
     * "5" has to be parsed before arithmetic, and isFirst is compared as a string, not as a
     * boolean.
     */
    public static class RecordsBean {
        private String beInviterId;
        private String createTime;
        private String integral;
        private String inviteRecordId;
        private String inviterId;
        private String isFirst;
        private String updateTime;

        public String getBeInviterId() {
            return beInviterId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getIntegral() {
            return integral;
        }

        public String getInviteRecordId() {
            return inviteRecordId;
        }

        public String getInviterId() {
            return inviterId;
        }

        public String getIsFirst() {
            return isFirst;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setBeInviterId(String beInviterId) {
            this.beInviterId = beInviterId;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setIntegral(String integral) {
            this.integral = integral;
        }

        public void setInviteRecordId(String inviteRecordId) {
            this.inviteRecordId = inviteRecordId;
        }

        public void setInviterId(String inviterId) {
            this.inviterId = inviterId;
        }

        public void setIsFirst(String isFirst) {
            this.isFirst = isFirst;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }
}

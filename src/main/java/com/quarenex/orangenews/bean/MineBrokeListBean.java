/*
 * Holds one page of the user's reports: paging counters as strings, a searchCount flag, and a list
 * of RecordsBean summaries. RecordsBean adds the user id, factId, an image URL and the reward and
 * status fields. Both classes only store and return values, with no checks.
 */
package com.quarenex.orangenews.bean;

import java.util.List;

public class MineBrokeListBean {

    /**
     * Paging counters are strings, so page arithmetic such as "is current below pages" has to
     * parse both values first.
     */
    private String current;
    private String pages;
    private String size;
    private String total;
    /**
     * Primitive boolean that reads false when never set.
     */
    private boolean searchCount;
    /**
     * Null until setRecords is called; an empty page and a missing list are different cases for
     * callers.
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
     * One summary row, carrying only strings.
     */
    public static class RecordsBean {

        private String appUserId;
        /**
         * The identifier of the report; a caller can pass it on when fetching the detail.
         */
        private String factId;
        private String createTime;
        private String description;
        private String imgUrl;
        private String mediaPath;
        private String mediaType;
        /**
         * Kept as text like the detail bean's reward, so display code can show it as is, while any
         * arithmetic needs parsing.
         */
        private String rewardAmount;
        private String status;
        private String title;

        public String getAppUserId() {
            return appUserId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDescription() {
            return description;
        }

        public String getFactId() {
            return factId;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getMediaPath() {
            return mediaPath;
        }

        public String getMediaType() {
            return mediaType;
        }

        public String getRewardAmount() {
            return rewardAmount;
        }

        public String getStatus() {
            return status;
        }

        public String getTitle() {
            return title;
        }

        public void setAppUserId(String appUserId) {
            this.appUserId = appUserId;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setFactId(String factId) {
            this.factId = factId;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setMediaPath(String mediaPath) {
            this.mediaPath = mediaPath;
        }

        public void setMediaType(String mediaType) {
            this.mediaType = mediaType;
        }

        public void setRewardAmount(String rewardAmount) {
            this.rewardAmount = rewardAmount;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}

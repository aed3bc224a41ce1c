/*
 * Holds one page of the user's collected items. Each RecordsBean extends BaseNewsInfo and adds the
 * channel name, the collection record id, the target entity and id, a type image and the user id.
 * The paging counters are strings and searchCount is a primitive boolean.
 */
package com.quarenex.orangenews.bean;

import java.util.List;

public class MineCollectListBean {

    /**
     * The counters are strings and stay null until set, so parse them and check for null before
     * doing arithmetic.
     */
    private String current;
    private String pages;
    private String size;
    private String total;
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
     * Inherits every field of BaseNewsInfo and adds collection-specific fields, so code written
     * against BaseNewsInfo can handle these rows as they are.
     */
    public static class RecordsBean extends BaseNewsInfo {

        private String channelName;
        /**
         * The field and its accessors getColleconId and setColleconId share this exact spelling,
         * so any rename has to change all three together.
         */
        private String colleconId;
        /**
         * The target entity and target id together point at the collected item; both are plain
         * strings.
         */
        private String targetEntity;
        private String targetId;
        private String typeImg;
        private String userId;

        public String getChannelName() {
            return channelName;
        }

        public String getColleconId() {
            return colleconId;
        }

        public String getTargetEntity() {
            return targetEntity;
        }

        public String getTargetId() {
            return targetId;
        }

        public String getTypeImg() {
            return typeImg;
        }

        public String getUserId() {
            return userId;
        }

        public void setChannelName(String channelName) {
            this.channelName = channelName;
        }

        public void setColleconId(String colleconId) {
            this.colleconId = colleconId;
        }

        public void setTargetEntity(String targetEntity) {
            this.targetEntity = targetEntity;
        }

        public void setTargetId(String targetId) {
            this.targetId = targetId;
        }

        public void setTypeImg(String typeImg) {
            this.typeImg = typeImg;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

    }
}

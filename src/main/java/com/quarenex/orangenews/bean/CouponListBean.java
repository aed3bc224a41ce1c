/*
 * Holds one page of records with their paging values. The paging values are mixed: current, pages
 * and size are Strings that start null, while total is an int that starts at 0, so code that
 * treats them alike must parse the Strings but not total. Each RecordsBean holds fourteen String
 * fields for one owned goods entry, including dates, image, name, number, QR code text, state and
 * ids; nothing converts, validates or links them.
 */
package com.quarenex.orangenews.bean;

import java.util.List;

public class CouponListBean {
    private String current;
    private String pages;
    private List<RecordsBean> records;
    private boolean searchCount;
    private String size;
    /**
     * This is the only int among the paging values here. An unset bean reports total as 0, so a 0
     * alone does not show whether setTotal was ever called.
     */
    private int total;

    public String getCurrent() {
        return current;
    }

    public String getPages() {
        return pages;
    }

    /**
     * Returns the stored list itself, which is null until setRecords runs.
     */
    public List<RecordsBean> getRecords() {
        return records;
    }

    public String getSize() {
        return size;
    }

    public int getTotal() {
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

    public void setTotal(int total) {
        this.total = total;
    }

    public static class RecordsBean {
        private String createTime;
        private String exchangeDate;
        /**
         * ExpireDate is text and is not checked against haveExpireDate, so a record may carry a
         * date while haveExpireDate says otherwise, or the reverse; the caller decides which field
         * to go by.
         */
        private String expireDate;
        private String goodsImg;
        private String goodsName;
        private String goodsNo;
        /**
         * GoodsNum is a String, so a quantity such as "3" must be parsed before arithmetic;
         * comparing "10" with "9" as Strings puts "10" first.
         */
        private String goodsNum;
        private String goodsQrCode;
        /**
         * GoodsState is a String, so states are matched by string equality, not by an enum or an
         * int.
         */
        private String goodsState;
        private String haveExpireDate;
        private String integralGoodsId;
        private String updateTime;
        private String userGoodsId;
        private String userId;

        public String getCreateTime() {
            return createTime;
        }

        public String getExchangeDate() {
            return exchangeDate;
        }

        public String getExpireDate() {
            return expireDate;
        }

        public String getGoodsImg() {
            return goodsImg;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsNo() {
            return goodsNo;
        }

        public String getGoodsNum() {
            return goodsNum;
        }

        public String getGoodsQrCode() {
            return goodsQrCode;
        }

        public String getGoodsState() {
            return goodsState;
        }

        public String getHaveExpireDate() {
            return haveExpireDate;
        }

        public String getIntegralGoodsId() {
            return integralGoodsId;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getUserGoodsId() {
            return userGoodsId;
        }

        public String getUserId() {
            return userId;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setExchangeDate(String exchangeDate) {
            this.exchangeDate = exchangeDate;
        }

        public void setExpireDate(String expireDate) {
            this.expireDate = expireDate;
        }

        public void setGoodsImg(String goodsImg) {
            this.goodsImg = goodsImg;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public void setGoodsNo(String goodsNo) {
            this.goodsNo = goodsNo;
        }

        public void setGoodsNum(String goodsNum) {
            this.goodsNum = goodsNum;
        }

        public void setGoodsQrCode(String goodsQrCode) {
            this.goodsQrCode = goodsQrCode;
        }

        public void setGoodsState(String goodsState) {
            this.goodsState = goodsState;
        }

        public void setHaveExpireDate(String haveExpireDate) {
            this.haveExpireDate = haveExpireDate;
        }

        public void setIntegralGoodsId(String integralGoodsId) {
            this.integralGoodsId = integralGoodsId;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUserGoodsId(String userGoodsId) {
            this.userGoodsId = userGoodsId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}

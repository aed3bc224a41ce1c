/*
 * Holds one page of points-mall goods: paging values plus a list of RecordsBean entries. The
 * paging values current, pages, size and total are Strings, so numeric use of them needs parsing,
 * while searchCount is a boolean. RecordsBean repeats PointsGoodsDetailBean's fields except
 * goodsDetail, as a separate nested type.
 */
package com.quarenex.orangenews.bean;

import java.util.List;

/**
 * 
* title: Points Mall List Bean
* description: points mall list bean
 */
public class PointsMallListBean {

    /**
     * Paging numbers held as text; comparing them needs parsing first, since as strings "10" is
     * less than "9".
     */
    private String current;
    private String pages;
    /**
     * Null until setRecords runs; getRecords returns this same list, not a copy.
     */
    private List<RecordsBean> records;
    /**
     * The only non-String paging field; defaults to false.
     */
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
     * Returns the stored reference, so edits to the list show up in this bean.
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

    /**
     * One goods row in the page; all seventeen fields are Strings with no parsing or validation.
     */
    public static class RecordsBean {

        /**
         * Create and update times are raw strings; no date handling happens here.
         */
        private String createTime;
        private String exchangeHot;
        private String exchangeNumLimit;
        private String expireDateNum;
        private String goodsDesc;
        private String goodsImg;
        private String goodsLink;
        /**
         * Display fields are stored exactly as set, including null.
         */
        private String goodsName;
        /**
         * Count fields such as goodsNum and exchangeNumLimit are text; Integer.parseInt("5")
         * yields 5, but null or blank input throws NumberFormatException.
         */
        private String goodsNum;
        private String goodsRule;
        /**
         * Textual sort key: "10" orders before "9" unless converted to a number.
         */
        private String goodsSort;
        private String goodsTagId;
        private String goodsTypeId;
        /**
         * Stock flag as text, compared by callers against exact string values.
         */
        private String haveInventory;
        /**
         * Same field name as PointsGoodsDetailBean's item id.
         */
        private String integralGoodsId;
        /**
         * Points cost as text, with the same parsing caveat as the counts.
         */
        private String integralValue;
        private String updateTime;

        public String getCreateTime() {
            return createTime;
        }

        public String getExchangeHot() {
            return exchangeHot;
        }

        public String getExchangeNumLimit() {
            return exchangeNumLimit;
        }

        public String getExpireDateNum() {
            return expireDateNum;
        }

        public String getGoodsDesc() {
            return goodsDesc;
        }

        public String getGoodsImg() {
            return goodsImg;
        }

        public String getGoodsLink() {
            return goodsLink;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsNum() {
            return goodsNum;
        }

        public String getGoodsRule() {
            return goodsRule;
        }

        public String getGoodsSort() {
            return goodsSort;
        }

        public String getGoodsTagId() {
            return goodsTagId;
        }

        public String getGoodsTypeId() {
            return goodsTypeId;
        }

        public String getHaveInventory() {
            return haveInventory;
        }

        public String getIntegralGoodsId() {
            return integralGoodsId;
        }

        public String getIntegralValue() {
            return integralValue;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setExchangeHot(String exchangeHot) {
            this.exchangeHot = exchangeHot;
        }

        public void setExchangeNumLimit(String exchangeNumLimit) {
            this.exchangeNumLimit = exchangeNumLimit;
        }

        public void setExpireDateNum(String expireDateNum) {
            this.expireDateNum = expireDateNum;
        }

        public void setGoodsDesc(String goodsDesc) {
            this.goodsDesc = goodsDesc;
        }

        public void setGoodsImg(String goodsImg) {
            this.goodsImg = goodsImg;
        }

        public void setGoodsLink(String goodsLink) {
            this.goodsLink = goodsLink;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public void setGoodsNum(String goodsNum) {
            this.goodsNum = goodsNum;
        }

        public void setGoodsRule(String goodsRule) {
            this.goodsRule = goodsRule;
        }

        public void setGoodsSort(String goodsSort) {
            this.goodsSort = goodsSort;
        }

        public void setGoodsTagId(String goodsTagId) {
            this.goodsTagId = goodsTagId;
        }

        public void setGoodsTypeId(String goodsTypeId) {
            this.goodsTypeId = goodsTypeId;
        }

        public void setHaveInventory(String haveInventory) {
            this.haveInventory = haveInventory;
        }

        public void setIntegralGoodsId(String integralGoodsId) {
            this.integralGoodsId = integralGoodsId;
        }

        public void setIntegralValue(String integralValue) {
            this.integralValue = integralValue;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }
}

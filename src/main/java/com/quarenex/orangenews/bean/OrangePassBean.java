/*
 * Groups three lists: goods tags, hot integral goods and latest goods, each entry a nested static
 * class whose fields are all Strings. Getters hand back the stored list references uncopied, and
 * any list never set stays null, so callers must check before iterating.
 */
package com.quarenex.orangenews.bean;

import java.util.List;

/**
 * 
* title: OrangePassBean
* description: orange pass bean
 */
public class OrangePassBean {

    private List<GoodsTagListBean> goodsTagList;
    /**
     * Hot goods and latest goods use two separate classes with the same four fields, so an entry
     * of one cannot go into a list of the other without copying.
     */
    private List<HotIntegralGoodsListBean> hotIntegralGoodsList;
    private List<LatestListBean> latestList;

    /**
     * Returns the held list itself, so adding or removing items through it changes this bean.
     */
    public List<GoodsTagListBean> getGoodsTagList() {
        return goodsTagList;
    }

    public List<HotIntegralGoodsListBean> getHotIntegralGoodsList() {
        return hotIntegralGoodsList;
    }

    public List<LatestListBean> getLatestList() {
        return latestList;
    }

    public void setGoodsTagList(List<GoodsTagListBean> goodsTagList) {
        this.goodsTagList = goodsTagList;
    }

    public void setHotIntegralGoodsList(List<HotIntegralGoodsListBean> hotIntegralGoodsList) {
        this.hotIntegralGoodsList = hotIntegralGoodsList;
    }

    public void setLatestList(List<LatestListBean> latestList) {
        this.latestList = latestList;
    }

    /**
     * One goods tag; all five fields are Strings, including the id and the sort key.
     */
    public static class GoodsTagListBean {

        private String goodsTagId;
        private String tagCode;
        private String tagIcon;
        private String tagName;
        /**
         * Compared as text, "10" sorts before "9", so parse to an integer before ordering tags by
         * this value.
         */
        private String tagSort;

        public String getGoodsTagId() {
            return goodsTagId;
        }

        public String getTagCode() {
            return tagCode;
        }

        public String getTagIcon() {
            return tagIcon;
        }

        public String getTagName() {
            return tagName;
        }

        public String getTagSort() {
            return tagSort;
        }

        public void setGoodsTagId(String goodsTagId) {
            this.goodsTagId = goodsTagId;
        }

        public void setTagCode(String tagCode) {
            this.tagCode = tagCode;
        }

        public void setTagIcon(String tagIcon) {
            this.tagIcon = tagIcon;
        }

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }

        public void setTagSort(String tagSort) {
            this.tagSort = tagSort;
        }
    }

    /**
     * One hot goods entry; integralGoodsId has the same field name as in PointsGoodsDetailBean and
     * PointsMallListBean.RecordsBean.
     */
    public static class HotIntegralGoodsListBean {

        private String goodsImg;
        private String goodsName;
        private String integralGoodsId;
        /**
         * Points cost held as text; Integer.parseInt throws NumberFormatException if it is null or
         * not digits, so arithmetic on it needs a guard.
         */
        private String integralValue;

        public String getGoodsImg() {
            return goodsImg;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getIntegralGoodsId() {
            return integralGoodsId;
        }

        public String getIntegralValue() {
            return integralValue;
        }

        public void setGoodsImg(String goodsImg) {
            this.goodsImg = goodsImg;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public void setIntegralGoodsId(String integralGoodsId) {
            this.integralGoodsId = integralGoodsId;
        }

        public void setIntegralValue(String integralValue) {
            this.integralValue = integralValue;
        }
    }

    /**
     * One latest goods entry, field for field the same as HotIntegralGoodsListBean yet an
     * unrelated type.
     */
    public static class LatestListBean {

        private String goodsImg;
        private String goodsName;
        private String integralGoodsId;
        private String integralValue;

        public String getGoodsImg() {
            return goodsImg;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getIntegralGoodsId() {
            return integralGoodsId;
        }

        public String getIntegralValue() {
            return integralValue;
        }

        public void setGoodsImg(String goodsImg) {
            this.goodsImg = goodsImg;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public void setIntegralGoodsId(String integralGoodsId) {
            this.integralGoodsId = integralGoodsId;
        }

        public void setIntegralValue(String integralValue) {
            this.integralValue = integralValue;
        }
    }
}

/*
 * Describes one points-mall item in full: names, images, link, rules, stock, limits, points cost
 * and timestamps, all kept as Strings with a plain getter and setter each. It has every field of
 * PointsMallListBean.RecordsBean plus goodsDetail, yet the two classes are unrelated types, so a
 * list record cannot be passed where a detail is expected.
 */
package com.quarenex.orangenews.bean;

/**
 * 
* title: Points Goods Detail Bean
* description: points goods detail bean
 */
public class PointsGoodsDetailBean {

  
    /**
     * Timestamps are raw text; this class does no date parsing or formatting.
     */
    private String createTime;
    private String exchangeHot;
    /**
     * Limit and count fields are Strings; compare them after parsing, since "100" is less than
     * "20" as text.
     */
    private String exchangeNumLimit;
    private String expireDateNum;
    private String goodsDesc;
    /**
     * The only field absent from PointsMallListBean.RecordsBean.
     */
    private String goodsDetail;
    private String goodsImg;
    /**
     * Link stored as given; nothing here validates it.
     */
    private String goodsLink;
    private String goodsName;
    private String goodsNum;
    private String goodsRule;
    /**
     * String sort key, so textual ordering puts "10" before "9".
     */
    private String goodsSort;
    private String goodsTagId;
    private String goodsTypeId;
    /**
     * Stock flag kept as text; this class fixes no set of values, so callers must match the exact
     * strings it holds.
     */
    private String haveInventory;
    /**
     * Id under the same name as in OrangePassBean's goods entries and the mall list records.
     */
    private String integralGoodsId;
    /**
     * Points cost as text; Integer.parseInt on null or non-digit text throws
     * NumberFormatException.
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

    public String getGoodsDetail() {
        return goodsDetail;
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

    public void setGoodsDetail(String goodsDetail) {
        this.goodsDetail = goodsDetail;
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

/*
 * Field-only holder for an order record with two nested lists: payList holds PayTypeList entries,
 * and subOrderList holds SubOrder entries that in turn hold lists of SubOrderDetail line items. No
 * code here links these levels, so any match between orderId, tradeNum or subOrderId values across
 * them is up to whoever fills the objects. Money-like fields such as totalFee, price, salePrice
 * and amount are ints, while ids and times are mostly Strings.
 */
package com.quarenex.orangenews.pay.bean;

import java.util.List;

public class CoinBuyResult {

    public String id;
    public String createTime;
    public String updateTime;
    public String remark;
    public String userId;
    public String appId;
    public String orderNum;
    public String orderType;
    public String payType;
    public String productId;
    public String productType;
    public String productData;
    public String payData;
    public int totalFee;
    public int canRefund;
    public int status;
    public String payTime;
    public String finishTime;
    public String preorderId;
    public List<PayTypeList> payList;
    public List<SubOrder> subOrderList;

    /**
     * One nested order under the outer record; its own payType, payData and totalFee sit beside
     * the outer ones, and no code keeps the two in step.
     */
    public static class SubOrder {

        public String id;
        public String createTime;
        public String updateTime;
        public String remark;
        public String userId;
        public String appId;
        public String extraData;
        public String orderId;
        public String tradeNum;
        public String payType;
        public String payData;
        public int totalFee;
        public int status;
        public String payTime;
        public String finishTime;
        public List<SubOrderDetail> subOrderDetailList;

        /**
         * One line item inside a SubOrder; subOrderId is an int while the other ids in this class
         * are Strings.
         */
        public static class SubOrderDetail {

            public String id;
            public String createTime;
            public String updateTime;
            public String userId;
            public String appId;
            public String orderId;
            public String tradeNum;
            public String productId;
            public String productType;
            public String productName;
            public String remark;
            public Discount discount;
            public int price;
            public String objId;
            public String thumb;
            public String extraData;
            public int count;
            public int salePrice;
            public String discountData;
            public String firstPropId;
            public String firstPropName;
            public String secondPropId;
            public String secondPropName;
            public String thirdPropId;
            public String thirdPropName;
            public String sku;
            public int status;
            public int sort;
            public int subOrderId;
            /**
             * Discount declares no fields, so a value here carries no data beyond being present or
             * null.
             */
            public static class Discount {
            }
        }
    }

    /**
     * One payment entry of the outer order; amount and accountId are ints, unlike the String ids
     * used elsewhere.
     */
    public static class PayTypeList {

        public String id;
        public String createTime;
        public String updateTime;
        public String orderId;
        public String accountType;
        public String payType;
        public String extraData;
        public String currency;
        public int amount;
        public int accountId;
    }
}

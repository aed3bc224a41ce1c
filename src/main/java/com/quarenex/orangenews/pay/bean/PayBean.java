/*
 * Groups payment beans behind a type String and two payload fields, googlePay and payPal, all
 * implementing Serializable. GooglePayBean extends CoinBean, so it inherits every coin and order
 * field and adds rawData, statusCode and purchaseToken. PayPalBean is an inner class, so it is
 * tied to an enclosing PayBean instance.
 */
package com.quarenex.orangenews.pay.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The outer class and the nested payment beans implement Serializable.
 */
public class PayBean implements Serializable {

    public String type;
    public GooglePayBean googlePay;
    public PayPalBean payPal;

    public static class GooglePayBean extends CoinBean {

        /**
         * rawData is typed Object; under Java serialization, a value that is not Serializable
         * makes writing the bean throw.
         */
        public Object rawData;
        public int statusCode;
        public String purchaseToken;
    }

    public static class CoinBean implements Serializable {

        public String id;
        public String payType;
        public int price;
        public String coinId;
        public int coinType;
        public String serviceId;
        public int status;
        public String payTime;
        public String remark;
        public String startTime;
        public String endTime;
        public String createTime;
        public String clientType;
        public int coin;
        public int giftCount;
        public String orderId;

    }

    /**
     * Not static, so each instance holds a reference to an outer PayBean, and serializing it
     * writes that outer object too.
     */
    public class PayPalBean implements Serializable {

        /**
         * package is a Java keyword, so Gson maps the JSON key "package" onto packageStr instead.
         */
        @SerializedName("package")
        public String packageStr;
        public String name;
        public String description;
        /**
         * With no annotation Gson matches by field name, so this reads the key Sku with a capital
         * S.
         */
        public String Sku;
        public String price;
        public String timestamp;
        public String prepayid;
        public String noncestr;
        public String sign;
        public String order;
        public String orderId;
        public String partnerid;
        public String currency;

        public int quantity;
        public String clientToken;
    }

}

/*
 * The order a paid sign-up returns, held as four strings; totalFee and status stay text, so any
 * sum or status test must parse or compare them. Being Serializable, it can be put into a Bundle
 * or an Intent extra.
 */
package com.quarenex.orangenews.bean;

import java.io.Serializable;

/**
 * Order created by an activity sign-up that has a fee.
 */
public class PayOrder implements Serializable {
    private String orderId;
    private String orderNum;
    private String totalFee;
    private String status;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public String getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(String totalFee) {
        this.totalFee = totalFee;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}

/*
 * Serializable holder for a payment result: rawData is an untyped Object, the rest are Strings.
 */
package com.quarenex.orangenews.pay.bean;

import java.io.Serializable;

public class PayPayPalResult implements Serializable {
    public String type;
    public Object rawData;
    public String result;
    public String client;
    public String orderId;
}

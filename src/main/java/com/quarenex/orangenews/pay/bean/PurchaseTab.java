/*
 * Serializable value for one tab, filled in a single constructor from a title, a column code and
 * an object type.
 */
package com.quarenex.orangenews.pay.bean;

import java.io.Serializable;

public class PurchaseTab implements Serializable {
    public PurchaseTab(String title, String columnCode,String objType) {
        this.title = title;
        this.columnCode = columnCode;
        this.objType = objType;
    }

    public String title;
    public String columnCode;
    public String objType;
}

/*
 * Holds a search keyword with its id and an order id, all as Strings with plain accessors.
 */
package com.quarenex.orangenews.bean;

/**
 * 
* title: search type bean
* description: search keyword bean
 */
public class SearchKeyWordBean {

    private String id;
    private String keyWord;
    /**
     * Text order key, so "10" sorts before "2" unless parsed.
     */
    private String orderID;

    public String getId() {
        return id;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public String getOrderID() {
        return orderID;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public void setOrderID(String orderID) {
        this.orderID = orderID;
    }
}

/*
 * Holds a link string and a tId string; the tId accessors are named getTId and setTId.
 */
package com.quarenex.orangenews.bean;

public class WebTopBean {
    private String linkUrl;
    private String tId;

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getTId() {
        return tId;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setTId(String tId) {
        this.tId = tId;
    }
}

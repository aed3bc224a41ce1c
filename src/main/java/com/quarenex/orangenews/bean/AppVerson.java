/*
 * Holds the fields of an app version record, every one a String, exposed through plain getters and
 * setters.
 */
package com.quarenex.orangenews.bean;

public class AppVerson {

    private String createTime;
    /**
     * forceUpdate is a String, not a boolean, so callers must compare or parse its text
     * themselves.
     */
    private String forceUpdate;
    /**
     * verCode and verNo are also strings, so ordering them as text puts "10" before "9"; a numeric
     * comparison needs parsing first.
     */
    private String verCode;
    private String verContent;
    private String verName;
    private String verNo;
    private String verTitle;
    /**
     * Stored as given with no URL validation here.
     */
    private String verUrl;
    private String versionId;

    public String getCreateTime() {
        return createTime;
    }

    public String getForceUpdate() {
        return forceUpdate;
    }

    public String getVerCode() {
        return verCode;
    }

    public String getVerContent() {
        return verContent;
    }

    public String getVerName() {
        return verName;
    }

    public String getVerNo() {
        return verNo;
    }

    public String getVerTitle() {
        return verTitle;
    }

    public String getVerUrl() {
        return verUrl;
    }

    public String getVersionId() {
        return versionId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setForceUpdate(String forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public void setVerCode(String verCode) {
        this.verCode = verCode;
    }

    public void setVerContent(String verContent) {
        this.verContent = verContent;
    }

    public void setVerName(String verName) {
        this.verName = verName;
    }

    public void setVerNo(String verNo) {
        this.verNo = verNo;
    }

    public void setVerTitle(String verTitle) {
        this.verTitle = verTitle;
    }

    public void setVerUrl(String verUrl) {
        this.verUrl = verUrl;
    }

    public void setVersionId(String versionId) {
        this.versionId = versionId;
    }
}

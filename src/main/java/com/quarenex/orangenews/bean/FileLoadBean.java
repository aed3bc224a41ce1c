/*
 * Holds one fileUrls string with a plain getter and setter; null until set.
 */
package com.quarenex.orangenews.bean;

public class FileLoadBean {

    private String fileUrls;

    public String getFileUrls() {
        return fileUrls;
    }

    public void setFileUrls(String fileUrls) {
        this.fileUrls = fileUrls;
    }
}

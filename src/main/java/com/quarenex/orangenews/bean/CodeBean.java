/*
 * Carries a code string, an app verification version string and an exist flag, each behind a plain
 * getter and setter; the Strings start null and exist starts false until set.
 */
package com.quarenex.orangenews.bean;

public class CodeBean {
    private String appVerificationVersion;
    private String code;
    private boolean exist;

    public String getAppVerificationVersion() {
        return appVerificationVersion;
    }

    public String getCode() {
        return code;
    }

    public boolean isExist() {
        return exist;
    }

    public void setAppVerificationVersion(String appVerificationVersion) {
        this.appVerificationVersion = appVerificationVersion;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setExist(boolean exist) {
        this.exist = exist;
    }
}

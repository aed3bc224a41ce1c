package com.quarenex.orangenews.bean;

import java.io.Serializable;

/**
 * Answer of a login: the access token, and the lowest app version the server lets log in.
 */
public class LoginTokenBean implements Serializable {
    private String access_token;
    private String appVerificationVersion;

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getAppVerificationVersion() {
        return appVerificationVersion;
    }

    public void setAppVerificationVersion(String appVerificationVersion) {
        this.appVerificationVersion = appVerificationVersion;
    }
}

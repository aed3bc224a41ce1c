/*
 * Groups session, user id, user type and login data in public fields.
 */
package com.quarenex.orangenews.bean;

public class UserSession {
    public String session;
    public String userId;
    public String userType;
    public LoginInitBean userInfo;
}

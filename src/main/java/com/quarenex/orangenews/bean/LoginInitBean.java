/*
 * Holds the logged-in user's profile as six strings and one member flag, with a getter and a
 * setter for each field and no other logic. Because it is Serializable, the whole profile can be
 * stored or passed between screens as one object.
 */
package com.quarenex.orangenews.bean;

import java.io.Serializable;

/**
 * The logged-in user's profile, as returned after login.
 */
public class LoginInitBean implements Serializable {
    private String userId;
    private String userName;
    private String nickName;
    private String avatar;
    private String email;
    private String mobile;
    /**
     * Defaults to false, so a profile read without this flag counts as not a member.
     */
    private boolean isMember;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * Named getIsMember, not isIsMember. Bean-style tools derive the property name isMember from
     * it, and setIsMember gives the same name.
     */
    public boolean getIsMember() {
        return isMember;
    }

    public void setIsMember(boolean isMember) {
        this.isMember = isMember;
    }
}

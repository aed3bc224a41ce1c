package com.quarenex.orangenews.bean;

/**
 * The signed-in user's profile of the older screens, stored as JSON by UserUtil: the account
 * type (u_type, a number as text; Facebook accounts can't unbind), nickname and avatar URL.
 */
public class User {
    private String u_type;
    private String u_nickname;
    private String u_avatar;

    public String getU_type() { return u_type; }
    public String getU_nickname() { return u_nickname; }
    public String getU_avatar() { return u_avatar; }
}

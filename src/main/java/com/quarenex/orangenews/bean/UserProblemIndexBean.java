/*
 * Holds two string values, each stored and returned unchanged; because both are strings, any
 * numeric use needs parsing first.
 */
package com.quarenex.orangenews.bean;

public class UserProblemIndexBean {


    private String userProblemNum;
    private String userReplyProblem;

    public String getUserProblemNum() {
        return userProblemNum;
    }

    public String getUserReplyProblem() {
        return userReplyProblem;
    }

    public void setUserProblemNum(String userProblemNum) {
        this.userProblemNum = userProblemNum;
    }

    public void setUserReplyProblem(String userReplyProblem) {
        this.userReplyProblem = userReplyProblem;
    }
}

/*
 * Stores one user's progress on one integral task as a plain getter-and-setter record with no
 * logic.
 */
package com.quarenex.orangenews.bean;

public class AppInteraglBean {

    /**
     * completeNum and integralTaskState are ints that read 0 until set.
     */
    private int completeNum;
    private String createTime;
    private String integralTaskId;
    private int integralTaskState;
    /**
     * createTime and updateTime are raw strings with no parsing here.
     */
    private String updateTime;
    private String userId;
    /**
     * A separate id from integralTaskId and userId; no code here links the three.
     */
    private String userIntegralTaskId;

    public int getCompleteNum() {
        return completeNum;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getIntegralTaskId() {
        return integralTaskId;
    }

    public int getIntegralTaskState() {
        return integralTaskState;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserIntegralTaskId() {
        return userIntegralTaskId;
    }

    public void setCompleteNum(int completeNum) {
        this.completeNum = completeNum;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setIntegralTaskId(String integralTaskId) {
        this.integralTaskId = integralTaskId;
    }

    public void setIntegralTaskState(int integralTaskState) {
        this.integralTaskState = integralTaskState;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserIntegralTaskId(String userIntegralTaskId) {
        this.userIntegralTaskId = userIntegralTaskId;
    }
}

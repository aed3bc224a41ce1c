/*
 * Holds the detail of one submitted report: title, address, description, media fields, reward,
 * status, a list of paths, and the submitter's contact data in the nested UserInfoBean. Every
 * value, including the reward amount and the media time, is a string with no validation. Getters
 * return the stored references directly, so changes to the returned list show up in the bean.
 */
package com.quarenex.orangenews.bean;

import java.util.List;

public class MineBrokeDetail {

    private String title;
    private String factAddress;
    private String description;
    /**
     * The media type, time and path are plain strings; nothing here checks that they agree with
     * pathList.
     */
    private String mediaType;
    private String mediaTime;
    private String mediaPath;
    private String createTime;
    /**
     * Kept as text, so any sum or comparison needs parsing by the caller.
     */
    private String rewardAmount;
    private String status;
    /**
     * Null until setUserInfo is called; read its getters only after a null check.
     */
    private UserInfoBean userInfo;
    /**
     * Null until setPathList is called; getPathList returns this same list object.
     */
    private List<String> pathList;

    public String getCreateTime() {
        return createTime;
    }

    public String getDescription() {
        return description;
    }

    public String getFactAddress() {
        return factAddress;
    }

    public String getMediaPath() {
        return mediaPath;
    }

    public String getMediaTime() {
        return mediaTime;
    }

    public String getMediaType() {
        return mediaType;
    }

    public List<String> getPathList() {
        return pathList;
    }

    public String getRewardAmount() {
        return rewardAmount;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFactAddress(String factAddress) {
        this.factAddress = factAddress;
    }

    public void setMediaPath(String mediaPath) {
        this.mediaPath = mediaPath;
    }

    public void setMediaTime(String mediaTime) {
        this.mediaTime = mediaTime;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public void setPathList(List<String> pathList) {
        this.pathList = pathList;
    }

    public void setRewardAmount(String rewardAmount) {
        this.rewardAmount = rewardAmount;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * Contact details of the submitter; all three fields are strings that may be null.
     */
    public static class UserInfoBean {

        private String email;
        private String mobile;
        private String userName;

        public String getEmail() {
            return email;
        }

        public String getMobile() {
            return mobile;
        }

        public String getUserName() {
            return userName;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}

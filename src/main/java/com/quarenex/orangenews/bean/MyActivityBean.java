/*
 * Describes one user's link to an activity list entry: the outer class holds identifiers, a count,
 * times, contact fields, a template title and a status, and the nested JcActivityListDTO holds the
 * listed entry's name, time strings, limits, place, price and registration state. The outer object
 * reaches the entry only through jcActivityList, which is null until set. Every accessor simply
 * stores or returns its field with no validation.
 */
package com.quarenex.orangenews.bean;

public class MyActivityBean {

    private String userRelId;
    private String userId;
    private String activityListId;
    /**
     * num and status are primitive ints, so they read 0 when unset and that cannot be told apart
     * from an explicit 0.
     */
    private int num;
    private String createTime;
    private String updateTime;
    private String areaCode;
    /**
     * Contact values are plain Strings, kept without any format or null check.
     */
    private String mobile;
    private String email;
    private String templateTitle;
    /**
     * activityId and activityListId also appear in JcActivityListDTO; nothing in either class
     * keeps the two copies equal, so a caller should pick one source.
     */
    private String activityId;
    /**
     * Null until setJcActivityList runs, so a chained read such as
     * getJcActivityList().getListName() throws NullPointerException on an unfilled object.
     */
    private JcActivityListDTO jcActivityList;
    private int status;

    public String getUserRelId() {
        return userRelId;
    }

    public void setUserRelId(String userRelId) {
        this.userRelId = userRelId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getActivityListId() {
        return activityListId;
    }

    public void setActivityListId(String activityListId) {
        this.activityListId = activityListId;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getTemplateTitle() {
        return templateTitle;
    }

    public void setTemplateTitle(String templateTitle) {
        this.templateTitle = templateTitle;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public JcActivityListDTO getJcActivityList() {
        return jcActivityList;
    }

    public void setJcActivityList(JcActivityListDTO jcActivityList) {
        this.jcActivityList = jcActivityList;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Static, so it can be built on its own; setJcActivityList stores the reference, so two
     * MyActivityBean objects given the same instance see each other's changes to it.
     */
    public static class JcActivityListDTO {

        private String listName;
        /**
         * The four time values are Strings; compared directly they order character by character,
         * so "9" sorts after "10", and any range check needs parsing first.
         */
        private String astartTime;
        private String aendTime;
        private String rstartTime;
        private String rendTime;
        private int userLimit;
        private int totalLimit;
        private String location;
        private String address;
        /**
         * A double, so decimal prices are approximate: 0.1 + 0.2 gives 0.30000000000000004, which
         * matters when prices are summed or compared for equality.
         */
        private double listPrice;
        private String activityId;
        private String activityListId;
        /**
         * registerStatus is an int defaulting to 0, while registered below is a Boolean wrapper
         * that can also be null.
         */
        private int registerStatus;
        private Boolean registered;

        public String getListName() {
            return listName;
        }

        public void setListName(String listName) {
            this.listName = listName;
        }

        public String getAstartTime() {
            return astartTime;
        }

        public void setAstartTime(String astartTime) {
            this.astartTime = astartTime;
        }

        public String getAendTime() {
            return aendTime;
        }

        public void setAendTime(String aendTime) {
            this.aendTime = aendTime;
        }

        public String getRstartTime() {
            return rstartTime;
        }

        public void setRstartTime(String rstartTime) {
            this.rstartTime = rstartTime;
        }

        public String getRendTime() {
            return rendTime;
        }

        public void setRendTime(String rendTime) {
            this.rendTime = rendTime;
        }

        public int getUserLimit() {
            return userLimit;
        }

        public void setUserLimit(int userLimit) {
            this.userLimit = userLimit;
        }

        public int getTotalLimit() {
            return totalLimit;
        }

        public void setTotalLimit(int totalLimit) {
            this.totalLimit = totalLimit;
        }

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public double getListPrice() {
            return listPrice;
        }

        public void setListPrice(double listPrice) {
            this.listPrice = listPrice;
        }

        public String getActivityId() {
            return activityId;
        }

        public void setActivityId(String activityId) {
            this.activityId = activityId;
        }

        public String getActivityListId() {
            return activityListId;
        }

        public void setActivityListId(String activityListId) {
            this.activityListId = activityListId;
        }

        public int getRegisterStatus() {
            return registerStatus;
        }

        public void setRegisterStatus(int registerStatus) {
            this.registerStatus = registerStatus;
        }

        /**
         * Returns the wrapper, which is null when unset; assigning it to a boolean or testing it
         * in an if unboxes it and throws NullPointerException in that case.
         */
        public Boolean getRegistered() {
            return registered;
        }

        public void setRegistered(Boolean registered) {
            this.registered = registered;
        }
    }
}

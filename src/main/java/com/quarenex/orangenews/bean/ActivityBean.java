/*
 * Carries one activity as a mutable record filled through setters and read through getters, with
 * no logic beyond storage. It nests two static types: BookDTO, a single book record held in book,
 * and ActivityListDTO, one entry per element of activityList. Getters hand back the stored
 * references, so a List passed to setActivityList is the same object later returned by
 * getActivityList. Dates and timestamps are kept as raw strings, and numeric flags are plain ints
 * that read 0 until set.
 */
package com.quarenex.orangenews.bean;

import java.util.List;

public class ActivityBean {
    /**
     * Public static but not final, so assigning TYPE_OUT or TYPE_INNER anywhere changes the value
     * every reader sees; they hold 1 and 0 and nothing inside this class reads them.
     */
    public static int TYPE_OUT = 1;
    public static int TYPE_INNER = 0;

    /**
     * Null until setBook is called; nothing here creates a default BookDTO.
     */
    private BookDTO book;

    /**
     * Stored as given with no copy or null check, so an empty list, a null list, or a list its
     * owner later changes all show through getActivityList unchanged.
     */
    private List<ActivityListDTO> activityList;
    /**
     * Dates and times in this class are plain strings with no parsing or format check here.
     */
    private String activityDate;
    private String activityId;
    private int activityType;
    private String coverUrl;
    private String createTime;
    private String extData;
    private String greyWeather;
    private String recommend;
    /**
     * These three status ints default to 0 when never set, so a real 0 cannot be told apart from a
     * missing value.
     */
    private int registerStatus;
    private int registerType;
    private int status;
    private String subtitle;
    private String summary;
    private String title;
    private String updateTime;

    public String getActivityDate() {
        return activityDate;
    }

    public String getActivityId() {
        return activityId;
    }

    public List<ActivityListDTO> getActivityList() {
        return activityList;
    }

    public int getActivityType() {
        return activityType;
    }

    public BookDTO getBook() {
        return book;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getExtData() {
        return extData;
    }

    public String getGreyWeather() {
        return greyWeather;
    }

    public String getRecommend() {
        return recommend;
    }

    public int getRegisterStatus() {
        return registerStatus;
    }

    public int getRegisterType() {
        return registerType;
    }

    public int getStatus() {
        return status;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getSummary() {
        return summary;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setActivityDate(String activityDate) {
        this.activityDate = activityDate;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setActivityList(List<ActivityListDTO> activityList) {
        this.activityList = activityList;
    }

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }

    public void setBook(BookDTO book) {
        this.book = book;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setExtData(String extData) {
        this.extData = extData;
    }

    public void setGreyWeather(String greyWeather) {
        this.greyWeather = greyWeather;
    }

    public void setRecommend(String recommend) {
        this.recommend = recommend;
    }

    public void setRegisterStatus(int registerStatus) {
        this.registerStatus = registerStatus;
    }

    public void setRegisterType(int registerType) {
        this.registerType = registerType;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Book details attached to an activity; its ids are boxed Integer, so an unset id reads null
     * instead of 0.
     */
    public static class BookDTO {
        private Integer activityBookId;
        /**
         * Integer here, while the outer class and ActivityListDTO keep activityId as a String, so
         * matching them needs a conversion, for example Integer 12 against the string "12".
         */
        private Integer activityId;
        private String author;
        private String isbn;
        private String press;
        private String publicationDate;
        private String translator;

        public Integer getActivityBookId() {
            return activityBookId;
        }

        public Integer getActivityId() {
            return activityId;
        }

        public String getAuthor() {
            return author;
        }

        public String getIsbn() {
            return isbn;
        }

        public String getPress() {
            return press;
        }

        public String getPublicationDate() {
            return publicationDate;
        }

        public String getTranslator() {
            return translator;
        }

        public void setActivityBookId(Integer activityBookId) {
            this.activityBookId = activityBookId;
        }

        public void setActivityId(Integer activityId) {
            this.activityId = activityId;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public void setIsbn(String isbn) {
            this.isbn = isbn;
        }

        public void setPress(String press) {
            this.press = press;
        }

        public void setPublicationDate(String publicationDate) {
            this.publicationDate = publicationDate;
        }

        public void setTranslator(String translator) {
            this.translator = translator;
        }
    }

    /**
     * One entry within an activity's list, with its own times, price, place, registration flags
     * and limits.
     */
    public static class ActivityListDTO {
        private String activityListId;
        private String activityId;
        private String listName;
        private String location;
        /**
         * The four time fields are raw strings kept as start and end pairs, with no ordering check
         * between them.
         */
        private String astartTime;
        private String aendTime;
        private String rstartTime;
        private String rendTime;
        /**
         * A double, so a decimal price such as 19.9 is held as binary floating point and may not
         * be exact.
         */
        private double listPrice;
        /**
         * needRegister is an int and registered is a boolean; this class keeps them independent of
         * each other and of registerStatus.
         */
        private int needRegister;
        private String address;
        private int num;
        private int registerStatus;
        private boolean registered;
        /**
         * Both limits default to 0 when absent; nothing in this class compares num against them.
         */
        private int userLimit;
        private int totalLimit;

        public String getActivityId() {
            return activityId;
        }

        public String getActivityListId() {
            return activityListId;
        }

        public String getAddress() {
            return address;
        }

        public String getAendTime() {
            return aendTime;
        }

        public String getAstartTime() {
            return astartTime;
        }

        public double getListPrice() {
            return listPrice;
        }

        public String getLocation() {
            return location;
        }

        public int getNeedRegister() {
            return needRegister;
        }

        public int getNum() {
            return num;
        }

        public int getRegisterStatus() {
            return registerStatus;
        }

        /**
         * Uses the get prefix rather than is for a boolean.
         */
        public boolean getRegistered() {
            return registered;
        }

        public String getRendTime() {
            return rendTime;
        }

        public String getRstartTime() {
            return rstartTime;
        }

        /**
         * Reads listName: the only accessors for that field are named getTitle and setTitle, so
         * code looking for a listName getter finds none.
         */
        public String getTitle() {
            return listName;
        }

        public int getTotalLimit() {
            return totalLimit;
        }

        public int getUserLimit() {
            return userLimit;
        }

        public void setActivityId(String activityId) {
            this.activityId = activityId;
        }

        public void setActivityListId(String activityListId) {
            this.activityListId = activityListId;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setAendTime(String aendTime) {
            this.aendTime = aendTime;
        }

        public void setAstartTime(String astartTime) {
            this.astartTime = astartTime;
        }

        public void setListPrice(double listPrice) {
            this.listPrice = listPrice;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public void setNeedRegister(int needRegister) {
            this.needRegister = needRegister;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setRegisterStatus(int registerStatus) {
            this.registerStatus = registerStatus;
        }

        public void setRegistered(boolean registered) {
            this.registered = registered;
        }

        public void setRendTime(String rendTime) {
            this.rendTime = rendTime;
        }

        public void setRstartTime(String rstartTime) {
            this.rstartTime = rstartTime;
        }

        /**
         * Writes listName, the counterpart of getTitle; the parameter keeps the field's name.
         */
        public void setTitle(String listName) {
            this.listName = listName;
        }

        public void setTotalLimit(int totalLimit) {
            this.totalLimit = totalLimit;
        }

        public void setUserLimit(int userLimit) {
            this.userLimit = userLimit;
        }
    }
}

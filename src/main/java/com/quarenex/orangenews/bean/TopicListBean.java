/*
 * Holds one page of topic results: paging values, the entries on that page, and details of the
 * topic they belong to. Each field is set and read only through a plain setter and getter with no
 * checks, so a value stays whatever was last stored. Until set, strings read null and searchCount
 * reads false. The nested TopicDetailBean carries the topic's descriptive fields. RecordsBean adds
 * per-entry fields on top of those it inherits from BaseNewsInfo. No accessor depends on another
 * being called first.
 */
package com.quarenex.orangenews.bean;

import java.util.List;

public class TopicListBean {


    /**
     * current, pages, size and total are held as strings, not numbers, so a caller doing
     * arithmetic or ordering must parse them first and handle null or non-numeric text; compared
     * as strings, "10" sorts before "9" because '1' is less than '9'.
     */
    private String current;
    private String pages;
    private String size;
    private String total;
    /**
     * A primitive, so it reads false when never set, whereas the string fields beside it read
     * null.
     */
    private boolean searchCount;

    /**
     * getRecords hands back this same list object rather than a copy, so adding or removing
     * entries through it changes this bean; it is null until setRecords is called.
     */
    private List<RecordsBean> records;
    /**
     * Separate from records: it describes the topic as a whole rather than any single entry, and
     * setting one does not touch the other.
     */
    private TopicDetailBean topicDetail;

    public String getCurrent() {
        return current;
    }

    public String getPages() {
        return pages;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public String getSize() {
        return size;
    }

    public TopicDetailBean getTopicDetail() {
        return topicDetail;
    }

    public String getTotal() {
        return total;
    }

    public boolean isSearchCount() {
        return searchCount;
    }

    public void setCurrent(String current) {
        this.current = current;
    }

    public void setPages(String pages) {
        this.pages = pages;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setTopicDetail(TopicDetailBean topicDetail) {
        this.topicDetail = topicDetail;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setSearchCount(boolean searchCount) {
        this.searchCount = searchCount;
    }

    /**
     * Descriptive data for one topic; apart from isRecommend every field is a string, so values
     * such as priority, createTime and updateTime are kept exactly as given and must be parsed by
     * any caller that sorts or compares them.
     */
    public static class TopicDetailBean {
        private String topicId;
        private String topicName;
        private String topicTitle;
        private String initials;
        private String shortName;
        private String keywords;
        private String description;
        private String channelId;
        private String contentImg;
        private String titleImg;
        private String priority;
        /**
         * The is-prefix accessor pattern is applied to a field already named isRecommend, giving
         * isIsRecommend and setIsRecommend; renaming either changes the bean property name derived
         * from the accessor.
         */
        private boolean isRecommend;
        private String createTime;
        private String updateTime;
        private String tplContent;

        public String getChannelId() {
            return channelId;
        }

        public String getContentImg() {
            return contentImg;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDescription() {
            return description;
        }

        public String getInitials() {
            return initials;
        }

        public String getKeywords() {
            return keywords;
        }

        public String getPriority() {
            return priority;
        }

        public String getShortName() {
            return shortName;
        }

        public String getTitleImg() {
            return titleImg;
        }

        public String getTopicId() {
            return topicId;
        }

        // The displayed name is taken from the topic title
        public String getTopicName() {
            // Because this returns topicTitle, only setTopicTitle changes the result; a value
            // passed to setTopicName is stored in topicName but does not reach this getter.
            return getTopicTitle();
        }

        public String getTopicTitle() {
            return topicTitle;
        }

        public String getTplContent() {
            return tplContent;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public boolean isIsRecommend() {
            return isRecommend;
        }

        public void setChannelId(String channelId) {
            this.channelId = channelId;
        }

        public void setContentImg(String contentImg) {
            this.contentImg = contentImg;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setInitials(String initials) {
            this.initials = initials;
        }

        public void setIsRecommend(boolean isRecommend) {
            this.isRecommend = isRecommend;
        }

        public void setKeywords(String keywords) {
            this.keywords = keywords;
        }

        public void setPriority(String priority) {
            this.priority = priority;
        }

        public void setShortName(String shortName) {
            this.shortName = shortName;
        }

        public void setTitleImg(String titleImg) {
            this.titleImg = titleImg;
        }

        public void setTopicId(String topicId) {
            this.topicId = topicId;
        }

        public void setTopicName(String topicName) {
            this.topicName = topicName;
        }

        public void setTopicTitle(String topicTitle) {
            this.topicTitle = topicTitle;
        }

        public void setTplContent(String tplContent) {
            this.tplContent = tplContent;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }

    /**
     * One entry on the page; the channel, live and date values it adds to BaseNewsInfo are all
     * unparsed strings stored as passed, including null.
     */
    public static class RecordsBean extends BaseNewsInfo {


        private String channelId;
        private String channelName;
        private String liveContent;
        private String liveId;
        private String liveImage;
        private String liveTitle;
        private String liveUrl;
        /**
         * releaseDate and showDate are independent strings with no format check, so setting one
         * leaves the other unchanged and any date parsing happens in the caller.
         */
        private String releaseDate;
        private String shortTitle;
        private String showDate;
        private String showType;

        /**
         * txt and viewNewsDesc are kept exactly as passed, including null or empty text; nothing
         * here trims or checks them.
         */
        private String txt;
        private String viewNewsDesc;

        public String getChannelId() {
            return channelId;
        }

        public String getChannelName() {
            return channelName;
        }

        public String getLiveContent() {
            return liveContent;
        }

        public String getLiveId() {
            return liveId;
        }

        public String getLiveImage() {
            return liveImage;
        }

        public String getLiveTitle() {
            return liveTitle;
        }

        public String getLiveUrl() {
            return liveUrl;
        }

        public String getReleaseDate() {
            return releaseDate;
        }

        public String getShortTitle() {
            return shortTitle;
        }

        public String getShowDate() {
            return showDate;
        }

        public String getShowType() {
            return showType;
        }

        public String getTxt() {
            return txt;
        }

        public String getViewNewsDesc() {
            return viewNewsDesc;
        }

        public void setChannelId(String channelId) {
            this.channelId = channelId;
        }

        public void setChannelName(String channelName) {
            this.channelName = channelName;
        }

        public void setLiveContent(String liveContent) {
            this.liveContent = liveContent;
        }

        public void setLiveId(String liveId) {
            this.liveId = liveId;
        }

        public void setLiveImage(String liveImage) {
            this.liveImage = liveImage;
        }

        public void setLiveTitle(String liveTitle) {
            this.liveTitle = liveTitle;
        }

        public void setLiveUrl(String liveUrl) {
            this.liveUrl = liveUrl;
        }

        public void setReleaseDate(String releaseDate) {
            this.releaseDate = releaseDate;
        }

        public void setShortTitle(String shortTitle) {
            this.shortTitle = shortTitle;
        }

        public void setShowDate(String showDate) {
            this.showDate = showDate;
        }

        public void setShowType(String showType) {
            this.showType = showType;
        }

        public void setTxt(String txt) {
            this.txt = txt;
        }

        public void setViewNewsDesc(String viewNewsDesc) {
            this.viewNewsDesc = viewNewsDesc;
        }
    }
}

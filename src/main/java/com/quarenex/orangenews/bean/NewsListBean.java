/*
 * Carries the data behind the news list screens: one NewsListBean holds many item lists, such as
 * top news, topics, channels, live rooms and users, plus a few loose string and int values. Two
 * nested types are also ORMLite tables, RecommendSliderListBean in cache_banner and
 * RecordsListBean in cache_news, so items can be written to and read back from a local database.
 * Only fields marked with @DatabaseField are stored; all others come back as null, 0 or false
 * after a load. RecordsListBean holds lists of itself and of the other nested types, so one record
 * can carry a whole nested block. There is almost no logic: a topic name fallback and two banner
 * overrides in RecordsListBean.
 */
package com.quarenex.orangenews.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.List;

/**
 * @description 新闻列表
 */
public class NewsListBean {

    /**
     * Most of the lists here share the RecordsListBean item type, so an item from any of them can
     * be stored in cache_news in the same way.
     */
    private List<RecordsListBean> importantNewsList;
    /**
     * The getter for this field is getHotIssueList while the setter is setHotIssueList2, so tools
     * that match getters to setters see two separate properties: a read-only hotIssueList and a
     * write-only hotIssueList2.
     */
    private List<Topic> hotIssueList2; //热点话题
    private List<RecordsListBean> seePieceList; //看片
    private List<Column> columnistList; //专栏
    private List<RecordsListBean> hotNewsWeekList;

    private List<AppChannelBean> indexChannelList; //频道推荐

    private List<LiveRoom> liveRoomList; //直播列表
    private List<RecordsListBean> recommendSliderList;
    private List<RecordsListBean> channelTopList;
    private List<RecordsListBean> recommendLiveList; //推荐直播
    private List<RecordsListBean> recommendTopHeaderList; //推荐Fragment头部
    private List<RecordsListBean> recommendTopFooterList; //推荐Fragment尾部

    /**
     * Exposed as getRecordsList and setRecordsList, so the property is recordsList when accessed
     * through methods and records when accessed by field name.
     */
    private List<RecordsListBean> records; //最新消息

    private List<AlertsList> alertsList; //头条

    private List<UsersInfoListBean> usersInfoList;

    private List<TopicTimelineBean> timelineTopicList; //时间轴话题
    /**
     * These strings share names with fields in RecordsListBean, but they are separate values;
     * nothing in this class copies them between the outer bean and its records.
     */
    private String regionId;
    private String accessKeyId;
    private String AccessKeySecret;
    private String SecurityToken;
    /**
     * Primitive, so it reads 0 when never set; there is no null to tell a missing value apart from
     * a real 0.
     */
    private int trialTime;
    private String startPosition;

    /**
     * Each getter here returns the stored list itself, not a copy, so changes a caller makes to it
     * change this bean; it is null until the setter has been called.
     */
    public List<LiveRoom> getLiveRoomList() {
        return liveRoomList;
    }

    public void setLiveRoomList(List<LiveRoom> liveRoomList) {
        this.liveRoomList = liveRoomList;
    }

    public List<TopicTimelineBean> getTimelineTopicList() {
        return timelineTopicList;
    }

    public void setTimelineTopicList(List<TopicTimelineBean> timelineTopicList) {
        this.timelineTopicList = timelineTopicList;
    }

    public List<RecordsListBean> getRecommendTopHeaderList() {
        return recommendTopHeaderList;
    }

    public void setRecommendTopHeaderList(List<RecordsListBean> recommendTopHeaderList) {
        this.recommendTopHeaderList = recommendTopHeaderList;
    }

    public List<RecordsListBean> getRecommendLiveList() {
        return recommendLiveList;
    }

    public void setRecommendLiveList(List<RecordsListBean> recommendLiveList) {
        this.recommendLiveList = recommendLiveList;
    }

    public List<RecordsListBean> getChannelTopList() {
        return channelTopList;
    }

    public void setChannelTopList(List<RecordsListBean> channelTopList) {
        this.channelTopList = channelTopList;
    }

    public List<RecordsListBean> getRecommendSliderList() {
        return recommendSliderList;
    }

    public void setRecommendSliderList(List<RecordsListBean> recommendSliderList) {
        this.recommendSliderList = recommendSliderList;
    }

    public List<Column> getColumnistList() {
        return columnistList;
    }

    public void setColumnistList(List<Column> columnistList) {
        this.columnistList = columnistList;
    }

    public List<RecordsListBean> getSeePieceList() {
        return seePieceList;
    }

    public void setSeePieceList(List<RecordsListBean> seePieceList) {
        this.seePieceList = seePieceList;
    }

    public List<UsersInfoListBean> getUsersInfoList() {
        return usersInfoList;
    }

    public void setUsersInfoList(List<UsersInfoListBean> usersInfoList) {
        this.usersInfoList = usersInfoList;
    }

    public List<AlertsList> getAlertsList() {
        return alertsList;
    }

    public void setAlertsList(List<AlertsList> alertsList) {
        this.alertsList = alertsList;
    }

    public List<RecordsListBean> getRecordsList() {
        return records;
    }

    public void setRecordsList(List<RecordsListBean> records) {
        this.records = records;
    }

    public List<AppChannelBean> getIndexChannelList() {
        return indexChannelList;
    }

    public void setIndexChannelList(List<AppChannelBean> indexChannelList) {
        this.indexChannelList = indexChannelList;
    }

    /**
     * Reads hotIssueList2, the field behind setHotIssueList2.
     */
    public List<Topic> getHotIssueList() {
        return hotIssueList2;
    }

    public void setHotIssueList2(List<Topic> hotIssueList2) {
        this.hotIssueList2 = hotIssueList2;
    }

    public List<RecordsListBean> getImportantNewsList() {
        return importantNewsList;
    }

    public void setImportantNewsList(List<RecordsListBean> importantNewsList) {
        this.importantNewsList = importantNewsList;
    }

    public List<RecordsListBean> getHotNewsWeekList() {
        return hotNewsWeekList;
    }

    public void setHotNewsWeekList(List<RecordsListBean> hotNewsWeekList) {
        this.hotNewsWeekList = hotNewsWeekList;
    }

    public List<RecordsListBean> getRecommendTopFooterList() {
        return recommendTopFooterList;
    }

    public void setRecommendTopFooterList(List<RecordsListBean> recommendTopFooterList) {
        this.recommendTopFooterList = recommendTopFooterList;
    }

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public void setAccessKeyId(String accessKeyId) {
        this.accessKeyId = accessKeyId;
    }

    public String getAccessKeySecret() {
        return AccessKeySecret;
    }

    public void setAccessKeySecret(String AccessKeySecret) {
        this.AccessKeySecret = AccessKeySecret;
    }

    public String getSecurityToken() {
        return SecurityToken;
    }

    public void setSecurityToken(String SecurityToken) {
        this.SecurityToken = SecurityToken;
    }

    public int getTrialTime() {
        return trialTime;
    }

    public void setTrialTime(int trialTime) {
        this.trialTime = trialTime;
    }

    public String getStartPosition() {
        return startPosition;
    }

    public void setStartPosition(String startPosition) {
        this.startPosition = startPosition;
    }

    /**
     * Mapped to the cache_banner table; because every annotated field uses useGetSet, ORMLite
     * reads and writes through getX/setX methods, so renaming an accessor without its field, or
     * the other way round, breaks that column. ORMLite also builds rows with the no-argument
     * constructor, which exists here only because no other constructor is declared.
     */
    @DatabaseTable(tableName = "cache_banner")
    public static class RecommendSliderListBean {
        @DatabaseField(columnName = "typeId", useGetSet = true)
        private String typeId;
        @DatabaseField(columnName = "channelId", useGetSet = true)
        private String channelId; //频道ID
        @DatabaseField(columnName = "channelName", useGetSet = true)
        private String channelName; //频道名字
        /**
         * Primary key of cache_banner: two sliders with the same contentId map to one row, so
         * storing the second one clashes with the first or, with createOrUpdate, replaces it.
         */
        @DatabaseField(columnName = "contentId", id = true, useGetSet = true)
        private String contentId; //内容ID
        @DatabaseField(columnName = "contentImg", useGetSet = true)
        private String contentImg; //新闻标题图
        @DatabaseField(columnName = "title", useGetSet = true)
        private String title; //新闻标题
        private String releaseDate; //发布时间
        private String detailsUrl; //外部链接或者h5
        /**
         * Stored as a long column; it reads 0 until setDbTime is called.
         */
        @DatabaseField(columnName = "dbTime", useGetSet = true)
        private long dbTime;

        //视频属性
        private String liveId;
        private String liveTitle; //视频标题
        private String liveContent; //视频内容
        private String mediaPath; //视频地址
        private String liveImage; //视频图
        private String viewNewsDesc; //描述
        private String viewNewsShortDesc;
        private String shortTitle;
        private String showDate;
        private String liveStatus;
        private String liveUrl; //视频链接
        private String downloadUrl; //下载地址

        public String getChannelId() {
            return channelId;
        }

        public void setChannelId(String channelId) {
            this.channelId = channelId;
        }

        public String getContentId() {
            return contentId;
        }

        public void setContentId(String contentId) {
            this.contentId = contentId;
        }

        public String getContentImg() {
            return contentImg;
        }

        public void setContentImg(String contentImg) {
            this.contentImg = contentImg;
        }

        public String getReleaseDate() {
            return releaseDate;
        }

        public void setReleaseDate(String releaseDate) {
            this.releaseDate = releaseDate;
        }

        public String getDetailsUrl() {
            return detailsUrl;
        }

        public void setDetailsUrl(String detailsUrl) {
            this.detailsUrl = detailsUrl;
        }


        public String getChannelName() {
            return channelName;
        }

        public void setChannelName(String channelName) {
            this.channelName = channelName;
        }

        public String getTypeId() {
            return typeId;
        }

        public void setTypeId(String typeId) {
            this.typeId = typeId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getLiveId() {
            return liveId;
        }

        public void setLiveId(String liveId) {
            this.liveId = liveId;
        }

        public String getLiveTitle() {
            return liveTitle;
        }

        public void setLiveTitle(String liveTitle) {
            this.liveTitle = liveTitle;
        }

        public String getLiveContent() {
            return liveContent;
        }

        public void setLiveContent(String liveContent) {
            this.liveContent = liveContent;
        }

        public String getMediaPath() {
            return mediaPath;
        }

        public void setMediaPath(String mediaPath) {
            this.mediaPath = mediaPath;
        }

        public String getLiveImage() {
            return liveImage;
        }

        public void setLiveImage(String liveImage) {
            this.liveImage = liveImage;
        }

        public String getViewNewsDesc() {
            return viewNewsDesc;
        }

        public void setViewNewsDesc(String viewNewsDesc) {
            this.viewNewsDesc = viewNewsDesc;
        }

        public String getViewNewsShortDesc() {
            return viewNewsShortDesc;
        }

        public void setViewNewsShortDesc(String viewNewsShortDesc) {
            this.viewNewsShortDesc = viewNewsShortDesc;
        }

        public String getShortTitle() {
            return shortTitle;
        }

        public void setShortTitle(String shortTitle) {
            this.shortTitle = shortTitle;
        }

        public String getShowDate() {
            return showDate;
        }

        public void setShowDate(String showDate) {
            this.showDate = showDate;
        }

        public String getLiveStatus() {
            return liveStatus;
        }

        public void setLiveStatus(String liveStatus) {
            this.liveStatus = liveStatus;
        }

        public String getLiveUrl() {
            return liveUrl;
        }

        public void setLiveUrl(String liveUrl) {
            this.liveUrl = liveUrl;
        }

        public String getDownloadUrl() {
            return downloadUrl;
        }

        public void setDownloadUrl(String downloadUrl) {
            this.downloadUrl = downloadUrl;
        }

        /**
         * With useGetSet on dbTime, ORMLite calls this getter and setDbTime when it writes and
         * reads the column.
         */
        public long getDbTime() {
            return dbTime;
        }

        public void setDbTime(long dbTime) {
            this.dbTime = dbTime;
        }
    }

    /**
     * Mapped to the cache_news table on top of the BaseNewsInfo fields it inherits. Only the
     * annotated fields below become columns; lists, nested objects and most of the video and topic
     * fields are not stored and are null, 0 or false after a load.
     */
    @DatabaseTable(tableName = "cache_news")
    public static class RecordsListBean extends BaseNewsInfo {
        /**
         * Of the three date strings, only showDate and releaseDate are stored; publicationDate is
         * lost when the record is reloaded.
         */
        private String publicationDate;
        @DatabaseField(columnName = "showDate", useGetSet = true)
        private String showDate; //发布日期
        private String shortTitle; //头部短标题

        /**
         * titleImg is stored, but pcTitleImg on the next line is not.
         */
        @DatabaseField(columnName = "titleImg", useGetSet = true)
        private String titleImg;
        private String pcTitleImg;
        @DatabaseField(columnName = "releaseDate", useGetSet = true)
        private String releaseDate;
        @DatabaseField(columnName = "parentId", useGetSet = true)
        private String parentId;
        @DatabaseField(columnName = "advText", useGetSet = true)
        private String advText;
        /**
         * ORMLite does not store a List as a plain column, and this field has no annotation, so
         * author lists exist only on records built in memory.
         */
        private List<Column> authorLists;
        @DatabaseField(columnName = "showType", useGetSet = true)
        private String showType;
        /**
         * Not annotated, so the tag name is not stored either.
         */
        private String tagName;

        //广告轮播图列表
        private List<RecordsListBean> advList;

        /**
         * None of the fields from here to the timeline topic are annotated, so none of them
         * survive a round trip through cache_news.
         */
        private String authorUserId;
        private String videoId;
        private String isTrial;
        private String liveId;
        private String liveTitle;
        private String viewNewsDesc;
        private String viewNewsShortDesc;
        private String regionId;
        private String liveUrl;
        /**
         * Same names as the strings on the outer NewsListBean, but each record holds its own copy
         * of the value.
         */
        private String accessKeyId;
        private String AccessKeySecret;
        private String SecurityToken;
        private TopicTimelineBean timelineTopic; //时间轴显示实体

        /**
         * These nested lists let one record carry a whole block of other items; none are stored,
         * so a record loaded from cache_news has all of them null.
         */
        private List<RecordsListBean> hotNewsWeekLists;
        private List<Topic> hotIssueList; //热点话题列表
        private List<RecordsListBean> videoLists;
        private List<AppChannelBean> channelAdLists; //频道广告
        private List<AlertsList> alertsLists;

        private String topicId;
        /**
         * The only topic field that is stored; topicId, topicName and topicTitle are null after a
         * load, so getTopicName returns null for cached records.
         */
        @DatabaseField(columnName = "topicLinkUrl", useGetSet = true)
        private String topicLinkUrl;
        private String topicName;
        private String topicTitle;
        private String penName;
        private String position;
        private String mediaTime;
        /**
         * Stored, while liveTime below is not.
         */
        @DatabaseField(columnName = "liveImage", useGetSet = true)
        private String liveImage; //视频标题图
        private String liveTime; //视频时间

        /**
         * detailsUrl, channelName and channelId are stored columns here, unlike in
         * RecommendSliderListBean, where detailsUrl is not stored.
         */
        @DatabaseField(columnName = "detailsUrl", useGetSet = true)
        private String detailsUrl;
        @DatabaseField(columnName = "channelName", useGetSet = true)
        private String channelName; //频道名字
        @DatabaseField(columnName = "channelId", useGetSet = true)
        private String channelId; //频道ID
        private String downloadUrl; //新闻下载链接
        /**
         * Primitive, so a missing trial time reads 0.
         */
        private int trialTime; //试用时长


        //视频
        @DatabaseField(columnName = "liveContent", useGetSet = true)
        private String liveContent; //视频内容

        /**
         * Stored in its own column, so the full text is read back with the record each time the
         * row is loaded.
         */
        @DatabaseField(columnName = "cacheHtmlText", useGetSet = true)
        private String cacheHtmlText;//缓存

        /**
         * dbTime and dbType are primitives, so records that never had them set are stored with 0.
         */
        @DatabaseField(columnName = "dbTime", useGetSet = true)
        private long dbTime;
        @DatabaseField(columnName = "dbType", useGetSet = true)
        private int dbType;

        /**
         * isRead, isTop and modelPosition are not stored: a reloaded record starts out unread, not
         * on top and at position 0 until it is set again.
         */
        private boolean isRead;

        private boolean isTop;

        private int modelPosition;


        public String getAdvText() {
            return advText;
        }

        public void setAdvText(String advText) {
            this.advText = advText;
        }

        public String getLiveTime() {
            return liveTime;
        }

        public void setLiveTime(String liveTime) {
            this.liveTime = liveTime;
        }

        public int getModelPosition() {
            return modelPosition;
        }

        public void setModelPosition(int modelPosition) {
            this.modelPosition = modelPosition;
        }

        /**
         * For a boolean field named isRead, these accessors follow the isX/setX form, so the
         * method-based property name is read, not isRead.
         */
        public boolean isRead() {
            return isRead;
        }

        public void setRead(boolean read) {
            isRead = read;
        }

        /**
         * Same naming as isRead: the property seen through methods is top.
         */
        public boolean isTop() {
            return isTop;
        }

        public void setTop(boolean top) {
            isTop = top;
        }

        public List<RecordsListBean> getAdvList() {
            return advList;
        }

        public void setAdvList(List<RecordsListBean> advList) {
            this.advList = advList;
        }

        public List<AppChannelBean> getChannelAdLists() {
            return channelAdLists;
        }

        public void setChannelAdLists(List<AppChannelBean> channelAdLists) {
            this.channelAdLists = channelAdLists;
        }

        public List<RecordsListBean> getVideoLists() {
            return videoLists;
        }

        public void setVideoLists(List<RecordsListBean> videoLists) {
            this.videoLists = videoLists;
        }

        /**
         * This getter returns topicName, or topicTitle when no topic name has been set.
         */
        public String getTopicName() {
            // Only null triggers the fallback. For example, topicName null and topicTitle "A"
            // gives "A"; topicName "" gives "", not "A"; both null gives null.
            return topicName != null ? topicName : getTopicTitle();
        }

        public void setTopicName(String topicName) {
            this.topicName = topicName;
        }

        public List<Topic> getHotIssueList() {
            return hotIssueList;
        }

        public void setHotIssueList(List<Topic> hotIssueList) {
            this.hotIssueList = hotIssueList;
        }

        public String getPcTitleImg() {
            return pcTitleImg;
        }

        public void setPcTitleImg(String pcTitleImg) {
            this.pcTitleImg = pcTitleImg;
        }

        public int getTrialTime() {
            return trialTime;
        }

        public void setTrialTime(int trialTime) {
            this.trialTime = trialTime;
        }

        public String getShortTitle() {
            return shortTitle;
        }

        public void setShortTitle(String shortTitle) {
            this.shortTitle = shortTitle;
        }

        public List<RecordsListBean> getHotNewsWeekLists() {
            return hotNewsWeekLists;
        }

        public void setHotNewsWeekLists(List<RecordsListBean> hotNewsWeekLists) {
            this.hotNewsWeekLists = hotNewsWeekLists;
        }


        public String getAccessKeyId() {
            return accessKeyId;
        }

        public void setAccessKeyId(String accessKeyId) {
            this.accessKeyId = accessKeyId;
        }

        public String getAccessKeySecret() {
            return AccessKeySecret;
        }

        public void setAccessKeySecret(String AccessKeySecret) {
            this.AccessKeySecret = AccessKeySecret;
        }

        public String getSecurityToken() {
            return SecurityToken;
        }

        public void setSecurityToken(String SecurityToken) {
            this.SecurityToken = SecurityToken;
        }

        public String getIsTrial() {
            return isTrial;
        }

        public void setIsTrial(String isTrial) {
            this.isTrial = isTrial;
        }

        public String getDownloadUrl() {
            return downloadUrl;
        }

        public void setDownloadUrl(String downloadUrl) {
            this.downloadUrl = downloadUrl;
        }

        public String getLiveUrl() {
            return liveUrl;
        }

        public void setLiveUrl(String liveUrl) {
            this.liveUrl = liveUrl;
        }

        public String getLiveContent() {
            return liveContent;
        }

        public void setLiveContent(String liveContent) {
            this.liveContent = liveContent;
        }

        public String getLiveId() {
            return liveId;
        }

        public void setLiveId(String liveId) {
            this.liveId = liveId;
        }

        public String getLiveTitle() {
            return liveTitle;
        }

        public void setLiveTitle(String liveTitle) {
            this.liveTitle = liveTitle;
        }

        public String getShowType() {
            return showType;
        }

        public void setShowType(String showType) {
            this.showType = showType;
        }

        public TopicTimelineBean getTimelineTopic() {
            return timelineTopic;
        }

        public void setTimelineTopic(TopicTimelineBean timelineTopic) {
            this.timelineTopic = timelineTopic;
        }


        public String getDetailsUrl() {
            return detailsUrl;
        }

        public void setDetailsUrl(String detailsUrl) {
            this.detailsUrl = detailsUrl;
        }


        /**
         * ORMLite calls this setter when it loads a row, because dbTime uses useGetSet.
         */
        public void setDbTime(long dbTime) {
            this.dbTime = dbTime;
        }

        public long getDbTime() {
            return dbTime;
        }

        /**
         * Same path as setDbTime: loading a row sets dbType through this setter.
         */
        public void setDbType(int dbType) {
            this.dbType = dbType;
        }

        public int getDbType() {
            return dbType;
        }

        public String getMediaTime() {
            return mediaTime;
        }

        public void setMediaTime(String mediaTime) {
            this.mediaTime = mediaTime;
        }

        public String getPublicationDate() {
            return publicationDate;
        }

        public void setPublicationDate(String publicationDate) {
            this.publicationDate = publicationDate;
        }

        public String getTagName() {
            return tagName;
        }

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }

        public String getLiveImage() {
            return liveImage;
        }

        public void setLiveImage(String liveImage) {
            this.liveImage = liveImage;
        }

        public String getTitleImg() {
            return titleImg;
        }

        public void setTitleImg(String titleImg) {
            this.titleImg = titleImg;
        }

        public String getPenName() {
            return penName;
        }

        public void setPenName(String penName) {
            this.penName = penName;
        }


        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public List<Column> getAuthorLists() {
            return authorLists;
        }

        public void setAuthorLists(List<Column> authorLists) {
            this.authorLists = authorLists;
        }

        public void setAlertsLists(List<AlertsList> alertsLists) {
            this.alertsLists = alertsLists;
        }

        public List<AlertsList> getAlertsLists() {
            return alertsLists;
        }

        public String getTopicLinkUrl() {
            return topicLinkUrl;
        }

        public void setTopicLinkUrl(String topicLinkUrl) {
            this.topicLinkUrl = topicLinkUrl;
        }

        public String getTopicId() {
            return topicId;
        }

        public void setTopicId(String topicId) {
            this.topicId = topicId;
        }

        public String getTopicTitle() {
            return topicTitle;
        }

        public void setTopicTitle(String topicTitle) {
            this.topicTitle = topicTitle;
        }

        public String getViewNewsDesc() {
            return viewNewsDesc;
        }

        public void setViewNewsDesc(String viewNewsDesc) {
            this.viewNewsDesc = viewNewsDesc;
        }

        public String getViewNewsShortDesc() {
            return viewNewsShortDesc;
        }

        public void setViewNewsShortDesc(String viewNewsShortDesc) {
            this.viewNewsShortDesc = viewNewsShortDesc;
        }


        public String getRegionId() {
            return regionId;
        }

        public void setRegionId(String regionId) {
            this.regionId = regionId;
        }

        public String getShowDate() {
            return showDate;
        }

        public void setShowDate(String showDate) {
            this.showDate = showDate;
        }

        public String getReleaseDate() {
            return releaseDate;
        }

        public void setReleaseDate(String releaseDate) {
            this.releaseDate = releaseDate;
        }

        public String getChannelName() {
            return channelName;
        }

        public void setChannelName(String channelName) {
            this.channelName = channelName;
        }

        public String getChannelId() {
            return channelId;
        }

        public void setChannelId(String channelId) {
            this.channelId = channelId;
        }

        public String getAuthorUserId() {
            return authorUserId;
        }

        public void setAuthorUserId(String authorUserId) {
            this.authorUserId = authorUserId;
        }

        public String getVideoId() {
            return videoId;
        }

        public void setVideoId(String videoId) {
            this.videoId = videoId;
        }

        public String getParentId() {
            return parentId;
        }

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }

        /**
         * Returns whatever was stored or set, which may be null for records that never had text
         * cached.
         */
        public String getCacheHtmlText() {
            return cacheHtmlText;
        }

        public void setCacheHtmlText(String cacheHtmlText) {
            this.cacheHtmlText = cacheHtmlText;
        }

        /**
         * Uses the content image inherited from BaseNewsInfo as the banner image, so a record
         * shown as a banner takes its picture from that field, not from titleImg.
         */
        @Override
        public String getXBannerUrl() {
            return getContentImg();
        }

        @Override
        public String getXBannerTitle() {
            // The banner caption comes from advText, not from a title, so it is null for any
            // record whose advText was never set.
            return advText;
        }
    }

    /**
     * 头条信息
     */
    public static class AlertsList extends BaseNewsInfo {
        private String showDate;
        private String releaseDate;
        private String channelName;

        public String getShowDate() {
            return showDate;
        }

        public void setShowDate(String showDate) {
            this.showDate = showDate;
        }

        public String getReleaseDate() {
            return releaseDate;
        }

        public void setReleaseDate(String releaseDate) {
            this.releaseDate = releaseDate;
        }

        public String getChannelName() {
            return channelName;
        }

        public void setChannelName(String channelName) {
            this.channelName = channelName;
        }
    }

    /**
     * 用户信息
     */
    public static class UsersInfoListBean {
        private String intro;
        private String penName;
        private String userId;
        private String userImg;

        public String getIntro() {
            return intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public String getPenName() {
            return penName;
        }

        public void setPenName(String penName) {
            this.penName = penName;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserImg() {
            return userImg;
        }

        public void setUserImg(String userImg) {
            this.userImg = userImg;
        }
    }

    /**
     * 频道信息
     */
    public static class AppChannelBean {

        public String adId; //广告ID
        public String adImg; //广告
        public String textTime;
        public String channelAvatar; //频道图片
        public String channelId; //频道ID
        public String channelName; //频道名字
        public String contentId; //内容ID
        public String filterTitle;
        public String newsCode; //新闻编码
        public String releaseDate; //发布日期
        public String title; //新闻标题
        public String channelPath; //频道路径


        public String getAdId() {
            return adId;
        }

        public void setAdId(String adId) {
            this.adId = adId;
        }

        public String getAdImg() {
            return adImg;
        }

        public void setAdImg(String adImg) {
            this.adImg = adImg;
        }

        public String getTextTime() {
            return textTime;
        }

        public void setTextTime(String textTime) {
            this.textTime = textTime;
        }

        public String getChannelAvatar() {
            return channelAvatar;
        }

        public void setChannelAvatar(String channelAvatar) {
            this.channelAvatar = channelAvatar;
        }

        public String getChannelId() {
            return channelId;
        }

        public void setChannelId(String channelId) {
            this.channelId = channelId;
        }

        public String getChannelName() {
            return channelName;
        }

        public void setChannelName(String channelName) {
            this.channelName = channelName;
        }

        public String getChannelPath() {
            return channelPath;
        }

        public void setChannelPath(String channelPath) {
            this.channelPath = channelPath;
        }

        public String getContentId() {
            return contentId;
        }

        public void setContentId(String contentId) {
            this.contentId = contentId;
        }

        public String getFilterTitle() {
            return filterTitle;
        }

        public void setFilterTitle(String filterTitle) {
            this.filterTitle = filterTitle;
        }

        public String getNewsCode() {
            return newsCode;
        }

        public void setNewsCode(String newsCode) {
            this.newsCode = newsCode;
        }

        public String getReleaseDate() {
            return releaseDate;
        }

        public void setReleaseDate(String releaseDate) {
            this.releaseDate = releaseDate;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Plain holder with public fields and no accessors, so any binding must go through the fields
     * directly.
     */
    public static class Topic {
        /**
         * Static and not final, so it is one value shared by every Topic, not a per-item field.
         */
        public static String TYPE_HOT_TOPIC = "-10";

        public String createTime;
        /**
         * isEnabled and issueSort are ints and read 0 when the source leaves them out.
         */
        public int isEnabled;
        public String issueId;
        public String issueName;
        public String issueLink;
        public int issueSort;
        public String newsCode;
        public String newsUrl;
        public String platform;
        public String targetId;
        public String targetType;
        public String updateTime;
    }

    /**
     * Plain holder with public fields, used as the item type of columnistList and of authorLists
     * in RecordsListBean.
     */
    public static class Column {

        public String appImg;
        public String descriptionImg;
        public String departId;
        public String intro;
        public String userId;
        public String userImg;
        public String userImg2;
        public String penName;
        public String worksUpdateTime;
        public String pcDescriptionImg; //pc详情图
        /**
         * Primitive boolean, false unless set.
         */
        public boolean isMore;
    }
}

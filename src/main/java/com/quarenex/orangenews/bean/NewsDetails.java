/*
 * Holds one content item as received: title and HTML body, images, bylines, channel placement,
 * like and collect state, comment settings, audio and video playback data, and live stream
 * addresses keyed by definition. It also holds nested lists of tags, comments with their replies,
 * and related items. There is no logic; each field has a plain getter and setter and keeps its
 * Java default (null, 0 or false) until set. The class and each nested class here are
 * Serializable, so a field of any new type added later must be Serializable too, or serializing a
 * filled object fails.
 */
package com.quarenex.orangenews.bean;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * An article, video or live item with its body, media, comments and related news.
 */
public class NewsDetails implements Serializable {
    /**
     * Two separate string ids; this class keeps no rule that ties one to the other.
     */
    private String contentId;
    private String newsCode;
    private String title;
    private String htmlText;
    private String detailsUrl;
    private String contentImg;
    private String contentHeadImg;
    private String typeImg;
    /**
     * Both dates are strings kept exactly as given; nothing here parses or checks their format.
     */
    private String showDate;
    private String releaseDate;
    private String origin;
    private String capture;
    private String design;
    private String montage;
    private String userName;
    private String checkUserName;
    private String channelId;
    private String parentChannelId;
    private String channelName;
    private String typeId;
    private String description;
    private String viewNewsShortDesc;
    /**
     * status and liveStatus are strings, so code that checks them must use equals, not ==, and
     * must handle null first.
     */
    private String status;
    private String liveStatus;
    /**
     * The like count is a string. To change it after a tap, code must parse it first, and
     * Integer.parseInt throws on null or non-numeric text.
     */
    private String giveLikeNum;
    /**
     * Both flags default to false, so an item read without them counts as not liked and not
     * collected.
     */
    private boolean isGiveLike;
    private boolean isCollection;
    private String commentTips;
    private String txt1;
    /**
     * commentCount is a string, like giveLikeNum. commentSwitch and isShowFurtherReading are
     * strings as well, so any check on them compares text.
     */
    private String commentCount;
    private String commentSwitch;
    private String isShowFurtherReading;
    /**
     * An int flag, unlike the string flags above; it reads 0 when never set.
     */
    private int isShowAudio;
    private String voicePath;
    private String aiDescription;
    private String mediaPath;
    private String videoId;
    private String regionId;
    private String accessKeyId;
    private String accessKeySecret;
    private String securityToken;
    /**
     * isTrial and trialTime are ints and read 0 when the source leaves them out.
     */
    private int isTrial;
    private int trialTime;
    /**
     * Single live addresses; the maps further down hold per-definition addresses.
     */
    private String liveUrl;
    private String pullM3u8Url;
    private String recordedUrl;
    private String liveTitle;
    private String liveContent;
    private String liveImage;
    /**
     * definitionSort is a list and so keeps its order, while the Map type promises no order for
     * the maps below. To show definitions in order, walk definitionSort and look up each name in a
     * map.
     */
    private String defaultFormat;
    private String definition;
    private List<String> definitionSort;
    /**
     * All four maps use string keys, and get returns null for a missing key. A definition named in
     * definitionSort but missing from a map therefore gives null, not an address.
     */
    private Map<String,String> definitionList;
    private Map<String,String> pullM3u8UrlList;
    private Map<String,String> pullFlvUrlList;
    private Map<String,String> pullUdpUrlList;
    /**
     * These lists stay null, not empty, when never set, so code must check for null before calling
     * size or iterating.
     */
    private List<String> contentImgList;
    private List<AppAdBean> advList;
    private List<Tag> tagList;
    private List<CommentListBean> commentList;
    private List<InterestedListBean> interestedList;

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public String getNewsCode() {
        return newsCode;
    }

    public void setNewsCode(String newsCode) {
        this.newsCode = newsCode;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getHtmlText() {
        return htmlText;
    }

    public void setHtmlText(String htmlText) {
        this.htmlText = htmlText;
    }

    public String getDetailsUrl() {
        return detailsUrl;
    }

    public void setDetailsUrl(String detailsUrl) {
        this.detailsUrl = detailsUrl;
    }

    public String getContentImg() {
        return contentImg;
    }

    public void setContentImg(String contentImg) {
        this.contentImg = contentImg;
    }

    public String getContentHeadImg() {
        return contentHeadImg;
    }

    public void setContentHeadImg(String contentHeadImg) {
        this.contentHeadImg = contentHeadImg;
    }

    public String getTypeImg() {
        return typeImg;
    }

    public void setTypeImg(String typeImg) {
        this.typeImg = typeImg;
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

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public String getCapture() {
        return capture;
    }

    public void setCapture(String capture) {
        this.capture = capture;
    }

    public String getDesign() {
        return design;
    }

    public void setDesign(String design) {
        this.design = design;
    }

    public String getMontage() {
        return montage;
    }

    public void setMontage(String montage) {
        this.montage = montage;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getCheckUserName() {
        return checkUserName;
    }

    public void setCheckUserName(String checkUserName) {
        this.checkUserName = checkUserName;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getParentChannelId() {
        return parentChannelId;
    }

    public void setParentChannelId(String parentChannelId) {
        this.parentChannelId = parentChannelId;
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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getViewNewsShortDesc() {
        return viewNewsShortDesc;
    }

    public void setViewNewsShortDesc(String viewNewsShortDesc) {
        this.viewNewsShortDesc = viewNewsShortDesc;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getLiveStatus() {
        return liveStatus;
    }

    public void setLiveStatus(String liveStatus) {
        this.liveStatus = liveStatus;
    }

    public String getGiveLikeNum() {
        return giveLikeNum;
    }

    public void setGiveLikeNum(String giveLikeNum) {
        this.giveLikeNum = giveLikeNum;
    }

    /**
     * Reads isGiveLike; false when never set.
     */
    public boolean isGiveLike() {
        return isGiveLike;
    }

    public void setIsGiveLike(boolean isGiveLike) {
        this.isGiveLike = isGiveLike;
    }

    /**
     * Under bean naming, both this getter and setIsCollection name the property isCollection.
     */
    public boolean isIsCollection() {
        return isCollection;
    }

    public void setIsCollection(boolean isCollection) {
        this.isCollection = isCollection;
    }

    public String getCommentTips() {
        return commentTips;
    }

    public void setCommentTips(String commentTips) {
        this.commentTips = commentTips;
    }

    public String getTxt1() {
        return txt1;
    }

    public void setTxt1(String txt1) {
        this.txt1 = txt1;
    }

    public String getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    public String getCommentSwitch() {
        return commentSwitch;
    }

    public void setCommentSwitch(String commentSwitch) {
        this.commentSwitch = commentSwitch;
    }

    public String getIsShowFurtherReading() {
        return isShowFurtherReading;
    }

    public void setIsShowFurtherReading(String isShowFurtherReading) {
        this.isShowFurtherReading = isShowFurtherReading;
    }

    /**
     * Returns 0 when the flag was never set.
     */
    public int getIsShowAudio() {
        return isShowAudio;
    }

    public void setIsShowAudio(int isShowAudio) {
        this.isShowAudio = isShowAudio;
    }

    public String getVoicePath() {
        return voicePath;
    }

    public void setVoicePath(String voicePath) {
        this.voicePath = voicePath;
    }

    public String getAiDescription() {
        return aiDescription;
    }

    public void setAiDescription(String aiDescription) {
        this.aiDescription = aiDescription;
    }

    public String getMediaPath() {
        return mediaPath;
    }

    public void setMediaPath(String mediaPath) {
        this.mediaPath = mediaPath;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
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
        return accessKeySecret;
    }

    public void setAccessKeySecret(String accessKeySecret) {
        this.accessKeySecret = accessKeySecret;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    public void setSecurityToken(String securityToken) {
        this.securityToken = securityToken;
    }

    /**
     * An int, like isShowAudio, so it returns 0 when unset.
     */
    public int getIsTrial() {
        return isTrial;
    }

    public void setIsTrial(int isTrial) {
        this.isTrial = isTrial;
    }

    public int getTrialTime() {
        return trialTime;
    }

    public void setTrialTime(int trialTime) {
        this.trialTime = trialTime;
    }

    public String getLiveUrl() {
        return liveUrl;
    }

    public void setLiveUrl(String liveUrl) {
        this.liveUrl = liveUrl;
    }

    public String getPullM3u8Url() {
        return pullM3u8Url;
    }

    public void setPullM3u8Url(String pullM3u8Url) {
        this.pullM3u8Url = pullM3u8Url;
    }

    public String getRecordedUrl() {
        return recordedUrl;
    }

    public void setRecordedUrl(String recordedUrl) {
        this.recordedUrl = recordedUrl;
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

    public String getLiveImage() {
        return liveImage;
    }

    public void setLiveImage(String liveImage) {
        this.liveImage = liveImage;
    }

    public String getDefaultFormat() {
        return defaultFormat;
    }

    public void setDefaultFormat(String defaultFormat) {
        this.defaultFormat = defaultFormat;
    }

    public String getDefinition() {
        return definition;
    }

    public void setDefinition(String definition) {
        this.definition = definition;
    }

    /**
     * Returns the stored list itself with no copy, so changes the caller makes show up in this
     * object.
     */
    public List<String> getDefinitionSort() {
        return definitionSort;
    }

    public void setDefinitionSort(List<String> definitionSort) {
        this.definitionSort = definitionSort;
    }

    public Map<String,String> getDefinitionList() {
        return definitionList;
    }

    /**
     * Stores the caller's map as it is, so later changes the caller makes to that map show up
     * here.
     */
    public void setDefinitionList(Map<String,String> definitionList) {
        this.definitionList = definitionList;
    }

    public Map<String,String> getPullM3u8UrlList() {
        return pullM3u8UrlList;
    }

    public void setPullM3u8UrlList(Map<String,String> pullM3u8UrlList) {
        this.pullM3u8UrlList = pullM3u8UrlList;
    }

    public Map<String,String> getPullFlvUrlList() {
        return pullFlvUrlList;
    }

    public void setPullFlvUrlList(Map<String,String> pullFlvUrlList) {
        this.pullFlvUrlList = pullFlvUrlList;
    }

    public Map<String,String> getPullUdpUrlList() {
        return pullUdpUrlList;
    }

    public void setPullUdpUrlList(Map<String,String> pullUdpUrlList) {
        this.pullUdpUrlList = pullUdpUrlList;
    }

    public List<String> getContentImgList() {
        return contentImgList;
    }

    public void setContentImgList(List<String> contentImgList) {
        this.contentImgList = contentImgList;
    }

    public List<AppAdBean> getAdvList() {
        return advList;
    }

    public void setAdvList(List<AppAdBean> advList) {
        this.advList = advList;
    }

    public List<Tag> getTagList() {
        return tagList;
    }

    public void setTagList(List<Tag> tagList) {
        this.tagList = tagList;
    }

    /**
     * Comments with their nested replies; null when never set.
     */
    public List<CommentListBean> getCommentList() {
        return commentList;
    }

    public void setCommentList(List<CommentListBean> commentList) {
        this.commentList = commentList;
    }

    public List<InterestedListBean> getInterestedList() {
        return interestedList;
    }

    public void setInterestedList(List<InterestedListBean> interestedList) {
        this.interestedList = interestedList;
    }

    /**
     * Unlike the other nested classes, Tag has public fields and no accessors, so code reads tagId
     * and tagName directly.
     */
    public static class Tag implements Serializable {
        public String tagId;
        public String tagName;
    }

    /**
     * One comment with its author, text, times and vote state; its replies sit below it in
     * replayList.
     */
    public static class CommentListBean implements Serializable {
        private String commentId;
        private String commentUserId;
        private String avatar;
        private String nickName;
        private String text;
        private String createTime;
        private String showDate;
        /**
         * upNums and replyCount are strings, like the counts in the outer class, so they must be
         * parsed before any arithmetic, and parsing fails on null or non-numeric text.
         */
        private String upNums;
        private String replyCount;
        /**
         * Defaults to false, so a comment read without this field has haveUp false.
         */
        private boolean haveUp;
        private List<ReplayListBean> replayList;

        public String getCommentId() {
            return commentId;
        }

        public void setCommentId(String commentId) {
            this.commentId = commentId;
        }

        public String getCommentUserId() {
            return commentUserId;
        }

        public void setCommentUserId(String commentUserId) {
            this.commentUserId = commentUserId;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getShowDate() {
            return showDate;
        }

        public void setShowDate(String showDate) {
            this.showDate = showDate;
        }

        public String getUpNums() {
            return upNums;
        }

        public void setUpNums(String upNums) {
            this.upNums = upNums;
        }

        public String getReplyCount() {
            return replyCount;
        }

        public void setReplyCount(String replyCount) {
            this.replyCount = replyCount;
        }

        /**
         * Under bean naming, both this getter and setHaveUp name the property haveUp.
         */
        public boolean isHaveUp() {
            return haveUp;
        }

        public void setHaveUp(boolean haveUp) {
            this.haveUp = haveUp;
        }

        /**
         * Returns the stored list, not a copy; null when replies were never set.
         */
        public List<ReplayListBean> getReplayList() {
            return replayList;
        }

        public void setReplayList(List<ReplayListBean> replayList) {
            this.replayList = replayList;
        }

        /**
         * One reply under a comment: its own commentId, a time, a nickname, replayUserId and the
         * reply text. It has no list of its own, so the tree is two levels deep.
         */
        public static class ReplayListBean implements Serializable {
            private String commentId;
            private String createTime;
            private String nickName;
            private String replayUserId;
            private String reply;

            public String getCommentId() {
                return commentId;
            }

            public void setCommentId(String commentId) {
                this.commentId = commentId;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public String getReplayUserId() {
                return replayUserId;
            }

            public void setReplayUserId(String replayUserId) {
                this.replayUserId = replayUserId;
            }

            public String getReply() {
                return reply;
            }

            public void setReply(String reply) {
                this.reply = reply;
            }
        }
    }

    /**
     * A related item holding a subset of the outer class's fields plus a type string. It carries
     * its own contentId and newsCode, so it can identify its item without the outer object.
     */
    public static class InterestedListBean implements Serializable {
        private String contentId;
        private String newsCode;
        private String title;
        private String contentImg;
        private String channelName;
        private String releaseDate;
        private String mediaPath;
        private String voicePath;
        /**
         * An int flag, as in the outer class; 0 when unset.
         */
        private int isShowAudio;
        /**
         * A plain string, so any branch on it compares text with equals.
         */
        private String type;

        public String getContentId() {
            return contentId;
        }

        public void setContentId(String contentId) {
            this.contentId = contentId;
        }

        public String getNewsCode() {
            return newsCode;
        }

        public void setNewsCode(String newsCode) {
            this.newsCode = newsCode;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContentImg() {
            return contentImg;
        }

        public void setContentImg(String contentImg) {
            this.contentImg = contentImg;
        }

        public String getChannelName() {
            return channelName;
        }

        public void setChannelName(String channelName) {
            this.channelName = channelName;
        }

        public String getReleaseDate() {
            return releaseDate;
        }

        public void setReleaseDate(String releaseDate) {
            this.releaseDate = releaseDate;
        }

        public String getMediaPath() {
            return mediaPath;
        }

        public void setMediaPath(String mediaPath) {
            this.mediaPath = mediaPath;
        }

        public String getVoicePath() {
            return voicePath;
        }

        public void setVoicePath(String voicePath) {
            this.voicePath = voicePath;
        }

        public int getIsShowAudio() {
            return isShowAudio;
        }

        public void setIsShowAudio(int isShowAudio) {
            this.isShowAudio = isShowAudio;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}

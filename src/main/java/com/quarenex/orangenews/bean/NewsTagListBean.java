package com.quarenex.orangenews.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One entry of a tag's news list; type selects the layout, smallList holds grouped items.
 */
public class NewsTagListBean implements Serializable {
    private String type;
    private String title;
    private String contentId;
    private String newsCode;
    private String contentImg;
    private String channelName;
    private String releaseDate;
    private String showDate;
    private String detailsUrl;
    private String viewNewsShortDesc;
    private String advText;
    private String linkUrl;
    private String description;
    private List<SmallListBean> smallList;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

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

    public String getShowDate() {
        return showDate;
    }

    public void setShowDate(String showDate) {
        this.showDate = showDate;
    }

    public String getDetailsUrl() {
        return detailsUrl;
    }

    public void setDetailsUrl(String detailsUrl) {
        this.detailsUrl = detailsUrl;
    }

    public String getViewNewsShortDesc() {
        return viewNewsShortDesc;
    }

    public void setViewNewsShortDesc(String viewNewsShortDesc) {
        this.viewNewsShortDesc = viewNewsShortDesc;
    }

    public String getAdvText() {
        return advText;
    }

    public void setAdvText(String advText) {
        this.advText = advText;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<SmallListBean> getSmallList() {
        return smallList;
    }

    public void setSmallList(List<SmallListBean> smallList) {
        this.smallList = smallList;
    }

    public static class SmallListBean implements Serializable {
        private String title;
        private String contentId;
        private String newsCode;
        private String contentImg;
        private String channelName;
        private String releaseDate;
        private String showDate;
        private String detailsUrl;
        private String viewNewsShortDesc;
        private String typeId;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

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

        public String getShowDate() {
            return showDate;
        }

        public void setShowDate(String showDate) {
            this.showDate = showDate;
        }

        public String getDetailsUrl() {
            return detailsUrl;
        }

        public void setDetailsUrl(String detailsUrl) {
            this.detailsUrl = detailsUrl;
        }

        public String getViewNewsShortDesc() {
            return viewNewsShortDesc;
        }

        public void setViewNewsShortDesc(String viewNewsShortDesc) {
            this.viewNewsShortDesc = viewNewsShortDesc;
        }

        public String getTypeId() {
            return typeId;
        }

        public void setTypeId(String typeId) {
            this.typeId = typeId;
        }
    }
}

/*
 * A plain data holder for one entry of a tag's news list, filled through its setters and read
 * through its getters, with no checks or conversion of any kind. Its shared news fields come from
 * BaseNewsInfo. The grouped items sit in the nested SmallListBean list. Both classes are
 * Serializable, so a whole entry, including every grouped item and the BaseNewsInfo fields, can be
 * written with Java serialization only when each of those parts serializes too.
 */
package com.quarenex.orangenews.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One entry of a tag's news list; type selects the layout, smallList holds grouped items.
 */
public class NewsTagListBean extends BaseNewsInfo implements Serializable {
    private String channelName;
    /**
     * releaseDate and showDate are both kept as the text received; neither is parsed or checked
     * against the other here.
     */
    private String releaseDate;
    private String showDate;
    private String detailsUrl;
    private String viewNewsShortDesc;
    private String advText;
    /**
     * For Java serialization the list object itself must be serializable, as ArrayList is; a list
     * type that is not would make writing the entry fail.
     */
    private List<SmallListBean> smallList;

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

    public List<SmallListBean> getSmallList() {
        return smallList;
    }

    /**
     * The list is stored as given, not copied, so later changes through the caller's reference
     * show up in this entry.
     */
    public void setSmallList(List<SmallListBean> smallList) {
        this.smallList = smallList;
    }

    /**
     * A SmallListBean has the first five fields of the entry but neither advText nor a list of its
     * own, so grouping goes only one level deep; being static, it holds no reference to its outer
     * entry and serializes without it.
     */
    public static class SmallListBean extends BaseNewsInfo implements Serializable {
        private String channelName;
        private String releaseDate;
        private String showDate;
        private String detailsUrl;
        private String viewNewsShortDesc;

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

    }
}

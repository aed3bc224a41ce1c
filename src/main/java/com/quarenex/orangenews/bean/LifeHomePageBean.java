/*
 * Holds the data for a page made of H5 banners, two lists of ActivityBean, and one TdBookmark, all
 * as public fields. H5Banner implements the XBanner library's BaseBannerInfo so its entries can be
 * passed straight to that banner view.
 */
package com.quarenex.orangenews.bean;

import com.stx.xhb.xbanner.entity.BaseBannerInfo;

import java.util.List;

public class LifeHomePageBean {

    public List<H5Banner> h5Banner;
    public List<ActivityBean> bookList;
    public List<ActivityBean> activityList;
    public TdBookmark tdBookmark;

    /**
     * The banner library reads the image through getXBannerUrl and the title through
     * getXBannerTitle.
     */
    public static class H5Banner implements BaseBannerInfo {

        public String detailId;
        public String columnCode;
        public String imgUrl;

        @Override
        public Object getXBannerUrl() {
            // Returns imgUrl as the image source; it is null if the field was never set.
            return imgUrl;
        }

        @Override
        public String getXBannerTitle() {
            // Always returns an empty string, whatever the other fields hold.
            return "";
        }
    }

    public static class TdBookmark {

        public String id;
        public String title;
        public String imgUrl;
        public String type;
        public String toUrl;
        public String content;
        public int status;
        public String createTime;
        public String updateTime;
    }
}

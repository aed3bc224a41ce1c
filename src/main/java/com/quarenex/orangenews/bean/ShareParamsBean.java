/*
 * Carries share parameters; unlike ShareInfo, its constructors take shareUrl first and keep a null
 * url as null.
 */
package com.quarenex.orangenews.bean;

public class ShareParamsBean {

    public String shareTitle;
    public String shareContent;
    public String shareUrl;
    public String shareImg;
    public String time;
    /**
     * True by default under both constructors.
     */
    public boolean isShowPoster = true;

    public ShareParamsBean(String shareUrl, String shareTitle, String shareContent, String shareImg, String time) {
        this.shareUrl = shareUrl;
        this.shareTitle = shareTitle;
        this.shareContent = shareContent;
        this.shareImg = shareImg;
        this.time = time;
    }

    /**
     * Leaves shareImg and time null.
     */
    public ShareParamsBean(String shareUrl, String shareTitle, String shareContent) {
        this.shareUrl = shareUrl;
        this.shareTitle = shareTitle;
        this.shareContent = shareContent;
    }
}

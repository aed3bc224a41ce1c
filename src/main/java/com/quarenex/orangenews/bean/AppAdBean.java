/*
 * Holds one advertisement record and implements the XBanner BaseBannerInfo interface, so an
 * instance can be handed to a banner that asks it for an image through getXBannerUrl and a caption
 * through getXBannerTitle. The caption goes through getAdName, which picks between two name
 * fields, while toString reads only one of them. An ad may also carry advList, a list of further
 * AppAdBean objects, which lets one instance act as a group of ads. Every other member stores or
 * returns a field unchanged.
 */
package com.quarenex.orangenews.bean;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.stx.xhb.xbanner.entity.BaseBannerInfo;

import java.util.List;

public class AppAdBean implements BaseBannerInfo {

    private int adWeight;
    private String category;
    private String advId;
    private String adCode;
    private String lastTime;
    private String priorityTime;
    private String advText;
    private String isEnabled;
    private int priority;
    private int advertisingId;
    /**
     * Second name field; getAdName falls back to it when adName is null or empty.
     */
    private String advName;
    private long intervalTime;
    private int spaceType;
    private String sponsorAvatar;
    private String sponsor;
    private int isSponsorShow;
    private int isVideoPlayDefaultMuted;
    private String adName;
    private String image_link;
    /**
     * Marked deprecated together with getVideo_url.
     */
    @Deprecated
    private String video_url;
    private String image_url;
    /**
     * Nested ads of the same type; this class sets no depth limit and does not copy the list.
     */
    private List<AppAdBean> advList;


    public String getAdCode() {
        return adCode;
    }

    public String getAdName() {
        // TextUtils.isEmpty is true for null or zero length, so adName wins only when it has at
        // least one character: adName null and advName "Sale" gives "Sale", while adName " " is
        // returned as a single space.
        return TextUtils.isEmpty(adName) ? advName : adName;
    }

    public int getAdWeight() {
        return adWeight;
    }

    public String getAdvId() {
        return advId;
    }

    public List<AppAdBean> getAdvList() {
        return advList;
    }

    public String getAdvText() {
        return advText;
    }

    public int getAdvertisingId() {
        return advertisingId;
    }

    public String getCategory() {
        return category;
    }

    public String getImage_link() {
        return image_link;
    }

    public String getImage_url() {
        return image_url;
    }

    public long getIntervalTime() {
        return intervalTime;
    }

    public String getIsEnabled() {
        return isEnabled;
    }

    public int getIsSponsorShow() {
        return isSponsorShow;
    }

    public int getIsVideoPlayDefaultMuted() {
        return isVideoPlayDefaultMuted;
    }

    public String getLastTime() {
        return lastTime;
    }

    public int getPriority() {
        return priority;
    }

    public String getPriorityTime() {
        return priorityTime;
    }

    public String getSponsor() {
        return sponsor;
    }

    public String getSponsorAvatar() {
        return sponsorAvatar;
    }

    @Deprecated
    public String getVideo_url() {
        return video_url;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public void setAdName(String adName) {
        this.adName = adName;
    }

    public void setAdWeight(int adWeight) {
        this.adWeight = adWeight;
    }

    public void setAdvId(String advId) {
        this.advId = advId;
    }

    public void setAdvList(List<AppAdBean> adlist) {
        this.advList = adlist;
    }

    public void setAdvText(String advText) {
        this.advText = advText;
    }

    public void setAdvertisingId(int advertisingId) {
        this.advertisingId = advertisingId;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setImage_link(String image_link) {
        this.image_link = image_link;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public void setIntervalTime(long intervalTime) {
        this.intervalTime = intervalTime;
    }

    public void setIsEnabled(String isEnabled) {
        this.isEnabled = isEnabled;
    }

    public void setIsSponsorShow(int isSponsorShow) {
        this.isSponsorShow = isSponsorShow;
    }

    public void setIsVideoPlayDefaultMuted(int isVideoPlayDefaultMuted) {
        this.isVideoPlayDefaultMuted = isVideoPlayDefaultMuted;
    }

    public void setLastTime(String lastTime) {
        this.lastTime = lastTime;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setPriorityTime(String priorityTime) {
        this.priorityTime = priorityTime;
    }

    public void setSponsor(String sponsor) {
        this.sponsor = sponsor;
    }

    public void setSponsorAvatar(String sponsorAvatar) {
        this.sponsorAvatar = sponsorAvatar;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    @Override
    public Object getXBannerUrl() {
        // Returns image_url, not image_link, as the banner image; null when unset.
        return image_url;
    }

    @Override
    public String getXBannerTitle() {
        return getAdName();
    }

    @NonNull
    @Override
    public String toString() {
        // Reads advName directly rather than getAdName, so the text can differ from the banner
        // title; a null field prints as "null", for example "null,a.jpg".
        return advName + "," + image_url;
    }
}

/*
 * Holds two separate ad lists, appLandScreen01 and appLandScreen02, each of AppAdBean, with a
 * getter and a setter for each and no other logic.
 */
package com.quarenex.orangenews.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Landscape ads shown between the news list items.
 */
public class NewsListBannerAd implements Serializable {
    /**
     * Each list stays null until set, and the two are independent, so either one may be null or
     * empty while the other has items.
     */
    private List<AppAdBean> appLandScreen01;
    private List<AppAdBean> appLandScreen02;

    public List<AppAdBean> getAppLandScreen01() {
        return appLandScreen01;
    }

    public void setAppLandScreen01(List<AppAdBean> appLandScreen01) {
        this.appLandScreen01 = appLandScreen01;
    }

    public List<AppAdBean> getAppLandScreen02() {
        return appLandScreen02;
    }

    public void setAppLandScreen02(List<AppAdBean> appLandScreen02) {
        this.appLandScreen02 = appLandScreen02;
    }
}

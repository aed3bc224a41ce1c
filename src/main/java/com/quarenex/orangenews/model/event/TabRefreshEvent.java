/*
 * Event payload naming the bottom bar item and the channel code to refresh, and whether the home
 * tab is meant. isHomeTab stays false until it is set.
 */
package com.quarenex.orangenews.model.event;

import com.chaychan.library.BottomBarItem;

/** 标签刷新事件
 */
public class TabRefreshEvent {


    private boolean isHomeTab;
    private BottomBarItem bottomBarItem;
    private String channelCode;

    public BottomBarItem getBottomBarItem() {
        return bottomBarItem;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public boolean isHomeTab() {
        return isHomeTab;
    }

    public void setBottomBarItem(BottomBarItem bottomBarItem) {
        this.bottomBarItem = bottomBarItem;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    /**
     * The parameter homeTab is stored in the field isHomeTab, which is read back through
     * isHomeTab().
     */
    public void setHomeTab(boolean homeTab) {
        isHomeTab = homeTab;
    }
}

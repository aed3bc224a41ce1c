package com.quarenex.orangenews.bean;

import java.io.Serializable;
import com.quarenex.orangenews.model.entity.Channel;
import java.util.List;

/**
 * The user's channel set: the channels shown as tabs on Home.
 */
public class AppChannel implements Serializable {
    private List<Channel> userHaveJcChannelList;

    public List<Channel> getUserHaveJcChannelList() {
        return userHaveJcChannelList;
    }

    public void setUserHaveJcChannelList(List<Channel> userHaveJcChannelList) {
        this.userHaveJcChannelList = userHaveJcChannelList;
    }
}

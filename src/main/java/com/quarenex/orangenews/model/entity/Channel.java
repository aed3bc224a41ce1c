/*
 * Describes one channel or tag entry for a multi-type list, where getItemType gives the adapter
 * the itemType that picks each row's layout. Three constructors fill different subsets of the
 * public fields: a name and id, or a title, code, type and link. Equality is lenient and the hash
 * is constant.
 */
package com.quarenex.orangenews.model.entity;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * 频道实体类
 */
public class Channel implements MultiItemEntity, Serializable {

    /**
     * Values for itemType. The four-argument constructor assigns TYPE_MY_CHANNEL, while the
     * two-argument constructor leaves itemType at 0, which matches none of these.
     */
    public static final int TYPE_MY = 1; // 我的标签类型
    public static final int TYPE_OTHER = 2; // 查看更多标签类型
    public static final int TYPE_MY_CHANNEL = 3; // 我的标签类型
    public static final int TYPE_OTHER_CHANNEL = 4; // 查看更多标签类型


    public String channelName;
    public String channelId;

    public String channelType;

    public int itemType; //类型

    public String channelTitle;//频道标题
    public String channelCode;
    public String description;
    public String channelAvatar;
    public String channelLink;
    public String parentId;
    public String link;
    public String channelPath;

    public boolean isAll;
    /**
     * No constructor sets this, so it stays null until it is assigned.
     */
    public List<Channel> childrenList;

    /**
     * Two channels are equal when code or id matches and name or title matches. A field that is
     * null on either side never counts as a match.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        {
            if (this == obj) return true;
            // Comparing exact classes means a subclass instance never equals a plain Channel.
            if (obj == null || getClass() != obj.getClass()) return false;
            Channel channel = (Channel) obj;
            try {
                // Example: code "a" with title "T" equals code "a", id "b", title "T", because
                // code and title match even though the ids differ.
                return (sameValue(channelCode, channel.channelCode) || sameValue(channelId, channel.channelId))
                        && (sameValue(channelName, channel.channelName) || sameValue(channelTitle, channel.channelTitle));

            } catch (Exception e) {
                // Any exception here is printed and the channels count as not equal.
                e.printStackTrace();
                return false;
            }
        }
    }

    private static boolean sameValue(String a, String b) {
        return a != null && a.equals(b);
    }

    /**
     * Every instance hashes to 0, so HashMap and HashSet keep all channels in one bucket and
     * compare them with equals.
     */
    @Override
    public int hashCode() {
        // equals matches on any one of several fields, so no field-based hash stays consistent with it
        return 0;
    }

    public Channel(String channelName, String channelId) {
        this.channelName = channelName;
        this.channelId = channelId;
    }

    /**
     * tab_name is stored in channelTitle, not channelName, so channelName and channelId stay null.
     */
    public Channel(String tab_name, String tab_code, String channel_type, String link) {
        this(TYPE_MY_CHANNEL, tab_name, tab_code, channel_type, link);
    }

    public Channel(int itemType, String tabTitle, String tabCode, String channel_type, String link) {
        this.channelTitle = tabTitle;
        this.channelCode = tabCode;
        this.channelType = channel_type;
        this.itemType = itemType;
        this.channelLink = link;
    }


    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}

/*
 * Maps each channel to three id strings and finds a channel by its child id.
 */
package com.quarenex.orangenews.bean;

public enum ChannelAuthor {

    ALL("", "", ""),
    OTHER("", "-999", ""),
    DOLL("111", "2", "111"),
    FINANCE("117", "4", "129"),
    CULTURE("112", "5", "156"),
    LIFE("107", "43", "255"),
    BEAUTY("113", "44", "256"),
    COMMENT("96", "47", "259"),
    HK_EYE("264", "48", "266");


    public final String parentId;
    public final String departId;
    public final String childId;

    ChannelAuthor(String parentId, String departId, String childId) {
        this.parentId = parentId;
        this.departId = departId;
        this.childId = childId;
    }

    /** Looks up the channel by its child id; null when none matches. */
    public static ChannelAuthor has(String childId) {
        for (ChannelAuthor channel : ChannelAuthor.values()) {
            // Returns the first match in declaration order, so has("") gives ALL even though OTHER
            // also has an empty childId; has(null) gives null.
            if (channel.childId.equals(childId)){
                return channel;
            }
        }
        return null;
    }
}

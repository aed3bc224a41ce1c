/*
 * Holds one content block with its page of MediaInfo records; current, size, total and pages are
 * typed as String, so they must be parsed before any arithmetic.
 */
package com.quarenex.orangenews.media.model;

import java.util.List;

public class BlockInfo {

    public int status;
    public String current;
    public List<String> orders;
    public String size;
    public String total;
    public int createUserId;
    public String columnCode;
    public String createTime;
    public String blockId;
    public String articleType;
    public String extraData;
    public String updateTime;
    public boolean searchCount;
    public String pages;
    public String blockCode;
    public String blockName;
    public List<MediaInfo> records;

    public List<?> items;


}

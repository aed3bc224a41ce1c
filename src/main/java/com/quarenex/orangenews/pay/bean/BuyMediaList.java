/*
 * Plain holder with public fields: two lists of MediaInfo.MediaData entries and count fields kept
 * as Strings, with no logic of its own.
 */
package com.quarenex.orangenews.pay.bean;

import com.quarenex.orangenews.media.model.MediaInfo;

import java.util.List;

public class BuyMediaList {
    public String current;

    public List<MediaInfo.MediaData> orders;

    public boolean searchCount;
    public String pages;

    public List<MediaInfo.MediaData> records;

    public String size;
    public String total;
}

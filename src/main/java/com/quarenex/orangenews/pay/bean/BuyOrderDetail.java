/*
 * Plain holder that pairs one MediaData product with a list of further MediaData entries, a user
 * id and an int flag.
 */
package com.quarenex.orangenews.pay.bean;

import com.quarenex.orangenews.media.model.MediaInfo;

import java.util.List;

public class BuyOrderDetail {
    public int suggest;
    public String userId;
    public List<MediaInfo.MediaData> buyMethods;

    public MediaInfo.MediaData product;

}

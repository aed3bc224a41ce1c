/*
 * Play-address response adding two URL variants to the inherited code, message and isSuccess.
 */
package com.quarenex.orangenews.media.model;

/**
 * <p>
 * PlayUrlEntry
 * 播放地址实体类
 */
public class MediaPlayUrlEntry extends BaseEntity {

    public String url;
    public String urlStandard;


}

/*
 * Data holder that Gson fills from the JSON string in a clicked notification's extras; each of its
 * six fields is a String that stays null when the JSON lacks it. UserReceiver reads messageType,
 * typeId, contentId and newsCode, and only messageType, typeId and newsCode go on to
 * MessageHandler's click routing.
 */
package com.quarenex.orangenews.receiver;

public class ReceiverBean {

    private String newsCode;
    private String contentImg;

    private String messageType;
    private String typeId;

    private String contentId;

    private String channelId;

    public String getChannelId() {
        return channelId;
    }

    public String getContentId() {
        return contentId;
    }

    public String getContentImg() {
        return contentImg;
    }

    public String getMessageType() {
        return messageType;
    }

    public String getNewsCode() {
        return newsCode;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setContentImg(String contentImg) {
        this.contentImg = contentImg;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public void setNewsCode(String newsCode) {
        this.newsCode = newsCode;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

}

/*
 * Non-generic event that holds one of two view-update codes and an optional text message. create
 * is a shorthand for the code-only constructor and leaves the message null.
 */
package com.quarenex.orangenews.listener.eventBus;

public class UpdateViewEventMessage {
    private String message;
    public enum CODE {
        /**
         * 首页新闻item 视频播放 恢复/隐藏 事件定义
         */
        ITEM_PLAY_VIDEO_HIDE,//隐藏
        ITEM_PLAY_VIDEO_RESUME;//恢复
    }
    public CODE code;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public UpdateViewEventMessage(CODE code) {
        this.code = code;
    }

    public UpdateViewEventMessage(CODE code, String message) {
        this.code = code;
        this.message = message;
    }

    public static UpdateViewEventMessage create(CODE code) {
        return new UpdateViewEventMessage(code);
    }

}

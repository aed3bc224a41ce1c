/*
 * Event payload that carries a media purchase or region-access code, an optional message and an
 * optional typed value. All three fields are public. create leaves message and value null and
 * infers T from the call site.
 */
package com.quarenex.orangenews.listener.eventBus;

public class MediaEventMessage<T> {
    public enum CODE {
        BUY_SUCCESS,
        BUY_FAIL,
        REGION_ACCESS_FAIL,
        DO_BUY
    }

    public CODE code;
    public T t;
    public String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public MediaEventMessage(CODE code) {
        this.code = code;
    }

    public MediaEventMessage(CODE code, String message) {
        this.code = code;
        this.message = message;
    }

    public MediaEventMessage(CODE code, String message, T t) {
        this.code = code;
        this.message = message;
        this.t = t;
    }

    public static <T> MediaEventMessage<T> create(CODE code) {
        return new MediaEventMessage<T>(code);
    }
}

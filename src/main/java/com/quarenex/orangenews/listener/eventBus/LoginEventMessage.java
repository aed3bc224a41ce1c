/*
 * Event payload that carries a login-related code, an optional text message and an optional value
 * t. The code field is public and mutable, message has a setter, and t can only be set through the
 * three-argument constructor.
 */
package com.quarenex.orangenews.listener.eventBus;

public class LoginEventMessage<T> {

    private String message;
    public enum CODE {
        LOGIN,
        LOGOUT,
        DISMISS,
        UPDATE,
        /**
         * 绑定微信，谷歌事件
         */
        BIND_WEIXIN,
        BIND_GOOGLE
    }
    public CODE code;
    private T t;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getT() {
        return t;
    }

    public LoginEventMessage(CODE code) {
        this.code = code;
    }

    public LoginEventMessage(CODE code, String message) {
        this.code = code;
        this.message = message;
    }

    public LoginEventMessage(CODE code, String message, T t) {
        this.code = code;
        this.message = message;
        this.t = t;
    }
    /**
     * Fixes the type parameter to Object and leaves both message and t null, for events that carry
     * only a code.
     */
    public static LoginEventMessage<Object> create(CODE code) {
        return new LoginEventMessage<>(code);
    }

}

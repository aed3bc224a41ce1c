/*
 * JSON answer envelope whose data field takes the type T. extra carries the account-deletion
 * status, and the text may arrive under either message or msg.
 */
package com.quarenex.orangenews.api.bean;

/**
 * The envelope of every API answer: {code, message, data, extra}. Code 100 is success.
 */
public class ResultResponse<T> {
    private int code;
    private String message;
    private String msg;
    private T data;
    private extraData extra;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        // Prefers message and falls back to msg, so an answer using either key still yields text;
        // setMessage writes only message.
        return message != null ? message : msg;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public extraData getExtra() {
        return extra;
    }

    public void setExtra(extraData extra) {
        this.extra = extra;
    }

    /**
     * Holds only the account-deletion status string; extra is null when the answer has no such
     * object.
     */
    public static class extraData {
        // "1" while the account is being deleted
        private String userAccountDeleteStatus;

        public String getUserAccountDeleteStatus() {
            return userAccountDeleteStatus;
        }

        public void setUserAccountDeleteStatus(String userAccountDeleteStatus) {
            this.userAccountDeleteStatus = userAccountDeleteStatus;
        }
    }
}

/*
 * Base response holding a status code and a message; isSuccess counts only code 0 as success, and
 * subclasses such as MediaPlayUrlEntry inherit both fields.
 */
package com.quarenex.orangenews.media.model;

public class BaseEntity {

    /**
     * code = 0:表示请求正常
     */
    public int code;

    public String message;

    /**
     * request is success
     *
     * @return the boolean
     */
    public boolean isSuccess() {
        return code == 0;
    }

    @Override
    public String toString() {
        return "BaseEntity{" +
                "code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}

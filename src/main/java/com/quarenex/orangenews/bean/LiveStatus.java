/*
 * Maps live-stream status codes "0" to "3" to enum values that each carry a display name, and
 * provides the live channel id constant.
 */
package com.quarenex.orangenews.bean;

public enum LiveStatus {
    PREPARE("0", "未开始"),LIVING("1", "直播中"), END("2", "已结束"), PAUSE("3", "继续直播");

    public final String status;
    public final String sName;
public static final String LIVE_CHANNEL_ID="114";

    LiveStatus(String status, String sName) {
        this.status = status;
        this.sName = sName;
    }

    /**
     * Linear search over values(). An unknown or null code never matches, so it falls back to
     * PREPARE; for example, "2" gives END and "9" gives PREPARE.
     */
    public static LiveStatus get(String statusCode) {
        for (LiveStatus status : values()) {
            if (status.status.equals(statusCode)) {
                return status;
            }
        }
        return PREPARE;
    }
}

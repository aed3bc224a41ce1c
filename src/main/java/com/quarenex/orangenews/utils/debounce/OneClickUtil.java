/*
 * Remembers the last time a call was let through for one key, and blocks calls that come within
 * one second of it.
 */
package com.quarenex.orangenews.utils.debounce;

import java.util.Calendar;

/**
 * 防抖实现类
 */
public class OneClickUtil {
    public static final int MIN_CLICK_DELAY_TIME = 1000; // 1秒防抖

    private String methodName;//产生这个Util的方法（或者说Object对象）
    private long lastClickTime = 0;

    public OneClickUtil(String tag) {
        this.methodName = tag;
    }

    public boolean check() {
        Calendar cal = Calendar.getInstance();
        long currentTime = cal.getTimeInMillis();//使用毫秒比较稳定
        // The gap must be strictly over 1000 ms. If the last pass was at 5000, a call at 6000
        // returns true (blocked), while one at 6001 returns false and becomes the new start.
        // Blocked calls don't move the window.
        if ((currentTime - lastClickTime) > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            return false;
        } else {
            return true;
        }
    }

    public String getMethodName() {
        return methodName;
    }
}

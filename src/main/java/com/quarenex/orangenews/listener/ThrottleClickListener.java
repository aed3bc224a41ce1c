/*
 * Forwards a click to onThrottleClick only when more than 500 ms have passed since the last
 * forwarded click, measured on the elapsed-realtime clock. Dropped clicks don't restart the
 * interval.
 */
package com.quarenex.orangenews.listener;

import android.os.SystemClock;
import android.view.View;

/**
 * 节流，防连点
 */
public class ThrottleClickListener implements View.OnClickListener {
    private static final long MIN_CLICK_INTERVAL = 500L;//连续点击的间隔
    private long mLastClickTime = 0;

    @Override
    public void onClick(View v) {
        long nowTime = SystemClock.elapsedRealtime();
        if (nowTime - mLastClickTime > MIN_CLICK_INTERVAL) {
            mLastClickTime = nowTime;
            onThrottleClick(v);
        }
    }

    public void onThrottleClick(View v) {

    }
}

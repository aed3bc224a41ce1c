/*
 * Sorts each click into a single click or a double click by comparing its wall-clock time with the
 * previous click. Subclasses must implement onDoubleClick and may override onSingleClick.
 */
package com.quarenex.orangenews.listener;

import android.view.View;

public abstract class DoubleClickListener implements View.OnClickListener {
    /**
     * 两次点击间隔不超过500毫秒视为双击
     */
    private static final long MIN_CLICK_DELAY_TIME = 500L;

    private long mFirstTime = 0;

    @Override
    public void onClick(View v) {
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - mFirstTime <= MIN_CLICK_DELAY_TIME) {
            onDoubleClick(v);
        } else {
            onSingleClick(v);
        }
        // The time is stored after every click, not only after single clicks. With clicks at 1000,
        // 1400 and 1700 ms, the second click is a double (400 ≤ 500) and the third is a double
        // again (300 ≤ 500).
        mFirstTime = currentTimeMillis;
    }

    public abstract void onDoubleClick(View view);

    public void onSingleClick(View view) {
    }
}

/*
 * Text bar that starts hidden and shows the network-unavailable message unless the layout sets its
 * own text. show() makes it visible and posts a hide after two seconds, while showAways() and
 * hide() first cancel that pending hide. So the last call always wins: showAways() after show()
 * stays up, and a second show() restarts the timer.
 */
package com.light.uikit;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.quarenex.orangenews.R;

/**
 * A bar at the top of a list that tells the network could not be reached: show() for a few
 * seconds, showAways() until hide().
 */
public class TipView extends AppCompatTextView {
    private static final long SHOW_MS = 2000;
    /**
     * Kept in a field so removeCallbacks can cancel the exact instance that postDelayed queued.
     */
    private final Runnable mHideRunnable = this::hide;

    public TipView(Context context) {
        this(context, null);
    }

    public TipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setBackgroundColor(0xCCFF8A00);
        // 8 dp turned into pixels; at a density of 2.0 this is 16 px on each side.
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        // Text given in XML is kept; the default message is set only when none was given.
        if (getText().length() == 0) {
            setText(R.string.tip_network_unavailable);
        }
        setVisibility(View.GONE);
    }

    public void show() {
        showAways();
        postDelayed(mHideRunnable, SHOW_MS);
    }

    public void showAways() {
        // Cancels a pending hide from an earlier show(), so a bar meant to stay up is not closed
        // by an old timer.
        removeCallbacks(mHideRunnable);
        setVisibility(View.VISIBLE);
    }

    public void hide() {
        removeCallbacks(mHideRunnable);
        setVisibility(View.GONE);
    }
}

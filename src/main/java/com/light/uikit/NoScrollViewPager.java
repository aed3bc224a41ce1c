/*
 * ViewPager that neither intercepts nor handles touch, so drags never move it; pages change only
 * through setCurrentItem, and the one-argument form jumps without the slide animation.
 */
package com.light.uikit;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/** The main screen's page holder: pages change only through the bottom tabs, never by a swipe. */
public class NoScrollViewPager extends ViewPager {

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false always leaves touch events to the page's child views, so the pager never
        // starts a drag.
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The pager consumes no touch itself, so unhandled events go back up to its parent.
        return false;
    }

    @Override
    public void setCurrentItem(int item) {
        // Any one-argument call, such as a tab tap, is sent on with smoothScroll false, so the
        // page switches at once.
        super.setCurrentItem(item, false);
    }
}

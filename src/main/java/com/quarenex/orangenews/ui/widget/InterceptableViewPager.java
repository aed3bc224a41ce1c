package com.quarenex.orangenews.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * The Home channel pager. A page's horizontal list can ask it to let go of a swipe through
 * requestDisallowInterceptTouchEvent; a touch the pager cannot take is left to the child.
 */
public class InterceptableViewPager extends ViewPager {
    public InterceptableViewPager(Context context) {
        super(context);
    }

    public InterceptableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}

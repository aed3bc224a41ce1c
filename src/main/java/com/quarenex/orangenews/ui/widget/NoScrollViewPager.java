package com.quarenex.orangenews.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

/** The layouts' name for the UI kit's pager that pages only from code (tabs), never by a swipe. */
public class NoScrollViewPager extends com.light.uikit.NoScrollViewPager {

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

package com.quarenex.orangenews.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import java.util.List;

/**
 * A picture banner with no caption or page count: the pictures turn by themselves while the auto
 * cycle is on. The caller's loader puts each picture in place.
 */
public class ImageCycleViewNoText extends ImageCycleView {

    public ImageCycleViewNoText(Context context) {
        this(context, null);
    }

    public ImageCycleViewNoText(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTitle.setVisibility(GONE);
        mCount.setVisibility(GONE);
    }

    /** Shows count pages of the items and starts turning them. */
    public void loadData(List<?> items, int count, ImageCycleViewListener imageLoader) {
        showPages(count, imageLoader);
        startImageCycle();
    }
}

/*
 * setViewPager subscribes the view to page changes and copies the current item; after that,
 * onPageSelected updates currentPage and redraws. The dot count is read from the pager's adapter
 * at measure and draw time, so it is zero with no pager or no adapter. onMeasure sizes one row of
 * dots plus padding, and onDraw centres that row in the padded area and fills the dot at
 * currentPage with the solid paint.
 */
package com.quarenex.orangenews.ui.widget.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A row of dots under a ViewPager, one per page, with the current page's dot filled.
 */
public class CirclePageIndicator extends View implements ViewPager.OnPageChangeListener {
    private final Paint pageFill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedFill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private final float gap;
    private ViewPager viewPager;
    private int currentPage;

    public CirclePageIndicator(Context context) {
        this(context, null);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        // Sizes are given in dp and converted to pixels: at density 2.0 the radius is 8 px and the
        // gap 16 px.
        radius = 4 * density;
        gap = 8 * density;
        // An alpha of 0x88 makes the other pages' dots roughly half-transparent white.
        pageFill.setColor(0x88FFFFFF);
        selectedFill.setColor(Color.WHITE);
    }

    public void setViewPager(ViewPager pager) {
        // The listener is removed from the old pager first, so a replaced pager no longer moves
        // this indicator.
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(this);
        }
        viewPager = pager;
        // pager must not be null here.
        viewPager.addOnPageChangeListener(this);
        currentPage = pager.getCurrentItem();
        // A new layout is requested because the dot count, and so the width, can differ for the
        // new pager.
        requestLayout();
        invalidate();
    }

    private int pageCount() {
        if (viewPager == null) {
            return 0;
        }
        PagerAdapter adapter = viewPager.getAdapter();
        return adapter == null ? 0 : adapter.getCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = pageCount();
        // Example with 3 pages, radius 8 px, gap 16 px and no padding: 48 + 32 + 1 = 81 px wide
        // and 17 px high. The extra pixel makes up for the cast to int, and resolveSize fits the
        // result to the parent's limits.
        int width = (int) (getPaddingLeft() + getPaddingRight() + count * 2 * radius + Math.max(0, count - 1) * gap + 1);
        int height = (int) (getPaddingTop() + getPaddingBottom() + 2 * radius + 1);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = pageCount();
        if (count == 0) {
            return;
        }
        // Example with width 100 and row width 80: left is 10, and the dot centres fall at 18, 50
        // and 82.
        float rowWidth = count * 2 * radius + (count - 1) * gap;
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - rowWidth) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < count; i++) {
            float cx = left + radius + i * (2 * radius + gap);
            canvas.drawCircle(cx, cy, radius, i == currentPage ? selectedFill : pageFill);
        }
    }

    /**
     * Dots change only when a page is selected, so scroll progress is ignored.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        currentPage = position;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}

package org.lanvalix.pdf;

import android.graphics.Rect;
import android.util.FloatMath;
import android.util.Log;

import java.util.ArrayList;

/**
 * This abstract class defines the data structures and interfaces for use
 * when laying pages out in a PDF document.
 */
 abstract class PdfPageLayout {

    protected class Entry {
        public int width;   // original width (not zoomed) in pixels
        public int height;  // original height (not zoomed) in pixels
        public float zoom;
        public Rect innerBounds;   // page image rect
        public Rect outerBounds;   // page image plus padding
    }

    protected static final String TAG = "Layout";

    protected ArrayList<Entry> mPageRects = new ArrayList<Entry>();
    /**
     * The flag that indicates whether auto-fit mode is enabled or disabled.
     * If disabled, when user zooming pages to minimum and then rotating
     * the screen, the pages will remain in minimum zoom.
     */
    protected boolean mAutoFitEnabled = true;
    protected int mViewWidth;
    protected int mViewHeight;
    /**
     * Note: page iteration is currently 0-based, while page layout
     * is 1-based.
     */
    protected int mCurrPage;

    protected int mPageGap;        // user-defined page gap (in pixels)
    protected float mZoomFactor;     // zoom factor of current page
    protected Rect mBounds;        // document's bounding rectangle in pixels
    protected Rect mVisibleRect;   // visible rect in view.

    protected int mScrollX;       // current X offset to layout's origin
    protected int mScrollY;       // current Y offset to layout's origin

    protected int mMaxPageWidth;
    protected int mMaxPageHeight;

    /* Initializes layout mode for specific view size.
     * width: view width in pixels (obtained from onLayout or onSizeChange)
     * height: view height in pixels (obtained from onLayout or onSizeChange)
     * pageGap: gap (in pixels) between pages
     */
    public PdfPageLayout(int width, int height, int pageGap) {
        mViewWidth = width;
        mViewHeight = height;
        mPageGap = pageGap;
        mZoomFactor = -1f;
        mBounds = new Rect();
        mVisibleRect = new Rect();
        mScrollX = 0;
        mScrollY = 0;
        mMaxPageWidth = 0;
        mMaxPageHeight = 0;
        Log.e(TAG, "layout (" + width + "x" + height + ")");
    }

    public static PdfPageLayout Create(int width, int height, int pageGap, boolean vertical) {
        Log.i(TAG, "creating page layout: " + width + "x" + height);
        if (vertical) {
            return new PdfPageVLayout(width, height, pageGap);
        } else {
            return new PdfPageHLayout(width, height, pageGap);
        }
    }

    /* Gets the gap in pixels between two pages.
     */
    public int getPageGap() {
        return mPageGap;
    }

    /* Gets the bounding rectangle of entire document by storing the
     * rectangle values to the input rect object (rc).
     */
    public void getBoundingRect(Rect rc) {
        rc.set(mBounds);
    }

    /* Determines if a specific page number is valid.
     */
    public boolean isValidPageNumber(int pageNo) {
        return (pageNo > 0 && pageNo <= mPageRects.size());
    }

    /* Gets the current zoom factor used in current layout.
     */
    public float zoomFactor() {
        return mZoomFactor;
    }

    /* Gets the maximum allowed zoom factor in current layout.
     * Note: the maximum zoom factor depends on the bitmap pixel
     *       format (bytes-per-pixel). Currently we're using high
     *       quality (24-bit) color.
     */
    public float getMaxZoomFactor() {
        /* Allocate at most 10MB space for rendering a PDF page. */
        return getZoomFactorByMemSize(1024*1024*10);
    }

    protected float getZoomFactorByMemSize(int totalBytes) {
        float maxZoom = -100f;
        if (!mPageRects.isEmpty()) {
            Entry entry = mPageRects.get(0);
            int bytesPerPixel = 3;   // for RGB
            int resX = entry.width;
            int resY = entry.height;
            // determine the maximum allowed zoom factor based on maximum
            // memory allocation for displaying a PDF page.
            maxZoom = FloatMath.sqrt((float) totalBytes / (resX * resY * bytesPerPixel));
        }
        return maxZoom;
    }

    /* Adjusts the zoom factor of current page.
     */
    public abstract void setZoomFactor(float zoomFactor);

    /* Checks whether a specific rectangle is on any page or not.
     */
    public boolean intersectsPage(int pageNo, Rect rc) {
        Rect rect = getPageOuterBounds(pageNo);
        if (rect == null) {
            return false;
        }
        return rect.intersects(rc.left, rc.top, rc.right, rc.bottom);
    }

    /* Copies the inner and outer rectangles of a specific page into the
     * input Rect objects.
     */
    public boolean getPageBounds(int pageNum, Rect inner, Rect outer) {
        boolean success;
        int pg = pageNum - 1;    // adjust to 0-based page number
        if (pg >= 0 && pg < mPageRects.size()) {
            Entry entry = mPageRects.get(pg);
            inner.set(entry.innerBounds);
            outer.set(entry.outerBounds);
            success = true;
        } else {
            inner.set(0, 0, 0, 0);
            outer.set(0, 0, 0, 0);
            success = false;
        }
        return success;
    }

    /* Returns the inner rectangle of a specific page, or null if the
     * page number is invalid.
     */
    protected Rect getPageInnerBounds(int pageNo) {
        Rect rect = null;
        if ((pageNo >= 1) && pageNo <= mPageRects.size()) {
            Entry entry = mPageRects.get(pageNo - 1);
            rect = entry.innerBounds;
        }
        return rect;
    }

    public boolean getPageInnerBounds(int pageNum, Rect rc) {
        Rect rect = getPageInnerBounds(pageNum);
        boolean success;
        if (rect != null) {
            rc.set(rect);
            success = true;
        } else {
            rc.set(0, 0, 0, 0);
            success = false;
        }
        return success;
    }

    protected Rect getPageOuterBounds(int pageNo) {
        Rect rect = null;
        if ((pageNo >= 1) && pageNo <= mPageRects.size()) {
            Entry entry = mPageRects.get(pageNo - 1);
            rect = entry.outerBounds;
        }
        return rect;
    }

    public boolean getPageOuterBounds(int pageNum, Rect rc) {
        Rect rect = getPageOuterBounds(pageNum);
        boolean success;
        if (rect != null) {
            rc.set(rect);
            success = true;
        } else {
            rc.set(0, 0, 0, 0);
            success = false;
        }
        return success;
    }

    /* Adds a page size to a PDF document.
     */
    public void addPage(int pageNo, int width, int height) {
        ensurePageEntry(pageNo);

        Entry entry = mPageRects.get(pageNo - 1);
        entry.width = width;
        entry.height = height;
        entry.outerBounds = new Rect();
        entry.innerBounds = new Rect();

        if (width > mMaxPageWidth) {
            mMaxPageWidth = width;
        }
        if (height > mMaxPageHeight) {
            mMaxPageHeight = height;
        }
        mPageRects.set(pageNo - 1, entry);
    }

    /* Called when this view layouts.
     */
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        Rect newRect = new Rect(left, top, right, bottom);
        Log.d(TAG, "onLayout, old=" + mViewWidth + "x" + mViewHeight + ", new=" + newRect.width() + "x" + newRect.height());
        updateLayout(newRect);
    }

    /* Update the screen scroll position as it changes by user interaction.
     */
    public boolean onScrollChanged(int l, int t, int oldl, int oldt) {
        mScrollX = l;
        mScrollY = t;
        mVisibleRect.set(mScrollX, mScrollY, mViewWidth + mScrollX, mViewHeight + mScrollY);
        int oldPage = mCurrPage;
        mCurrPage = firstPageIn(mVisibleRect);
        return oldPage != mCurrPage;
    }

    /**
     * Update the screen layout after a configuration change (e.g. rotation).
     *
     * @param newRect new view size
     * @return true if layout is updated; false if not.
     */
    public boolean updateLayout(Rect newRect) {
        boolean updated;
        if (newRect.width() != mViewWidth || newRect.height() != mViewHeight) {
            Log.d(TAG, "updateLayout, newRect=" + newRect + ",oldRect=" + mViewWidth + "x" + mViewHeight);
            boolean keepZoom = isZoomed();

            mViewWidth = newRect.width();
            mViewHeight = newRect.height();
            if (mAutoFitEnabled && !keepZoom) {
                mZoomFactor = getBestFitZoomFactor();
            }

            computePageBounds();
            updated = true;
        } else {
            updated = false;
        }
        return updated;
    }

    /**
     * Return the page number at position (x, y).
     *
     * Note that a page is defined as a rectangle with gap around it.
     *
     * @param x  X offset
     * @param y  Y offset
     */
    public abstract int pageAt(final int x, final int y);

    /**
     * Return the page number of the first page that intersects a specific rectangle.
     *
     * @param r a rectangle representing current view on bitmap canvas
     */
    public abstract int firstPageIn(Rect r);

    /**
     * Computes the number of pages in a specific rectangle.
     */
    public abstract int numPagesIn(Rect r);

    /**
     * Computes layout parameters of each page in this document.
     */
    public abstract void computePageBounds();

    protected void ensurePageEntry(int pageNo) {
        for (int pg = mPageRects.size(); pg < pageNo; pg++) {
            mPageRects.add(new Entry());
        }
    }

    public abstract boolean isVertical();

    public boolean isHorizontal() {
        return !isVertical();
    }

    /**
     * Checks if the current page is zoomed/scrolled.
     *
     * @return true if page is zoomed/scrolled; otherwise, false.
     */
    public abstract boolean isZoomed();
    public abstract boolean isZoomedIn();
    public abstract boolean isZoomedOut();

    /* Defines whether swipe-flipping pages is allowed.
     * Gesture handler may check this property when it detects a swipe
     * and may prevent user from swipe-flipping pages if appropriate.
     *
     * @param zoomed whether the page is zoomed.
     */
    public abstract boolean isSwipeAllowed(boolean zoomed);

    /**
     * Returns the best-fit zoom factor of current view size.
     */
    public abstract float getBestFitZoomFactor();

    public boolean hasViewSize() {
        return mViewWidth > 0 && mViewHeight > 0;
    }

    public int getViewWidth() {
        return mViewWidth;
    }

    public int getViewHeight() {
        return mViewHeight;
    }

    /* Returns the aligned X-offset of a specific loc x.
     */
    public float getNormalizedLocX(int x) {
        Rect rect = getPageOuterBounds(mCurrPage);
        float norm = 0;
        if (rect != null) {
            int alignedX = x - rect.left;
            if (alignedX > 0) {
                norm = ((float) alignedX) / rect.width();
            }
        }
        return norm;
    }

    public float getNormalizedLocX() {
        return getNormalizedLocX(mScrollX);
    }

    /* Returns the aligned Y-offset of a specific loc y.
     * <p>
     * Aligned Y-offset is defined as the translated Y-offset in the
     * coordinate system of a specific page, i.e., the page map is used
     * as the origin coordinate system.
     *
     * @return aligned value that represents the ratio of
     *         loc y relative to page height.
     */
    public float getNormalizedLocY(int y) {
        Rect rect = getPageOuterBounds(mCurrPage);
        float norm = 0;
        if (rect != null) {
            int alignedY = y - rect.top;
            if (alignedY > 0) {
                norm = ((float) alignedY) / rect.height();
            }
        }
        return norm;
    }

    public float getNormalizedLocY() {
        return getNormalizedLocY(mScrollY);
    }


    /* Returns the x location (in pixels) relative to a specific normalized value
     */
    public int getDenormalizedLocX(float value) {
        Rect rect = getPageOuterBounds(mCurrPage);
        int x = 0;
        if (rect != null) {
            x = (int) (rect.width() * value);
            x += rect.left;
        }
        return x;
    }

    /* Returns the y location (in pixels) relative to a specific normalized value
     */
    public int getDenormalizedLocY(float value) {
        Rect rect = getPageOuterBounds(mCurrPage);
        int y = 0;
        if (rect != null) {
            y = (int) (rect.height() * value);
            y += rect.top;
        }
        return y;
    }

    public abstract void alignPageToY(int pageNum, int scrollY);

    /* Gets the 1-based page number that is currently "in-view".
     */
    public int getCurrentPage() {
        return mCurrPage;
    }

    /**
     * Defines whether auto-fit is enabled/disabled.
     *
     * @param enable whether auto-fit is enabled or disabled.
     */
    public void setAutoFitEnabled(boolean enable) {
        mAutoFitEnabled = enable;
    }

    /**
     * Gets whether auto-fit is enabled or disabled.
     *
     * @return true if auto-fit is enabled.
     */
    public boolean autoFitEnabled () {
        return mAutoFitEnabled;
    }

    /**
     * Returns a bounding rectangle for use in client-programmed fling gesture.
     */
    public abstract Rect getFlingBound();
}

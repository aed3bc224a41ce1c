/*
 * Stacks pages top to bottom in a single left-aligned column, all scaled by the one shared zoom
 * factor. computePageBounds fills each entry's inner and outer rectangles and the document bounds,
 * and pageAt, firstPageIn and numPagesIn search those rectangles by y. setZoomFactor clamps the
 * requested factor between the width-fit and memory-limited values, then recomputes every bound.
 * Pages must be added and bounds computed before the lookups give meaningful results.
 */
package org.lanvalix.pdf;

import android.graphics.Rect;
import android.util.Log;

/* A vertical page layout for PDF view. */
public class PdfPageVLayout extends PdfPageLayout {

    /* Initializes a vertical page layout for specific view size.
     * width: view width in pixels.
     * height: view height in pixels.
     * pageGap: gap (in pixels) between pages
     */
    public PdfPageVLayout(int width, int height, int pageGap) {
        super(width, height, pageGap);
    }

    @Override
    public boolean isSwipeAllowed(boolean zoomed) {
        // Swipe flipping is refused whatever the zoom, so pages are reached only by scrolling.
        return false;
    }

    @Override
    public Rect getFlingBound() {
        return mBounds;
    }

    @Override
    public int pageAt(final int x, final int y) {
        int s = 0;
        int e = mPageRects.size() - 1;
        // Binary search that relies on computePageBounds having placed pages at increasing y; the
        // result is 1-based. Example: three pages 100 high with gap 10 have tops 0, 110 and 220;
        // for y=150, m=1, top 110 <= 150 and bottom 210 >= 150, so it returns 2. An empty list
        // gives e=-1 and returns 1.
        while (s < e) {
            int m = (s + e) / 2;
            Entry rc = mPageRects.get(m);
            if (rc.outerBounds.top > y) {
                e = m - 1;
            } else if (rc.outerBounds.bottom >= y) {
                return m+1;
            } else {
                s = m + 1;
            }
        }
        return s+1;
    }

    @Override
    public int firstPageIn(Rect rect) {
        int pg = pageAt(rect.centerX(), rect.centerY());
        // Steps back from the centre page while earlier pages still intersect; on the first miss
        // or on reaching 0, pg+1 is the topmost intersecting page.
        while (--pg > 0) {
            Entry entry = mPageRects.get(pg - 1);
            if (Rect.intersects(rect, entry.outerBounds)) {
                continue;
            } else {
                break;
            }
        }
        return pg + 1;
    }

    @Override
    public int numPagesIn(Rect rect) {
        int num = 0;

        if (hasViewSize()) {
            int pg = pageAt(rect.centerX(), rect.centerY());
            num ++;   // start from centered page
            // Counts intersecting neighbours above, then below, the centre page, stopping in each
            // direction at the first page that misses.
            for(int n = pg; --n > 0;) {
                Entry entry = mPageRects.get(n - 1);
                if (Rect.intersects(rect, entry.outerBounds)) {
                    num ++;
                } else {
                    break;
                }
            }

            for(int n = pg; ++n <= mPageRects.size();) {
                Entry entry = mPageRects.get(n - 1);
                if (Rect.intersects(rect, entry.outerBounds)) {
                    num ++;
                } else {
                    break;
                }
            }
        }
        return num;
    }

    @Override
    public void computePageBounds() {
        int x = 0;
        int y = 0;
        int h = 0;

        // The constructor's -1 marks an unset zoom, which is replaced by the best fit here.
        if (mZoomFactor < 0.000f) {
            mZoomFactor = getBestFitZoomFactor();
        }

        mBounds.left = mBounds.top = mBounds.right = mBounds.bottom = 0;
        for (int i = 0; i < mPageRects.size(); i++) {
            Entry entry = mPageRects.get(i);
            Rect rect = entry.innerBounds;
            Rect orect = entry.outerBounds;
            // Sizes are truncated toward zero, e.g. width 601 at zoom 1.5 gives 901.
            int w = (int) (entry.width * mZoomFactor);
            h = (int) (entry.height * mZoomFactor);
            entry.zoom = mZoomFactor;

            // x stays 0 and y advances by page height plus gap, so inner and outer rectangles are
            // identical with no padding.
            orect.set(x, y, x+w, y+h);
            y += h + mPageGap;

            rect.set(orect);
            // Update document bounds
            if (orect.bottom > mBounds.bottom) {
                mBounds.bottom = orect.bottom;
            }
            if (orect.right > mBounds.right) {
                mBounds.right = orect.right;
            }
        }
    }

    @Override
    public void setZoomFactor(float zoom) {
        float best = getBestFitZoomFactor();
        float max = getMaxZoomFactor();
        float newzoom = zoom;

        if (zoom < 0) {
            newzoom = best;
        } else if (zoom < best) {
            newzoom = best;
        } else if (zoom > max) {
            newzoom = max;
        }

        Log.i(TAG, "zooming to: " + zoom + ", adjusted to " + newzoom);
        mZoomFactor = newzoom;
        computePageBounds();
    }

    /* Returns the best-fit zoom factor of current view size, which fits
     * the widest page to the view width.
     */
    @Override
    public float getBestFitZoomFactor() {
        float zoom = -100.f;
        if (hasViewSize() && !mPageRects.isEmpty()) {
            // mMaxPageWidth is the widest width seen by addPage; view width 1080 and widest page
            // 600 give 1.8.
            zoom = ((float) mViewWidth) / mMaxPageWidth;
        }
        return zoom;
    }

    @Override
    public boolean isZoomed() {
        boolean zoomed = false;

        if (mCurrPage != 0) {
            Rect rect = getPageInnerBounds(mCurrPage);
            // Exact float comparison, so any factor other than the current best fit counts as
            // zoomed.
            if (mZoomFactor != getBestFitZoomFactor()) {
                zoomed = true;
            }
        }
        return zoomed;
    }

    @Override
    public boolean isZoomedIn() {
        boolean zoomed = false;

        if (mCurrPage != 0) {
            Rect rect = getPageInnerBounds(mCurrPage);
            // Only width is tested, since a page taller than the view is normal here.
            if (rect.width() > mViewWidth) {
                zoomed = true;
            }
        }
        return zoomed;
    }

    @Override
    public boolean isZoomedOut() {
        boolean zoomed = false;

        if (mCurrPage != 0) {
            Rect rect = getPageInnerBounds(mCurrPage);
            if (mZoomFactor < getBestFitZoomFactor()) {
                zoomed = true;
            }
        }
        return zoomed;
    }

    @Override
    public boolean isVertical() {
        return true;
    }

    @Override
    public void alignPageToY(int pageNum, int scrollY) {
    }
}

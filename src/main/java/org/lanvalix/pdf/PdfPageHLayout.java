package org.lanvalix.pdf;

import android.graphics.Rect;
import android.util.Log;

/* A horizontal layout for PDF pages. */
public class PdfPageHLayout extends PdfPageLayout {

    /* Initializes a horizontal page layout for specific view size.
     * width: view width in pixels.
     * height: view height in pixels.
     * pageGap: gap (in pixels) between pages
     */
    public PdfPageHLayout(int width, int height, int pageGap) {
        super(width, height, pageGap);
    }

    /* Returns true if swiping is allowed, i.e. the page is not zoomed.
     */
    public boolean isSwipeAllowed(boolean zoomed) {
        return !zoomed;
    }

    /* Returns a bounding rectangle for use in client-programmed fling gesture
     * handling. Clients can, for example, set the rectangle in an Android
     * Scroller (http://developer.android.com/reference/android/widget/Scroller.html)
     * to control fling behaviour.
     */
    public Rect getFlingBound() {
        Rect rc = null;
        if (isZoomed()) {
            rc = getPageOuterBounds(mCurrPage);
            if (rc != null) {
                rc = new Rect(rc);
            }
        }

        if (rc == null) {
            rc = mBounds;
        }

        return rc;
    }

    /* Returns the adjacent page number given an x-y location. */
    public int pageAt(int x, int y) {
        int s = 0;
        int e = mPageRects.size() - 1;
        int m;

        if (hasViewSize()) {
            while (s < e) {
                m = (s + e) / 2;
                Entry rc = mPageRects.get(m);
                if (rc.outerBounds.left > x) {
                    e = m - 1;
                } else if (rc.outerBounds.right >= x) {
                    return m + 1;
                } else {
                    s = m + 1;
                }
            }
            return s+1;
        } else {
            return 1;
        }
    }

    @Override
    public boolean onScrollChanged(int l, int t, int oldl, int oldt) {
        boolean scrolled = super.onScrollChanged(l, t, oldl, oldt);

        // restore the zoom factor of the newly visible page
        if (scrolled && isValidPageNumber(mCurrPage)) {
            Entry entry = mPageRects.get(mCurrPage - 1);
            mZoomFactor = entry.zoom;
        }
        return scrolled;
    }

    /* Computes the first page number in a specific rectangle.
     */
    public int firstPageIn(Rect rc) {
        int pg;
        if (hasViewSize()) {
            pg = pageAt(rc.centerX(), rc.centerY());
            while (--pg > 0) {
                Entry entry = mPageRects.get(pg - 1);
                if (Rect.intersects(rc, entry.outerBounds)) {
                    continue;
                } else {
                    return pg + 1;
                }
            }
        } else {
            return 1;
        }
        return pg + 1;
    }

    /* Computes the number of pages in a specific rectangle.
     */
    public int numPagesIn(Rect rc) {
        int pg;
        int num = 0;

        if (hasViewSize()) {
            pg = pageAt(rc.centerX(), rc.centerY());
            num ++;   // start from centered page
            for(int n = pg; --n > 0;) {
                Entry entry = mPageRects.get(n - 1);
                if (Rect.intersects(rc, entry.outerBounds)) {
                    num ++;
                } else {
                    break;
                }
            }

            for(int n = pg; ++n <= mPageRects.size();) {
                Entry entry = mPageRects.get(n - 1);
                if (Rect.intersects(rc, entry.outerBounds)) {
                    num ++;
                } else {
                    break;
                }
            }
        }
        return num;
    }

    /* Computes the inner and outer (with padding) rectangles of each page.
     */
    public void computePageBounds() {
        int x = 0;
        int y = 0;
        int w = 0;
        int h = 0;
        int pg = mCurrPage - 1;

        mBounds.left = mBounds.top = mBounds.right = mBounds.bottom = 0;

        float zx;
        float zy;
        float zz;
        int w2;
        int h2;
        // compute the page bound of current page first
        // so that we can zoom to the saved zoom factor.
        float zoom = getBestFitZoomFactor(mCurrPage);
        if (mZoomFactor < 0.001f) {
            mZoomFactor = zoom;
        }

        if (pg >= 0) {
            Entry entry = mPageRects.get(pg);
            w = (int) Math.floor(entry.width * mZoomFactor);
            h = (int) Math.floor(entry.height * mZoomFactor);
        }
        // then compute the bound rectangle of each page.
        for (int i = 0; i < mPageRects.size(); i++) {
            Entry entry = mPageRects.get(i);
            Rect rect = entry.innerBounds;
            Rect orect = entry.outerBounds;
            entry.zoom = zoom;

            rect.left = x;
            orect.left = x;
            rect.top = y;
            orect.top = y;
            if (i == pg) {
                w2 = w;
                h2 = h;
                entry.zoom = mZoomFactor;
            } else {
                /* Compute page rectangle in best-fit mode */
                zx = ((float)mViewWidth) / entry.width;
                zy = ((float)mViewHeight) / entry.height;
                zz = Math.min(zx, zy);
                w2 = (int) Math.floor(entry.width * zz);
                h2 = (int) Math.floor(entry.height * zz);
                entry.zoom = zz;
            }
            if (w2 < mViewWidth) {
                orect.right = orect.left + mViewWidth;
                rect.left += (mViewWidth - w2) / 2;
                rect.right = rect.left + w2;
            } else {
                orect.right = orect.left + w2;
                rect.right = rect.left + w2;
            }
            if (h2 < mViewHeight) {
                orect.bottom = orect.top + mViewHeight;
                rect.top += (mViewHeight - h2) / 2;
                rect.bottom = rect.top + h2;
            } else {
                orect.bottom = orect.top + h2;
                rect.bottom = rect.top + h2;
            }
            x = orect.right + mPageGap;

            // Update document bounds
            if (orect.bottom > mBounds.bottom) {
                mBounds.bottom = orect.bottom;
            }
            if (orect.right > mBounds.right) {
                mBounds.right = orect.right;
            }
        }
        Log.i(TAG, "document bounding rect: " + mBounds);
    }


    /* Adjusts the zoom factor of current page.
     */
    public void setZoomFactor(float zoom) {
        float best = getBestFitZoomFactor(mCurrPage);
        float max = getMaxZoomFactor();
        float newzoom = zoom;

        if (zoom < 0) {
            newzoom = best;
        } else if (autoFitEnabled() && (zoom < best)) {
            newzoom = best;
        } else if (zoom > max) {
            newzoom = max;
        }

        Log.i(TAG, "zooming page[" + mCurrPage + "] to: " + zoom + ", adjusted to " + newzoom);
        mZoomFactor = newzoom;
        computePageBounds();
    }

    private float getBestFitZoomFactor(int pageNum) {
        float zoom = -100.0f;
        if (hasViewSize() && isValidPageNumber(pageNum)) {
            float zx;
            float zy;
            Entry entry = mPageRects.get(pageNum - 1);
            // compute the zoom-fit factor
            zx = ((float) mViewWidth) / entry.width;
            zy = ((float) mViewHeight) / entry.height;
            if (zx > zy) {
                zoom = zy;
            } else {
                zoom = zx;
            }
        }
        return zoom;
    }

    public float getBestFitZoomFactor() {
        return getBestFitZoomFactor(mCurrPage);
    }

    /* Checks if the current page is zoomed or in full view.
     */
    public boolean isZoomed() {
        boolean zoomed = false;
        if (mCurrPage != 0) {
            Rect rect = getPageInnerBounds(mCurrPage);
            if (rect.width() > mViewWidth || rect.height() > mViewHeight) {
                zoomed = true;
            } else if (rect.width() + 1 < mViewWidth && rect.height() + 1 < mViewHeight) {
                zoomed = true;
            }
        }
        return zoomed;
    }

    public boolean isZoomedIn() {
        boolean zoomed = false;
        if (mCurrPage != 0) {
            Rect rect = getPageInnerBounds(mCurrPage);
            if (rect.width() > mViewWidth || rect.height() > mViewHeight) {
                zoomed = true;
            }
        }
        return zoomed;
    }

    public boolean isZoomedOut() {
        boolean zoomed = false;
        if (mCurrPage != 0) {
            Rect rect = getPageInnerBounds(mCurrPage);
            if (rect.width() + 1 < mViewWidth && rect.height() + 1 < mViewHeight) {
                zoomed = true;
            }
        }
        return zoomed;
    }

    public boolean isVertical() {
        return false;
    }

    /* Moves a page vertically so that its top is at the given y location.
     */
    public void alignPageToY(int pageNum, int y) {
        if (pageNum >= 1 && pageNum <= mPageRects.size()) {
            Entry entry = mPageRects.get(pageNum - 1);
            int dy = y - entry.outerBounds.top;
            entry.outerBounds.offset(0, dy);
            entry.innerBounds.offset(0, dy);
        }
    }
}

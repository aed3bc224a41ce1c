/*
 * Wraps a native PDF document handle and draws its pages onto an Android Canvas through a page
 * layout object. The constructor opens the file natively, optionally with a DRM decryptor pointer,
 * and records the first page's media size and the page count. setPageLayout must be called before
 * drawing or page lookup, because it feeds every page's media size into the layout and computes
 * the page bounds. Drawing asks the native cache whether each visible page is rendered at its
 * current pixel size. If it is not, drawing starts a single AsyncPageLoader, which fetches the
 * page on a background thread and can queue one follow-up page. Rendered regions are copied
 * through a shared byte buffer into one reused bitmap.
 */
package org.lanvalix.pdf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.AsyncTask;
import android.util.Log;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import org.lanvalix.bedrm.DRMContext;

public class PdfDocument {
    private static final String TAG = "PdfDoc";

    /**
     * Default resource directory passed to initPdf when the class is first initialized;
     * initializePDF can later point the native side at another directory.
     */
    private final static String PDFRC =
            "/sdcard/Android/data/org.lanvalix.pdf/pdfres";

    static {
        // The native library has to be loaded before initPdf, itself a native method, can be
        // called; this block runs once, when the class is initialized.
        loadNativeLibs();
        // default location of the resource dir.
        initPdf(PDFRC);
    }

    public static void initializeDRM(String config) {
        initDRM(config);
    }

    /**
     * Runs the same two steps with a caller-supplied directory; System.loadLibrary ignores
     * repeated calls for a library that is already loaded.
     */
    public static void initializePDF(String resdir) {
        loadNativeLibs();
        initPdf(resdir);
    }

    // load JNI libraries
    private static void loadNativeLibs() {
        // Any Throwable, including UnsatisfiedLinkError, is caught and printed rather than thrown,
        // so the static initializer does not fail here.
        try {
            System.loadLibrary("AstNdroidPdf");
        }
        catch (Throwable t) {
            t.printStackTrace();
        }
        System.out.println("AstNdroidPdf is loaded.");
    }

    /**
     * Native document pointer returned by load and passed as the first argument of every native
     * call; 0 means the open failed or the document has been closed.
     */
    private long mNativeThiz = 0;
    private int mWidth, mHeight;
    private int mWidthOrig = 0, mHeightOrig = 0;
    private Rect mBoundingRect = new Rect();
    /**
     * Raised in onPreExecute and lowered in onPostExecute of the page loader, so isLocked reports
     * whether a background fetch is in progress.
     */
    private int mLockCount = 0;

    /**
     * Pages are numbered from 1 to this count; isValidPageNumber and isGood both depend on it.
     */
    private int mNumPages = 0;
    private int mErrorCode = 0;
    private String mErrorString;

    public PdfDocument(String filePath, DRMContext drmContext, String licPath) {
        // Without a DRM context, the native loader receives a 0 decryptor pointer.
        long pDec = 0;
        if (drmContext != null)
            pDec = drmContext.getDecryptor().nativePointer();
        mNativeThiz = load(filePath, licPath, pDec);
        // Page sizes are queried only when the native open succeeded; otherwise the count stays 0
        // and isGood reports false.
        if (mNativeThiz != 0) {
            mWidthOrig = getPageMediaWidth(mNativeThiz, 1);
            mHeightOrig = getPageMediaHeight(mNativeThiz, 1);
				mNumPages = numPages(mNativeThiz);
        } else
            mNumPages = 0;
        Log.i(TAG, "Size@72.0dpi: " + mWidthOrig + "x" + mHeightOrig);
    }

    /**
     * While a loader is running, the native document is not closed here: cancelAndQuit hands the
     * pointer to the loader, which closes it in onPostExecute after the background fetch returns.
     */
    public void close() {
        if (mPageLoader != null)
            mPageLoader.cancelAndQuit();
        else
            close(mNativeThiz);
        mNativeThiz = 0;
        mLayout = null;
    }

    protected int getErrorCode() {
        return mErrorCode;
    }

    protected String getErrorString() {
        return mErrorString;
    }

    protected boolean isGood() {
        return mNumPages > 0;
    }

    /**
     * Negative codes count as DRM errors; PdfFile maps them through DRMErrors.
     */
    protected boolean hasDrmError() {
        return mErrorCode < 0;
    }

    public interface StatusListener {
        public void fetchStarted(int pageno);
        public void fetchDone(int pageno);
        public void fetchCancelled(int pageno);
    }

    private StatusListener mStatusListener = null;
    public void setStatusListener(StatusListener statListener) {
        mStatusListener = statListener;
    }
    
    private PdfPageLayout mLayout = null;
    public void setPageLayout(PdfPageLayout newLayout) {
        mLayout = newLayout;
        computeDocDimensions();
    }

    private String mDecryptionFailureText;
    public void setTextOnDecryptionFailure(String text) {
        mDecryptionFailureText = text;
    }

    private Bitmap   mBitmap = null;
    private ByteBuffer mBitmapBuffer = null;

    /**
     * An existing bitmap at least as large as the view in both dimensions is kept, even if it is
     * larger. A smaller one is recycled and replaced. The method returns false only when no layout
     * is set.
     */
    private boolean ensureImageCache() {
        if (mLayout == null)
            return false;
        if (mBitmap != null) {
            if (mBitmap.getWidth() < mLayout.getViewWidth()
                    || mBitmap.getHeight() < mLayout.getViewHeight()) {
                mBitmap.recycle();
                mBitmap = null;
                mBitmapBuffer = null;
            } else
                return true;
        }

        // bitmap covering the whole view
        mBitmap = Bitmap.createBitmap(mLayout.getViewWidth(),
                mLayout.getViewHeight(), Bitmap.Config.ARGB_8888);

        // pixel buffer filled by the native side
        int nbytes = mBitmap.getHeight() * mBitmap.getRowBytes();
        // The buffer is sized as height times row bytes to match what copyPixelsFromBuffer reads;
        // for example, a 480×800 bitmap whose rows take 1920 bytes needs 1,536,000 bytes.
        mBitmapBuffer = ByteBuffer.allocate(nbytes);

        return true;
    }

    public Map<String,String> docInfo() {
        Map<String,String> data = new HashMap<String,String>();
        // The native side returns a flat array of alternating keys and values. Keys are
        // lower-cased, a later duplicate key overwrites an earlier one, and a null array yields an
        // empty map.
        String[] zinfo = getDocInfo(mNativeThiz);
        if (zinfo != null) {
            for (int i=0; i<zinfo.length; i+=2) {
                data.put(zinfo[i].toLowerCase(), zinfo[i+1]);
            }
        }
        return data;
    }

    public int numPages() {
        return numPages(mNativeThiz);
    }

    public PdfPageLayout pageLayout() {
        return mLayout;
    }

    public int findPage(int dx, int dy) {
        return mLayout.pageAt(dx, dy);
    }

    public boolean isValidPageNumber(int pageno) {
        return pageno > 0 && pageno <= mNumPages;
    }

    /**
     * The native cache is checked by page number and pixel size, so a page rendered at a different
     * zoom counts as not cached.
     */
    public boolean isPageInCache(int pageno) {
        if (!isValidPageNumber(pageno))
            return false;
        Rect pageRect = new Rect();
        mLayout.getPageInnerBounds(pageno, pageRect);
        return isPageInCache(mNativeThiz, pageno, pageRect.width(), pageRect.height());
    }

    /**
     * Preloading is skipped while any loader runs, so it never cancels or queues behind a load
     * requested for display.
     */
    public void preloadPage(int pageno) {
        if (mPageLoader != null)
            return;
        if (!isValidPageNumber(pageno))
            return;

        Rect pageRect = new Rect();
        mLayout.getPageInnerBounds(pageno, pageRect);

        if (!isPageInCache(mNativeThiz, pageno, pageRect.width(), pageRect.height())) {
            mPageLoader = new AsyncPageLoader(pageno, pageRect);
            mPageLoader.execute();
        }
    }

    public void loadPage(int pageno) {
        Rect pageRect = new Rect();
        mLayout.getPageInnerBounds(pageno, pageRect);
        loadPage(pageno, pageRect);
    }

    /**
     * If the running loader already has this page at this size, nothing happens. Any other request
     * cancels the native draw and is queued to start when the current task ends, replacing any
     * page queued earlier.
     */
    public void loadPage(int pageno, Rect pageRect) {
        if (!isValidPageNumber(pageno))
            return;
        if (mPageLoader != null) {
            if (!mPageLoader.isLoading(pageno, pageRect))
                mPageLoader.cancelAndLoad(pageno, pageRect);
        } 
        else {
            mPageLoader = new AsyncPageLoader(pageno, pageRect);
            mPageLoader.execute();
        }
    }

    /**
     * Removes a page that is in the cache.
     */
    public void unloadPage(int pageno) {
        unfetchPage(mNativeThiz, pageno);
    }

    // copies the given area of a cached page into the shared bitmap.
    private Bitmap getPartialPage(int pageno, Rect rect) {
        // The native call writes the requested region into the shared array using the bitmap's row
        // stride, so the region's top-left lands at pixel (0,0) of the bitmap. A non-positive
        // result leaves the bitmap transparent.
        if (!ensureImageCache())
            return null;
        int width = rect.width();
        int height = rect.height();

        int rv = copyPartialPage(mNativeThiz, pageno, mBitmapBuffer.array(),
                rect.left, rect.top, width, height, mBitmap.getRowBytes());

        // copyPixelsFromBuffer reads from the buffer's position and advances it, so the reused
        // buffer is rewound before each copy.
        mBitmapBuffer.rewind();
        if (rv > 0)
            mBitmap.copyPixelsFromBuffer(mBitmapBuffer);
        else
            mBitmap.eraseColor(0);

        return mBitmap;
    }

    /**
     * Draws a translucent rounded box across the middle of the page with a loading message. The
     * dots animate from the loader's start time only when the loader is working on this page at
     * this size.
     */
    private void drawLoadingProgress(Canvas canvas, int pageno, Rect bounds) {
        Paint paint = new Paint();
        String text = "Loading page " + pageno + " ";
        if (mPageLoader != null && mPageLoader.isLoading(pageno, bounds))
            text += mPageLoader.getPercentageInDots();
        else
            text += "...";

        paint.setAlpha(192);
        paint.setTextSize(18);
        paint.setAntiAlias(true);

        Rect txtbnd = new Rect();
        paint.getTextBounds(text, 0, text.length(), txtbnd);
        final int txtH = txtbnd.height();
        txtbnd.set(bounds);
        // The vertical inset leaves a box about 60 pixels taller than the text, centred on the
        // page; for example, bounds 1000 tall and text 20 tall give (1000-20)/2-30 = 460 on each
        // side, an 80-pixel box.
        txtbnd.inset(30, (bounds.height() - txtH)/2 - 30);
        paint.setARGB(128, 0, 0, 0);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawRoundRect(new RectF(txtbnd), 10, 10, paint);
        paint.setColor(Color.WHITE);
        paint.setAlpha(192);
        paint.setTextAlign(Paint.Align.LEFT);
        canvas.drawText(text, txtbnd.left + 5, bounds.centerY(), paint);
    }

    /**
     * Draw all of the pages in the clip into screen.
     * Returns false while a page is still being loaded.
     */
    public boolean drawRect(Canvas canvas, Rect clip) {
        final Rect PSRC = new Rect();
        final Rect PDST = new Rect();
        final Rect PCLIP = new Rect();
        final Paint p = new Paint();
        final Rect pageRect = new Rect();
        final Rect origRect = new Rect();

        final boolean SkipDraw = false;

        boolean loading = SkipDraw;
        boolean anyMore = false;
        int pageHeight, pageWidth;
        // Starts at the page under the clip's top-left corner and walks forward while pages
        // intersect the clip. The first page visited is handled even without an intersection,
        // because anyMore is still false. The loop stops at the first later page that does not
        // intersect or has no bounds.
        int pageno = findPage(clip.left, clip.top);
        int loadElapsed = 0;

        // Gray shows in any area that no page covers.
        canvas.drawColor(Color.GRAY);
        while (pageno <= numPages()) {
            if (mLayout.getPageBounds(pageno, pageRect, origRect)
                    && (PCLIP.setIntersect(pageRect, clip) || !anyMore)) {
                PSRC.set(PCLIP);
                // PSRC becomes the clipped area in page-local coordinates while PDST keeps screen
                // coordinates; for example, a page top at 1200 and an intersection top at 1300
                // give a source top of 100.
                PSRC.offsetTo(PCLIP.left-pageRect.left, PCLIP.top-pageRect.top);
                PDST.set(PCLIP);

                pageHeight = pageRect.height();
                pageWidth = pageRect.width();
                anyMore = true;

                //get bitmap to draw
                boolean cached = isPageInCache(mNativeThiz, pageno, pageWidth, pageHeight);
                // An uncached page gets a white placeholder. Only the first uncached page in a
                // pass calls loadPage, so each draw issues at most one load request.
                if (!cached) {
                    p.setColor(Color.WHITE);
                    p.setStyle(Paint.Style.FILL);
                    canvas.drawRect(PDST, p);

                    if (!loading) {
                        loadPage(pageno, pageRect);
                        loading = true;
                    }
                    loadElapsed = mPageLoader.timeElapsed();
                }

                if (!PSRC.isEmpty()) {
                    Bitmap bitmap = getPartialPage(pageno, PSRC);
                    // getPartialPage placed the region at the bitmap's origin, so the source rect
                    // is moved there before drawing.
                    PSRC.offsetTo(0, 0);
                    canvas.drawBitmap(bitmap, PSRC, PDST, null);
                }

                if (!cached) {
                    Log.d(TAG, "load elapsed: " + loadElapsed + "ms");
                    // The progress box appears only after the active load has run longer than 1500
                    // ms; quicker loads show just the white placeholder.
                    if (loadElapsed > 1500)
                        drawLoadingProgress(canvas, pageno, pageRect);
                }

                pageno++;
            }
            else break;
        }
        // False tells the caller that a page load was requested during this pass, so the caller
        // knows to draw again.
        return !loading;
    }

    public void drawFailure(Canvas canvas, String message) {
        canvas.drawColor(Color.WHITE);
        if (message != null) {
            Paint p = new Paint();
            p.setStyle(Paint.Style.FILL);
            p.setTextSize(18);
            p.setAntiAlias(true);
            p.setColor(Color.BLACK);
            p.setTextAlign(Paint.Align.LEFT);
            Log.i(TAG, "draw text: " + message);
            canvas.drawText(message, 30, 80, p);
        }
    }

    public final Rect boundingRect() {
        mLayout.getBoundingRect(mBoundingRect);
        return mBoundingRect;
    }

    /**
     * Without a usable document, a 320×240 rect is returned as a size hint instead of an empty
     * rect.
     */
    public final void boundingRect(Rect r) {
        if (isGood()) {
            mLayout.getBoundingRect(mBoundingRect);
            r.set(mBoundingRect);
        }
        else {
            // instead of zero rect, give a hint.
            r.set(0,0,320,240);
        }
    }

    public Rect boundingRect(int page) {
        return getPageRect(page);
    }

    public void boundingRect(int page, Rect r) {
        r.set(getPageRect(page));
    }

    /**
     * getPageBounds fills two rects; this returns the second one (the one drawRect calls
     * origRect). An invalid page number yields an empty rect.
     */
    private Rect getPageRect(int page) {
        Rect r = new Rect();
        if (isValidPageNumber(page)) {
            Rect bound = new Rect();
            mLayout.getPageBounds(page, bound, r);
        }
        return r;
    }

    /**
     * Calls are counted, not flagged, so each lock needs a matching unlock before isLocked turns
     * false.
     */
    public void lock() {++mLockCount;}
    public void unlock() {--mLockCount;}
    public boolean isLocked() {return mLockCount > 0;}

    private static int bitmapConfigToInt(Bitmap.Config c) {
        switch (c) {
        case ARGB_8888:
            return 6;
        case RGB_565:
            return 4;
        }
        return 0;
    }

    /**
     * Feeds the native media size of pages 1 to numPages() into the layout, then caches the
     * layout's overall bounds in mBoundingRect.
     */
    private void computeDocDimensions() {
        for (int i = 1; i <= numPages(); ++i) {
            mLayout.addPage(i, getPageMediaWidth(mNativeThiz, i), getPageMediaHeight(mNativeThiz, i));
        }
        
        mLayout.computePageBounds();
        mLayout.getBoundingRect(mBoundingRect);
    }

    public int mediaWidth() {
        return mWidthOrig;
    }
    public int mediaHeight() {
        return mHeightOrig;
    }
        
    public Bitmap getThumbnail(int pageno, int maxWidth, int maxHeight) {
        if (!isGood())
            return null;
        // 1. compute the actual size of the page.
        int w0 = getPageMediaWidth(mNativeThiz, pageno);
        int h0 = getPageMediaHeight(mNativeThiz, pageno);
        
        // 2. compute scales.
        float dpiX = maxWidth/(float)w0;
        float dpiY = maxHeight/(float)h0;
        // The smaller ratio makes the thumbnail fit both limits while keeping the aspect ratio;
        // for example, a 600×800 page with 300×300 limits gives min(0.5, 0.375) = 0.375, which
        // yields 225×300.
        float dpi = Math.min(dpiX, dpiY);
        w0 = (int)Math.floor(w0 * dpi);
        h0 = (int)Math.floor(h0 * dpi);
        int w = w0;
        int h = h0;

        // 3. copy the bitmap and return it to the caller.
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        int nbytes = bitmap.getHeight() * bitmap.getRowBytes();
        ByteBuffer bitmapBuffer = ByteBuffer.allocate(nbytes);
        
        // The page is fetched into the native cache at maxWidth×maxHeight, and then the top-left
        // w×h region is copied out of it.
        fetchPageToCache(mNativeThiz, pageno, maxWidth, maxHeight);

        int rv = copyPartialPage(mNativeThiz, pageno, bitmapBuffer.array(),
                0, 0, w, h, bitmap.getRowBytes());
        if (rv > 0)
            bitmap.copyPixelsFromBuffer(bitmapBuffer);
        else
            bitmap.eraseColor(0);

        bitmapBuffer.rewind();
        bitmap.copyPixelsFromBuffer(bitmapBuffer);
        
        return bitmap;
    }
    
    
    /**
     * JNI methods
     */
    private static native void initDRM(String config);
    private native long load(String pdfPath, String licPath, long pDecoder);
    private static native void initPdf(String resdir);
    private native void close(long pdfDoc);
    private native String[] getDocInfo(long nativeThiz);
    private native int numPages(long nativeThiz);

    private native int getPageMediaWidth(long nativeThiz, int pageno);
    private native int getPageMediaHeight(long nativeThiz, int pageno);

    /**
     * Looks up the native cache by page number and pixel width and height.
     */
    private native boolean isPageInCache(long nativeThiz, int pageno, int width, int height);
    private native void fetchPageToCache(long nativeThiz, int pageno, int width, int height);
    /**
     * rowpad is the destination row stride in bytes; callers treat a positive return as pixels
     * having been written.
     */
    private native int copyPartialPage(long nativeThiz, int pageno, byte[] pixels, int clipL, int clipT, int width, int height, int rowpad);
    private native void unfetchPage(long nativeThiz, int pageno);
    private native void cancelDrawPage(long nativeDoc);

    /**
     * The single active loader, or null when idle; onPostExecute clears it and may replace it with
     * a loader for the queued page.
     */
    private AsyncPageLoader mPageLoader = null;
    /**
     * Runs one native fetch on AsyncTask's background thread. onPreExecute and onPostExecute run
     * on the main thread, so the loader changes mPageLoader and the lock count there.
     */
    private class AsyncPageLoader extends AsyncTask<Void,Void,Void> {
        private int mPageNumber;
        /**
         * Page to start after this task finishes; 0 means nothing is queued.
         */
        private int mNextPageToLoad;
        private Rect mBound;
        private Rect mNextPageBounds;
        private long mStartTime;
        // native document to close once the running task finishes.
        private long mNativePdfDoc;

        public AsyncPageLoader(int pageno, Rect pageRect) {
            mPageNumber = pageno;
            mNextPageToLoad = 0;
            mBound = new Rect(pageRect);
            mStartTime = System.currentTimeMillis();
            mNativePdfDoc = 0;
        }

        public boolean isLoading(int pageno, Rect bound) {
            // Matching compares size only, not position, so a page that moved without being
            // resized counts as the same load.
            return mPageNumber == pageno
                    && bound.width() == mBound.width() && bound.height() == mBound.height();
        }

        public int timeElapsed() {
            long now = System.currentTimeMillis();
            return (int)(now - mStartTime);
        }

        public String getPercentageInDots() {
            long now = System.currentTimeMillis();
            int timeElapsed = (int)(now - mStartTime);
            String text;
            // Cycles once a second through three, zero, one and two dots, padded to three
            // characters; for example, 5.2 s gives 5 % 4 = 1, which shows blanks.
            switch ((timeElapsed/1000)%4) {
            case 0: text = "..."; break;
            case 1: text = "   "; break;
            case 2: text = ".  "; break;
            case 3: text = ".. "; break;
            default:
                text = "...";
            }
            return text;
        }

        @Override
        protected Void doInBackground(Void... args) {
            Log.i("Profile", ">>> loading page " + mPageNumber);
            
            final long tic = System.currentTimeMillis();
            // Blocking native render at the page's pixel size; this is the work that cancelDraw
            // asks the native side to interrupt.
            fetchPageToCache(mNativeThiz, mPageNumber, mBound.width(),  mBound.height());
            final long tac = System.currentTimeMillis();
            Log.d("Profile", "<<< loaded  page " + mPageNumber + " in " + (tac - tic) + "ms");
            return null;
        }

        @Override
        protected void onPreExecute() {
            // Drops any cached copy of the page before refetching it. mStatusListener has to be
            // set before the first load, since it is called here without a null check.
            unfetchPage(mNativeThiz, mPageNumber);
            mStatusListener.fetchStarted(mPageNumber);
            lock();
        }

        @Override
        protected void onPostExecute(Void result) {
            // Clearing the loader first lets a queued page start a fresh one. If close() handed
            // over the native pointer, the document is closed here and neither fetchDone nor the
            // queued load follows.
            mPageLoader = null;
            unlock();
            if (mNativePdfDoc != 0) {
                close(mNativePdfDoc);
                mNativePdfDoc = 0;
            }
            else {
            	mStatusListener.fetchDone(mPageNumber);
            	if (mNextPageToLoad > 0) {
            		mPageLoader = new AsyncPageLoader(mNextPageToLoad, mNextPageBounds);
            		mPageLoader.execute();
            	}
            }
        }

        /**
         * Only one follow-up is kept, so a later call overwrites the page queued earlier.
         */
        public void cancelAndLoad(int newPage, Rect bounds) {
            cancelDraw();
            mNextPageToLoad = newPage;
            mNextPageBounds = new Rect(bounds);
        }

        public void cancelAndQuit() {
            // The pointer is recorded before cancelling because PdfDocument.close sets mNativeThiz
            // to 0 right after this call.
            mNativePdfDoc = mNativeThiz;
            cancelDraw();
        }

        boolean cancelDraw() {
                cancelDrawPage(mNativeThiz);
                return true;
        }
    }
}

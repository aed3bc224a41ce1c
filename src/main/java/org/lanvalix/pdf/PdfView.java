package org.lanvalix.pdf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import org.lanvalix.bedrm.DRMAuthenticator;
import org.lanvalix.bedrm.DRMContext;
import org.lanvalix.bedrm.DRMErrors;

public class PdfView extends View
{
	private static final String           TAG                 		= "PdfView " + PdfView.version();
	public static final String            VERSION             		= "v1.1.3.2";
	public static final int                E_FILENOTFOUND     		= -2;
	
	public interface                       EventListener
	{
		public void onPageChanged(int page);
		public void onLoadStarting();
		public void onLoadFinished();
		public void onClosing();
		public void onClosed();
		public void onLinkClicked(String uri);
		public void onThumbnailReady(int pageNo);
		public void onError(int errorCode, String errMsg);
		public void onDrmError(DRMErrors.Error errCode, String errMsg);
		public void onSingleTap();
	}

	public static class                    SimpleEventListener implements EventListener
	{
		public void onPageChanged(int page) {}
		public void onLoadStarting() {}
		public void onLoadFinished() {}
		public void onClosing() {}
		public void onClosed() {}
		public void onLinkClicked(String uri) {};
		public void onThumbnailReady(int pageNo) {};
		public void onError(int errorCode, String errMsg) {};
		public void onDrmError(DRMErrors.Error errCode, String errMsg) {};
		public void onSingleTap() {};
	}

	public static enum                     ViewMode
	{
		kContinuous,
		kPageFlip,
	}
	
	private AstGestureDetector             mGestureDetector;
	
	private PdfDocument                    mDoc;
	private AsyncPdfLoader                 mLoader          = null;
	private int                            mCurrPage        = 0;
	
	private EventListener                  mListener        = new SimpleEventListener();
	
	private int                       	   mNumPages        = 0;
	private ViewMode                       mViewMode        = ViewMode.kPageFlip;          // default mode is flip

	private PdfDocument.StatusListener     mDocStatusListner;
	private String                         mDecryptionFailureText = null;
	
	private PdfPageLayout                  mPageLayout         = null;
	
	private Scroller                       mScroller;
	private Rect                           mBoundingRect;
	private Rect                           mDrawingRect;
	private Rect                           mStartDraggingRect;
	private int                            mPageBeingDragged        = 0;
	private Rect                           mFlingBound         = null;
	private Bitmap                         mSnapshot           = null;
	private Matrix                         mSnapshotMatrix;
	private float                          mSnapshotScale;
	
	private DRMContext                     mDrmContext;
	private String                         mLicPath;
	
	private float                          mPendingZoom        = -1.0f;
	private boolean                        mPendingZoomValid   = false;
	private boolean						   mTextAntiAliasEnabled;
	
	
	//XXX very ugly design...
	private Runnable                       mPostScrollHandler  = null;
	private Runnable                       mPostFetchHandler   = null;
	private float                          mPostFetchScrollX   = 0.0f;
	private float                          mPostFetchScrollY   = 0.0f;
	
	private boolean                        mDrawInProgress     = false;
	private int                            mErrorCode;
	private String                         mErrorString;
	
	/** 
     *  \brief The version string of the PdfView component
     */    
	public static String version()
	{
		return "v1.1.3.2";
	}
	
    public DRMContext drmContext()
    {
    	return mDrmContext;
    }
    
	public void setDrmContext(DRMContext ctx)
	{
		mDrmContext = ctx;
	}
	
	public void setTextOnDecryptionFailure(String text)
	{
		mDecryptionFailureText = text;
	}

	/**
	 *  \brief Sets the location of the pdf resource directory.
	 *  
	 *  This method must be called before the PdfView.load(String) method 
	 *  can be used. 
	 *  
	 *  You may expect an exception thrown if this is not performed in proper sequence.
	 */
	static public void setPdfResourceDir(String dirPath)
	{
		PdfDocument.initializePDF(dirPath);
	}

	@SuppressWarnings("unused")
	private void printStackTrace(int elements)
	{
	}

	/**
	 *  \brief Shorthand for scheduleRedraw(0), ie. redraw immediately,
	 *  	   if no redraw event was currently scheduled.
	 */
	private void scheduleRedraw()
	{
		scheduleRedraw(0);
	}

	/**
	 *  \brief Invalidate self now.  See also the comments of the SDK.
	 */
	private void invalidateView()
	{
		//! following statement will result in a call to overrided invalidate(), which
		//! in turn call back #scheduleRedraw, ergo recursively... 
		//! Solution is to use a generic object mInvalidator to trigger an invalidate
		//! operation
		super.invalidate();
	}

	/**
	 *  \brief Overloaded invalidate() implementation
	 *  
	 *  The normal invalidate method will be queued only, and the actual onDraw will
	 *  be called later some times.  This override schedules a close repaint 
	 *  operation for this view. 
	 */
	@Override
	public void invalidate()
	{
		printStackTrace(6);
		scheduleRedraw();
	}

	private Invalidator mInvalidator = null;
	/**
	 * Keeps at most one pending Invalidator. A pending one is removed and replaced, so a newer
	 * request restarts its delay. If the last one has already run and onDraw has not cleared it
	 * yet, the request is dropped, because that redraw is already queued with the framework.
	 */
	private void scheduleRedraw(int delayMS)
	{
		if (mInvalidator != null) {
			if (mInvalidator.executed()) {
				//! since a proceeding redraw was executed, we can safely
				//! skip this once
				return;
			}
			removeCallbacks(mInvalidator);
			mInvalidator = null;
		}
		
		mInvalidator = new Invalidator();
		if (delayMS == 0) {
			post(mInvalidator);
		} else {
			postDelayed(mInvalidator, delayMS);
		}
	}
	
	private class Invalidator implements Runnable
	{
		private boolean mExecuted = false;
		
		public void run() 
		{
			invalidateView();
			mExecuted = true;
		}
		
		public boolean executed() {
			return mExecuted;
		}
	}
	
	/**
	 * \brief	Sets the view mode
	 * 
	 * The view mode can be either continuous or page-flip.  The mode controls how the pdf
	 * document views look alike.  Documents viewed in page-flip mode is divided by pages, 
	 * and one can move back and forth only on a page basis.  In the continuous mode, the
	 * pages are one after another, and scroll bars appear when the document is zoomed over
	 * the height of this view.
	 * 
	 * The default mode for PdfView is page-flip mode.
	 */
	public void setViewMode(ViewMode mode)
	{
		Log.i(TAG, "update vieiw mode: curr:" + mViewMode + ", new: " + mode);

		if (mViewMode != mode) { 
			mViewMode = mode;
			// Rebuilds the layout for the new mode and moves to the current page without
			// animation.
			mPageLayout = PdfPageLayout.Create(getWidth(), getHeight(),
					3,
					(mode==ViewMode.kContinuous));
			if (mDoc != null) {
				mDoc.setPageLayout(mPageLayout);
				doSetPage(mCurrPage, false);
			}
		}
	}

	/**
	 *  \brief Draws the scaled snapshot taken while a zoom is in progress.
	 */
	private void doDrawScaledSnapshot(Canvas canvas)
	{
		// grey background
		canvas.drawColor(-7829368);
		canvas.drawBitmap(mSnapshot, mSnapshotMatrix, null);
	}

	@Override
	protected void onDraw(Canvas canvas)
	{
		printStackTrace(6);
		// A draw is happening now, so any redraw still waiting is redundant. Clearing it also lets
		// the next scheduleRedraw post a fresh Invalidator.
		if (mInvalidator != null) {
			removeCallbacks(mInvalidator);
			mInvalidator = null;
		}
		
		if (mDoc != null && getWidth() != 0 && getHeight() != 0) {
			if (!mDoc.isGood()) {
				mDoc.drawFailure(canvas, mDecryptionFailureText);
			} else {
				updateBoundingRect();
				if (!mBoundingRect.isEmpty() && mPageLayout.hasViewSize()) {
					mDrawInProgress = false;
					if (mSnapshot != null) {
						doDrawScaledSnapshot(canvas);
					} else {
						getDrawingRect(mDrawingRect);
						// drawRect returns false while the visible page is not rendered yet. A
						// retry is scheduled 250 ms later, and mDrawInProgress makes computeScroll
						// skip its own invalidate until a draw succeeds.
						if (!mDrawingRect.isEmpty() && !mDoc.drawRect(canvas, mDrawingRect)) {
							//! page not ready yet, try again later
							if (!mDrawInProgress) {
								scheduleRedraw(250);
							}
							mDrawInProgress = true;
						}
					}
				}
			}
		}
	}

	
	public PdfView(Context context)
	{
		this(context, null, 0);
		
		Log.i(TAG, "calling PdfView-constructor 1");
	}

	public PdfView(Context context, AttributeSet attrs)
	{
		this(context, attrs, 0);
		
		Log.i(TAG, "calling PdfView-constructor 2");
	}

	public PdfView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		
		Log.i(TAG, "calling PdfView-constructor 3");
		
		initView(context);
	}

	private class AsyncPdfLoader
	extends AsyncTask<String, Void, PdfDocument>
	{
		private long                       mStartTime = 0;
		
		protected PdfDocument doInBackground(String... urls)
		{
			PdfDocument doc;
			
			mStartTime = System.currentTimeMillis();
			Log.i(TAG, "Opening path: " + urls[0]);
			doc = new PdfDocument(urls[0], mDrmContext, urls[1]);
			
			return doc;
		}

		/**
		 * Runs on the UI thread. A failed document is still stored so that onDraw can draw the
		 * failure, and gestures stay disabled in that case.
		 */
		protected void onPostExecute(PdfDocument doc)
		{
			if (mLoader != this) {
				doc.close();
				return;
			}
			mLoader = null;
			if (mDoc != null) {
				mDoc.close();
			}
			mNumPages = doc.numPages();
			
			if (!doc.isGood()) {
				mDoc = doc;
				
				String errString = mDoc.getErrorString();
				int    errCode   = mDoc.getErrorCode();
				
				if (doc.hasDrmError())
				{
					DRMErrors.Error e = DRMErrors.MapErrorCode(errCode);
					mListener.onDrmError(e, errString);
				}
				else
				{
					mListener.onError(errCode, errString);
				}

				invalidateView();
			}
			else {
				long elapsed = System.currentTimeMillis() - mStartTime;
				
				Log.i(TAG, "Document loaded in " + elapsed + "ms...");
				
				doc.setStatusListener(mDocStatusListner);
				doc.setPageLayout(mPageLayout);
				
				doc.boundingRect(mBoundingRect);
				
				mDoc = doc;

				if (mListener != null) {
					mListener.onLoadFinished();
				}
				
				// A first load with no scroll running lands on page 1 without animation.
				if (mCurrPage==0 && mScroller.isFinished())
				{
					//! hack to support the case when the views are partially 
					//! visible to the screens...
					doSetPage(1, false);
				}
				
				// Without a view size the pending zoom stays set for onLayout to apply.
				if (mPendingZoomValid && mPageLayout.hasViewSize()) {
					setZoomFactor(mPendingZoom);
				}

				mGestureDetector.setIsEnabled(true);
			}
		}
	}

	/**
	 * \brief   Loads a pdf file in background.
	 * 
	 * Once the document is loaded, this view will change itself 
	 * from the initial empty framework to a view that reflects 
	 * the pages in the loaded document. 
	 * 
	 * The initial view after a document has been loaded is the 
	 * first page.
	 */
	public boolean load(String filepath)
	{
		//! update DRM context.
		mGestureDetector.setIsEnabled(false);
		mListener.onLoadStarting();
		if (mDrmContext != null)
		{
			DRMAuthenticator auth = mDrmContext.getAuthenticator();
			auth.updateLineMode();
		}
		// The license path travels as the second parameter, which doInBackground reads as urls[1];
		// it is null after close().
		mLoader = new AsyncPdfLoader();
		mLoader.execute(filepath, mLicPath);
		return true;
	}
	
	
	/**
	 *  \brief Loads a pdf file from the given path, and associate the given license
	 *         with it.
	 */
	public boolean load(String filepath, String licpath)
	{
		mLicPath = licpath;
		return load(filepath);
	}
	
	public void close()
	{
		Log.i(TAG, "closing the document...");
		if (mDoc != null) {
			mDoc.close();
			mDoc = null;
		}
		mLoader = null;
		mLicPath = null;
		mNumPages = 0;
		mCurrPage = 0;
		mErrorCode = 0;
	}
	
	/**
	 * \brief   returns the number of pages contained in the file
	 *          loaded into this view. 
	 */
	public int numPages()
	{
		return mNumPages;
	}

	/**
	 * \brief   Go to the locaton designated by page number. 
	 * 
	 *          If it is zoomed in, reset the zoom factor
	 *          and go to the given page.
	 */
	public int setPage(int num)
	{
		// Before layout there is no page geometry, so the page is only recorded and reported; it
		// is not range-checked here. onLayout later scrolls to it when the layout's page differs.
		if (!mPageLayout.hasViewSize()) {
			Log.i(TAG, "this view has no layout yet, setPage will be delayed.");
			int oldPage = mCurrPage;
			mCurrPage = num;
			onPageChanged(mCurrPage, oldPage);
		} else {
			if (isZoomed() && mPageLayout.isSwipeAllowed(false)) {
				setPageAndUnZoom(num);
			} else {
				doSetPage(num, false);
			}
		}
		return mCurrPage;
	}
	
	/**
	 * Go to the locaton designated by page number, or scroll
	 * smoothly to it.
	 */
	public int setPage(int num, boolean smooth)
	{
		if (isZoomed() && mPageLayout.isSwipeAllowed(false)) {
			setPageAndUnZoom(num);
		} else {
			doSetPage(num, smooth);
		}
		return mCurrPage;
	}

	private int doSetPage(int num)
	{
		return doSetPage(num, true);
	}
	
	/**
	 * \brief   sets the current page.  The basic implementation will just
	 *          ignore the call if the given page is not in the range 
	 *          1 and numPages() of the currently loaded document.
	 *          
	 * \param num    the page's location identifier represented as a positive 
	 *               integer (currently, we support only 32bits).      
	 * \param smooth whether or not the page will be shown using a smooth 
	 * 				 scrolling method.  
	 */
	private int doSetPage(int num, boolean smooth)
	{
		// Out-of-range numbers are ignored. The returned page is the one before any smooth scroll
		// finishes, because mCurrPage changes only in onScrollChanged.
		if (num <= 0 || num > numPages()) {
		} else {
			if (smooth) {
				smoothScrollToPage(num);
			} else {
				scrollToPage(num);
			}
		}
		return mCurrPage;
	}

	public int setPage(String fragment)
	{
		return mCurrPage;
	}
	
	private void onPageChanged(int newPage, int oldPage)
	{
		mListener.onPageChanged(mCurrPage);
	}
	
	
	/**
	 * \brief returns the current page location
	 */
	public int page()
	{
		return mCurrPage;
	}


	/**
	 * \brief   Shifts the view to the previous page
	 *
	 * @return  the current page number
	 */
	public int previousPage()
	{
		if (mCurrPage > 1) {
			setPage(mCurrPage - 1, true);
		}
		return mCurrPage;
	}
	

	/**
	 * \brief   Shifts the view towards the next page 
	 * 
	 * @return  the current page number
	 */
	public int nextPage()
	{
		if (mCurrPage < numPages()) {
			setPage(mCurrPage + 1, true);
		}
		return mCurrPage;
	}

	
	/**
	 * \brief Go to the first page of the document 
	 * 
	 * @return  the current page number
	 */
	public int firstPage()
	{
		setPage(1, true);
		return mCurrPage;
	}
	

	/**
	 * \brief Go to the last page of the current document
	 * 
	 * @return  the current page number
	 */
	public int lastPage()
	{
		setPage(numPages(), true);
		return mCurrPage;
	}
	
	
	/**
	 *  \brief updates the bounding rect calculated by this view's paging
	 *         object.  
	 *         
	 *   Since the value is important to the scroll offset/range calculation,
	 *   it helps a lot if we can execute this function before every method
	 *   using mBondingRect.   As we have no control over when will a method
	 *   be invoked nor can we rely on what the hosting application may do 
	 *   to the view during its lifetime, we had to double-load the function
	 *   calls for this method.   Please notice that this method can be 
	 *   invoked many times due to caller's indifferent.  For efficiency
	 *   concerns, it is important to make the paging objects responsible
	 *   to decide the right moment to really recompute the value of
	 *   the bounding rect.
	 */
	private void updateBoundingRect()
	{
		if (mDoc != null) {
			if (mBoundingRect == null) {
				mBoundingRect = new Rect();
			}
			mDoc.boundingRect(mBoundingRect);
		}
	}

	
	/**
	 * Normalized positions are fractions of a page's bound. normX 0.5 on a page at left 1600 with
	 * width 800 gives x = 2000. A horizontal, unzoomed layout always lands on the page origin.
	 */
	private void scrollToNormalizedPos(int pageNum, float normX, float normY)
	{
		if (mDoc != null && mDoc.isValidPageNumber(pageNum))
		{
			Rect pageBound;
			int x, y;
			
			pageBound = mDoc.boundingRect(pageNum);
			if (isZoomed() || !mPageLayout.isHorizontal()) {
				x = pageBound.left + ((int)(normX * pageBound.width()));
				y = pageBound.top + ((int)(normY * pageBound.height()));
			} else {
				x = pageBound.left;
				y = pageBound.top;
			}
			scrollTo(x, y);
		}
		
	}

	/**
	 *  \brief  Set the zoom factor, and allows the caller to preserve the 
	 *          current position on zoom change. 
	 */
	public void setZoomFactor(float factor, boolean keepLocation)
	{
		if (!mPageLayout.hasViewSize())
		{
			// Only the last factor requested before layout is kept. mPendingZoomValid marks it,
			// since -1.0f is itself a factor passed to the layout.
			mPendingZoom = factor;
			mPendingZoomValid = true;
		} else {
			mPendingZoom = -1.0f;
			mPendingZoomValid = false;
			
			float currFactor, normalizedX, normalizedY;
			
			currFactor = mPageLayout.zoomFactor();
			// An unchanged factor returns before scrolling, so the position is left alone.
			if (Float.compare(factor, currFactor) == 0) {
				return;
			}
			
			// Read before the zoom changes, because the location is relative to the old layout.
			normalizedX = mPageLayout.getNormalizedLocX();
			normalizedY = mPageLayout.getNormalizedLocY();
			mPageLayout.setZoomFactor(factor);
			
			updateBoundingRect();
			
			if (mPageLayout.isZoomed())
			{
				//update fling bound.
				mFlingBound = mPageLayout.getFlingBound();
			} else {
				//! not in zoom mode, clear bound.
				mFlingBound = null;
				
				//! ensure scroll to page's origin
				normalizedX = 0.0f;
				normalizedY = 0.0f;
			}
			
			if (keepLocation) {
				scrollToNormalizedPos(mCurrPage, normalizedX, normalizedY);
			}
		}
	}

	/**
	 * (***)
	 *  \brief Zoom the pdf displayed on this view; shorthand for
	 *         keepLocation = true.
	 */
	public void setZoomFactor(float factor)
	{
		setZoomFactor(factor, true);
	}
	
	private float getDisplayDPI()
	{
    	DisplayMetrics dm = new DisplayMetrics();
    	getWindowManager().getDefaultDisplay().getMetrics(dm);
    	return (dm.xdpi * dm.scaledDensity); 
	}
	
	/**
	 * (***)
	 *  \brief setZoomToDisplayDPI
	 */
	public void setZoomToDisplayDPI(int originX, int originY)
	{
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		Log.i(TAG, "DisplayMetrics: " + dm);
		// PDF units are 72 per inch. For example, xdpi 160 with scaledDensity 1.0 gives a factor
		// of about 2.22.
		setZoomFactor(dm.xdpi * dm.scaledDensity / 72.0f, originX, originY);
	}
	
	public void setAutoFitEnabled(boolean enable)
	{
		if (mPageLayout.autoFitEnabled() != enable) {
			mPageLayout.setAutoFitEnabled(enable);
			if (enable && isZoomedOut()) {
				//! if it is enabling, we need to update layout parameters 
				//! to the best values available.  We do so by populating
				//! the current zoom as the reverse of the best fitting 
				//! factor.  This will trigger a layout change.
				resetZoomFactor();
			}
		}
	}
	
	public boolean autoFitEnabled() {
		return mPageLayout.autoFitEnabled();
	}
	
	/**
	 * (***)
	 *  \brief Changes the zoom factor for the content.
	 *  
	 *   \param factor   zoom factor for this view to change to
	 *   \param px       the x location (relative to the current window), 
	 *                   which will not move after the zoom factor has 
	 *                   been changed.
	 *   \param py       the y location (relative to the current window), 
	 *                   which will not move after the zoom factor has 
	 *                   been changed.
	 */
	public void setZoomFactor(float factor, int px, int py)
	{
		if (!mPageLayout.hasViewSize())
		{
			mPendingZoom = factor;
			mPendingZoomValid = true;
		} else {
			mPendingZoom = -1.0f;
			mPendingZoomValid = false;

			float currFactor;
			
			currFactor = mPageLayout.zoomFactor();
			if (Float.compare(factor, currFactor) == 0) {
				return;
			}
			
			float normalizedX, normalizedY;
			
			// px and py are window-relative, so the scroll offset is added to get content
			// coordinates. After zooming, subtracting px again keeps that content point under the
			// finger. For example, a denormalized x of 900 with px 100 scrolls to 800.
			normalizedX = mPageLayout.getNormalizedLocX(getScrollX() + px);
			normalizedY = mPageLayout.getNormalizedLocY(getScrollY() + py);
			
			Log.i(TAG, "Normalized: " + normalizedX + "," + normalizedY);
			
			mPageLayout.setZoomFactor(factor);
			updateBoundingRect();
			
			int dnormX, dnormY;
			
			dnormX = mPageLayout.getDenormalizedLocX(normalizedX);
			dnormY = mPageLayout.getDenormalizedLocY(normalizedY);
			
			Log.i(TAG, "Denormalized: " + dnormX + "," + dnormY);
			
			dnormX = dnormX - px;
			dnormY = dnormY - py;
			
			if (mPageLayout.isZoomed())
			{
				//update fling bound.
				mFlingBound = mPageLayout.getFlingBound();
			} else {
				//! not in zoom mode, clear bound.
				mFlingBound = null;
			}
			
			scrollTo(dnormX, dnormY);
		}
	}
	
	/**
	 * (***)
	 *  \brief  Tries to reset the zoom factor to the best value, according to
	 *          the built-in algorithm.  This is necessary particular during 
	 *          the ending phase of a zoom operation. 
	 */
	public void resetZoomFactor()
	{
		// Passes -1.0f to the layout; the same value appears as mPendingZoom when nothing is
		// pending, so the flag, not the value, tells them apart.
		setZoomFactor(-1.0f);
	}

	/**
	 *  \brief returns the current zoom factor, or -1 if no layout exists.
	 */
	public float zoomFactor()
	{
		return (mPageLayout != null ? mPageLayout.zoomFactor() : -1.0f);
	}
	
	
	/*
	 * Returns the horizontal scroll offset, used together with
	 * computeHorizontalScrollRange so that the scroll bar 
	 * knows the proportion betwen what's really displayed 
	 * against the view itself.
	 */
	@Override
	protected int computeHorizontalScrollOffset()
	{
		return getScrollX();
	}

	/*
	 * Returns the vertical scroll offset, used together with
	 * computeVerticalScrollRange so that corresopnding scroll
	 * bars know the proper proportion between what's show in
	 * this view against the whole scrollable object.
	 */
	@Override
	protected int computeVerticalScrollOffset()
	{
		return getScrollY();
	}

	
	/*
	 * Computes the horizontal extent of this view relative to 
	 * its available range.  
	 */
	@Override
	protected int computeHorizontalScrollExtent() {
		int w = getWidth();
		updateBoundingRect();
		if (!mBoundingRect.isEmpty()) {
			// The extent shrinks with the bound: a 480 px view over a 1440 px bound gives 160. An
			// empty bound reports the full width.
			w = w * w / mBoundingRect.width();
		}
		return w;
	}


	/*
	 * Computes the vertical extent of this view relative to 
	 * its available range.  
	 */
	@Override
	protected int computeVerticalScrollExtent() 
	{
		int h = getHeight();
		updateBoundingRect();
		if (!mBoundingRect.isEmpty()) {
			h = h * h / mBoundingRect.height();
		}
		return h;
	}


	/*
	 * Computes the vertical range that that the vertical scrollbar 
	 * represents.
	 */
	@Override
	protected int computeVerticalScrollRange()
	{
		updateBoundingRect();
		return mBoundingRect.height();
	}

	/*
	 * Computes the horizontal range that the horizontal scrollbar 
	 * represents. 
	 */
	@Override
	protected int computeHorizontalScrollRange()
	{
		updateBoundingRect();
		return mBoundingRect.width();
	}
	
	/*
	 * Resets the interal states for this view.
	 */
	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom)
	{
		super.onLayout(changed, left, top, right, bottom);
		
		boolean wasZoomed;
		
		wasZoomed = isZoomed();
		
		Log.i(TAG, "onLayout: changed(" + changed + "), {" 
				+ left + "," 
				+ top + "," 
				+ right + "," 
				+ bottom + "}");
		
		if (left == right || top == bottom) {
			Log.i(TAG, "onLayout ignored as it is zero-sized.");
			return;
		}

		// Taken before mPageLayout.onLayout, because the normalized location must be read against
		// the old layout to restore the same spot afterwards.
		float normalizedX, normalizedY;

		normalizedX = mPageLayout.getNormalizedLocX();
		normalizedY = mPageLayout.getNormalizedLocY();
		
		mPageLayout.onLayout(changed, left, top, right, bottom);
		if (mDoc != null) {
			if (mPageLayout.getCurrentPage() != mCurrPage) {
				scrollToPage(mCurrPage);
			}
			
			Log.i(TAG, "onLayout: autoFit=" + mPageLayout.autoFitEnabled()
					+", zoomed(old)="+wasZoomed
					+", zoomed(now)="+isZoomedIn());
			// The view is no longer zoomed in after the resize, so the zoom goes back to auto fit
			// and the view to the page origin.
			if (mPageLayout.autoFitEnabled() && wasZoomed && !isZoomedIn()) {
				//! reset the current zoom factor to auto
				mPendingZoomValid = true;
				mPendingZoom = -1.0f;
				wasZoomed = false;
				normalizedX = normalizedY = 0.0f;
				mFlingBound = null;
			}
			
			// Once the layout has a view size, setZoomFactor clears the pending flag, so a zoom
			// requested before layout is applied exactly once.
			if (mPendingZoomValid) {
				setZoomFactor(mPendingZoom);
			}
			
			updateBoundingRect();
			
			if (wasZoomed)
			{
				//update fling bound.
				mFlingBound = mPageLayout.getFlingBound();
			}
			
			scrollToNormalizedPos(mCurrPage, normalizedX, normalizedY);
		} else {
			Log.i(TAG, "Document is not loaded yet...");
		}
	}

	private void runPostScrollHandlers()
	{
		if (mPostScrollHandler != null) {
			mPostScrollHandler.run();
		}
	}
	
	private void prefetchNextPage()
	{
		// Runs only when the current page is cached. It walks forward over pages that still
		// intersect the visible rect and preloads the first page past them. For example, with page
		// 3 current and pages 3 and 4 visible, page 5 is preloaded; nothing is preloaded when the
		// last visible page is the last page.
		if (mDoc != null && mDoc.isPageInCache(mCurrPage)) {
			if (!mPageLayout.isVertical() || !isZoomed()) {
				getDrawingRect(mDrawingRect);
				int maxNum = mCurrPage;
				for (int i=mCurrPage+1;i<=mNumPages;i++)
				{
					if (mPageLayout.intersectsPage(i, mDrawingRect)) {
						maxNum = i;
					} else {
						break;
					}
				}
				if (maxNum != mNumPages) {
					//! prepare next page in our page flip mode.
					mDoc.preloadPage(maxNum+1);
				}
			}
		}
	}

	/*
	 * Scrolls to the given location, clamped to the fling bound when
	 * zoomed, or to the bounding rect of the document otherwise.
	 */
	@Override
	public void scrollTo(int x, int y)
	{
		// Clamps to the fling bound while zoomed, otherwise to the document bound. Right and
		// bottom are checked last, so if the bound is narrower than the view they win: a bound of
		// 0..300 in a 480 px wide view gives x = -180.
		int oldX = getScrollX();
		int oldY = getScrollY();
		
		updateBoundingRect();
		
		Rect bound = mBoundingRect;
		if (mFlingBound != null) {
			bound = mFlingBound;
		}
		
		if (bound != null) {
			if (x < bound.left) {
				x = bound.left;
			}
			if (y < bound.top) {
				y = bound.top;
			}
			if (getWidth() + x > bound.right) {
				x = bound.right - getWidth();
			}
			if (getHeight() + y > bound.bottom) {
				y = bound.bottom - getHeight();
			}
		}
		
		if (x != getScrollX() || y != getScrollY()) {
			super.scrollTo(x, y);
		}
		// Called even when the position did not change, so the current page and the listener are
		// updated after every scroll request.
		onScrollChanged(x, y, oldX, oldY);
		scheduleRedraw();
	}

	@Override
	public void scrollBy(int dx, int dy)
	{
		scrollTo(getScrollX() + dx, getScrollY() + dy);
	}
	
	/*
	 * This method must be called either when it is about to displayed 
	 * again for smooth scrolling, or when we have finished the
	 * scroll operation, and the curently built display list is about
	 * to expire.
	 */
	@Override
	public void computeScroll() 
	{
		// Once the scroller is idle, this runs the pending post-scroll step and the prefetch. It
		// can be invoked repeatedly while idle, which is why the handler nulls itself.
		if (mScroller.computeScrollOffset())
		{
			int x = mScroller.getCurrX();
			int y = mScroller.getCurrY();

			scrollTo(x, y);
			
			if (!mDrawInProgress) {
				invalidateView();
			}
		} else {
			runPostScrollHandlers();
			prefetchNextPage();
		}
	}

	/**
	 *  \brief Handles a fling: switches pages when swiping past the fling
	 *         bound or in swipe mode, otherwise flings the scroller.
	 */
	protected boolean fling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY)
	{
		// mStartDraggingRect and mPageBeingDragged are captured in onDown, so these checks use
		// where the drag began, not where it ended. A zoomed drag that started within 4 px of the
		// fling bound's edge turns into a page change with unzoom.
		boolean handled = false;
		
		updateBoundingRect();
		if (mFlingBound != null && mPageLayout.isSwipeAllowed(false)) {
			getDrawingRect(mDrawingRect);
			if (mFlingBound.right - 4 < mStartDraggingRect.right && mGestureDetector.hasSwipedToLeft()) {
				setPageAndUnZoom(mPageBeingDragged + 1);
				return true;
			}
			if (mFlingBound.left + 4 > mStartDraggingRect.left && mGestureDetector.hasSwipedToRight()) {
				setPageAndUnZoom(mPageBeingDragged - 1);
				return true;
			}
		}
		
		if (!mPageLayout.isSwipeAllowed(isZoomed())) {
			// Velocity is negated because the scroll offset moves opposite to the finger. The
			// range is 0 to bound size minus view size.
			mScroller.fling(getScrollX(), getScrollY(), (int)-velocityX, (int)-velocityY, 
					0, mBoundingRect.width() - getWidth(), 
					0, mBoundingRect.height() - getHeight());
			handled = true;
		} else if (mGestureDetector.hasSwipedToLeft()) {
			if (mPageBeingDragged < mNumPages) {
				smoothScrollToPage(mPageBeingDragged + 1);
			}
			handled = true;
		} else if (mGestureDetector.hasSwipedToRight()) {
			if (mPageBeingDragged > 1) {
				smoothScrollToPage(mPageBeingDragged - 1);
			}
			handled = true;
		}
		return handled;
	}
	
	public boolean isZoomed()
	{
		if (mDoc == null || mPageLayout == null) {
			return false;
		}
		return mPageLayout.isZoomed();
	}
	
	public boolean isZoomedOut()
	{
		if (mDoc == null || mPageLayout == null) {
			return false;
		}
		return mPageLayout.isZoomedOut();
	}

	public boolean isZoomedIn()
	{
		if (mDoc == null || mPageLayout == null) {
			return false;
		}
		return mPageLayout.isZoomedIn();
	}

	
	/**
	 *  \brief Overloaded version of onTouchEvent.  This method dispatches
	 *         touch events to the gesture detector.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent ev)
	{
		return (mGestureDetector == null ? false : mGestureDetector.onTouchEvent(ev));
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt)
	{
		int oldPage = mCurrPage;
		
		mPageLayout.onScrollChanged(l, t, oldl, oldt);
		mCurrPage = mPageLayout.getCurrentPage();
		if (oldPage != mCurrPage) {
			onPageChanged(mCurrPage, oldPage);
		}
	}


	/**
	 * \brief Moves the view to a location on screen using 
	 * 		a smooth scrolling animation.  The amount of moving 
	 * 		is designated by offsets 
	 */
	public void smoothScrollBy(int dx, int dy) 
	{
		mScroller.startScroll(getScrollX(), getScrollY(), dx, dy);
		scheduleRedraw();
	}
	
	/**
	 * Only a valid page number has any effect. Clicks stay disabled until the scroll finishes.
	 * computeScroll then runs the handler, which resets the zoom and clears itself.
	 */
	private void setPageAndUnZoom(final int pageNum) 
	{
		if (mDoc.isValidPageNumber(pageNum)) {
			setClickable(false);
			mFlingBound = null;
			// Keeps the current vertical offset on the target page, so unzooming does not jump
			// vertically.
			mPageLayout.alignPageToY(pageNum, getScrollY());
			doSetPage(pageNum);
			mPostScrollHandler = new Runnable() {
				public void run() {
					resetZoomFactor();
					mPostScrollHandler = null;
					setClickable(true);
				}
			};
		}
	}

	public void smoothScrollTo(int x, int y) 
	{
		int dx = x - getScrollX();
		int dy = y - getScrollY();
		smoothScrollBy(dx, dy);
	}

	
	
	/** (***)
	 *  \brief Smoothly scrolls the viwe to the given page (pageIndex).
	 */
    public void smoothScrollToPage(int pageIndex)
    {
		Rect r = mDoc.boundingRect(pageIndex);
		smoothScrollTo(r.left, r.top);
    }

    public void scrollToPage(int pageIndex)
    {
    	Rect r = mDoc.boundingRect(pageIndex);
    	scrollTo(r.left, r.top);
    }

	@Override
	protected void finalize() 
	{
		// Releases the native document if the view is collected without close().
		close();
	}	

	/**
	 * \brief   Computes a thumbnail for the first page.  The size of
	 *          the thumbnail is as large as possible, but it will, while keeping
	 *          the original page orientation, to fit into the maximum dimensions
	 *          of maxWidth x maxHeight.
	 * 
	 * \param maxWidth  the maximum allowed width of the thumbnail	
	 * \param maxHeight the maximum allowed height of the thumbnail
	 * @return Bitmap  the thumbnail bitmap.
	 */
	public Bitmap getThumbnail(int maxWidth, int maxHeight)
	{
		return getThumbnail(1, maxWidth, maxHeight);
	}

	/**
	 * \brief Obtain a thumbnail bitmap for a page in the document
	 * 
	 * \param pageNum   the page number for the request thumbnail
	 * \param maxWidth  the maximum allowed width of the thumbnail
	 * \param maxHeight the maximum allowed height of the thumbnail
	 * @return Bitmap
	 */
	public Bitmap getThumbnail(int pageNum, int maxWidth, int maxHeight)
	{
		return (mDoc == null ? null : 
			mDoc.getThumbnail(pageNum, maxWidth, maxHeight));
	}

	public boolean textAntiAlias()
	{
		return mTextAntiAliasEnabled;
	}

	public boolean setTextAntiAlias(boolean enable)
	{
		return mTextAntiAliasEnabled;
	}

	public void dumpStatus()
	{
	}

	public void showBuildInfo()
	{
	}
	
	public int errorCode()
	{
		return mErrorCode;
	}
	
	public String errorString()
	{
		return mErrorString;
	}

	/**
	 *  \brief Sets the listener for view events; a null listener is ignored.
	 */
	public void setEventListener(EventListener listener)
	{
		// A null listener is ignored, so mListener is never null.
		if (listener != null) {
			mListener = listener;
		}
	}

	private WindowManager getWindowManager()
	{
		return (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
	}
	
	private void initGestureDetector(Context context)
	{
		mGestureDetector = new AstGestureDetector(context, new MyGestureListener());
		// Disabled until a document loads successfully, so touch input never reaches an empty
		// view.
		mGestureDetector.setIsEnabled(false);
		mGestureDetector.setScaleFiction(3.0f);
	}
	
	private void initView(Context context)
	{
		setClickable(false);

		mListener = new SimpleEventListener();
		mDoc = null;
		mCurrPage = 0;
		
		mBoundingRect = new Rect();
		mDrawingRect = new Rect();
		mStartDraggingRect = new Rect();
		mSnapshot = null;
		
		mScroller = new Scroller(context, new DecelerateInterpolator());
		
		// Built before the view is measured, so the size passed here is 0 until onLayout supplies
		// the real one.
		mPageLayout = PdfPageLayout.Create(
				getWidth(), getHeight(), 
				3,
				(mViewMode == ViewMode.kContinuous));
		
		getDrawingRect(mDrawingRect);
		mBoundingRect.set(mDrawingRect);
    	initGestureDetector(context);

		mDocStatusListner = new PdfDocument.StatusListener() {
			@Override
			public void fetchStarted(int pageNum) {
			}

			@Override
			public void fetchDone(int pageNum) {
				// After a pinch, the post-fetch handler replaces the snapshot with the fetched
				// page. Otherwise a redraw is scheduled only when the fetched page is visible.
				if (mPostFetchHandler != null) {
					mPostFetchHandler.run();
				} else {
					getDrawingRect(mDrawingRect);
					if (mPageLayout.intersectsPage(pageNum, mDrawingRect)) {
						scheduleRedraw();
					}
				}
			}

			@Override
			public void fetchCancelled(int pageNum) {
				scheduleRedraw();
			}
		};
	}
	

	private class MyGestureListener extends AstGestureDetector.SimpleOnGestureListener
	{
		@Override
		public boolean onFling(AstGestureDetector detector, MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) 
		{
			return fling(e1, e2, velocityX, velocityY);
		}	

		@Override
		public boolean onDoubleTap(AstGestureDetector detector, MotionEvent e)
		{
			// A double tap while zoomed returns to best fit. Otherwise it zooms to display DPI /
			// 72, but at least twice best fit. For example, best fit 0.5 and 160 dpi give 2.22,
			// which exceeds 1.0.
			float focusX, focusY;
			focusX = e.getX();
			focusY = e.getY();
			
			float bestFit = mPageLayout.getBestFitZoomFactor();
			float factor;
			
			if (isZoomed()) {
				factor = bestFit;
			} else {
				float displayDPI = getDisplayDPI(); 
				factor = displayDPI / 72.0f;
				if (factor < bestFit*2.0f) {
					factor = bestFit * 2.0f;
				}
			}
			
			Log.v(TAG, "double tap at " + focusX + "," + focusY + ", zoom=" + factor);
			doAnimatedZoom(factor, focusX, focusY, 500);
			return true;
		}
		
		@Override
		public void onLongPress(AstGestureDetector detector, MotionEvent e)
		{
			
		}

		@Override
		public boolean onDown(AstGestureDetector detector, MotionEvent e)
		{
			// Stops a running fling so the new touch takes over. The start rect and page are kept
			// for fling and onClear.
			if (!mScroller.isFinished())
			{
				mScroller.abortAnimation();
			}
			
			getDrawingRect(mStartDraggingRect);
			mPageBeingDragged = mCurrPage;
			return true;
		}

		@Override
		public boolean onScroll(AstGestureDetector detector, MotionEvent e1,
				MotionEvent e2, float distanceX, float distanceY)
		{
			PdfView.this.scrollBy((int)distanceX, (int)distanceY);
			return true;
		}

		@Override
		public void onShowPress(AstGestureDetector detector, MotionEvent e)
		{

		}

		@Override
		public boolean onSingleTap(AstGestureDetector detector, MotionEvent e)
		{
			if (mListener != null) {
				mListener.onSingleTap();
			}
			return true;
		}
		
		@Override
		public void onClear(AstGestureDetector detector)
		{
			// After a drag without a fling, snaps to a whole page in horizontal unzoomed mode. The
			// previous or next page is chosen when the view centre has moved past the dragged
			// page's edge. This is skipped while a zoom is waiting for its fetch.
			if (mDoc != null && !detector.hasFlinged())
			{
				if (mPostFetchHandler != null) {
					return;
				}
				 
				boolean zoomed = isZoomed();
				
				if (mPageLayout.isHorizontal() && !zoomed) {
					int newPage, centerX;
					Rect r;
					
					r = mDoc.boundingRect(mPageBeingDragged);
					getDrawingRect(mDrawingRect);

					centerX = mDrawingRect.centerX();
					newPage = mPageBeingDragged;
					if (r.left > centerX) {
						newPage = mPageBeingDragged-1;
					} else if (r.right < centerX) {
						newPage = mPageBeingDragged+1;
					}

					smoothScrollToPage(newPage);
				}
			}
		}

		private boolean doBeginScale()
		{
			boolean result = false;
			
			// Pinch zoom works on a bitmap of the current screen. It is refused when more than one
			// page is visible in horizontal mode, or when a snapshot already exists.
			if (mDoc != null && mSnapshot == null) {
				if (mPageLayout.isHorizontal()) {
					getDrawingRect(mDrawingRect);
					if (mPageLayout.numPagesIn(mDrawingRect) > 1) {
						return false;
					}
				}
				
				buildDrawingCache();
				mSnapshot = getDrawingCache();
				if (mSnapshot != null) {
					mSnapshotMatrix = new Matrix();
					mSnapshotScale  = mPageLayout.zoomFactor();
					Log.i(TAG, "snapshot " + mSnapshot + ", " + mSnapshot.getWidth() + "x" + mSnapshot.getHeight());
					result = true;
				} else {
					Log.e(TAG, "failed to get drawing cache");
				}

			}
			
			return result;
		}
		
		private boolean doScale(float scale, float focusX, float focusY)
		{
			// The gesture scale is relative to the snapshot, so the limits are divided by its
			// zoom: max 4.0 on a snapshot at 2.0 allows 2.0. The lower limit is 70% of best fit
			// with auto fit, otherwise 0.10.
			float maxZoom = mPageLayout.getMaxZoomFactor()/mSnapshotScale;
			float minZoom;
			if (mPageLayout.autoFitEnabled()) {
				minZoom = mPageLayout.getBestFitZoomFactor()/mSnapshotScale * 0.7f;
			} else {
				minZoom = 0.10f;
			}
			
			if (scale > maxZoom) {
				scale = maxZoom;
			} else if (scale < minZoom) {
				scale = minZoom;
			}
			
			mSnapshotMatrix.reset();
			mSnapshotMatrix.postScale(scale, scale, focusX, focusY);
			// The canvas is in scrolled coordinates, so the snapshot is shifted by the scroll
			// offset to stay fixed on screen.
			mSnapshotMatrix.postTranslate(getScrollX(), getScrollY());

			return true;
		}
		
		private void doEndScale(final float scale)
		{
			float docScale = scale * mSnapshotScale;
			float bestFit = mPageLayout.getBestFitZoomFactor();
			
			Log.i(TAG, "docScale=" 
					+ docScale 
					+ ", bestFit=" 
					+ bestFit);

			// docScale is the absolute zoom, for example gesture scale 1.5 on a snapshot taken at
			// 2.0 gives 3.0. Anything below 100.5% of best fit snaps to best fit, except below
			// best fit with auto-fit off, where it is kept. In both cases the view returns to the
			// page origin.
			if (docScale < bestFit * 1.005f) {
				if (mPageLayout.autoFitEnabled() || docScale > bestFit) {
					docScale = bestFit;
				}
				//! scrolls back to the left top corner. 
				mPostFetchScrollX = 0.0f;
				mPostFetchScrollY = 0.0f;
			} else {
				RectF scaledBound = new RectF();
				getDrawingRect(mDrawingRect);
				scaledBound.set(mDrawingRect);
				
				Log.i(TAG, "scaled bound before: " + scaledBound);

				// Maps the visible rect back through the inverse snapshot matrix to find which
				// content point is at the top-left. It is stored normalized because the pixel
				// layout changes with the zoom.
				Matrix inverseMatrix = new Matrix();
				mSnapshotMatrix.invert(inverseMatrix);
				inverseMatrix.mapRect(scaledBound);
				scaledBound.offset(getScrollX(), getScrollY());
				
				float locX = mPageLayout.getNormalizedLocX((int)scaledBound.left);
				float locY = mPageLayout.getNormalizedLocY((int)scaledBound.top);
				mPostFetchScrollX = locX;
				mPostFetchScrollY = locY;
			}

			float finalScale = docScale/mSnapshotScale;
			// Within 1% of the snapshot zoom nothing is re-rendered; the snapshot is just dropped.
			// Otherwise the page is reloaded at the new zoom, and the snapshot stays on screen
			// until fetchDone runs mPostFetchHandler.
			if (finalScale > 0.99f && finalScale < 1.01f) {
				mSnapshot = null;
				mSnapshotMatrix = null;
				destroyDrawingCache();
			} else {
				mDoc.unloadPage(mCurrPage);
				setClickable(false);
				setZoomFactor(docScale, false);
				mDoc.loadPage(mCurrPage);
				
				mPostFetchHandler = new Runnable() {
					public void run() {
						mSnapshot = null;
						mSnapshotMatrix = null;
						scrollToNormalizedPos(mCurrPage, mPostFetchScrollX, mPostFetchScrollY);
						destroyDrawingCache();
						mPostFetchHandler = null;
						
						scheduleRedraw();
						
						setClickable(true);
					}
				};
			}
			
		}
		
		@Override
		public boolean onScale(AstGestureDetector detector) 
		{
			float focusX = mGestureDetector.getFocusX();
			float focusY = mGestureDetector.getFocusY();
			float scale = mGestureDetector.getScaleFactor();
			
			doScale(scale, focusX, focusY);
			scheduleRedraw();

			return false;
		}

		@Override
		public boolean onScaleBegin(AstGestureDetector detector) 
		{
			Log.i(TAG, "+++ scale begins...");

			boolean result = doBeginScale();
			
			Log.i(TAG, "--- scale begins...");
			
			return result;
		}

		@Override
		public void onScaleEnd(AstGestureDetector detector) 
		{
			Log.i(TAG, "+++ scale ends...");
			
			float scale;
			
			scale = mGestureDetector.getScaleFactor();
			
			doEndScale(scale);
			
			Log.i(TAG, "--- scale ends...");
			
		}
		
		private InterpolatedValue mInterpolatedFactor;
		private float mFocusX, mFocusY;
		/**
		 * Runs only if a snapshot could be taken. Each step is posted to the message queue, and
		 * the final value goes through doEndScale like a pinch.
		 */
		private void doAnimatedZoom(float endFactor, float px, float py, int duration)
		{
			if (doBeginScale()) {
				mFocusX = px;
				mFocusY = py;
				mInterpolatedFactor = new InterpolatedValue();
				mInterpolatedFactor.start(zoomFactor(), endFactor, duration);
				
				post(new Runnable() {
					@Override
					public void run() {
						onAnimatedZoomStep();
					}
				});
			}
		}
		
		private void onAnimatedZoomStep()
		{
			float factor;
			factor = mInterpolatedFactor.getValue();
			// The interpolated value is an absolute zoom, while doScale and doEndScale take a
			// scale relative to the snapshot.
			factor /= mSnapshotScale;
			
			if (!mInterpolatedFactor.isFinished()) {
				doScale(factor, mFocusX, mFocusY);
				invalidateView();
				
				post(new Runnable() {
					@Override
					public void run() {
						onAnimatedZoomStep();
					}
				});
			}
			else {
				doEndScale(factor);
			}
		}
	}
	}

/*
 * Manages one PdfDocument opened from a file path and reports progress and errors through an
 * EventListener, which defaults to a do-nothing implementation. load closes any previous document,
 * increments a generation counter and opens the new file either on the calling thread or in an
 * AsyncPdfLoader. A failed open is reported through onError or onDrmError, and that document is
 * closed. The generation counter and the closed flag let a background open that finishes after
 * close() or a newer load() be closed silently. Thumbnail and info calls return null until a
 * document is held.
 */
package org.lanvalix.pdf;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.util.Log;

import java.io.File;
import java.util.Map;

import org.lanvalix.bedrm.DRMAuthenticator;
import org.lanvalix.bedrm.DRMContext;
import org.lanvalix.bedrm.DRMErrors;

public class PdfFile {
	private static final String TAG = "PdfFile";
	private String mFilePath;
	private PdfDocument mDoc;
	private int mNumPages;
	private DRMContext mDrmContext;
	private boolean mClosed;
	/**
	 * Incremented by each load; every background loader captures it to tell whether it has been
	 * superseded.
	 */
	private int mLoadGeneration;

	public static interface EventListener {
		public void onLoadStarting(PdfFile doc);
		public void onLoadFinished(PdfFile doc);
		public void onClosing(PdfFile doc);
		public void onClosed(PdfFile doc);
		public void onThumbnailReady(PdfFile doc, int page);

		public void onError(PdfFile doc, int code, String message);
		public void onDrmError(PdfFile doc, DRMErrors.Error code, String message);
	}

	/**
	 * Do-nothing implementation of the Doc event listener.
	 *
	 */
	public static class SimpleEventListener implements EventListener {
		public void onLoadStarting(PdfFile doc) {}
		public void onLoadFinished(PdfFile doc) {}
		public void onClosing(PdfFile doc) {}
		public void onClosed(PdfFile doc) {}
		public void onThumbnailReady(PdfFile doc, int page) {}
		public void onError(PdfFile doc, int code, String message) {}
		public void onDrmError(PdfFile doc, DRMErrors.Error code, String message) {}
	}
	private EventListener mEventListener = new SimpleEventListener();
	{
		mDrmContext = null;
		mNumPages = 0;
		mClosed = true;
	}
	
	public PdfFile() {}
	public String filePath() {return mFilePath;}
	
	public void setEventListener(EventListener listener) {
		// Null is replaced by the do-nothing listener, so listener calls elsewhere need no null
		// check.
		if (listener == null)
			mEventListener = new SimpleEventListener();
		else
			mEventListener = listener;
	}
	
	public boolean load(String filePath) {
		return load(filePath, null, true);
	}

	public boolean load(String filePath, String licPath) {
		return load(filePath, licPath, true);
	}
	
	/**
	 * Returns false only when the file does not exist. True means loading began, not that it
	 * succeeded; failures arrive through the listener.
	 */
	public boolean load(String filePath, String licPath, boolean synchronous) {
		final File f = new File(filePath);
		if (!f.exists())
			return false;
		
		if (mDoc != null) {
			mDoc.close();
			mDoc = null;
		}
		mLoadGeneration++;
		mFilePath = new String(filePath);
		mClosed = false;
		
		mEventListener.onLoadStarting(this);

		if (mDrmContext != null) {
			DRMAuthenticator auth = mDrmContext.getAuthenticator();
			auth.updateLineMode();
		}
		
		if (synchronous) {
			mDoc = new PdfDocument(filePath, mDrmContext, licPath);
			mNumPages = mDoc.numPages();
			if (!checkPdfError(mDoc)) {
				mDoc.close();
				mDoc = null;
			}
			else {
    	  			mEventListener.onLoadFinished(this);
			}
		}
		else {
			new AsyncPdfLoader().execute(filePath, licPath);
		}
		
		return true;
	}

	/**
	 * A null document or one with pages passes. Otherwise the error goes to onDrmError for
	 * negative codes and to onError for the rest, and false tells the caller to close the
	 * document.
	 */
	private boolean checkPdfError(PdfDocument doc) {
		if (doc == null || doc.isGood())
			return true;
		final String errString = doc.getErrorString();
		final int errCode = doc.getErrorCode();
		if (doc.hasDrmError()) {
			final DRMErrors.Error drmErr = DRMErrors.MapErrorCode(errCode);
			mEventListener.onDrmError(this, drmErr, errString);
		}
		else
			mEventListener.onError(this, errCode, errString);
		return false;
	}
	
	public void close() {
		Log.i(TAG, "closing the document...");
		if (mDoc != null) {
			mDoc.close();
			mDoc = null;
		}
		mNumPages = 0;
		mClosed = true;
	}

	public int numPages() {return mNumPages;}
	
	public DRMContext drmContext() {return mDrmContext;}
	public void setDrmContext(DRMContext ctx) {mDrmContext = ctx;}
	
	public static void setPdfResourceDir(final String dirpath) {
		PdfDocument.initializePDF(dirpath);
	}
	
	
	/**
	 * Opens the document in the background.
	 */
	private class AsyncPdfLoader extends AsyncTask<String, Void, PdfDocument> {
		/**
		 * Captured when the task is constructed inside load, after the counter was incremented for
		 * this load.
		 */
		private final int mGeneration = mLoadGeneration;

		protected PdfDocument doInBackground(String... args) {
    	  		Log.i(TAG, "Opening path: " + args[0]);
    	  		return new PdfDocument(args[0], mDrmContext, args[1]);
		}
		
		protected void onPostExecute(PdfDocument doc) {
			// A document that finishes opening after close() or a newer load() is closed at once and
			// reported to no listener.
			if (mClosed || mGeneration != mLoadGeneration) {
				doc.close();
				return;
			}
			mNumPages = doc.numPages();
    	  		if (!checkPdfError(doc)) {
    	  			doc.close();
    	  		}
    	  		else {
	    			Log.i(TAG, "document loaded...");
	    			mDoc = doc;
	    			mEventListener.onLoadFinished(PdfFile.this);
    	  		}
		}
	}
	
	
	
	/**
	 * Thumbnail-related stuff.
	 */
    public Bitmap getThumbnail(int maxWidth, int maxHeight) {
        return getThumbnail(1, maxWidth, maxHeight);
    }

    public Bitmap getThumbnail(int pageno, int maxWidth, int maxHeight) {
        // Returns null when no document is held, including while an asynchronous open is still
        // running.
        return mDoc != null ? mDoc.getThumbnail(pageno, maxWidth, maxHeight) : null;
    }
    
    public Map<String,String> docInfo() {
    		return mDoc != null ? mDoc.docInfo() : null;
    }
}

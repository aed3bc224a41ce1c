/*
 * Drives a native SBK download and import through JNI. The constructor creates the native object
 * and passes it the authenticator and license store from a DRMContext, and every public method
 * forwards that handle. Callers set the SBK path, and optionally the output directory and
 * preferred types, then call start and wait, either by polling isFinished and waitFinished(int) or
 * with waitFinished(ProgressListener). Native failures are read back as a code and a string and
 * raised as typed exceptions, and close releases the native object.
 */
package org.lanvalix.bedrm;

import java.io.FileNotFoundException;
import java.net.MalformedURLException;
import java.net.SocketException;
import java.net.URL;

public class SbkImporter
{
	private String mSbkUrl;
	private long mBytesTotal;
	private boolean mCancelled;
	private int mErrorCode;
	private String mErrorString;
	/**
	 * Values returned by downloadStatus; waitFinished(ProgressListener) acts on ABORTED. They are
	 * instance fields, so they can only be read through an object.
	 */
	public final int kStatus_IDLE = 0;
	public final int kStatus_INPROGRESS = 1;
	public final int kStatus_ABORTED = 2;
	public final int kStatus_FINISHED = 3;

	public interface ProgressListener {
		public void onProgress(long bytesDownloaded, long totalBytes);
	}

	private long mNativeClass;
	private DRMContext mDrmContext;

	/**
	 * The native object must exist before setAuthenticator and setLicStoreDir run, because both
	 * pass mNativeClass.
	 */
	public SbkImporter(DRMContext drm)
	{
		mBytesTotal = -1;
		
		mNativeClass = createClass();
		System.out.println("SbkImporter: " + mNativeClass);
		mDrmContext = drm;
		setAuthenticator(drm.getAuthenticator());
		setLicStoreDir(mNativeClass, drm.getUserStore());
	}

	protected void finalize()
	{
		System.out.println("finalize");
		close();
	}

	/**
	 * Also called from finalize; after close the handle is zero, and any later call passes zero to
	 * native code.
	 */
	public void close()
	{
		uninit(mNativeClass);
		mNativeClass = 0;
	}

	public int errorCode() {
		return this.errorCode(mNativeClass);
	}

	public String errorString() {
		return this.errorString(mNativeClass);
	}
	
	public void setOutputDir(String outputDir)
	{
		setOutputDir(mNativeClass, outputDir);
	}

	public void setSbkPath(String url) throws MalformedURLException
	{
		String protocol;
		if (url.startsWith("lanvalix-drm-sbk://") || url.startsWith("lanvalix-drm-sbks://")) {
			url = "http"+url.substring("lanvalix-drm-sbk".length());
		}
		// Only strings containing "://" go through java.net.URL, which throws
		// MalformedURLException for an unknown protocol; plain paths are stored unchecked.
		if (url.contains("://")) {
			URL u = new URL(url);
			protocol = u.getProtocol();
			System.out.println("using "+protocol+" protocol");
		}
		mSbkUrl = url;
	}

	public void setAuthenticator(DRMAuthenticator authenticator)
	{
		setAuthenticator(mNativeClass, authenticator.nativePointer());
	}

	/**
	 * Throws on every path, caching the native code and string first. NoPermissionException is
	 * tested before AuthenticationException, so a code accepted by both becomes
	 * NoPermissionException; anything else becomes a plain DRMErrorException.
	 */
	private void checkErrors() throws NoPermissionException, AuthenticationException, DRMErrorException
	{
		mErrorCode = this.errorCode(mNativeClass);
		mErrorString = this.errorString(mNativeClass);
		if (NoPermissionException.matches(mErrorCode)) {
			throw (new NoPermissionException(mErrorCode, mErrorString));
		}
		else if (AuthenticationException.matches(mErrorCode)) {
			throw (new AuthenticationException(mErrorCode, mErrorString));
		}
		else {
			throw (new DRMErrorException(mErrorCode, mErrorString));
		}
	}
	
	/**
	 * Requires setSbkPath first, otherwise it throws FileNotFoundException. A false result from
	 * either native step is turned into an exception by checkErrors, so a normal return means the
	 * native start was accepted.
	 */
	public void start() throws FileNotFoundException, NoPermissionException, AuthenticationException, DRMErrorException
	{
		if (mSbkUrl == null) {
			throw (new FileNotFoundException("invalid SBK: "+mSbkUrl));
		}
		if (!setSbkPath(mNativeClass, mSbkUrl)) {
			this.checkErrors();
		}
		if (!start(mNativeClass)) {
			this.checkErrors();
		}
	}
	public String outputPath()
	{
		return outputPath(mNativeClass);
	}
	
	public void setPreferredTypes(String preferredTypes)
	{
		this.setPreferredTypes(mNativeClass, preferredTypes);
	}

	public String fileType()
	{
		return this.fileType(mNativeClass);
	}
	
	public String fileTitle()
	{
		return this.fileTitle(mNativeClass);
	}
	
	/**
	 * The flag is set before the native cancel so waitFinished(ProgressListener) treats the abort
	 * that follows as intended, not as a network failure.
	 */
	public void cancelDownload() {
		mCancelled = true;
		this.cancelDownload(mNativeClass);
	}

	public long bytesDownloaded()
	{
		return this.bytesDownloaded(mNativeClass);
	}

	/**
	 * mBytesTotal is -1 from the constructor, and the native total is used whenever the cached
	 * value is negative.
	 */
	public long bytesTotal()
	{
		if (mBytesTotal >= 0)
			return mBytesTotal;
		return this.bytesTotal(mNativeClass);
	}

	public boolean isFinished()
	{
		return this.isFinished(mNativeClass);
	}

	public boolean waitFinished(int timeout)
	{
		return this.waitFinished(mNativeClass, timeout);
	}
	
	public native void setVerbose(String verbose);
	
	/**
	 * Polls in 500 ms waits until native code reports finished, calling the listener only when the
	 * downloaded count grows. Because lastProgress starts at -1, the first poll reports even zero
	 * bytes. An abort ends the loop quietly after cancelDownload, and otherwise throws
	 * SocketException.
	 */
	public void waitFinished(ProgressListener progress) throws SocketException {
		long lastProgress = -1, totalBytes, doneBytes;
		boolean isFinished = false;
		
		totalBytes = this.bytesTotal();
		while (!isFinished) {
			this.waitFinished(500);
			doneBytes = this.bytesDownloaded();
			totalBytes = this.bytesTotal();
			if (doneBytes > lastProgress) {
				lastProgress = doneBytes;
				progress.onProgress(doneBytes, totalBytes);
			}
			
			// download finished when finish flag is set
			if ((isFinished = this.isFinished())) {
				break;
			}
			
			// download finished when aborted
			if (this.downloadStatus() == kStatus_ABORTED) {
				if (mCancelled) {
					// exit the loop, disregard error
					isFinished = true;
				} else {
					throw (new java.net.SocketException());
				}
			}
		}
	}
	
	public int downloadStatus() {
		return this.downloadStatus(mNativeClass);
	}
	
	public boolean hasAborted() {
		return this.downloadStatus() == kStatus_ABORTED;
	}
	
	// JNI methods
	
	private native long createClass();
	private native void uninit(long o);
	
	private native int errorCode(long o);
	private native String errorString(long o);
	
	private native boolean setLicStoreDir(long o, String licStore);
	private native void setAuthenticator(long o, long a);
	private native void setOutputDir(long o, String outputPath);
	private native boolean setSbkPath(long o, String sbkPath);
	private native String outputPath(long o);
	private native boolean start(long o);
	private native void cancelDownload(long o);
	
	private native void setPreferredTypes(long o, String preferredTypes);
	private native String fileType(long o);
	private native String fileTitle(long o);

	private native boolean isFinished(long o);
	private native boolean waitFinished(long o, int timeout);
	private native long bytesTotal(long o);
	private native long bytesDownloaded(long o);
	private native int downloadStatus(long o);
}

/*
 * Java wrapper around a native encryptor. open or openEncryptor stores a native context handle in
 * mThiz, and every native call receives that handle for file protection, user access changes and
 * content keys. Stream protection runs in a fixed order: protectStreamBegin, a first cipher read
 * into buf, then BEDRMEncInputStream pulling further blocks through getOutputStreamBlock, and
 * finally closeStream. buf, bufOff and bufLen are state shared with that stream. EPUB input is
 * instead spooled to a temporary file and protected with protectFile. Error listeners can be
 * registered and are notified through raiseError.
 */
package org.lanvalix.bedrm;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedList;
import java.util.List;

public class BEDRMEncryptorJNI {

	/**
	 * Returned by getOutputStreamBlock when native encryption of a block fails. This keeps it
	 * distinct from -1, which signals end of input.
	 */
	static final int BEDRMJNIERR = -2;	//!< BEDRM JNI error
	static final int BLOCKSIZE = 4096;
	/**
	 * Native context handle. It is 0 after close, and open treats any non-positive value as
	 * failure.
	 */
	private long mThiz;
	/**
	 * Id of the last protected file or stream. The short updateContentInfo overloads and
	 * getStreamFileId use it.
	 */
	private long fileId;
	private InputStream hStream;
	private int iBlockSize;
	private byte[] buf;	//buffer to get returned from encryptor jni
	private int bufOff;	//pointer of buffer
	private int bufLen; // The buffer length for encrypted data
	/**
	 * True from a successful protectStream until the native stream is ended. It ensures
	 * closeStream calls protectStreamEnd only while a stream is open.
	 */
	private boolean streamOpened;

	static {
		System.out.println(System.getProperty("java.library.path"));
		//Load the shared object that has the native implementation
		//of a function that we want to call.
		try {
			// Load failures are only printed, so the class still loads. The first native call then
			// throws UnsatisfiedLinkError.
			System.loadLibrary("ssl");
			System.loadLibrary("BEDRMEncryptorJNI");
		} catch (UnsatisfiedLinkError e) {
			//Loading failed, report it.
			System.out.println(e.getMessage());
			e.printStackTrace();
		} catch (Exception e){
			System.out.println(e.getMessage());
			e.printStackTrace();
		}

	}

	public int open(String pszConfigURL)
	{
		// The handle is stored even when nativeOpen fails, so mThiz may hold the non-positive
		// value afterwards.
		mThiz = nativeOpen(pszConfigURL);
		if (mThiz <= 0) {
			return -1;
		}
		return 0;
	}

	public int openEncryptor(String pszConfigURL)
	{
		mThiz = nativeOpen(pszConfigURL);
		if (mThiz <= 0) {
			return -1;
		}
		return 0;
	}

	public void close()
	{
		// Resetting to 0 means later calls pass a zero handle to native code.
		nativeClose(mThiz);
		mThiz = 0;
	}

	public static boolean isProtected(String inputPath)
	{
		// A negative id means the file is not protected. Zero or any positive value counts as
		// protected.
		long fileId = getFileId(inputPath);
		if(fileId<0)
			return false;
		else 
			return true;
	}
	public int setNextFileId(long fileId)
	{
		return setNextFileId(mThiz, fileId);
	}
	public long protectFile(String inputPath, String outputPath)
	{
		// Remembered so that later updateContentInfo calls without an id target this file.
		this.fileId = protectFile(mThiz, inputPath, outputPath);
		return this.fileId;
	}
	public void setSystemUser(String privKey, String CManegaerCert)
	{
		setSystemUser(mThiz, privKey, CManegaerCert);
	}
	public String getSystemId32()
	{
		return getSystemId32(mThiz);
	}
	public int updateContentInfo(String title, String artist,
			String albumArtist, String genre)
	{
		// Subject, rights and description are passed as null and duration as -1.
		return updateContentInfo(title, artist, albumArtist, genre, null, null, null, -1);
	}
	public int updateContentInfo(String title, String artist,
			String albumArtist, String genre, String subject, String rights,
			String description, double duration)
	{
		return updateContentInfo(this.fileId, title, artist, albumArtist, genre,
				subject, rights, description, duration);
	}
	public int updateContentInfo(long fileId,
			String title, String artist, String albumArtist, String genre,
			String subject, String rights, String description, double duration)
	{
		return updateContentInfo(mThiz, fileId, title, artist, albumArtist, genre,
				subject, rights, description, duration);
	}

	public int addUsers(long fileId, int[] userIds)
	{
		return addUsers(mThiz, fileId, userIds);
	}
	public int removeUsers(long fileId, int[] userIds)
	{
		return removeUsers(mThiz, fileId, userIds);
	}

	public int changeAccess(long fileId, int[] userEnabled, int[] userDisabled)
	{
		return changeAccess(mThiz, fileId, userEnabled, userDisabled);
	}

	public int[] getEnabledUsers(long fileId)
	{
		return getEnabledUsers(mThiz, fileId);
	}
	public int removeAllUsers(long fileId)
	{
		return removeAllUsers(mThiz, fileId);
	}
	public int addAllUsers(long fileId)
	{
		return addAllUsers(mThiz, fileId);
	}
	public int setUsers(long fileId, int[] usrListTobeEnabled)
	{
		return setUsers(mThiz, fileId, usrListTobeEnabled);
	}

	public byte[] getContentKey(long fileId)
	{
		return getContentKey(mThiz, fileId);
	}

	public void setAuthenticator(DRMAuthenticator authenticator)
	{
	}

	//Open a BEDRM InputStream with default block size that encrypts the given stream,
	//return null if failed.
	public BEDRMEncInputStream protectStream(InputStream hStream, long fileSize)
	{
		// Uses the 4096-byte default block and contentId -1.
		return protectStream(hStream, fileSize, BLOCKSIZE, -1);
	}
	//Open a BEDRM InputStream with given block size that encrypts the given stream,
	//return null if failed.
	public BEDRMEncInputStream protectStream(InputStream hStream, long fileSize, int blockSize)
	{
		return protectStream(hStream, fileSize, blockSize, -1);
	}
	public BEDRMEncInputStream protectStream(InputStream hStream, long fileSize, int blockSize, long contentId)
	{
		this.streamOpened = false;
		this.hStream = hStream;
		// A negative result aborts with null. Otherwise the result is the length requested by the
		// first protectStreamReadCipher call.
		int iRet = protectStreamBegin(mThiz, fileSize, blockSize, contentId);
		if(iRet <0)
		{
			System.err.println("invalid headerSize: "+ iRet);
			return null;
		}
		this.fileId = getCurrentFileId(mThiz);
		// Do the first block reading
		this.buf = new byte[blockSize];
		this.bufLen = protectStreamReadCipher(mThiz, this.buf, iRet);
		this.bufOff = 0;
		// If the first read is empty, the native stream is ended and null is returned.
		// streamOpened stays false, so closeStream does nothing afterwards.
		if(this.bufLen <=0)
		{
			protectStreamEnd(mThiz);
			return null;
		}

		// readBlockFromInStream and getOutputStreamBlock size their reads from this value.
		this.iBlockSize = blockSize;
		this.streamOpened = true;
		return new BEDRMEncInputStream(this);
	}

	//open a BEDRM InputStream that encrypts the given stream; only "epub" is supported,
	//return null if encryption failed
	public InputStream protectStream(InputStream hStream, String fileExtension) {

		// The comparison ignores case, so "EPUB" is accepted. Any other extension throws instead
		// of returning null, and a null extension throws NullPointerException.
		if(fileExtension.compareToIgnoreCase("epub")==0)
		{
			return protectEpubStream(hStream);
		}
		else
		{
			throw new IllegalArgumentException("Unsupported File Type");
		}
	}
	//open a BEDRMEpub InputStream that reads the EPUB input stream encrypted, return NULL if failed
	private InputStream protectEpubStream(InputStream hStream)
	{
		BEDRMEpubInputStream hEpubStream;

		try {
			// The relative name resolves against the process working directory.
			FileOutputStream tempOriginalFileStream = new FileOutputStream("_ASTTEMP_Original_File.epub");
			try {

			int count;
			byte data[] = new byte[1024];
			// readBytes
			count = hStream.read(data);
			// The loop stops when read returns -1 at end of stream, and also on a 0-byte read.
			while (count > 0) {
				// transfer to temp file.epub
				tempOriginalFileStream.write(data, 0, count);
				count = hStream.read(data);
			}

			} finally {
				tempOriginalFileStream.close();
			}

			// The encrypted copy is read back through BEDRMEpubInputStream, which deletes it on
			// close. The original is deleted here once the stream is open.
			this.fileId = protectFile("_ASTTEMP_Original_File.epub", "_ASTTEMP_Encrypted_File.epub");
			hEpubStream = new BEDRMEpubInputStream("_ASTTEMP_Encrypted_File.epub");
			//always delete the saved file after create stream...
			File  tempOriginalEpub = new File("_ASTTEMP_Original_File.epub");
			if(tempOriginalEpub.exists() && !tempOriginalEpub.delete())
				throw new IllegalArgumentException("Temp Original file deletion failed");
		}catch (Exception e) {
			hEpubStream =  null;
		}

		return hEpubStream;
	}

	public long getStreamFileId()
	{
		return this.fileId;
	}

	/**
	 * Keeps reading until a full block is collected or the stream ends. With a 4096-byte block,
	 * reads of 1000 and 3096 bytes give 4096. At end of input the count is short, possibly 0.
	 * iBlockSize and hStream must already be set by protectStream.
	 */
	private int readBlockFromInStream(byte[] buffer) throws IOException
	{
		int nRead = 0;
		int readOnce = 0;
		while(nRead < this.iBlockSize)
		{
			readOnce = this.hStream.read(buffer, nRead, this.iBlockSize - nRead);
			if(readOnce <0)
			{
				break;
			}
			nRead += readOnce;
		}
		return nRead;
	}
	/**
	 * Pull step used by BEDRMEncInputStream: it reads the next plain block, encrypts it and
	 * refills buf with cipher output. It returns -1 at end of input after ending the native
	 * stream, BEDRMJNIERR on a native failure, and 0 otherwise.
	 */
	public int getOutputStreamBlock() throws IOException
	{
		byte[] cipherblock = new byte[this.iBlockSize];
		int readBlockLen = readBlockFromInStream(cipherblock);
		if(readBlockLen <= 0)
			
		{
			protectStreamEnd(mThiz);
			this.buf = null;
			this.streamOpened = false;
			return -1;
		}
		else 
		{
			int iRet = proctectStreamByBlock(mThiz, cipherblock, readBlockLen);
			if(iRet<0)
			{
				return BEDRMJNIERR;
			}else{
				// Reset to the beginning of the cipher data
				this.bufLen = protectStreamReadCipher(mThiz, buf, iRet);
				this.bufOff = 0;
				if(this.bufLen <=0)
					return BEDRMJNIERR;
			}
		}
		return 0;
	}

	public byte[] getBuf()
	{
		return this.buf;
	}

	public int getBufOff()
	{
		return this.bufOff;
	}

	public int getBufLen()
	{
		return this.bufLen;
	}

	/**
	 * Safe to call repeatedly: once streamOpened is false, it does nothing.
	 */
	public int closeStream()
	{
		if(this.streamOpened)
		{
			protectStreamEnd(mThiz);
			this.buf = null;
			this.streamOpened = false;
		}
		return 0;
	}

	// Native methods
	private native long nativeOpen(String pszConfigURL);	//returns the native context

	private native int nativeClose(long hThiz);

	private native long protectFile(long hThiz, String inputPath, String outputPath);

	private native int setNextFileId(long hThiz, long fileId);

	private static native long getCurrentFileId(long hThiz);

	private native int updateContentInfo(long hThiz,
			long fileId,
			String title, String artist, String albumArtist, String genre,
			String subject, String rights, String description, double duration);

	private native void setSystemUser(long hThiz, String privKey, String CManegaerCert);

	private native String getSystemId32(long hThiz);

	private native int addUsers(long hThiz, long fileId, int[] userIds);

	private native int removeUsers(long hThiz, long fileId, int[] userIds);

	private native int changeAccess(long hThiz, long fileId, int[] userEnabled, int[] userDisabled);

	private native int[] getEnabledUsers(long hThiz, long fileId);

	private native int removeAllUsers(long hThiz, long fileId);

	private native int addAllUsers(long hThiz, long fileId);

	private native int setUsers(long hThiz, long fileId, int[] usrListTobeEnabled);

	private native byte[] getContentKey(long hThiz, long fileId);

	private native int protectStreamBegin(long hThiz, long headerLen, int blockSize, long fileId);

	private native int protectStreamEnd(long hThiz);

	/**
	 * JNI resolves native symbols by the Java method name, so this name must stay exactly as
	 * spelled.
	 */
	private native int proctectStreamByBlock(long hThiz, byte[] buffer, int bufferSize);

	private native int protectStreamReadCipher(long hThiz, byte[] buffer, int bufferSize);

	/**
	 * Static, so it works without open, as isProtected relies on.
	 */
	public static native long getFileId(String mediaPath);

	// Java interface for VERBOSE level setting
	public native void setVerbose(String type);
	
	// Error callbacks
	private List<ErrorCallback> mErrorListeners = new LinkedList<ErrorCallback>();
	
	public interface ErrorCallback
	{
		void onError(DRMErrors.Error err, String desc);
	}
	
	/**
	 * A listener that is already registered, judged by equals, is not added again.
	 */
	public void addErrorCallback(ErrorCallback cb)
	{
		if(!mErrorListeners.contains(cb))
			mErrorListeners.add(cb);
	}
	
	public void removeErrorCallback(ErrorCallback cb)
	{
		mErrorListeners.remove(cb);
	}
	
	/**
	 * Listeners are called on the calling thread, in registration order.
	 */
	private void raiseError(DRMErrors.Error err, String desc)
	{
		for(ErrorCallback ecb: mErrorListeners)
			ecb.onError(err, desc);
	}
	private void raiseError(DRMErrors.Error err)
	{
		for(ErrorCallback ecb: mErrorListeners)
			ecb.onError(err, null);
	}
	private void raiseError(int code)
	{
		raiseError(DRMErrors.MapErrorCode(code), null);
	}
}

/*
 * Opens a native decryptor from the context's config path and hardware id, and offers several ways
 * to decrypt protected content. Streaming decrypt validates a header, starts a native stream
 * session and returns a DecryptedStream that decrypts block by block. There are also file-to-file
 * decryption, an epub path that goes through working files, SBK and license import, and rights
 * queries. All of these share the native handle, which close zeroes. An event listener keeps the
 * native side linked to the context's current authenticator, and each streaming decrypt first
 * refreshes that authenticator's line mode.
 */
package org.lanvalix.bedrm;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Calendar;

public class DRMDecryptor {
	
	/**
	 * Block size used by the decrypt overloads that take none.
	 */
	private final static int BLOCKSIZE = 4096;
    /**
     * Attribute id accepted by getRightsAttribute; its value is returned as a Calendar.
     */
    public final static int ATTR_ExpiryDate = 1;
	
    private long mNativeHandle;
    private DRMContext mDrmContext;
    private DRMAuthenticator mAuthenticator;

    /**
     * 
     * @param drmContext the context providing the config path and the hardware id.
     */

    protected DRMDecryptor(DRMContext drmContext) {
        mNativeHandle = 0;
        mAuthenticator = null;

        mDrmContext = drmContext;
        // Called from emitAuthenticatorUpdated after each login, so the native decryptor follows
        // the current authenticator.
        mDrmContext.addEventListener(new DRMContext.EventListener() {
            public void onConfigPathChanged(DRMContext sender) {
                setConfig(sender.getConfig());
            }

            public void onAuthenticatorUpdated(DRMContext sender) {
                setAuthenticator(sender.getAuthenticator());
            }
        });

        // hwid stays null when no provider has been set, and null is passed to nativeOpen.
        DRMContext.SystemInfoProvider provider = mDrmContext.getSystemInfoProvider();
        String hwid = null;
        if (provider != null) {
            hwid = provider.getHardwareId();
        }

        System.out.println("provider " + provider + ", hwid: " + hwid);
        mNativeHandle = nativeOpen(drmContext.getConfig(), hwid);
    }

    /**
     * The handle check makes a second close, or finalize after close, do nothing.
     */
    public synchronized void close() {
        if (mNativeHandle != 0) {
            nativeClose(mNativeHandle);
            mNativeHandle = 0;
        }
    }

    public synchronized long nativePointer() { return mNativeHandle; }

    /**
     * 
     * @param path a file path.
     * @return false if the file is not protected or an error has occurred.
     */
    public static boolean isProtected(String path) {
        return getFileId(path) >= 0;
    }

    public void setConfig(String configPath) {
        setConfig(mNativeHandle, configPath);
    }

    public final String getUserStore() {
        return getUserStore(mNativeHandle);
    }

    public final String getUserStore(String accountName) {
        return getUserStore(mNativeHandle, accountName);
    }

    public final String getAccountServerUrl() {
        return getAccountServerUrl(mNativeHandle);
    }

    /**
     * Compared by reference, so the native link is redone only for a different object; the
     * argument must not be null because its nativePointer is read.
     */
    protected synchronized void setAuthenticator(DRMAuthenticator authenticator) {
        if (mAuthenticator != authenticator) {
            setAuthenticator(mNativeHandle, authenticator.nativePointer());
            mAuthenticator = authenticator;
        }
    }

    /**
     * For ATTR_ExpiryDate the native string is parsed as seconds and multiplied by 1000, so
     * "1700000000" becomes a Calendar at 1700000000000 ms. A null native result, or any other
     * attribute, returns null. A non-numeric string throws NumberFormatException.
     */
    public Object getRightsAttribute(long offlineDocId, int attribute) {
        String result = getRightsAttribute(mNativeHandle, offlineDocId, attribute);
        if (result == null)
            return null;

        switch (attribute) {
        case ATTR_ExpiryDate:
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(Long.parseLong(result) * 1000);
            return cal;
        default:
            return null;
        }
    }

    public static native long getFileId(String path);

    protected void finalize() throws Throwable { close() ; }

    private native long nativeOpen(String configPath, String hardwareID);

    private native int nativeClose(long nativeHandle);

    private native void setAuthenticator(
        long nativeDecryptor, long nativeAuthenticator);

    private static native String getUserStore(long nativeObject);

    private static native String getUserStore(long nativeObject, String accountName);

    private native void setConfig(long nativeObject, String configPath);

    private native long unprotectStreamBegin(long nativeObject,
                                             int blockSize,
                                             long streamSize,
                                             byte[] header,
                                             int headerLength,
                                             String user);

    private native long unprotectFile(
        long nativeObject, String srcPath, String dstPath, String user);

    private static native String getAccountServerUrl(long nativeObject);

    private native String getRightsAttribute(long nativeObject, long offlineDocId, int drmIdentifier);

    private native int importSbk(long nativeObject, String sbkPath, String password);

    private native int importLicense(
        long nativeObject, long fileId, String filePath, byte[] buf, int bufLen);

    /**
     * Each refill reads up to mBlockSize cipher bytes from the wrapped stream, has the native
     * session decrypt them, and copies the plain text into mCachedBlock. Reads then drain
     * mCachedBlock from mCacheOffset up to mCacheLen.
     */
    private static class DecryptedStream extends InputStream {

        InputStream mInputStream;
		long mNativeStream;
		byte[] mCachedBlock;
		byte[] mCipherBlock;
		int mCacheOffset;
		int mCacheLen;
		int mBlockSize;
        boolean mEndOfFile = false;

        public DecryptedStream(InputStream secureStream, long nativeObj, int blockSize) {

            mCachedBlock = new byte[blockSize * 2];
            mCipherBlock = new byte[blockSize * 2];

            clearArray(mCachedBlock);
            clearArray(mCipherBlock);

            mBlockSize   = blockSize;
            mCacheOffset = 0;
            mCacheLen    = 0;
            mInputStream = secureStream;
            mNativeStream= nativeObj;
		}

		private static void clearArray(byte[] buf) {
			for (int i = 0; i < buf.length; ++i) 
				buf[i] = 0; 
		}

		/**
		 * Ends the native session, drops the buffers and closes the wrapped stream; nulling
		 * mInputStream keeps a repeat close from closing it again.
		 */
		public void close() {
			unprotectStreamEnd(mNativeStream);
			mCachedBlock = null;
            mCipherBlock = null;
            try {
                if (mInputStream != null)
                {
                    mInputStream.close();
                    mInputStream = null;
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
			mNativeStream = 0;
		}

		private boolean hasCache() {
			return mCacheOffset < mCacheLen;
		}

		/**
		 * Refills only when the cache is drained; a failed or exhausted refill returns -1. Bytes
		 * are returned as 0..255, so a 0xFF byte is not mistaken for end of stream.
		 */
		public int read() throws IOException {
			if (mEndOfFile ||
            (!hasCache() && (fillCache() < 0)))
				return -1;
			else
				return unsignedByteToInt(mCachedBlock[mCacheOffset++]);
		}

		public int read(byte[] buf) throws IOException {
			return read(buf, 0, buf.length);
		}

		/**
		 * Returns at most what is left in the current cache, so one call never spans two blocks
		 * and callers must loop. For example, with mCacheLen 4096, offset 4000 and len 200, it
		 * copies 96 bytes. Any negative fillCache result, end of input or native error, is
		 * reported as -1.
		 */
		public int read(byte[] buf, int off, int len) throws IOException {
			int n;

			if (mEndOfFile ||
            (!hasCache() && ((n = fillCache()) < 0)))
				return -1;
			
			n = mCacheLen - mCacheOffset;
			if (len > n) {
				len = n;
			}
			
			System.arraycopy(mCachedBlock, mCacheOffset, buf, off, len);
			mCacheOffset += len;
			
			return len;
		}

		/**
		 * Loops because InputStream.read may return fewer bytes than asked. It stops at a full
		 * block or at end of input, and returns the bytes gathered, or -1 if none. A final partial
		 * block, such as 1000 bytes when the block is 4096, is returned as 1000.
		 */
		private int readCipherBlock(byte[] buf) throws IOException {
			int offset = 0;
			int len = 0;

			while (offset < mBlockSize && (len = mInputStream.read(
                       buf, offset, (mBlockSize - offset))) >= 0) {
				offset += len;
			}
			
			if (offset == 0) {
				offset = -1;
			}
			return offset;
		}

		private int fillCache() throws IOException {

			// Reset first, so after a native error the cache is empty and the next read attempts a
			// fresh block.
			mCacheOffset = mCacheLen = 0;

			int ret = readCipherBlock(mCipherBlock);

			// End of input ends the native session and sets mEndOfFile, so later reads return -1
			// without touching the input.
			if (ret < 0) {
				System.err.println("EOF: read " + ret + " from input stream");
				unprotectStreamEnd(mNativeStream);
				mNativeStream = 0;
				mCachedBlock  = null;
                mEndOfFile = true;
				return -1;
			}

			else {

				// The cipher byte count is handed to the native session; a negative result is
				// passed up to read, which returns -1.
				ret = unproctectStreamByBlock(mNativeStream, mCipherBlock, ret);
				
				if (ret < 0) {
					System.err.println("unproctectStreamByBlock: " + ret);
					return ret;
				}
				
				// The plain text count returned here becomes mCacheLen for the following reads.
				ret = unprotectStreamReadText(mNativeStream, mCachedBlock, ret);
				
				if (ret < 0) {
					return ret;
				}
				
				mCacheLen = ret;
				
				return mCacheLen;
			}
		}

		private static int unsignedByteToInt(byte b) {
			return (int)b & 0xFF;
		}

		protected void finalize() throws Throwable { close() ; }

        private static native int errorCode(long nativeObject);
        private static native String errorString(long nativeObject);
        private static native int unprotectStreamEnd(long nativeObject);
        private static native int unproctectStreamByBlock(long nativeObject, byte[] buf, int len);
        private static native int unprotectStreamReadText(long nativeObject, byte[] buf, int len);
    }

	
	/**
	 * Reads the DRM info block at the start of the stream.
	 * @param inputStream
	 * @return the DRM info block, or null if the stream is too small or not protected
	 * @throws IOException 
	 */
	private byte[] readHeader(InputStream inputStream, long streamSize) throws IOException {

        // The header begins with an 8-byte prefix: a big-endian 4-byte magic value, then a
        // big-endian 4-byte total header length that counts the prefix itself.
        final int CONSTLEN = 8;
        byte[] rawHead = new byte[CONSTLEN];

        // A single read is made; fewer than 8 bytes returned is treated as a file too small to be
        // protected.
        int rlen = inputStream.read(rawHead);

        if (rlen < CONSTLEN) {
            System.err.println("the file is too small (" + rlen + ")");
            return null;
        } else {
            int magic = (((int)rawHead[0] & 0x00FF) << 24) |
                        (((int)rawHead[1] & 0x00FF) << 16) |
                        (((int)rawHead[2] & 0x00FF) << 8) |
                        ((int)rawHead[3] & 0x00FF);

            int size  = (((int)rawHead[4] & 0x00FF) << 24) |
                        (((int)rawHead[5] & 0x00FF) << 16) |
                        (((int)rawHead[6] & 0x00FF) << 8) |
                        ((int)rawHead[7] & 0x00FF);

            // Rejects a wrong magic, a length below 8, or a length above the stream size or above
            // 1024. Example: bytes 00 00 01 00 at positions 4 to 7 give size 256, so 248 more
            // bytes are read after the prefix.
            if (magic != 1397769048 || (size < CONSTLEN) ||
                (size > streamSize) || (size > 1024)) {
                System.err.println("the file is probably not protected.");
                System.err.println("magic=" + magic + ", size=" + size);
                return null;
            }
            else {
                // The prefix is copied in, so the block passed to native code is the whole header,
                // including magic and size.
                byte[] drmInfoBlock = new byte[size];
                System.arraycopy(rawHead, 0, drmInfoBlock, 0, CONSTLEN);
                int got = CONSTLEN;
                while (got < size) {
                    int n = inputStream.read(drmInfoBlock, got, size - got);
                    if (n < 0)
                        break;
                    got += n;
                }

                System.err.println("just read " + size + " bytes of data");
                // The input is now positioned just after the header, which is where
                // DecryptedStream starts reading cipher blocks.
                return drmInfoBlock;
            }
        }
    }
	
	/**
	 * Uses the default block size and no user.
	 */
	public synchronized InputStream decrypt(InputStream inputStream, long streamSize) throws IOException,
    BadFormatException, AuthenticationException, NoPermissionException, DRMErrorException {
		return decrypt(inputStream, streamSize, BLOCKSIZE, null);
	}

    public synchronized InputStream decrypt(InputStream inputStream, long streamSize,
                                            String user) throws IOException,
    BadFormatException, AuthenticationException, NoPermissionException, DRMErrorException {
        return decrypt(inputStream, streamSize, BLOCKSIZE, user);
    }
	
	public synchronized InputStream decrypt(InputStream inputStream, long streamSize, int blockSize) 
    throws IOException, BadFormatException, AuthenticationException, NoPermissionException, DRMErrorException {
		return decrypt(inputStream, streamSize, blockSize, null);
	}

	/**
	 * A rejected header raises BadFormatException. A negative session error code ends the session
	 * and is classified by each exception's matches test as an authentication, permission or
	 * general DRM error. On success the returned stream owns both the input stream and the
	 * session, and closing it releases both.
	 */
	public synchronized InputStream decrypt(InputStream inputStream, long streamSize, int blockSize,
                                            String user) 
    throws IOException, BadFormatException, AuthenticationException, NoPermissionException, DRMErrorException {

        // Also creates the authenticator on first use, so the native side sees the current online
        // or offline state.
        mDrmContext.getAuthenticator().updateLineMode();

		byte[] drmInfoBlock = readHeader(inputStream, streamSize);
        
		if(drmInfoBlock == null) {
			throw new BadFormatException();
		}

        long nativeObj = unprotectStreamBegin(mNativeHandle, blockSize, streamSize,
                                              drmInfoBlock, drmInfoBlock.length, user);
        int err = DecryptedStream.errorCode(nativeObj);
        if(err < 0) {
            String msg = DecryptedStream.errorString(nativeObj);
            DecryptedStream.unprotectStreamEnd(nativeObj);
            if (AuthenticationException.matches(err)) {
                throw new AuthenticationException(err, msg);
            } else if (NoPermissionException.matches(err)) {
                throw new NoPermissionException(err, msg);
            } else {
                throw new DRMErrorException(err, msg);
            }
        }	
        
		InputStream secureInputStream = new DecryptedStream(inputStream, nativeObj, blockSize);
		
		return secureInputStream;		
	}

    /**
     * Only "epub", compared ignoring case, is accepted; any other type throws
     * IllegalArgumentException.
     */
    public InputStream decrypt (InputStream inputStream, String fileType)
    {
        if( fileType.compareToIgnoreCase("epub") == 0 )
        {
            return unprotectEpubStream(inputStream);
        }
        else
            throw new IllegalArgumentException("Unsupported File Type");
    }

    public long decrypt(String inputPath, String outputPath)
    {
        return unprotectFile(inputPath, outputPath);
    }

    /**
     * Copies the whole input to a fixed-name file in the working directory, decrypts it to a
     * second fixed-name file, and opens that file as the result. The encrypted copy is then
     * deleted. Any exception, including a failed delete, makes the method return null.
     */
    private InputStream unprotectEpubStream(InputStream epubInput)
    {

        byte[] readBuffer = new byte[1024];
        BEDRMEpubInputStream bedrmEpubInput = null;
        try
        {
            FileOutputStream tempEncWriter = new FileOutputStream("_ASTTEMP_Encrypted_File.epub");
            try
            {
                int bytesRead  = epubInput.read(readBuffer);

                // Stops when read returns -1 at end of input.
                while(bytesRead > 0)
                {
                    tempEncWriter.write(readBuffer, 0, bytesRead);
                    bytesRead = epubInput.read(readBuffer);
                }
            }
            finally
            {
                tempEncWriter.close();
            }

            unprotectFile("_ASTTEMP_Encrypted_File.epub", "_ASTTEMP_Decrypted_File.epub");
            bedrmEpubInput = new BEDRMEpubInputStream("_ASTTEMP_Decrypted_File.epub");


            File temp = new File("_ASTTEMP_Encrypted_File.epub");
            // Delete the temporary encrypted file
            if( temp.exists() )
            {
                if( ! temp.delete() )
                    throw new IllegalArgumentException("Temp Encrypted file deletion failed");
            }
        }
        catch(Exception e)
        {
            bedrmEpubInput = null;
        }

        return bedrmEpubInput;
    }

    private void raiseError(DRMErrors.Error errorCode, String message)
    {

    }

    private void raiseError(DRMErrors.Error errorCode)
    {

    }

    /**
     * A null user is what the two-argument overload passes.
     */
    public long unprotectFile(String inputPath, String outputPath, String user)
    {
        return unprotectFile(mNativeHandle, inputPath, outputPath, user);
    }

    public long unprotectFile(String inputPath, String outputPath)
    {
        return unprotectFile(inputPath, outputPath, null);
    }

    /**
     * A non-negative native return code counts as success.
     */
    public boolean importSbk(String sbkPath, String password)
    {
        int rc = importSbk(mNativeHandle, sbkPath, password);
        return rc >= 0;
    }

    /**
     * The protected file's id is looked up first; a negative id returns false without calling
     * native code. licenseData must not be null, because its length is read.
     */
    public boolean importLicense(String inputPath, String licensePath, byte[] licenseData)
    {
        long fileId = getFileId(inputPath);
        if (fileId < 0)
                return false;

        int rc = importLicense(mNativeHandle, fileId, licensePath, licenseData, licenseData.length);
        return rc >= 0;
    }
}

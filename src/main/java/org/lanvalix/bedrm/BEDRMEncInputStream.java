package org.lanvalix.bedrm;

import java.io.IOException;
import java.io.InputStream;

/*   The <code>BEDRMEncInputStream</code> class is an input stream filter
*   that encrypt the file to BEDRM format while reading from the stream.
*/
public class BEDRMEncInputStream extends InputStream{

	/**
	 * buf is the encryptor's own block array. A null buf means the current block is used up, and
	 * the next read fetches another block.
	 */
	private BEDRMEncryptorJNI hEncryptor;
	private byte[] buf;	//buffer to get returned from encryptor jni
	private int bufOff;	//pointer of buffer
	private int bufLen; // The buffer length for encrypted data

	public BEDRMEncInputStream()
	{
		super();
		this.hEncryptor = null;
		this.buf = null;
		this.bufOff = 0;
	}

	public BEDRMEncInputStream(BEDRMEncryptorJNI encryptor)
	{
		super();
		this.hEncryptor = encryptor;
		this.buf = encryptor.getBuf();
		this.bufOff = encryptor.getBufOff();
		this.bufLen = encryptor.getBufLen();
	}

	/**
	 * Only the first encryptor is taken, and later calls change nothing. The return is always 0.
	 */
	public int setEncryptor(BEDRMEncryptorJNI encryptor)
	{
		if(this.hEncryptor == null)
		{
			this.hEncryptor = encryptor;
			this.buf = encryptor.getBuf();
			this.bufOff = encryptor.getBufOff();
			this.bufLen = encryptor.getBufLen();
		}
		return 0;
	}
	/**
	 * Closes this input stream and releases any system resources associated with the stream.
	 */
	@Override
	public void close()
	{
		if(this.hEncryptor != null)
		{
			this.hEncryptor.closeStream();
			this.hEncryptor = null;
			this.buf = null;
		}
	}

	/**
	 * Reads the next byte of data from reading to BEDRM.
	 * Return the next byte from the encrypted file
	 */
	@Override
	public int read() throws IOException
	{
		if(this.buf == null)
		{
			// A negative result means no more blocks, reported as end of stream.
			if(getOutputStream() <0)
				return -1;
			byte byte_value = this.buf[this.bufOff++];
			if(this.bufOff == this.bufLen)
			{
				this.buf = null;
				this.bufOff = 0;
			}
			return unsignedByteToInt(byte_value);
		}else{
			byte byte_value = this.buf[this.bufOff++];
			if(this.bufOff == this.bufLen)
			{
				this.buf = null;
				this.bufOff = 0;
				this.bufLen = 0;
			}
			return unsignedByteToInt(byte_value);
		}
	}

	@Override
	public int read(byte[] b) throws IOException
	{
		return this.read(b, 0, b.length);
	}

	/**
	 * @return the number of bytes actually read from this file input stream
	 * Reads up to len bytes of data from this input stream into an array of bytes.
	 */
	@Override
	public int read(byte[] buffer, int byteOffset, int byteCount) throws IOException
	{
		if(this.buf != null)
		{
			// Copies at most what is left of the current block. For example, a request for 4096
			// with 100 left returns 100 and clears the buffer for the next fetch.
			if(byteCount < (this.bufLen - this.bufOff))
			{
				System.arraycopy(this.buf, this.bufOff, buffer, byteOffset, byteCount);
				this.bufOff += byteCount;
			}else{
				byteCount = this.bufLen - this.bufOff;
				System.arraycopy(this.buf, this.bufOff, buffer, byteOffset, byteCount);
				this.bufOff = 0;
				this.buf = null;
			}
		}
		else
		{
			int iRet = 0;
			if((iRet=getOutputStream())<0)
			{
				System.err.println("getOutputStream() failed with "+iRet);
				return -1;
			}
			if(byteCount < (this.bufLen - this.bufOff))
			{
				System.arraycopy(this.buf, this.bufOff, buffer, byteOffset, byteCount);
				this.bufOff += byteCount;
			}else{
				byteCount = this.bufLen - this.bufOff;
				System.arraycopy(this.buf, this.bufOff, buffer, byteOffset, byteCount);
				this.bufLen = this.bufOff = 0;
				this.buf = null;
			}
		}
		return byteCount;
	}

	/**
	 * Copies the encryptor's buffer, offset and length after it encrypts the next block.
	 */
	private int getOutputStream() throws IOException
	{
		if(this.hEncryptor != null)
		{
			if(this.hEncryptor.getOutputStreamBlock()<0)
			{
				this.buf = null;
				this.hEncryptor.closeStream();
				this.hEncryptor = null;
				return -1;
			}
			this.buf = this.hEncryptor.getBuf();
			this.bufOff = this.hEncryptor.getBufOff();
			this.bufLen = this.hEncryptor.getBufLen();
		}
		else
		{
			this.hEncryptor = null;
			this.buf = null;
			return -1;
		}
		return 0;
	}
	/**
	 * Masks to 0–255 so that byte -1 reads as 255 and is not mistaken for end of stream.
	 */
	public static int unsignedByteToInt(byte b) {
	    return (int) b & 0xFF;
	}

	@Override
	protected void finalize() throws Throwable
	{
		this.close();
	}
}

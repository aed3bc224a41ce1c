/*
 * Wraps a native device activator reached through JNI. The constructor allocates the native object
 * and keeps its handle in mThiz, each public method forwards that handle to a matching native
 * method, and close frees it. Both native libraries are loaded when the class initialises, before
 * any native method can run.
 */
package org.lanvalix.bedrm;

public class DRMDeviceActivator
{
	/**
	 * Opaque native handle from nativeNew; it is zero after close, and later calls then pass zero
	 * to native code.
	 */
	private long mThiz;

	static {
		System.loadLibrary("ssl");
		System.loadLibrary("BEDRMEncryptorJNI");
	}
	public DRMDeviceActivator()
	{
		mThiz = nativeNew();
	}
	@Override
	protected void finalize() throws Throwable
	{
		this.close();
		super.finalize();
	}
	/**
	 * Also runs from finalize, so a manual close is followed by a second nativeFree call, this
	 * time with handle zero.
	 */
	public void close()
	{
		nativeFree(mThiz);
		mThiz = 0;
	}

	public void setAccountServer(String acsUrl)
	{
		setAccountServer(mThiz, acsUrl);
	}
	
	public void setDrmStore(String userStoreUrl)
	{
		setDrmStore(mThiz, userStoreUrl);
	}
	
	public boolean isActivated()
	{
		return false;
	}
	
	/**
	 * The result comes straight from native code; getResponse and getDeviceId read further details
	 * from the same native object.
	 */
	public boolean activate(String account, String password)
	{
		boolean ret = activate(mThiz, account, password);
		return ret;
	}
	
	public String getDeviceId()
	{
		String ret = getDeviceId(mThiz);
		return ret;
	}
	public String getResponse()
	{
		String ret = getResponse(mThiz);
		return ret;
	}
	private native long nativeNew();
	private native void nativeFree(long thiz);
	private native boolean isActivated(long thiz);
	private native void setAccountServer(long thiz, String acsUrl);
	private native void setDrmStore(long thiz, String userStoreUrl);
	private native boolean activate(long thiz,String account, String password);
	private native String getDeviceId(long thiz);
	private native String getResponse(long thiz);
}

/*
 * Exception for DRM authentication failures that also translates its numeric code into an
 * AuthenticationResult, which callers read through getResult.
 */
package org.lanvalix.bedrm;

public class AuthenticationException extends DRMErrorException{

	private static final long serialVersionUID = 1L;
	private DRMAuthenticator.AuthenticationResult mResult = DRMAuthenticator.AuthenticationResult.UnknownError;
	
	public AuthenticationException(int code, String msg)
	{
		super(code, msg);
		// Code 0 and two specific codes map to NoError, AccountError and NetworkError. Any other
		// code keeps the UnknownError default.
		switch(code)
		{
		case 0: mResult = DRMAuthenticator.AuthenticationResult.NoError; break;
		case -1358954487: mResult = DRMAuthenticator.AuthenticationResult.AccountError; break;
		case -1358954482: mResult = DRMAuthenticator.AuthenticationResult.NetworkError; break;
		default:break;
		}
	}
	
	public DRMAuthenticator.AuthenticationResult getResult()
	{
		return mResult;
	}

	/**
	 * Reports whether a code belongs to this exception type. Only the two listed codes return
	 * true.
	 */
	protected static boolean matches(int code) {
		switch (code) {
		case -1358954488:
		case -1358954487: return true;
		default: return false;
		}
	}
}

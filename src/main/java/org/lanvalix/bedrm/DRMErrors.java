package org.lanvalix.bedrm;

public final class DRMErrors
{
	/**
	 * Declares no methods.
	 */
	public static interface ErrorListener
	{

	}

	/**
	 * Caller-facing categories; MapErrorCode turns native codes into these.
	 */
	public enum Error
	{
		/**
		 * No error to report
		 */
		NoError,
		/**
		 * Generic error for codes without a specific mapping
		 */
		UnknownError,
		/**
		 * User needs to enter username and password
		 */
		AuthorizationRequired,
		/**
		 * Access to the resource is denied
		 */
		AccessDenied,
		/**
		 * The license has expired
		 */
		Expired,
		/**
		 * This error is related to the maximum number of devices particular
		 * user can keep activated
		 */
		TooManyDevices,

		/**
		 * general connection problems
		 */
		NetworkError,
	}

	// license error codes
	protected static final int drmErrorUnknown = 0xAF0000FF;
	/**
	 * Native license error codes. Every code except drmErrorNone shares the 0xAF0000 prefix and
	 * differs only in the low byte.
	 */
	protected static final int drmErrorNone = 0x00000000;
	protected static final int drmErrorTooManyDevices = 0xAF00000A;
	protected static final int drmErrorNetworkError = 0xAF00000E;
	protected static final int drmErrorAccessDenied = 0xAF000004;
	protected static final int drmErrorExpired = 0xAF000005;
	protected static final int drmErrorLicenseServer = 0xAF000008;
	protected static final int drmErrorInvalidCredential = 0xAF000009;
	protected static final int drmErrorNotFound = 0xAF000006;
	protected static final int drmErrorTooManyTimes = 0xAF00000B;
	protected static final int drmErrorTampered = 0xAF00000D;
	protected static final int drmErrorInvalidPK = 0xAF000001;
	protected static final int drmErrorInvalidDK = 0xAF000002;
	protected static final int drmErrorInvalidCipher = 0xAF000007;
	protected static final int drmErrorInvalidStore = 0xAF000003;

	/**
	 * Only six codes get their own category, and drmErrorInvalidCredential maps to
	 * AuthorizationRequired. Every other value, including drmErrorUnknown, drmErrorLicenseServer
	 * and drmErrorTampered, becomes UnknownError. A new Error constant needs its own case here.
	 */
	public static Error MapErrorCode(int error) {
		Error errorRet;

		switch (error) {
		case DRMErrors.drmErrorNone:
			errorRet = Error.NoError;
			break;
		case DRMErrors.drmErrorTooManyDevices:
			errorRet = Error.TooManyDevices;
			break;
		case DRMErrors.drmErrorNetworkError:
			errorRet = Error.NetworkError;
			break;
		case DRMErrors.drmErrorInvalidCredential:
			errorRet = Error.AuthorizationRequired;
			break;
		case DRMErrors.drmErrorAccessDenied:
			errorRet = Error.AccessDenied;
			break;
		case DRMErrors.drmErrorExpired:
			errorRet = Error.Expired;
			break;
		default:
			errorRet = Error.UnknownError;
			break;
		}

		return errorRet;
	}
}

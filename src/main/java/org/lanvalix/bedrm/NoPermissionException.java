/*
 * Subtype of DRMErrorException for permission-type failures; its static matches test lets callers
 * choose this type from a raw error code before throwing.
 */
package org.lanvalix.bedrm;

public class NoPermissionException extends DRMErrorException {
    private static final long serialVersionUID = 1L;

    public NoPermissionException(int errorCode, String message) {
        super(errorCode, message);
    }

    /**
     * Returns true for exactly eight codes: access denied, expired, too many devices, too many
     * times, invalid PK, invalid DK, invalid cipher and tampered. Any other code, including none,
     * not found or invalid credential, returns false.
     */
    public static boolean matches(int errorCode) {
        boolean matches = false;
        switch (errorCode) {
        case DRMErrors.drmErrorAccessDenied:
        case DRMErrors.drmErrorExpired:
        case DRMErrors.drmErrorTooManyDevices:
        case DRMErrors.drmErrorTooManyTimes:
        case DRMErrors.drmErrorInvalidPK:
        case DRMErrors.drmErrorInvalidDK:
        case DRMErrors.drmErrorInvalidCipher:
        case DRMErrors.drmErrorTampered:
            matches = true;
            break;
        default:
            break;
        }

        return matches;
    }


}

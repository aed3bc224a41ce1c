/*
 * Checked exception that carries a numeric DRM error code and an optional message, both fixed at
 * construction and read back through accessors.
 */
package org.lanvalix.bedrm;

public class DRMErrorException extends Exception {
    private static final long serialVersionUID = 1L;

    public DRMErrorException(int errorCode, String message) {
        mErrorCode = errorCode;
        if (message != null) {
            // A non-null message is copied into a new String; null stays null.
            mMessage = new String(message);
        } else {
            mMessage = null;
        }
    }

    public int errorCode() {
        return mErrorCode;
    }

    public String errorMessage() {
        return mMessage;
    }

    @Override
    public String toString() {
        // The code is printed in signed decimal, so codes with the high bit set, such as
        // 0xAF000004, appear negative.
        return super.toString() + ", code=" + mErrorCode + ", msg=" + mMessage;
    }

    private int mErrorCode;
    private String mMessage;
}

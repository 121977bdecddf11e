// Stand-in for com.google.android.ump.FormError (AdMob / UMP, not served by Maven Central).
package com.google.android.ump;

/** A consent error: code and message. */
public class FormError {
    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }

    /** The error codes. */
    public static final class ErrorCode {
        public static final int INTERNET_ERROR = 2;
    }
}

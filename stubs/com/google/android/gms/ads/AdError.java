// Stand-in for com.google.android.gms.ads.AdError (AdMob / UMP, not served by Maven Central).
package com.google.android.gms.ads;

/** An ad error with its message. */
public class AdError {
    private final String message;

    public AdError(int code, String message, String domain) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}

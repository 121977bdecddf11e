// Stand-in for com.google.android.gms.ads.LoadAdError (AdMob / UMP, not served by Maven Central).
package com.google.android.gms.ads;

/** Why an ad failed to load. */
public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}

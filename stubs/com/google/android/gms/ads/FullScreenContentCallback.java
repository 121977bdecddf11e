// Stand-in for com.google.android.gms.ads.FullScreenContentCallback (AdMob / UMP, not served by Maven Central).
package com.google.android.gms.ads;

/** Events of a full-screen ad; every method does nothing unless overridden. */
public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError error) {
    }
}

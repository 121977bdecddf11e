// Stand-in for com.google.android.gms.ads.initialization.OnInitializationCompleteListener (AdMob / UMP, not served by Maven Central).
package com.google.android.gms.ads.initialization;

/** Told when MobileAds.initialize has completed. */
public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}

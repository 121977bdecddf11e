// Stand-in for com.google.android.gms.ads.initialization.InitializationStatus (AdMob / UMP, not served by Maven Central).
package com.google.android.gms.ads.initialization;

/** The state of the SDK's initialization. */
public interface InitializationStatus {
}

// Stand-in for com.google.ads.mediation.admob.AdMobAdapter (AdMob / UMP, not served by Maven Central).
package com.google.ads.mediation.admob;

/** The AdMob network adapter; requests name its class to carry AdMob extras. */
public final class AdMobAdapter {
}

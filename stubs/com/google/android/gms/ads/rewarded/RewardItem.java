// Stand-in for com.google.android.gms.ads.rewarded.RewardItem (AdMob / UMP, not served by Maven Central).
package com.google.android.gms.ads.rewarded;

/** The reward a rewarded ad grants. */
public interface RewardItem {
}

/*
 * Reacts to full-screen events of the rewarded ad that SettingsActivity showed. Either way the
 * spent ad is cleared. After a dismissal a new ad is loaded, and after a failed show the
 * certificate screen opens directly instead.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import ly.amm1.SettingsActivity;

public final class RewardedAdShowCallback extends FullScreenContentCallback {
    public final SettingsActivity settingsActivity;

    public RewardedAdShowCallback(SettingsActivity settingsActivity) {
        this.settingsActivity = settingsActivity;
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdDismissedFullScreenContent() {
        Log.d("SettingsActivity", "إعلان المكافأة أُغلق");
        SettingsActivity settingsActivity = this.settingsActivity;
        // Cleared before loadRewardedAd so the used ad can't be shown a second time while the next
        // one loads.
        settingsActivity.rewardedAd = null;
        settingsActivity.loadRewardedAd();
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        Log.w("SettingsActivity", "فشل عرض إعلان المكافأة: " + error.getMessage());
        SettingsActivity settingsActivity = this.settingsActivity;
        settingsActivity.rewardedAd = null;
        if (!settingsActivity.isDestroyed() && !settingsActivity.isFinishing()) {
            // Skipped once the activity is finishing or destroyed, since no new screen should
            // start from it.
            settingsActivity.openCertificate();
        }
    }
}

/*
 * Receives the outcome of a rewarded-ad load started by SettingsActivity and writes it back into
 * that activity's fields. Both outcomes clear isAdLoading. On failure rewardedAd is set to null;
 * on success the ad is stored and given a RewardedAdShowCallback to handle its show events.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import ly.amm1.SettingsActivity;

public final class RewardedAdLoadHandler extends RewardedAdLoadCallback {
    public final SettingsActivity settingsActivity;

    public RewardedAdLoadHandler(SettingsActivity settingsActivity) {
        this.settingsActivity = settingsActivity;
    }

    @Override // com.google.android.gms.ads.AdLoadCallback
    public final void onAdFailedToLoad(LoadAdError error) {
        SettingsActivity settingsActivity = this.settingsActivity;
        settingsActivity.isAdLoading = false;
        settingsActivity.rewardedAd = null;
        Log.w("SettingsActivity", "فشل تحميل إعلان المكافأة: " + error.getMessage());
    }

    @Override // com.google.android.gms.ads.AdLoadCallback
    public final void onAdLoaded(RewardedAd ad) {
        SettingsActivity settingsActivity = this.settingsActivity;
        settingsActivity.isAdLoading = false;
        // A load that finishes after the activity is finishing or destroyed is dropped, and
        // rewardedAd keeps its previous value.
        if (!settingsActivity.isDestroyed() && !settingsActivity.isFinishing()) {
            settingsActivity.rewardedAd = ad;
            Log.d("SettingsActivity", "إعلان المكافأة جاهز");
            // The callback is attached before anything shows the ad, so dismissal or a failed show
            // can reset the activity's state.
            ad.setFullScreenContentCallback(new RewardedAdShowCallback(settingsActivity));
        }
    }
}

/*
 * Runs the settings screen, locking it to portrait where possible. It starts loading one rewarded
 * ad and binds eight views to SettingsActions codes 0 to 7. Code 8 supplies the ad unit id lazily.
 * rewardedAd and isAdLoading together stop duplicate loads, and onDestroy resets both.
 */
package ly.amm1;

import app.ads.RewardedAdLoadHandler;
import app.ads.SettingsActions;
import app.ads.AdManager;
import app.ads.BaseActivity;

import app.quran.QuranRepository;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class SettingsActivity extends BaseActivity {
    public RewardedAd rewardedAd;
    public boolean isAdLoading;
    /**
     * Computed by SettingsActions(this, 8) on the first getValue and then cached. LazyKt.lazy
     * synchronizes that first computation by default.
     */
    public final Lazy adUnitId;

    public SettingsActivity() {
        SettingsActions action = new SettingsActions(this, 8);
        adUnitId = LazyKt.lazy(action);
    }

    public final void loadRewardedAd() {
        // Returns early when an ad is already held, a load is in flight, or the activity is going
        // away. isAdLoading is set before load, so a repeat call in the meantime returns at once.
        if (rewardedAd != null || isAdLoading || isDestroyed() || isFinishing()) return;
        isAdLoading = true;
        AdRequest adRequest = AdManager.buildAdRequest();
        // RewardedAdLoadHandler receives the load result for this activity.
        RewardedAd.load(this, (String) adUnitId.getValue(), adRequest, new RewardedAdLoadHandler(this));
    }

    /**
     * Opens CertificateActivity with the extra IS_GOLD set to true.
     */
    public final void openCertificate() {
        Intent intent = new Intent(this, CertificateActivity.class);
        intent.putExtra("IS_GOLD", true);
        startActivity(intent);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        try {
            // Portrait lock is best-effort. A failure is logged and setup continues.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } catch (Exception e) {
            Log.w("SettingsActivity", "Portrait lock failed", e);
        }
        setContentView(2131558436);
        // The load starts right after the layout is set, before any click handler is bound.
        loadRewardedAd();
        View backButton = findViewById(2131361940);
        QuranRepository.setOnClickAction(backButton, new SettingsActions(this, 0));
        View silverCard = findViewById(2131361984);
        QuranRepository.setOnClickAction(silverCard, new SettingsActions(this, 1));
        View goldCard = findViewById(2131361981);
        QuranRepository.setOnClickAction(goldCard, new SettingsActions(this, 2));
        View rateRow = findViewById(2131362334);
        QuranRepository.setOnClickAction(rateRow, new SettingsActions(this, 3));
        View shareRow = findViewById(2131362335);
        QuranRepository.setOnClickAction(shareRow, new SettingsActions(this, 4));
        View moreAppsRow = findViewById(2131362332);
        QuranRepository.setOnClickAction(moreAppsRow, new SettingsActions(this, 5));
        View privacyRow = findViewById(2131362333);
        QuranRepository.setOnClickAction(privacyRow, new SettingsActions(this, 6));
        View aboutRow = findViewById(2131362330);
        QuranRepository.setOnClickAction(aboutRow, new SettingsActions(this, 7));
    }

    @Override
    public final void onDestroy() {
        // Drops the held ad and clears the loading flag, so the guard in loadRewardedAd starts
        // clean for a new instance.
        this.rewardedAd = null;
        this.isAdLoading = false;
        super.onDestroy();
    }
}

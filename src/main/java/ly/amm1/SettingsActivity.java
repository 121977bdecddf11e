package ly.amm1;

import app.ads.RewardedAdLoadHandler;
import app.ads.SettingsActions;
import app.ads.AdManager;
import app.ads.BaseActivity;

import app.quran.QuranRepository;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Settings screen. Portrait-locked, it preloads one rewarded ad.
 */
public final class SettingsActivity extends BaseActivity {
    public static final int defaultFlags = 0;

    public RewardedAd rewardedAd;
    public boolean isAdLoading;
    public final Lazy adUnitId;

    public SettingsActivity() {
        SettingsActions action = new SettingsActions(this, 8);
        // The ad unit id comes from this holder's getValue, cast to String in loadRewardedAd.
        adUnitId = LazyKt.lazy(action);
    }

    public final void loadRewardedAd() {
        // At most one cached ad and one load in flight. No load starts while the activity is
        // finishing or destroyed. The flag is set before load, so re-entrant calls return early.
        if (rewardedAd != null || isAdLoading || isDestroyed() || isFinishing()) return;
        isAdLoading = true;
        AdRequest build = AdManager.buildAdRequest();
        RewardedAd.load(this, (String) adUnitId.getValue(), build, new RewardedAdLoadHandler(this));
    }

    public final void openCertificate() {
        Intent intent = new Intent(this, CertificateActivity.class);
        // Always opens the certificate with IS_GOLD set to true.
        intent.putExtra("IS_GOLD", true);
        startActivity(intent);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        try {
            // Requested orientation 1 is portrait. A failure is logged and setup continues.
            setRequestedOrientation(1);
        } catch (Exception e) {
            Log.w("SettingsActivity", "Portrait lock failed", e);
        }
        setContentView(2131558436);
        loadRewardedAd();
        View viewFindViewById = findViewById(2131361940);
        QuranRepository.setOnClickAction(viewFindViewById, new SettingsActions(this, 0));
        View viewFindViewById2 = findViewById(2131361984);
        QuranRepository.setOnClickAction(viewFindViewById2, new SettingsActions(this, 1));
        View viewFindViewById3 = findViewById(2131361981);
        QuranRepository.setOnClickAction(viewFindViewById3, new SettingsActions(this, 2));
        View viewFindViewById4 = findViewById(2131362334);
        QuranRepository.setOnClickAction(viewFindViewById4, new SettingsActions(this, 3));
        View viewFindViewById5 = findViewById(2131362335);
        QuranRepository.setOnClickAction(viewFindViewById5, new SettingsActions(this, 4));
        View viewFindViewById6 = findViewById(2131362332);
        QuranRepository.setOnClickAction(viewFindViewById6, new SettingsActions(this, 5));
        View viewFindViewById7 = findViewById(2131362333);
        QuranRepository.setOnClickAction(viewFindViewById7, new SettingsActions(this, 6));
        View viewFindViewById8 = findViewById(2131362330);
        QuranRepository.setOnClickAction(viewFindViewById8, new SettingsActions(this, 7));
    }

    @Override
    public final void onDestroy() {
        // Drops the held ad and resets the loading flag before teardown.
        this.rewardedAd = null;
        this.isAdLoading = false;
        super.onDestroy();
    }
}

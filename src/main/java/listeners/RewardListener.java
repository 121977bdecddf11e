package listeners;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import ly.amm1.SettingsActivity;

/**
 * The rewarded ad's reward listener (mode 2, the only one used): earning the reward opens the
 * gold certificate.
 */
public final class RewardListener implements OnUserEarnedRewardListener {
    public final int mode;
    public final SettingsActivity activity;

    public RewardListener(int mode, SettingsActivity activity) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override // com.google.android.gms.ads.OnUserEarnedRewardListener
    public final void onUserEarnedReward(RewardItem rewardItem) {
        this.activity.openCertificate();
    }
}

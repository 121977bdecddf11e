package app.ads;

import android.app.Activity;
import android.util.Log;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * One listener with two roles picked by type. owner and container hold different objects per role,
 * so each method casts them back to what that role's constructor stored.
 */
public final class AdLoadListener extends AdListener {
    // 0 and 1: fallback for a failed large or medium ad
    public final int type;
    public final Object owner;
    public final Object container;

    /**
     * Roles 0 and 1: owner is the activity, container is the FrameLayout that gets the fallback ad.
     */
    public AdLoadListener(BaseActivity activity, FrameLayout container, int type) {
        this.type = type;
        this.owner = activity;
        this.container = container;
    }

    @Override // com.google.android.gms.ads.AdListener
    public void onAdClicked() {
        switch (this.type) {
            default:
                super.onAdClicked();
                return;
        }
    }

    @Override // com.google.android.gms.ads.AdListener
    public void onAdClosed() {
        switch (this.type) {
            default:
                super.onAdClosed();
                return;
        }
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdFailedToLoad(LoadAdError error) {
        Object container = this.container;
        Object owner = this.owner;
        switch (this.type) {
            case 0:
                Log.w("AdManager", "فشل تحميل إعلان كبير: " + error.getMessage());
                Activity largeAdActivity = (Activity) owner;
                // The fallback fills the same container, but is skipped once the activity is
                // destroyed or finishing.
                if (!largeAdActivity.isDestroyed() && !largeAdActivity.isFinishing()) {
                    AdManager.showFallbackContent(largeAdActivity, (FrameLayout) container);
                }
                return;
            case 1:
                Log.w("AdManager", "فشل تحميل إعلان متوسط: " + error.getMessage());
                Activity mediumAdActivity = (Activity) owner;
                if (!mediumAdActivity.isDestroyed() && !mediumAdActivity.isFinishing()) {
                    AdManager.showFallbackContent(mediumAdActivity, (FrameLayout) container);
                }
                return;
        }
    }

    @Override // com.google.android.gms.ads.AdListener
    public void onAdImpression() {
        switch (this.type) {
            default:
                super.onAdImpression();
                return;
        }
    }

    @Override // com.google.android.gms.ads.AdListener
    public void onAdLoaded() {
        switch (this.type) {
            default:
                super.onAdLoaded();
                break;
        }
    }

    @Override // com.google.android.gms.ads.AdListener
    public void onAdOpened() {
        switch (this.type) {
            default:
                super.onAdOpened();
                return;
        }
    }
}

package app.ads;

import android.app.Activity;
import android.util.Log;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import java.util.LinkedHashMap;

/**
 * One listener with two roles picked by type. owner and listener hold different objects per role,
 * so each method casts them back to what that role's constructor stored.
 */
public final class AdLoadListener extends AdListener {
    // 0 and 1: fallback for a failed large or medium ad
    public final int type;
    public final Object owner;
    public final Object listener;

    /**
     * Roles 0 and 1: owner is the activity, listener is the container that gets the fallback ad.
     */
    public AdLoadListener(BaseActivity baseActivity, FrameLayout frameLayout, int i) {
        this.type = i;
        this.owner = baseActivity;
        this.listener = frameLayout;
    }

    private final void noOp() {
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
        Object obj = this.listener;
        Object obj2 = this.owner;
        switch (this.type) {
            case 0:
                Log.w("AdManager", "فشل تحميل إعلان كبير: " + error.getMessage());
                Activity activity = (Activity) obj2;
                // The fallback fills the same container, but is skipped once the activity is
                // destroyed or finishing.
                if (!activity.isDestroyed() && !activity.isFinishing()) {
                    LinkedHashMap linkedHashMap = AdManager.nativeAds;
                    AdManager.showFallbackContent(activity, (FrameLayout) obj);
                }
                return;
            case 1:
                Log.w("AdManager", "فشل تحميل إعلان متوسط: " + error.getMessage());
                Activity activity2 = (Activity) obj2;
                if (!activity2.isDestroyed() && !activity2.isFinishing()) {
                    LinkedHashMap linkedHashMap2 = AdManager.nativeAds;
                    AdManager.showFallbackContent(activity2, (FrameLayout) obj);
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

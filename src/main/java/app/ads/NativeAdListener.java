package app.ads;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import ly.amm1.databinding.NativeAdLayoutBinding;
import ly.amm1.databinding.NativeAdLayoutLargeBinding;

/**
 * Shows a loaded native ad in its container: mode 0 in the large layout (the surah player), mode 1
 * in the medium one. The ad stays in AdManager.nativeAds under its cache key until the screen's ads
 * are destroyed; an ad that arrives once the screen is going is destroyed at once.
 */
public final class NativeAdListener implements NativeAd.OnNativeAdLoadedListener {
    public final BaseActivity activity;
    public final int mode;
    public final FrameLayout container;

    public NativeAdListener(BaseActivity activity, int mode, FrameLayout container) {
        this.activity = activity;
        this.mode = mode;
        this.container = container;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd ad) {
        if (activity.isDestroyed() || activity.isFinishing()) {
            ad.destroy();
            return;
        }
        AdManager.nativeAds.put(AdManager.cacheKey(activity, container), ad);
        NativeAdView adView = mode == 0
                ? NativeAdLayoutLargeBinding.inflate(activity.getLayoutInflater(), container, false).nativeAdView
                : NativeAdLayoutBinding.inflate(activity.getLayoutInflater(), container, false).nativeAdView;
        AdManager.populateNativeAdView(ad, adView);
        container.removeAllViews();
        container.addView(adView);
        container.setVisibility(View.VISIBLE);
    }
}

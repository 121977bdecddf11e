package app.ads;

import android.app.Activity;
import android.util.Log;
import android.widget.FrameLayout;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.zzf;
import com.google.android.gms.ads.formats.zzg;
import com.google.android.gms.ads.formats.zzi;
import com.google.android.gms.ads.mediation.MediationNativeListener;
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;
import com.google.android.gms.internal.ads.G9;
import com.google.android.gms.internal.ads.Qo;

import java.util.LinkedHashMap;

/**
 * One listener with four roles picked by type. owner and listener hold different objects per role,
 * so each method casts them back to what that role's constructor stored.
 */
public final class AdLoadListener extends AdListener implements zzi, zzg, zzf {
    // 0 and 1: fallback for a failed large or medium ad, 2: mediation native listener, 3: Qo callback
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
            // Only role 2 forwards events to the mediation listener, with owner as the adapter.
            // Other roles keep the AdListener defaults.
            case 2:
                ((MediationNativeListener) this.listener).onAdClicked((AbstractAdViewAdapter) this.owner);
                return;
            default:
                super.onAdClicked();
                return;
        }
    }

    @Override // com.google.android.gms.ads.AdListener
    public void onAdClosed() {
        switch (this.type) {
            case 2:
                ((MediationNativeListener) this.listener).onAdClosed((AbstractAdViewAdapter) this.owner);
                return;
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
                    AdManager.showFallbackAd(activity, (FrameLayout) obj);
                }
                return;
            case 1:
                Log.w("AdManager", "فشل تحميل إعلان متوسط: " + error.getMessage());
                Activity activity2 = (Activity) obj2;
                if (!activity2.isDestroyed() && !activity2.isFinishing()) {
                    LinkedHashMap linkedHashMap2 = AdManager.nativeAds;
                    AdManager.showFallbackAd(activity2, (FrameLayout) obj);
                }
                return;
            case 2:
                ((MediationNativeListener) obj).onAdFailedToLoad((AbstractAdViewAdapter) obj2, error);
                return;
            default:
                ((Qo) obj).b1(Qo.a1(error), (String) obj2);
                return;
        }
    }

    @Override // com.google.android.gms.ads.AdListener
    public void onAdImpression() {
        switch (this.type) {
            case 2:
                ((MediationNativeListener) this.listener).onAdImpression((AbstractAdViewAdapter) this.owner);
                return;
            default:
                super.onAdImpression();
                return;
        }
    }

    @Override // com.google.android.gms.ads.AdListener
    public void onAdLoaded() {
        switch (this.type) {
            // Role 2 forwards nothing here; the loaded ad reaches the mediation listener through
            // zza with its mapped assets.
            case 2:
                break;
            default:
                super.onAdLoaded();
                break;
        }
    }

    @Override // com.google.android.gms.ads.AdListener
    public void onAdOpened() {
        switch (this.type) {
            case 2:
                ((MediationNativeListener) this.listener).onAdOpened((AbstractAdViewAdapter) this.owner);
                return;
            default:
                super.onAdOpened();
                return;
        }
    }

    // Copies the loaded ad's assets into a mapper for the mediation listener
    @Override
    public void zza(UnifiedNativeAd unifiedNativeAd) {
        UnifiedNativeAdMapper mapper = new com.google.ads.mediation.a_2();
        mapper.setHeadline(unifiedNativeAd.zzh());
        mapper.setImages(unifiedNativeAd.zzk());
        mapper.setBody(unifiedNativeAd.zzf());
        mapper.setIcon(unifiedNativeAd.zzb());
        mapper.setCallToAction(unifiedNativeAd.zzg());
        mapper.setAdvertiser(unifiedNativeAd.zze());
        mapper.setStarRating(unifiedNativeAd.zzc());
        mapper.setStore(unifiedNativeAd.zzj());
        mapper.setPrice(unifiedNativeAd.zzi());
        mapper.zzd(unifiedNativeAd.zzd());
        // Both override flags are set, so impressions and clicks are recorded through the mapper
        // rather than by default handling.
        mapper.setOverrideImpressionRecording(true);
        mapper.setOverrideClickHandling(true);
        mapper.zze(unifiedNativeAd.zza());
        ((MediationNativeListener) this.listener).onAdLoaded((AbstractAdViewAdapter) this.owner, mapper);
    }

    /**
     * zzb and zzc cast to the mediation types, so they work only in role 2.
     */
    @Override
    public void zzb(G9 g9, String str) {
        ((MediationNativeListener) this.listener).zze((AbstractAdViewAdapter) this.owner, g9, str);
    }

    @Override
    public void zzc(G9 g9) {
        ((MediationNativeListener) this.listener).zzd((AbstractAdViewAdapter) this.owner, g9);
    }

    public AdLoadListener(AbstractAdViewAdapter abstractAdViewAdapter, MediationNativeListener mediationNativeListener) {
        this.type = 2;
        this.owner = abstractAdViewAdapter;
        this.listener = mediationNativeListener;
    }

    /**
     * Role 3 keeps the string as owner so it is passed back with every load error.
     */
    public AdLoadListener(Qo qo, String str) {
        this.type = 3;
        this.owner = str;
        this.listener = qo;
    }
}

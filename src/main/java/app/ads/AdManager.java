/*
 * Loads AdMob native ads into FrameLayout slots. When the device has no internet, it shows a
 * randomly chosen local reminder card instead. loadNativeAd first asks isNetworkAvailable; if
 * offline it calls showFallbackContent, otherwise it destroys any ad cached under the cacheKey for
 * that activity and container, then starts an AdLoader with the non-personalized, G-rated request
 * from buildAdRequest. The static nativeAds map is shared by all activities, and an activity's
 * entries stay until destroyActivityAds removes and destroys every key carrying its identity
 * prefix. populateNativeAdView binds a loaded ad's assets into a NativeAdView layout.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Triple;
import kotlin.collections.CollectionsKt;
import kotlin.random.Random;
import ly.amm1.R;

/**
 * مدير الإعلانات (Ads Manager)
 *
 * - استخدام unique cache keys بناءً على Activity + Container ID
 */
public abstract class AdManager {

    /**
     * Live native ads keyed by cacheKey, one per activity-and-container pair. The map is static,
     * so an entry outlives its activity until destroyActivityAds, or a reload of the same slot,
     * removes and destroys it.
     */
    public static final LinkedHashMap<String, NativeAd> nativeAds = new LinkedHashMap<>();
    public static final List<Triple> brivirenItems;

    static {
        // Twenty fixed triples in the order emoji, title, text, which showFallbackContent picks
        // from at random. listOf returns a read-only list.
        brivirenItems = CollectionsKt.listOf(new Triple[]{
                new Triple<>("🤲", "تسبيح", "سبحان الله وبحمده، سبحان الله العظيم"),
                new Triple<>("🌙", "دعاء", "اللهم إني أسألك الجنة وأعوذ بك من النار"),
                new Triple<>("📖", "حديث شريف", "خيركم من تعلم القرآن وعلّمه"),
                new Triple<>("⭐", "فضل الذكر", "من قال سبحان الله وبحمده مئة مرة غُفرت ذنوبه"),
                new Triple<>("🕌", "أركان الإسلام", "الصلوات الخمس فرض على كل مسلم ومسلمة"),
                new Triple<>("💧", "أذكار", "بسم الله الذي لا يضر مع اسمه شيء"),
                new Triple<>("🌟", "دعاء", "اللهم اجعلني من حفظة كتابك الكريم"),
                new Triple<>("🤗", "حديث شريف", "تبسّمك في وجه أخيك صدقة"),
                new Triple<>("🌺", "حمد وشكر", "الحمد لله الذي بنعمته تتم الصالحات"),
                new Triple<>("🎯", "فضل القرآن", "من حفظ عشر آيات من أول سورة الكهف عُصم من الدجال"),
                new Triple<>("🕋", "أركان الإسلام", "أركان الإسلام خمسة، أولها الشهادتان"),
                new Triple<>("🤲", "دعاء", "اللهم بارك لي فيما أعطيتني"),
                new Triple<>("📿", "ذكر", "لا حول ولا قوة إلا بالله العلي العظيم"),
                new Triple<>("📖", "فضل القرآن", "قل هو الله أحد تعدل ثلث القرآن"),
                new Triple<>("💎", "أذكار", "أذكار الصباح والمساء حصن المسلم"),
                new Triple<>("🌻", "فضل القرآن", "من قرأ آية الكرسي بعد كل صلاة لم يمنعه من دخول الجنة إلا الموت"),
                new Triple<>("🍃", "حديث شريف", "إن الله يحب إذا عمل أحدكم عملاً أن يتقنه"),
                new Triple<>("🌙", "دعاء", "اللهم اجعل القرآن ربيع قلبي ونور صدري"),
                new Triple<>("⭐", "فضل الذكر", "أفضل الذكر لا إله إلا الله"),
                new Triple<>("🎓", "حكمة", "اطلبوا العلم من المهد إلى اللحد")
        });
    }

    public static String cacheKey(Activity activity, FrameLayout container) {
        // Using the identity hash rather than equals or hashCode keeps keys distinct per activity
        // instance. For example, identity 5021 with container id 7 gives "5021_7", and
        // destroyActivityAds finds it through the prefix "5021_".
        return System.identityHashCode(activity) + "_" + container.getId();
    }

    public static AdRequest buildAdRequest() {
        Bundle extras = new Bundle();
        // The value npa=1 asks AdMob for non-personalized ads, and max_ad_content_rating=G limits
        // ads to general-audience content. Both are sent as AdMob network extras.
        extras.putString("npa", "1");
        extras.putString("max_ad_content_rating", "G");

        AdRequest adRequest = new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                .build();
        return adRequest;
    }

    public static void destroyActivityAds(BaseActivity activity) {
        // The trailing underscore keeps the prefix match exact: identity 12 gives "12_", which
        // does not match "123_7", a key from identity 123.
        String idPrefix = System.identityHashCode(activity) + "_";

        // Keys are gathered first and removed in a second loop, because removing from the map
        // while iterating its keySet would throw ConcurrentModificationException.
        ArrayList<String> keysToRemove = new ArrayList<>();
        for (String next : nativeAds.keySet()) {
            if (next.startsWith(idPrefix)) {
                keysToRemove.add(next);
            }
        }

        for (String key : keysToRemove) {
            // Each key gets its own try, so one failing destroy does not stop the rest. The entry
            // has already left the map even when destroy throws.
            try {
                NativeAd removed = nativeAds.remove(key);
                if (removed != null) {
                    removed.destroy();
                }
            } catch (Exception e) {
                Log.w("AdManager", "destroyActivityAds: فشل تدمير " + key, e);
            }
        }

        // The logged count is of matched keys, including any whose destroy failed.
        Log.d("AdManager", "تم تدمير " + keysToRemove.size() + " إعلان للنشاط " + activity.getClass().getSimpleName());
    }

    public static boolean isNetworkAvailable(BaseActivity activity) {
        try {
            Object systemService = activity.getSystemService(Context.CONNECTIVITY_SERVICE);

            // A missing or wrong-typed service yields false instead of a ClassCastException.
            ConnectivityManager cm = (ConnectivityManager) (systemService instanceof ConnectivityManager ? systemService : null);
            if (cm == null) return false;

            Network activeNetwork = cm.getActiveNetwork();
            if (activeNetwork == null) return false;

            NetworkCapabilities caps = cm.getNetworkCapabilities(activeNetwork);
            if (caps == null) return false;

            // Only the INTERNET capability is checked, not validation. A network that claims
            // internet but cannot reach it still returns true, and the ad load goes ahead.
            return caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        } catch (Exception e) {
            Log.w("AdManager", "خطأ في فحص الاتصال", e);
            // Any failure, such as a SecurityException when the network-state permission is
            // absent, counts as offline, which sends loadNativeAd to the fallback card.
            return false;
        }
    }

    public static void showFallbackContent(Activity activity, FrameLayout container) {
        try {
            // التأكد من أن النشاط لا يزال صالحاً لتعديل الـ UI
            if (!activity.isDestroyed() && !activity.isFinishing()) {

                // عرض المحتوى البديل (الأذكار)
                Triple triple = CollectionsKt.random(brivirenItems, Random.Default);
                // These casts are unchecked; every triple in brivirenItems holds three Strings in
                // the order emoji, title, text.
                String emoji = (String) triple.getFirst();
                String title = (String) triple.getSecond();
                String content = (String) triple.getThird();

                // The container is passed only so the layout params resolve. With false the view
                // is not attached yet, so old children can be cleared before it is added.
                View inflatedView = LayoutInflater.from(activity).inflate(R.layout.ad_offline_fallback, container, false);

                View emojiView = inflatedView.findViewById(R.id.tvFallbackEmoji);
                ((TextView) emojiView).setText(emoji);

                View titleView = inflatedView.findViewById(R.id.tvFallbackTitle);
                ((TextView) titleView).setText(title);

                View contentView = inflatedView.findViewById(R.id.tvFallbackText);
                ((TextView) contentView).setText(content);

                // Clearing first leaves a single child, whether the slot held an ad or an earlier
                // fallback card.
                container.removeAllViews();

                // Explicit MATCH_PARENT params replace those of the inflated root, so the card
                // fills the container.
                inflatedView.setLayoutParams(new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                ));
                container.addView(inflatedView);
                // The container is made visible again even if hideAdContainer or an earlier
                // failure had hidden it.
                container.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            Log.w("AdManager", "خطأ في عرض المحتوى البديل", e);
            try {
                // On any failure the container is hidden rather than left half-filled. The nested
                // try keeps this handler from throwing in turn.
                container.setVisibility(View.GONE);
            } catch (Exception hideError) {
                Log.w("AdManager", "Container hide failed", hideError);
            }
        }
    }

    /** Empties the container and hides it, for a screen that shows nothing in place of an ad. */
    public static void hideAdContainer(Activity activity, FrameLayout container) {
        container.removeAllViews();
        container.setVisibility(View.GONE);
    }

    public static void loadNativeAd(BaseActivity activity, FrameLayout container, String adUnitId) {
        // When offline, no AdLoader is built. The fallback card is shown, and any ad already
        // cached for this key stays in the map.
        if (!isNetworkAvailable(activity)) {
            showFallbackContent(activity, container);
            return;
        }

        String key = cacheKey(activity, container);
        // An ad already cached for this activity and container is taken out and destroyed before
        // the new request, so reloading a slot does not keep the old NativeAd alive. Errors from
        // destroy are ignored.
        NativeAd old = nativeAds.remove(key);
        if (old != null) {
            try {
                old.destroy();
            } catch (Exception ignored) {
            }
        }

        // The loader is bound to adUnitId. Both listeners receive the activity, the container and
        // mode 1.
        AdLoader adLoader = new AdLoader.Builder(activity, adUnitId).forNativeAd(new NativeAdListener(activity, 1, container))
                .withAdListener(new AdLoadListener(activity, container, 1)).build();

        adLoader.loadAd(buildAdRequest());
    }

    /**
     * Each asset view is registered even when hidden, and setNativeAd runs last, after all asset
     * views are set.
     */
    public static void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        // Each findViewById result is cast without checks, so the layout must hold these ids with
        // matching view types. The headline gets no null handling, unlike the other text assets.
        View headlineView = adView.findViewById(R.id.ad_headline);
        TextView headline = (TextView) headlineView;
        headline.setText(nativeAd.getHeadline());
        adView.setHeadlineView(headline);

        View bodyView = adView.findViewById(R.id.ad_body);
        TextView body = (TextView) bodyView;
        if (nativeAd.getBody() == null) {
            body.setVisibility(View.GONE);
        } else {
            body.setVisibility(View.VISIBLE);
            body.setText(nativeAd.getBody());
        }
        adView.setBodyView(body);

        View callToActionView = adView.findViewById(R.id.ad_call_to_action);
        Button cta = (Button) callToActionView;
        if (nativeAd.getCallToAction() == null) {
            cta.setVisibility(View.GONE);
        } else {
            cta.setVisibility(View.VISIBLE);
            cta.setText(nativeAd.getCallToAction());
        }
        adView.setCallToActionView(cta);

        View iconView = adView.findViewById(R.id.ad_icon);
        ImageView icon = (ImageView) iconView;
        // The drawable is set before the icon is shown. A missing icon hides the view, but it
        // stays registered.
        NativeAd.Image adIcon = nativeAd.getIcon();
        if (adIcon == null) {
            icon.setVisibility(View.GONE);
        } else {
            icon.setImageDrawable(adIcon.getDrawable());
            icon.setVisibility(View.VISIBLE);
        }
        adView.setIconView(icon);

        View mediaViewRef = adView.findViewById(R.id.ad_media);
        MediaView mediaView = (MediaView) mediaViewRef;
        // The MediaView is registered before its content is set. With no media content it is
        // hidden.
        adView.setMediaView(mediaView);

        MediaContent mediaContent = nativeAd.getMediaContent();
        if (mediaContent != null) {
            mediaView.setMediaContent(mediaContent);
            mediaView.setVisibility(View.VISIBLE);
        } else {
            mediaView.setVisibility(View.GONE);
        }

        // The AdChoices placeholder is looked up by id and handed over as-is.
        adView.setAdChoicesView(adView.findViewById(R.id.ad_choices_view));

        adView.setNativeAd(nativeAd);
    }
}

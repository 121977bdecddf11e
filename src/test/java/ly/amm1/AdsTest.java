package ly.amm1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import app.ads.AdLoadListener;
import app.ads.AdManager;
import app.ads.BaseActivity;
import app.ads.NativeAdListener;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import kotlin.Triple;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkCapabilities;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /** A screen that loads its ad as HAG, SALAH... do (mode 1) or as the surah player does (mode 0). */
    public static class AdScreen extends BaseActivity {
        static int mode = 1;
        FrameLayout box;

        @Override
        public void onCreate(Bundle state) {
            super.onCreate(state);
            box = new FrameLayout(this);
            box.setId(View.generateViewId());
            setContentView(box);
            if (mode == 1) {
                AdManager.loadNativeAd(this, box, getString(R.string.ad1));
            } else if (AdManager.isNetworkAvailable(this)) {
                new AdLoader.Builder(this, getString(R.string.native_ad_unit_id))
                        .forNativeAd(new NativeAdListener(this, 0, box))
                        .withAdListener(new AdLoadListener(this, box, 0)).build()
                        .loadAd(AdManager.buildAdRequest());
            }
        }
    }

    private static ConnectivityManager network(boolean online) {
        Context c = ApplicationProvider.getApplicationContext();
        ConnectivityManager cm = c.getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        shadowOf(cm).setDefaultNetworkActive(online);
        return cm;
    }

    private static ActivityController<AdScreen> open(int mode) {
        AdScreen.mode = mode;
        return Robolectric.buildActivity(AdScreen.class).setup();
    }

    private static NativeAdView shownAd(AdScreen a) {
        assertEquals(View.VISIBLE, a.box.getVisibility());
        NativeAdView ad = (NativeAdView) a.box.getChildAt(0);
        assertEquals("Test Ad", ((TextView) ad.findViewById(R.id.ad_headline)).getText().toString());
        assertEquals(View.VISIBLE, ad.findViewById(R.id.ad_body).getVisibility());
        assertEquals("Open", ((TextView) ad.findViewById(R.id.ad_call_to_action)).getText().toString());
        assertEquals(View.VISIBLE, ad.findViewById(R.id.ad_icon).getVisibility());
        assertEquals(1, ((MediaView) ad.findViewById(R.id.ad_media)).getChildCount());
        return ad;
    }

    private static void assertTipCard(AdScreen a) {
        assertEquals(View.VISIBLE, a.box.getVisibility());
        String title = ((TextView) a.box.findViewById(R.id.tvFallbackTitle)).getText().toString();
        String text = ((TextView) a.box.findViewById(R.id.tvFallbackText)).getText().toString();
        boolean known = false;
        for (Triple tip : AdManager.brivirenItems) {
            known |= tip.getSecond().equals(title) && tip.getThird().equals(text);
        }
        assertTrue(title + " / " + text, known);
        assertFalse(((TextView) a.box.findViewById(R.id.tvFallbackEmoji)).getText().toString().isEmpty());
    }

    @Test
    public void job1_nativeAdShowsInTheContainerInMediumAndLargeLayout() {
        network(true);
        NativeAdView medium = shownAd(open(1).get());
        NativeAdView large = shownAd(open(0).get());
        assertTrue(large.findViewById(R.id.ad_media).getLayoutParams().height
                > medium.findViewById(R.id.ad_media).getLayoutParams().height);
    }

    @Test
    public void job2_offlineTheContainerShowsATipCard() {
        network(false);
        assertTipCard(open(1).get());
    }

    @Test
    public void job3_aScreensAdsAreDestroyedWithTheScreen() {
        network(true);
        ActivityController<AdScreen> screen = open(1);
        String key = AdManager.cacheKey(screen.get(), screen.get().box);
        NativeAd ad = AdManager.nativeAds.get(key);
        assertNotNull(ad);
        screen.pause().stop().destroy();
        assertFalse(AdManager.nativeAds.containsKey(key));
        assertNull(ad.getHeadline());
    }

    @Test
    public void reloadDestroysTheEarlierAdAndAFailedLoadShowsTheTipCard() {
        ConnectivityManager cm = network(true);
        AdScreen a = open(1).get();
        String key = AdManager.cacheKey(a, a.box);
        NativeAd first = AdManager.nativeAds.get(key);
        AdManager.loadNativeAd(a, a.box, a.getString(R.string.ad1));
        assertNull(first.getHeadline());
        assertFalse(AdManager.nativeAds.containsKey(key));
        // The network drops while the request is on its way: the load fails.
        shadowOf(cm).setDefaultNetworkActive(false);
        shadowOf(Looper.getMainLooper()).idle();
        assertTipCard(a);
    }

    @Test
    public void anAdArrivingAfterTheScreenFinishedIsDestroyedNotShown() {
        network(true);
        AdScreen a = open(1).get();
        AdManager.loadNativeAd(a, a.box, a.getString(R.string.ad1));
        a.box.removeAllViews();
        a.finish();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(AdManager.nativeAds.containsKey(AdManager.cacheKey(a, a.box)));
        assertEquals(0, a.box.getChildCount());
    }
}

/*
 * Robolectric tests of the ad flow through AdManager and the screens that host it. They cover
 * native ads filling a container in two sizes, and the tip card that replaces them offline or on
 * tip screens. They also cover ads destroyed with their screen or on reload, consent failing
 * offline while MobileAds still initialises, and rewarded ads loading again after a failure and
 * after being shown. The network helper fakes connectivity, and AdManager.nativeAds, keyed by
 * cacheKey of screen and container, is read directly to see which ads are still held.
 */
package ly.amm1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import app.ads.AdManager;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import kotlin.Triple;

import ly.amm1.Amm.SurahActivity;
import ly.amm1.Arkaneslam.HAG;
import ly.amm1.Arkaneslam.ZAKAH;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkCapabilities;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    @Before
    public void mediaInfo() {
        // The host's part: every clip prepares at once.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    /**
     * Gives the active network the INTERNET capability and sets whether the default network is
     * active. The returned manager lets a test change connectivity later through
     * setDefaultNetworkActive.
     */
    private static ConnectivityManager network(boolean online) {
        Context c = ApplicationProvider.getApplicationContext();
        ConnectivityManager cm = c.getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        shadowOf(cm).setDefaultNetworkActive(online);
        return cm;
    }

    /**
     * Runs the tasks queued on the main looper without advancing its clock.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Checks that the container is visible and that its first child is a NativeAdView filled from
     * the test ad: headline, call to action, visible body and icon, and a media view with one
     * child. Returns that view so sizes can be compared.
     */
    private static NativeAdView shownAd(FrameLayout box) {
        assertEquals(View.VISIBLE, box.getVisibility());
        NativeAdView ad = (NativeAdView) box.getChildAt(0);
        assertEquals("Test Ad", ((TextView) ad.findViewById(R.id.ad_headline)).getText().toString());
        assertEquals(View.VISIBLE, ad.findViewById(R.id.ad_body).getVisibility());
        assertEquals("Open", ((TextView) ad.findViewById(R.id.ad_call_to_action)).getText().toString());
        assertEquals(View.VISIBLE, ad.findViewById(R.id.ad_icon).getVisibility());
        assertEquals(1, ((MediaView) ad.findViewById(R.id.ad_media)).getChildCount());
        return ad;
    }

    /**
     * Passes only if the container is visible, its title and text match the second and third parts
     * of one AdManager.brivirenItems entry, and the emoji view is not empty. A failure message
     * shows the pair found.
     */
    private static void assertTipCard(FrameLayout box) {
        assertEquals(View.VISIBLE, box.getVisibility());
        String title = ((TextView) box.findViewById(R.id.tvFallbackTitle)).getText().toString();
        String text = ((TextView) box.findViewById(R.id.tvFallbackText)).getText().toString();
        boolean known = false;
        for (Triple tip : AdManager.brivirenItems) {
            known |= tip.getSecond().equals(title) && tip.getThird().equals(text);
        }
        assertTrue(title + " / " + text, known);
        assertFalse(((TextView) box.findViewById(R.id.tvFallbackEmoji)).getText().toString().isEmpty());
    }

    @Test
    public void job1_nativeAdShowsInTheContainerInMediumAndLargeLayout() {
        network(true);
        NativeAdView medium = shownAd(Robolectric.buildActivity(HAG.class).setup().get().binding.myTemplate);
        Intent surah = new Intent(ApplicationProvider.getApplicationContext(), SurahActivity.class);
        NativeAdView large = shownAd(Robolectric.buildActivity(SurahActivity.class, surah).setup().get().binding.adContainer);
        // Both ads come from the same test ad, so a taller media view in SurahActivity's container
        // shows that it uses the large layout and HAG the medium one.
        assertTrue(large.findViewById(R.id.ad_media).getLayoutParams().height
                > medium.findViewById(R.id.ad_media).getLayoutParams().height);
    }

    @Test
    public void job2_offlineOrOnTheTipScreensTheContainerShowsATipCard() {
        network(false);
        assertTipCard(Robolectric.buildActivity(HAG.class).setup().get().binding.myTemplate);
        network(true);
        // ZAKAH shows the tip card even while online.
        assertTipCard(Robolectric.buildActivity(ZAKAH.class).setup().get().binding.myTemplate);
    }

    @Test
    public void job3_aScreensAdsAreDestroyedWithTheScreen() {
        network(true);
        ActivityController<HAG> screen = Robolectric.buildActivity(HAG.class).setup();
        String key = AdManager.cacheKey(screen.get(), screen.get().binding.myTemplate);
        NativeAd ad = AdManager.nativeAds.get(key);
        assertNotNull(ad);
        // Destroying the screen must drop the cache entry. A null headline afterwards is taken as
        // the sign that the ad itself was destroyed.
        screen.pause().stop().destroy();
        assertFalse(AdManager.nativeAds.containsKey(key));
        assertNull(ad.getHeadline());
    }

    @Test
    public void job4_consentFailsOfflineAndAdsAreInitialisedAnyway() throws Exception {
        network(false);
        ShadowLog.clear();
        Object before = MobileAds.getInitializationStatus();
        Robolectric.buildActivity(START_APP.class).setup();
        // StartupTask 0 initialises on its own thread; the SDK reports back on the main thread.
        for (int i = 0; i < 200 && MobileAds.getInitializationStatus() == before; i++) {
            // Polls up to 200 rounds of 10 ms, about two seconds in all, idling the main looper
            // each round so the SDK's callback can run.
            Thread.sleep(10);
            idle();
        }
        assertNotNull(MobileAds.getInitializationStatus());
        assertTrue(MobileAds.getInitializationStatus() != before);
        // The first log under tag ContentValues must carry the consent error for the missing
        // connection.
        assertEquals("2: No internet connection", ShadowLog.getLogsForTag("ContentValues").get(0).msg);
    }

    @Test
    public void job5_aFailedRewardedLoadLeavesRoomForTheNextLoad() {
        ConnectivityManager cm = network(false);
        SettingsActivity a = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertNull(a.rewardedAd);
        // Offline, the first load fails: no ad is kept and isAdLoading is back to false, which is
        // what lets the click below start a new load.
        assertFalse(a.isAdLoading);
        shadowOf(cm).setDefaultNetworkActive(true);
        // With the network back, tapping the gold card starts a load that completes once the
        // looper idles.
        a.findViewById(R.id.cardGold).performClick();
        idle();
        assertNotNull(a.rewardedAd);
        // Shown on the gold card, dismissed, and the next one is loaded.
        com.google.android.gms.ads.rewarded.RewardedAd first = a.rewardedAd;
        a.findViewById(R.id.cardGold).performClick();
        idle();
        assertNotNull(a.rewardedAd);
        // A different instance proves a fresh ad was loaded after the first was shown and
        // dismissed.
        assertTrue(a.rewardedAd != first);
    }

    @Test
    public void reloadDestroysTheEarlierAdAndAFailedLoadShowsTheTipCard() {
        ConnectivityManager cm = network(true);
        HAG a = Robolectric.buildActivity(HAG.class).setup().get();
        FrameLayout box = a.binding.myTemplate;
        String key = AdManager.cacheKey(a, box);
        NativeAd first = AdManager.nativeAds.get(key);
        // Loading again into the same container destroys the ad held before and drops its cache
        // entry at once, before the new request returns.
        AdManager.loadNativeAd(a, box, a.getString(R.string.brick_game_native_ad_unit));
        assertNull(first.getHeadline());
        assertFalse(AdManager.nativeAds.containsKey(key));
        // The network drops while the request is on its way: the load fails.
        shadowOf(cm).setDefaultNetworkActive(false);
        // The pending request now fails, and the container falls back to a tip card.
        idle();
        assertTipCard(box);
    }

    @Test
    public void anAdArrivingAfterTheScreenFinishedIsDestroyedNotShown() {
        network(true);
        HAG a = Robolectric.buildActivity(HAG.class).setup().get();
        FrameLayout box = a.binding.myTemplate;
        // The screen finishes while this load is in flight and its container is empty.
        AdManager.loadNativeAd(a, box, a.getString(R.string.brick_game_native_ad_unit));
        box.removeAllViews();
        a.finish();
        idle();
        // The late ad is neither cached nor added to the container.
        assertFalse(AdManager.nativeAds.containsKey(AdManager.cacheKey(a, box)));
        assertEquals(0, box.getChildCount());
    }
}

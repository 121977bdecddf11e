/*
 * Checks the splash screen SPLASH and the home screen START_APP under Robolectric. Delayed
 * main-thread work runs only when idle advances the clock. home builds START_APP, lets start-up
 * run for 100 ms and clears the started-activity queue; next then reports what a later tap
 * launched, as a class name or, for implicit intents, the data string. Theme, update and
 * permission state is set through SharedPreferences and shadows before an activity is built, then
 * colours, drawables, started screens, dialogs and log lines are checked. The update flow is
 * driven directly through UpdateCallback and UpdateResultListener with a FakeAppUpdateManager.
 */
package ly.amm1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.gms.ads.MobileAds;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import listeners.UpdateResultListener;
import ly.amm1.Amm.MainActivity;
import ly.amm1.Arkaneslam.ARKAN;
import ly.amm1.Athkar.DailyBrivirenActivity;
import ly.amm1.Quiz.QuizCategoriesActivity;
import updates.UpdateCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Issue 5: the splash and the start screen. */
@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {
    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000.
     */
    static final long DAY = 86400000L;
    static final String WEB = "https://play.google.com/store/apps/details?id=ly.amm1";

    static void idle(long ms) {
        // Advances the main looper clock by ms and runs every task that falls due, in order.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static SharedPreferences prefs(String name) {
        return ApplicationProvider.getApplicationContext().getSharedPreferences(name, 0);
    }

    /** Opens the home screen and drops the permission prompt it starts, so the next intent is a tap's. */
    static START_APP home() {
        // The 100 ms lets start-up tasks posted at resume run before the queue is cleared.
        START_APP a = Robolectric.buildActivity(START_APP.class).setup().get();
        idle(100);
        shadowOf(a).clearNextStartedActivities();
        return a;
    }

    static String next(START_APP a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        // null when nothing started; an explicit intent gives its class name, an implicit one such
        // as a store link gives its URI.
        return i == null ? null : i.getComponent() != null ? i.getComponent().getClassName() : i.getDataString();
    }

    static int drawableOf(android.graphics.drawable.Drawable d) {
        // The drawable resource id the drawable was created from, so resources are compared rather
        // than drawable objects.
        return shadowOf(d).getCreatedFromResId();
    }

    @Test
    public void job1_splashShowsTheThemeThenOpensHomeAfter1800ms() {
        // Saved before the activity is built, so the splash reads the girl theme during create.
        prefs("theme_prefs").edit().putString("selected_theme", "girl").commit();
        ActivityController<SPLASH> c = Robolectric.buildActivity(SPLASH.class).create();
        // Taken before start and resume. Idling to posted + 1790 ms must start nothing, and 10 ms
        // more (1800 ms) must open START_APP, so the hand-off is timed from about this point.
        long posted = SystemClock.uptimeMillis();
        SPLASH s = c.start().postCreate(null).resume().visible().get();
        TextView title = s.findViewById(R.id.splash_app_title);
        // ARGB int for the girl theme's opaque title colour.
        assertEquals(0xFF7B1FA2, title.getCurrentTextColor());
        assertEquals(R.drawable.ic_splash_mosque_female, drawableOf(((ImageView) s.findViewById(R.id.mosque_logo_splash)).getDrawable()));
        idle(posted + 1790 - SystemClock.uptimeMillis());
        // The title's fade-in has ended before the hand-off.
        assertEquals(1f, title.getAlpha(), 0.01f);
        assertNull(shadowOf(s).getNextStartedActivity());
        idle(10);
        assertEquals(START_APP.class.getName(), shadowOf(s).getNextStartedActivity().getComponent().getClassName());
        assertTrue(s.isFinishing());
    }

    @Test
    public void aSplashClosedEarlyOpensNothing() {
        ActivityController<SPLASH> c = Robolectric.buildActivity(SPLASH.class).setup();
        // Destroyed well before 1800 ms, then idled past it: the pending hand-off must be dropped,
        // so nothing starts.
        c.pause().stop().destroy();
        idle(2000);
        assertNull(shadowOf(c.get()).getNextStartedActivity());
    }

    @Test
    public void job2_girlFrameRecoloursTheScreenAndTheChoicePersists() {
        START_APP a = home();
        // Without a saved choice the cards use the boy colours.
        assertEquals(a.boyCardTextColors[0], a.ammCardText.getCurrentTextColor());
        a.girlFrame.performClick();
        assertEquals("girl", prefs("theme_prefs").getString("selected_theme", null));
        // 600 ms covers the recolour fade, after which the root's alpha is back to 1.
        idle(600);
        assertEquals(1f, a.findViewById(R.id.main).getAlpha(), 0.01f);
        // The background image is found by its tag theme_bg instead of an id.
        ImageView background = a.getWindow().getDecorView().findViewWithTag("theme_bg");
        assertEquals(R.drawable.bg_theme_girl, drawableOf(background.getDrawable()));
        assertEquals(R.drawable.circle_boy_inactive, drawableOf(a.boyCircle.getBackground()));
        assertEquals(R.drawable.circle_girl_active, drawableOf(a.girlCircle.getBackground()));
        // The unselected frame shrinks to 0.85; the selected one is 1.1, as checked on the rebuilt
        // screen.
        assertEquals(0.85f, a.boyFrame.getScaleX(), 0.001f);
        for (int i = 0; i < 4; i++) {
            // Index i pairs each card's text with girlCardTextColors[i]: 0 amm, 1 arkan, 2
            // briviren, 3 quiz.
            TextView t = new TextView[]{a.ammCardText, a.arkanCardText, a.brivirenCardText, a.quizCardText}[i];
            assertEquals(a.girlCardTextColors[i], t.getCurrentTextColor());
        }
        // A new START_APP must read the persisted girl choice and show it without any tap.
        START_APP again = home();
        assertEquals(a.girlCardTextColors[0], again.ammCardText.getCurrentTextColor());
        assertEquals(1.1f, again.girlFrame.getScaleX(), 0.001f);
    }

    @Test
    public void onlyTheRootTakesTheBarInsetsAndTheContentKeepsItsPadding() {
        START_APP a = home();
        View root = a.findViewById(R.id.main);
        // 24 px top and 48 px bottom system-bar insets, delivered to the root only.
        ViewCompat.dispatchApplyWindowInsets(root, new WindowInsetsCompat.Builder()
                .setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(0, 24, 0, 48)).build());
        assertEquals(24, root.getPaddingTop());
        assertEquals(48, root.getPaddingBottom());
        // 12 dp in pixels for the current density, e.g. 12 at density 1 or 18 at 1.5; the inner
        // container must keep its own padding.
        int twelveDp = Math.round(12 * a.getResources().getDisplayMetrics().density);
        assertEquals(twelveDp, a.findViewById(R.id.content_container).getPaddingTop());
        assertEquals(twelveDp, a.findViewById(R.id.content_container).getPaddingBottom());
    }

    @Test
    public void job3_aMottoShowsOnOpenOnResumeAndOnATapOfTheTipCard() {
        ActivityController<START_APP> c = Robolectric.buildActivity(START_APP.class).setup();
        START_APP a = c.get();
        List<String> mottos = Arrays.asList(a.mottos);
        // The shown motto must be one of the activity's mottos.
        assertTrue(mottos.contains(a.mottoText.getText().toString()));
        // Blanked before each trigger, since a leftover motto would also pass the contains check.
        a.mottoText.setText("");
        c.pause().resume();
        assertTrue(mottos.contains(a.mottoText.getText().toString()));
        a.mottoText.setText("");
        a.tipCard.performClick();
        assertTrue(mottos.contains(a.mottoText.getText().toString()));
    }

    @Test
    public void job4_squareCardsOpenTheirScreensAndSettingsOpensSettings() {
        START_APP a = home();
        // A non-zero width shows layout has run, so the size comparisons below are meaningful.
        assertTrue(a.ammCard.getWidth() > 0);
        for (int id : new int[]{R.id.card_amm_spacer, R.id.card_arkan_spacer, R.id.card_briviren_spacer, R.id.card_quiz_spacer}) {
            // Each spacer's height equals the card width, which makes every card square.
            assertEquals(a.ammCard.getWidth(), a.findViewById(id).getHeight());
        }
        assertEquals(a.ammCard.getWidth(), a.ammCard.getHeight());
        a.ammCard.performClick();
        // A tap first plays an animation and starts nothing yet; the screen opens 75 ms later.
        assertNotNull(a.findViewById(R.id.amm_img).getAnimation());
        assertNull(next(a));
        idle(75);
        assertEquals(MainActivity.class.getName(), next(a));
        // taps[i] must open screens[i]; the two arrays are kept in the same order.
        View[] taps = {a.arkanCard, a.brivirenCard, a.quizCard, a.findViewById(R.id.btn_settings)};
        Class<?>[] screens = {ARKAN.class, DailyBrivirenActivity.class, QuizCategoriesActivity.class, SettingsActivity.class};
        for (int i = 0; i < taps.length; i++) {
            taps[i].performClick();
            idle(75);
            assertEquals(screens[i].getName(), next(a));
        }
    }

    @Test
    public void aTargetThatFailsToOpenShowsTheToastAndTheStoreFallsBackToTheWeb() {
        START_APP a = home();
        // Removing the activity and turning on checkActivities makes starting Settings throw
        // ActivityNotFoundException. The screen must catch it and show the error toast.
        shadowOf(a.getPackageManager()).removeActivity(new ComponentName(a, SettingsActivity.class));
        shadowOf((Application) ApplicationProvider.getApplicationContext()).checkActivities(true);
        a.findViewById(R.id.btn_settings).performClick();
        assertEquals("عذراً، حدث خطأ", ShadowToast.getTextOfLatestToast());
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(a.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(WEB)), browser);
        // The failed start must not close the home screen.
        assertFalse(a.isFinishing());
        FakeAppUpdateManager store = new FakeAppUpdateManager(a);
        // The fake store reports version code 2 as available, so the callback shows the update
        // dialog.
        store.setUpdateAvailable(2);
        new UpdateCallback(1, a).invoke(store.getAppUpdateInfo().getResult());
        ShadowDialog.getLatestDialog().findViewById(R.id.btnUpdate).performClick();
        assertEquals(WEB, next(a));
    }

    @Test
    public void job5_closeAndBackAskBeforeExitStayKeepsExitCloses() {
        START_APP a = home();
        // Close asks first: a dialog is shown and the activity keeps running.
        a.findViewById(R.id.btn_close).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        // The exit dialog's title uses #0D47A1.
        assertEquals(Color.parseColor("#0D47A1"), ((TextView) d.findViewById(R.id.tvExitTitle)).getCurrentTextColor());
        d.findViewById(R.id.btnStay).performClick();
        assertFalse(d.isShowing());
        // Back goes through the dispatcher, which must show the same exit dialog instead of
        // finishing.
        a.getOnBackPressedDispatcher().onBackPressed();
        d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        d.findViewById(R.id.btnExit).performClick();
        // Exit finishes only after a delay: still open at 340 ms, finishing by 350 ms.
        idle(340);
        assertFalse(a.isFinishing());
        idle(10);
        assertTrue(a.isFinishing());
    }

    @Test
    public void job6_startUpAsksForNotificationsInitialisesAdsAndOffersAnUpdate() throws Exception {
        // MobileAds keeps its status in a static field. Resetting it by reflection makes
        // getInitializationStatus null until this activity's start-up initialises ads.
        Field status = MobileAds.class.getDeclaredField("initializationStatus");
        status.setAccessible(true);
        status.set(null, null);
        // Cleared so that logged sees only this test's lines.
        ShadowLog.clear();
        START_APP a = Robolectric.buildActivity(START_APP.class).setup().get();
        assertTrue(Arrays.asList(shadowOf(a).getLastRequestedPermission().requestedPermissions)
                .contains("android.permission.POST_NOTIFICATIONS"));
        // Ads initialisation and the update check finish off the main thread. Up to 100 rounds of
        // 10 ms looper time plus 10 ms real sleep, about one second, give both time to report.
        for (int i = 0; i < 100 && (MobileAds.getInitializationStatus() == null || !logged("InAppUpdateManager", "خطأ في فحص التحديث")); i++) {
            idle(10);
            Thread.sleep(10);
        }
        assertNotNull(MobileAds.getInitializationStatus());
        assertTrue(logged("InAppUpdateManager", "خطأ في فحص التحديث"));

        FakeAppUpdateManager store = new FakeAppUpdateManager(a);
        store.setUpdateAvailable(2);
        // The listener forwards a successful store result to the callback, which decides whether
        // to show the dialog.
        UpdateResultListener listener = new UpdateResultListener(1, new UpdateCallback(1, a));
        listener.onSuccess(store.getAppUpdateInfo().getResult());
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(R.id.btnUpdate).performClick();
        // Update closes the dialog and opens the store page by its market URI.
        assertFalse(d.isShowing());
        assertEquals("market://details?id=ly.amm1", shadowOf(a).getNextStartedActivity().getDataString());
        // A fresh result shows the dialog again; Later must record the dismissal time.
        listener.onSuccess(store.getAppUpdateInfo().getResult());
        ShadowDialog.getLatestDialog().findViewById(R.id.btnLater).performClick();
        assertTrue(prefs("update_prefs").getLong("update_dismissed_at", 0) > 0);
        // Cleared so the next check proves that cancelling the dialog also writes the time.
        prefs("update_prefs").edit().clear().commit();
        listener.onSuccess(store.getAppUpdateInfo().getResult());
        ShadowDialog.getLatestDialog().cancel();
        // One millisecond runs the cancel handling that the dialog posts to the main looper.
        idle(1);
        assertTrue(prefs("update_prefs").getLong("update_dismissed_at", 0) > 0);
    }

    @Test
    public void theUpdateCheckWaitsFourDaysAfterADismissalAndNoUpdateShowsNoDialog() {
        String deferred = "تم تأجيل عرض ديالوج التحديث";
        // Granted beforehand, so START_APP requests no permission.
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions("android.permission.POST_NOTIFICATIONS");
        // Dismissed three days ago, inside the four-day wait, so start-up logs that the dialog is
        // deferred.
        prefs("update_prefs").edit().putLong("update_dismissed_at", System.currentTimeMillis() - 3 * DAY).commit();
        START_APP a = home();
        assertNull(shadowOf(a).getLastRequestedPermission());
        assertTrue(logged("InAppUpdateManager", deferred));
        ShadowLog.clear();
        // Four days plus one second ago is past the wait, so the check runs and no deferral line
        // is logged.
        prefs("update_prefs").edit().putLong("update_dismissed_at", System.currentTimeMillis() - 4 * DAY - 1000).commit();
        home();
        assertFalse(logged("InAppUpdateManager", deferred));
        FakeAppUpdateManager store = new FakeAppUpdateManager(a);
        // With no update available, the callback must leave the latest dialog unchanged, meaning
        // no new one was shown.
        store.setUpdateNotAvailable();
        Dialog before = ShadowDialog.getLatestDialog();
        new UpdateCallback(1, a).invoke(store.getAppUpdateInfo().getResult());
        assertEquals(before, ShadowDialog.getLatestDialog());
    }

    /**
     * True only for an exact message match under the given tag among the captured log lines.
     */
    static boolean logged(String tag, String msg) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.equals(msg)) {
                return true;
            }
        }
        return false;
    }
}

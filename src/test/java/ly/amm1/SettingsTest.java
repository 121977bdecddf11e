/*
 * Drives SettingsActivity, CertificateActivity, PrivacyActivity and AboutActivity under
 * Robolectric and checks where each tap leads. The helpers build an activity through setup(),
 * drain the main looper so posted work finishes, and read the next started intent or a view's
 * text; click combines a tap, a drain and that lookup. Gold access goes through a rewarded ad held
 * in SettingsActivity.rewardedAd, which tests read and overwrite directly, including with an ad
 * whose show fails at once. Certificate tests cover title and message by level, wording and button
 * look by gender, the live name preview, and saving or sharing the rendered image.
 */
package ly.amm1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardedAd;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import app.ads.RewardedAdLoadHandler;

/** Issue 7: settings, the certificate, About and Privacy. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * The text the name preview shows while the trimmed name is empty;
     * nameShowsTrimmedOrPlaceholder compares against it.
     */
    static final String PLACEHOLDER = "\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640";

    /**
     * Runs every task already due on the main looper without advancing the clock, so delayed work
     * stays pending.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static SettingsActivity settings() {
        // setup() runs create, start, postCreate, resume and visible, so views are laid out and
        // clickable.
        SettingsActivity a = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        idle();
        return a;
    }

    static Intent click(Activity a, int id) {
        a.findViewById(id).performClick();
        idle();
        // getNextStartedActivity removes the intent from the shadow's queue and returns null if
        // nothing was started. Callers dereference the result, so a tap that starts nothing fails
        // with a NullPointerException.
        return shadowOf(a).getNextStartedActivity();
    }

    static CertificateActivity certificate(boolean gold) {
        // IS_GOLD picks the certificate level; certificate(false) yields the standard one.
        Intent i = new Intent(androidx.test.core.app.ApplicationProvider.getApplicationContext(), CertificateActivity.class);
        CertificateActivity a = Robolectric.buildActivity(CertificateActivity.class, i.putExtra("IS_GOLD", gold)).setup().get();
        idle();
        return a;
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Depth-first search for a TextView whose text equals s exactly. It returns on the first match
     * and ignores visibility, so a hidden view with the text also counts.
     */
    static boolean shows(View v, String s) {
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(s)) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), s)) return true;
            }
        }
        return false;
    }

    @Test
    public void backClosesSettings() {
        SettingsActivity a = settings();
        a.findViewById(R.id.btnBack).performClick();
        // isFinishing turns true once finish() has been called, without needing the lifecycle to
        // advance.
        assertTrue(a.isFinishing());
    }

    @Test
    public void silverCardOpensStandardCertificate() {
        Intent i = click(settings(), R.id.cardSilver);
        assertEquals(CertificateActivity.class.getName(), i.getComponent().getClassName());
        // The default of true makes the assertion fail if the extra is missing, not only if it is
        // true.
        assertFalse(i.getBooleanExtra("IS_GOLD", true));
    }

    @Test
    public void goldCardShowsTheAdWhoseRewardOpensGoldCertificateEachTime() {
        // The controller is kept so the activity can later be taken through stop and restart.
        ActivityController<SettingsActivity> c = Robolectric.buildActivity(SettingsActivity.class).setup();
        SettingsActivity a = c.get();
        idle();
        // An ad must already be held after start-up. The reference is kept to prove it is replaced
        // after use.
        RewardedAd first = a.rewardedAd;
        assertNotNull(first);
        Intent i = click(a, R.id.cardGold);
        assertEquals(CertificateActivity.class.getName(), i.getComponent().getClassName());
        assertTrue(i.getBooleanExtra("IS_GOLD", false));
        // No toast means the tap went through the ad path, not the no-ad fallback, which shows a
        // loading toast.
        assertNull(ShadowToast.getTextOfLatestToast());
        // The spent ad is dropped and the next one is loaded for the following tap.
        assertNotNull(a.rewardedAd);
        // Identity, not equality: a fresh ad object must have been loaded after the first one was
        // shown.
        assertTrue(a.rewardedAd != first);
        // A full stop, restart and resume cycle in between; the replacement ad must still open the
        // gold certificate on the next tap.
        c.pause().stop().restart().start().resume();
        assertTrue(click(a, R.id.cardGold).getBooleanExtra("IS_GOLD", false));
    }

    @Test
    public void goldOpensAnywayWithNoAdOrFailedShow() {
        SettingsActivity a = settings();
        // Simulates a tap before any ad has loaded. The gold certificate opens anyway, a loading
        // toast appears, and a new load leaves rewardedAd non-null.
        a.rewardedAd = null;
        Intent i = click(a, R.id.cardGold);
        assertTrue(i.getBooleanExtra("IS_GOLD", false));
        assertEquals("جاري تحميل الإعلان...", ShadowToast.getTextOfLatestToast());
        assertNotNull(a.rewardedAd);

        // An ad that keeps the content callback it is given and reports a show failure through it
        // as soon as show is called.
        RewardedAd failing = new RewardedAd() {
            FullScreenContentCallback callback;

            @Override
            public void setFullScreenContentCallback(FullScreenContentCallback c) {
                callback = c;
            }

            @Override
            public void show(Activity activity, OnUserEarnedRewardListener listener) {
                callback.onAdFailedToShowFullScreenContent(new AdError(0, "no fill", "test"));
            }
        };
        // Cleared first, so the failing ad reaches the activity only through
        // RewardedAdLoadHandler.onAdLoaded, the same route a completed load takes.
        a.rewardedAd = null;
        new RewardedAdLoadHandler(a).onAdLoaded(failing);
        i = click(a, R.id.cardGold);
        assertTrue(i.getBooleanExtra("IS_GOLD", false));
        // After the failed show the gold screen still opens, and the activity no longer holds the
        // unusable ad.
        assertNull(a.rewardedAd);
    }

    @Test
    public void rateShareAndMoreApps() {
        SettingsActivity a = settings();
        Intent rate = click(a, R.id.rowRate);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=ly.amm1", rate.getDataString());

        Intent share = click(a, R.id.rowShare);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // The chooser wraps the real ACTION_SEND intent under EXTRA_INTENT, so subject and text
        // are read from that inner intent.
        Intent send = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(a.getString(R.string.app_name), send.getStringExtra(Intent.EXTRA_SUBJECT));
        String body = send.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(body.startsWith("📖 " + a.getString(R.string.app_name)));
        assertTrue(body.endsWith("https://play.google.com/store/apps/details?id=ly.amm1"));

        Intent more = click(a, R.id.rowMoreApps);
        assertEquals("market://dev?id=YOUR_DEVELOPER_ID", more.getDataString());
    }

    @Test
    public void rateFallsBackToWebPageWithoutStore() {
        SettingsActivity a = settings();
        shadowOf(a.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=ly.amm1"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(a.getPackageManager()).addResolveInfoForIntent(web, browser);
        assertEquals(web.getDataString(), click(a, R.id.rowRate).getDataString());
    }

    @Test
    public void privacyAndAboutShowTheirTextAndGoBack() {
        SettingsActivity a = settings();
        Intent p = click(a, R.id.rowPrivacy);
        assertEquals(PrivacyActivity.class.getName(), p.getComponent().getClassName());
        // Built from the very intent settings started, so any extras it carries reach the new
        // activity.
        Activity privacy = Robolectric.buildActivity(PrivacyActivity.class, p).setup().get();
        // Searches the whole decor view, so the text may sit in any nested TextView.
        assertTrue(shows(privacy.getWindow().getDecorView(), a.getString(R.string.privacy_text)));
        privacy.findViewById(R.id.btn_back).performClick();
        assertTrue(privacy.isFinishing());

        Intent b = click(a, R.id.rowAbout);
        assertEquals(AboutActivity.class.getName(), b.getComponent().getClassName());
        Activity about = Robolectric.buildActivity(AboutActivity.class, b).setup().get();
        assertTrue(shows(about.getWindow().getDecorView(), a.getString(R.string.about_text)));
        about.findViewById(R.id.btn_back).performClick();
        assertTrue(about.isFinishing());
    }

    @Test
    public void certificateSilverOrGoldAndBack() {
        CertificateActivity silver = certificate(false);
        assertEquals("🏆 شهادة التقدير", text(silver, R.id.tv_cert_title));
        // The description must be the activity's own standard message field, here for the default,
        // male wording.
        assertEquals(silver.standardMessageMale, text(silver, R.id.tv_cert_desc));
        CertificateActivity gold = certificate(true);
        assertEquals("👑 الشهادة الملكية", text(gold, R.id.tv_cert_title));
        assertEquals(gold.goldMessageMale, text(gold, R.id.tv_cert_desc));
        // The gold name preview uses the colour #8B6914, compared as the int parseColor returns.
        assertEquals(Color.parseColor("#8B6914"), ((TextView) gold.findViewById(R.id.tv_name_char_count)).getCurrentTextColor());
        // getCreatedFromResId gives the drawable resource the background was inflated from, so the
        // frame must use the gold variant.
        assertEquals(R.drawable.certificate_frame_bg_gold,
                shadowOf(gold.findViewById(R.id.cert_frame_container).getBackground()).getCreatedFromResId());
        gold.findViewById(R.id.btn_back).performClick();
        assertTrue(gold.isFinishing());
    }

    @Test
    public void boyAndGirlButtonsSwitchWordingAndLook() {
        CertificateActivity a = certificate(true);
        View boy = a.findViewById(R.id.btn_male);
        View girl = a.findViewById(R.id.btn_female);
        // Switching to girl changes the recipient line, the message and both button backgrounds;
        // switching back restores the boy versions.
        girl.performClick();
        assertEquals("تُقدَّم هذه الشهادة إلى الطالبة المتميزة", text(a, R.id.tv_cert_to));
        assertEquals(a.goldMessageFemale, text(a, R.id.tv_cert_desc));
        assertEquals(R.drawable.cert_btn_girl_selected, shadowOf(girl.getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.cert_btn_unselected, shadowOf(boy.getBackground()).getCreatedFromResId());
        boy.performClick();
        assertEquals("تُقدَّم هذه الشهادة إلى الطالب المتميز", text(a, R.id.tv_cert_to));
        assertEquals(R.drawable.cert_btn_boy_selected, shadowOf(boy.getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.cert_btn_unselected, shadowOf(girl.getBackground()).getCreatedFromResId());
    }

    @Test
    public void nameShowsTrimmedOrPlaceholder() {
        CertificateActivity a = certificate(false);
        EditText name = a.findViewById(R.id.et_student_name);
        assertEquals(PLACEHOLDER, text(a, R.id.tv_name_char_count));
        // setText updates the preview at once, with no idle, and leading and trailing spaces are
        // trimmed away.
        name.setText("  أحمد  ");
        assertEquals("أحمد", text(a, R.id.tv_name_char_count));
        // Whitespace alone trims to empty, so the preview reverts to PLACEHOLDER.
        name.setText("   ");
        assertEquals(PLACEHOLDER, text(a, R.id.tv_name_char_count));
    }

    @Test
    public void saveWritesToMediaStoreOnlyWithName() {
        CertificateActivity a = certificate(true);
        ShadowContentResolver resolver = shadowOf(a.getContentResolver());
        ((EditText) a.findViewById(R.id.et_student_name)).setText("   ");
        // A blank name is rejected before any MediaStore insert: only the toast appears and no
        // insert is recorded.
        a.findViewById(R.id.btn_save_cert).performClick();
        assertEquals("أدخل اسم الطفل أولاً", ShadowToast.getTextOfLatestToast());
        assertTrue(resolver.getInsertStatements().isEmpty());

        ((EditText) a.findViewById(R.id.et_student_name)).setText("سارة");
        a.findViewById(R.id.btn_save_cert).performClick();
        List<ShadowContentResolver.InsertStatement> inserts = resolver.getInsertStatements();
        // Exactly one insert for one save, so a second tap would show as a count of 2.
        assertEquals(1, inserts.size());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, inserts.get(0).getUri());
        assertEquals("image/png", inserts.get(0).getContentValues().getAsString("mime_type"));
        // mime_type and relative_path are the MediaStore column names; the image goes into a
        // subfolder under Pictures.
        assertEquals("Pictures/المصحف المعلم", inserts.get(0).getContentValues().getAsString("relative_path"));
        assertEquals("✅ تم حفظ الشهادة بنجاح", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareSendsImageThroughFileProvider() {
        CertificateActivity a = certificate(false);
        ((EditText) a.findViewById(R.id.et_student_name)).setText("سارة");
        // Goes through click because sharing starts an activity, and the chooser is the next
        // started intent.
        Intent chooser = click(a, R.id.btn_share_cert);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/png", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The content URI uses the ly.amm1.provider authority and its cache path for the file
        // certificate_share.png in the cache directory.
        assertEquals("content://ly.amm1.provider/cache/certificate_share.png", uri.toString());
        // The read grant lets the receiving app open the content URI without its own permission.
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // A non-empty cache file shows the certificate bitmap was written before the share intent
        // was sent.
        assertTrue(new File(a.getCacheDir(), "certificate_share.png").length() > 0);
    }
}

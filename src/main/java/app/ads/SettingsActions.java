/*
 * Runs one settings-screen action per actionId when invoked as a Kotlin Function0. Most cases
 * start an Intent from the stored SettingsActivity: the certificate, privacy and about screens, a
 * store listing, or a share chooser. Case 2 works with the activity's rewardedAd and
 * loadRewardedAd, whose fields RewardedAdLoadHandler and RewardedAdShowCallback keep up to date.
 */
package app.ads;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.google.android.gms.ads.rewarded.RewardedAd;

import listeners.RewardListener;
import ly.amm1.AboutActivity;
import ly.amm1.CertificateActivity;
import ly.amm1.PrivacyActivity;
import ly.amm1.R;
import ly.amm1.SettingsActivity;

public final class SettingsActions extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int actionId;
    public final SettingsActivity activity;

    /**
     * Takes the activity first and the id second, the reverse of DelegateAction's constructor.
     */
    public SettingsActions(SettingsActivity settingsActivity, int actionId) {
        super(0);
        this.actionId = actionId;
        this.activity = settingsActivity;
    }

    @Override // Function0.invoke
    public final Object invoke() {
        SettingsActivity settingsActivity = this.activity;
        switch (this.actionId) {
            case 0:
                this.activity.finish();
                return kotlin.Unit.INSTANCE;
            case 1:
                Context context = this.activity;
                Intent intent = new Intent(context, CertificateActivity.class);
                // Opens the certificate screen directly with IS_GOLD set to false, without any ad.
                intent.putExtra("IS_GOLD", false);
                context.startActivity(intent);
                return kotlin.Unit.INSTANCE;
            case 2:
                RewardedAd rewardedAd = settingsActivity.rewardedAd;
                // When an ad is ready it is shown with RewardListener(2, activity); when none is
                // ready the user gets a loading toast, the certificate opens anyway, and a new
                // load starts so a later tap may find an ad.
                if (rewardedAd != null) {
                    rewardedAd.show(settingsActivity, new RewardListener(2, settingsActivity));
                } else {
                    Toast.makeText(settingsActivity, "جاري تحميل الإعلان...", Toast.LENGTH_SHORT).show();
                    settingsActivity.openCertificate();
                    settingsActivity.loadRewardedAd();
                }
                return kotlin.Unit.INSTANCE;
            case 3:
                Context context2 = this.activity;
                try {
                    // The store app's URI scheme is tried first; when no app can handle it,
                    // startActivity throws ActivityNotFoundException and the web page for the same
                    // package id is opened instead.
                    Uri marketUri = Uri.parse("market://details?id=" + context2.getPackageName());
                    context2.startActivity(new Intent(Intent.ACTION_VIEW, marketUri));
                } catch (ActivityNotFoundException e) {
                    Uri webUri = Uri.parse("https://play.google.com/store/apps/details?id=" + context2.getPackageName());
                    // This second startActivity is outside the try, so a device with no browser
                    // either would throw from here.
                    context2.startActivity(new Intent(Intent.ACTION_VIEW, webUri));
                }
                return kotlin.Unit.INSTANCE;
            case 4:
                // Sends plain text that holds the app name and a store link built from the package
                // name; createChooser lets the user pick the target app each time.
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                Context context3 = this.activity;
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, context3.getString(R.string.app_name));
                StringBuilder sb = new StringBuilder();
                sb.append("📖 ").append(context3.getString(R.string.app_name)).append("\n\n").append("تطبيق رائع لتعليم الأطفال القرآن الكريم والأذكار\n\n").append("حمّله الآن:\n").append("https://play.google.com/store/apps/details?id=").append(context3.getPackageName());
                shareIntent.putExtra(Intent.EXTRA_TEXT, sb.toString());
                context3.startActivity(Intent.createChooser(shareIntent, "مشاركة التطبيق"));
                return kotlin.Unit.INSTANCE;
            case 5:
                Context context4 = this.activity;
                try {
                    Uri developerMarketUri = Uri.parse("market://dev?id=YOUR_DEVELOPER_ID");
                    // Follows the same store-app-then-web fallback as case 3.
                    context4.startActivity(new Intent(Intent.ACTION_VIEW, developerMarketUri));
                } catch (ActivityNotFoundException e) {
                    Uri developerWebUri = Uri.parse("https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID");
                    context4.startActivity(new Intent(Intent.ACTION_VIEW, developerWebUri));
                }
                return kotlin.Unit.INSTANCE;
            case 6:
                Context context5 = this.activity;
                context5.startActivity(new Intent(context5, PrivacyActivity.class));
                return kotlin.Unit.INSTANCE;
            case 7:
                Context context6 = this.activity;
                context6.startActivity(new Intent(context6, AboutActivity.class));
                return kotlin.Unit.INSTANCE;
            default:
                // Any id outside 0 to 7 returns a string resource looked up by its numeric id
                // instead of Unit.
                return settingsActivity.getString(2131886116);
        }
    }
}

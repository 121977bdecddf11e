package app.ads;

import android.content.Intent;

import com.google.android.gms.ads.MobileAds;

import ly.amm1.Amm.MainActivity;
import ly.amm1.Arkaneslam.ARKAN;
import ly.amm1.Athkar.DailyBrivirenActivity;
import ly.amm1.Quiz.QuizCategoriesActivity;
import ly.amm1.START_APP;

/** Deferred start-screen work; {@code mode} selects ads init, navigation or exit. */
public final class StartupTask implements Runnable {

    public final int mode;
    public final START_APP app;

    public StartupTask(START_APP activity, int mode) {
        this.mode = mode;
        this.app = activity;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        START_APP activity = this.app;
        // Modes 0 and 1 initialize MobileAds with the matching callback variant. Modes 2 to 5 open
        // the main, ARKAN, daily briviren and quiz screens. Any other value finishes every activity
        // of this task.
        switch (mode) {
            case 0: {
                // Mode 0 follows a failed consent update and mode 1 a dismissed consent form. Both
                // run on a thread started by those callbacks.
                MobileAds.initialize(activity, new AdsInitCallback(0));
                return;
            }
            case 1: {
                MobileAds.initialize(activity, new AdsInitCallback(1));
                return;
            }
            case 2:
                START_APP.startActivitySafely(activity, new Intent(activity, MainActivity.class));
                return;
            case 3:
                START_APP.startActivitySafely(activity, new Intent(activity, ARKAN.class));
                return;
            case 4:
                START_APP.startActivitySafely(activity, new Intent(activity, DailyBrivirenActivity.class));
                return;
            case 5:
                START_APP.startActivitySafely(activity, new Intent(activity, QuizCategoriesActivity.class));
                return;
            default:
                activity.finishAffinity();
                return;
        }
    }
}

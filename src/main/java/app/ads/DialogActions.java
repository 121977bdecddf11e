/*
 * Button actions for the app's dialogs, each of which dismisses its dialog. Mode 0 opens the store
 * listing and mode 1 records when the update prompt was dismissed. Any other mode closes the app
 * after a delay through StartupTask mode 6, which finishes every activity of the task.
 */
package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import ly.amm1.START_APP;

/** Dialog button actions; {@code mode} selects rate, dismiss-update or exit. */
public final class DialogActions extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final int mode;
    public final Dialog dialog;
    public final START_APP app;

    public DialogActions(Dialog dialog, START_APP activity, int mode) {
        super(0);
        this.mode = mode;
        this.dialog = dialog;
        this.app = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.dialog.dismiss();
                String packageName = this.app.getPackageName();
                // Tries the market scheme first. If starting it throws, for example because no app
                // handles that scheme, the same listing opens as a web URL.
                try {
                    this.app.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
                } catch (Exception e) {
                    this.app.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                // Stores the dismissal time in epoch milliseconds under update_dismissed_at in
                // update_prefs.
                this.app.getSharedPreferences("update_prefs", Context.MODE_PRIVATE).edit().putLong("update_dismissed_at", System.currentTimeMillis()).apply();
                this.dialog.dismiss();
                return kotlin.Unit.INSTANCE;
            default:
                this.dialog.dismiss();
                // The 350 ms delay gives the dialog time to close before the task finishes.
                new Handler(Looper.getMainLooper()).postDelayed(new StartupTask(this.app, 6), 350L);
                return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Shortcut for mode 1, the update-dismiss action.
     */
    public DialogActions(START_APP activity, Dialog dialog) {
        super(0);
        this.mode = 1;
        this.app = activity;
        this.dialog = dialog;
    }
}

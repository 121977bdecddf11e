/*
 * When the update dialog is cancelled, stores the current time in milliseconds under
 * update_dismissed_at in the private update_prefs file.
 */
package app.ads;

import android.content.Context;
import android.content.DialogInterface;

import ly.amm1.START_APP;

public final class UpdateDismissListener implements DialogInterface.OnCancelListener {
    public final START_APP starter;

    public UpdateDismissListener(START_APP starter) {
        this.starter = starter;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        // apply writes in the background, so cancelling does not block the UI thread.
        this.starter.getSharedPreferences("update_prefs", Context.MODE_PRIVATE).edit().putLong("update_dismissed_at", System.currentTimeMillis()).apply();
    }
}

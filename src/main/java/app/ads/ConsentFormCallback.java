/*
 * Runs when the consent form closes, with or without an error. It logs any error, then starts
 * MobileAds initialization (StartupTask mode 1) on a new thread.
 */
package app.ads;

import android.util.Log;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

import ly.amm1.START_APP;

public final class ConsentFormCallback implements ConsentForm.OnConsentFormDismissedListener {

    public final START_APP app;

    public ConsentFormCallback(START_APP activity) {
        this.app = activity;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        START_APP activity = this.app;
        if (formError != null) {
            Log.w("ContentValues", formError.getErrorCode() + ": " + formError.getMessage());
        }
        // The catch covers only starting the thread; errors raised inside the new thread don't
        // reach it.
        try {
            new Thread(new StartupTask(activity, 1)).start();
        } catch (Exception e) {
            Log.e("START_APP", "MobileAds init failed: " + e.getMessage());
        }
    }
}

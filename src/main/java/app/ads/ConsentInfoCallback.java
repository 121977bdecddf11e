/*
 * Handles the result of a consent-information update. On success it shows the consent form if one
 * is required, and ConsentFormCallback carries on once that form closes. On failure it logs the
 * error and starts MobileAds initialization at once on a new thread (StartupTask mode 0).
 */
package app.ads;

import android.util.Log;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import ly.amm1.START_APP;

public final class ConsentInfoCallback implements ConsentInformation.OnConsentInfoUpdateSuccessListener, ConsentInformation.OnConsentInfoUpdateFailureListener {

    public final START_APP app;

    public ConsentInfoCallback(START_APP activity) {
        this.app = activity;
    }

    @Override
    public final void onConsentInfoUpdateFailure(FormError formError) {
        START_APP activity = this.app;
        Log.w("ContentValues", formError.getErrorCode() + ": " + formError.getMessage());
        try {
            new Thread(new StartupTask(activity, 0)).start();
        } catch (Exception e) {
            Log.e("START_APP", "MobileAds init fallback failed: " + e.getMessage());
        }
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        START_APP activity = this.app;
        // ConsentFormCallback receives the outcome and starts initialization from there.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, new ConsentFormCallback(activity));
    }
}

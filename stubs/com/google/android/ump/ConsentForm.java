// Stand-in for com.google.android.ump.ConsentForm (AdMob / UMP, not served by Maven Central).
package com.google.android.ump;

/** The consent form; only its dismissal listener is used. */
public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}

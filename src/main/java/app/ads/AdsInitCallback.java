/*
 * Handles the end of MobileAds initialization. StartupTask creates it with variant 0 after a
 * failed consent-info update and with variant 1 after the consent form is dismissed.
 */
package app.ads;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import ly.amm1.START_APP;

public final class AdsInitCallback implements OnInitializationCompleteListener {

    public final int variant;

    public AdsInitCallback(int variant) {
        this.variant = variant;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        // Both branches read the same START_APP.defaultFlags value.
        switch (this.variant) {
            case 0: {
                int flags = START_APP.defaultFlags;
                break;
            }
            default: {
                int flags = START_APP.defaultFlags;
                break;
            }
        }
    }
}

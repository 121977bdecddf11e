// Stand-in for com.google.android.gms.ads.AdRequest (AdMob / UMP, not served by Maven Central).
package com.google.android.gms.ads;

import android.os.Bundle;

/** One ad request; the placeholder ads need none of its extras. */
public class AdRequest {
    public static final int ERROR_CODE_NETWORK_ERROR = 2;

    public static class Builder {
        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}

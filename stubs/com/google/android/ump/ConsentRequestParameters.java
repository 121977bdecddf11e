// Stand-in for com.google.android.ump.ConsentRequestParameters (AdMob / UMP, not served by Maven Central).
package com.google.android.ump;

/** The parameters of a consent-info update. */
public class ConsentRequestParameters {
    public static class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}

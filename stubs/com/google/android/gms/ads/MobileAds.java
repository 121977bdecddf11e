// Stand-in for com.google.android.gms.ads.MobileAds (AdMob / UMP, not served by Maven Central).
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/** Keeps the request configuration; initializing reports completion on the main thread. */
public class MobileAds {
    private static RequestConfiguration requestConfiguration;
    private static InitializationStatus initializationStatus;

    public static void setRequestConfiguration(RequestConfiguration configuration) {
        requestConfiguration = configuration;
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            initializationStatus = new InitializationStatus() {
            };
            listener.onInitializationComplete(initializationStatus);
        });
    }

    /** Null until initialize has completed. */
    public static InitializationStatus getInitializationStatus() {
        return initializationStatus;
    }
}

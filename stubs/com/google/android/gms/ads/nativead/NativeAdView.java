// Stand-in for com.google.android.gms.ads.nativead.NativeAdView (AdMob / UMP, not served by Maven Central).
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/** The frame of a native ad; the app fills the asset views, the SDK would track them for clicks. */
public class NativeAdView extends FrameLayout {
    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHeadlineView(View view) {
    }

    public void setBodyView(View view) {
    }

    public void setCallToActionView(View view) {
    }

    public void setIconView(View view) {
    }

    public void setMediaView(MediaView view) {
    }

    public void setAdChoicesView(AdChoicesView view) {
    }

    public void setNativeAd(NativeAd nativeAd) {
    }
}

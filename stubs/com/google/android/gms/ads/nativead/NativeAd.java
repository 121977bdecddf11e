// Stand-in for com.google.android.gms.ads.nativead.NativeAd (AdMob / UMP, not served by Maven Central).
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.MediaContent;

/** A plain placeholder native ad; destroy releases its assets. */
public class NativeAd {
    private String headline = "Test Ad";
    private String body = "A plain placeholder ad.";
    private String callToAction = "Open";
    private Image icon = new Image() {
        @Override
        public Drawable getDrawable() {
            return new ColorDrawable(Color.rgb(0x1E, 0x88, 0xE5));
        }
    };
    private MediaContent mediaContent = () -> new ColorDrawable(Color.rgb(0xFF, 0xE0, 0x82));

    public NativeAd(Context context) {
    }

    public String getHeadline() {
        return headline;
    }

    public String getBody() {
        return body;
    }

    public String getCallToAction() {
        return callToAction;
    }

    public Image getIcon() {
        return icon;
    }

    public MediaContent getMediaContent() {
        return mediaContent;
    }

    public void destroy() {
        headline = null;
        body = null;
        callToAction = null;
        icon = null;
        mediaContent = null;
    }

    /** One image asset of the ad. */
    public abstract static class Image {
        public abstract Drawable getDrawable();
    }

    /** Told when a native ad has loaded. */
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}

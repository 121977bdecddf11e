// Stand-in for com.google.android.gms.ads.MediaContent (AdMob / UMP, not served by Maven Central).
package com.google.android.gms.ads;

import android.graphics.drawable.Drawable;

/** A native ad's main media: here, one image. */
public interface MediaContent {
    Drawable getMainImage();
}

// Stand-in for com.google.android.gms.ads.nativead.AdChoicesView (AdMob / UMP, not served by Maven Central).
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The place of the AdChoices mark; the placeholder ad has none. */
public class AdChoicesView extends FrameLayout {
    public AdChoicesView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

/*
 * Handles the end of a MediaPlayer clip for SALAH: it cancels the pending progress hide, stops the
 * target view's animation, advances prayerIndex by one and asks SALAH to show the next prayer.
 */
package app.pillars;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.TextView;

import ly.amm1.Arkaneslam.SALAH;
import kotlin.jvm.internal.Intrinsics;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final SALAH activity;
    public final TextView targetView;

    public PlaybackCompletionListener(SALAH salah, TextView textView) {
        this.activity = salah;
        this.targetView = textView;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        SALAH salah = this.activity;
        // These null checks throw before any state is touched if the activity or the target view
        // is null.
        Intrinsics.checkNotNullParameter(salah, "this$0");
        View view = this.targetView;
        Intrinsics.checkNotNullParameter(view, "$targetView");
        salah.cancelHideProgress();
        view.clearAnimation();
        salah.prayerIndex++;
        salah.showNextPrayer();
    }
}

/*
 * Handles the end of playback for two players by mode. Mode 0, the intro player, hands off to step
 * 3 of BrivirenStepRunnable on the UI thread to end the intro. Any other mode resets the dhikr
 * controls: it clears the playing flag, shows the play icon, stops progress updates, rewinds the
 * seek bar to 0 and abandons audio focus.
 */
package app.briviren;

import android.media.MediaPlayer;

import ly.amm1.Athkar.DailyBrivirenActivity;
import ly.amm1.databinding.ActivityDailyBrivirenBinding;

import kotlin.jvm.internal.Intrinsics;

public final class CompletionListener implements MediaPlayer.OnCompletionListener {
    public final DailyBrivirenActivity activity;
    public final int mode;

    public CompletionListener(DailyBrivirenActivity dailyBrivirenActivity, int mode) {
        this.mode = mode;
        this.activity = dailyBrivirenActivity;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        int mode = this.mode;
        DailyBrivirenActivity activity = this.activity;
        switch (mode) {
            case 0:
                activity.runOnUiThread(new BrivirenStepRunnable(activity, 3));
                return;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.isAudioPlaying = false;
                activity.updatePlayButton(false);
                activity.cancelProgressUpdates();
                ActivityDailyBrivirenBinding binding = activity.binding;
                if (binding != null) {
                    binding.seekbarAudio.setProgress(0);
                    // If binding is uninitialized, the helper throws before audio focus is
                    // abandoned.
                    activity.abandonAudioFocus();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }
}

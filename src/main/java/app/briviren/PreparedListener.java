/*
 * Starts a player once its asynchronous preparation finishes and updates the screen that owns it.
 * For the intro, it first checks that the screen is still open, then fades in the intro seek bar,
 * begins progress updates and schedules the cutoff step. For dhikr playback, it sets the playing
 * flag and pause icon before progress updates; for a surah, it only switches the button.
 */
package app.briviren;

import android.media.MediaPlayer;
import android.os.Handler;

import app.ads.BaseActivity;

import ly.amm1.Amm.SurahActivity;
import ly.amm1.Athkar.DailyBrivirenActivity;
import ly.amm1.databinding.ActivityDailyBrivirenBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shared prepared handler. Mode 0 is the intro player and mode 1 the dhikr player on
 * DailyBrivirenActivity. Any other mode is for SurahActivity. The host must match the mode, or the
 * cast throws.
 */
public final class PreparedListener implements MediaPlayer.OnPreparedListener {
    public final BaseActivity host;
    public final int mode;

    public PreparedListener(BaseActivity baseActivity, int mode) {
        this.mode = mode;
        this.host = baseActivity;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        int mode = this.mode;
        BaseActivity host = this.host;
        switch (mode) {
            case 0:
                DailyBrivirenActivity activity = (DailyBrivirenActivity) host;
                Handler handler = activity.playbackHandler;
                // A player prepared after its screen started closing is released without being
                // started.
                if (activity.isFinishing() || activity.isDestroyed()) {
                    mediaPlayer.release();
                    return;
                }
                mediaPlayer.start();
                ActivityDailyBrivirenBinding binding = activity.binding;
                if (binding != null) {
                    binding.seekbarIntro.animate().alpha(1.0f).setDuration(300L).start();
                    // progressUpdater is posted once here; the cutoff follows 20000 ms (20 s)
                    // later as BrivirenStepRunnable mode 2, which ends the intro only if it is
                    // still running.
                    handler.post(activity.progressUpdater);
                    handler.postDelayed(new BrivirenStepRunnable(activity, 2), 20000L);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 1:
                DailyBrivirenActivity brivirenActivity = (DailyBrivirenActivity) host;
                mediaPlayer.start();
                // The flag is set after start, so ActionLambda's toggle then pauses instead of
                // restarting.
                brivirenActivity.isAudioPlaying = true;
                brivirenActivity.updatePlayButton(true);
                brivirenActivity.playbackHandler.post(brivirenActivity.progressUpdater);
                return;
            default:
                SurahActivity surahActivity = (SurahActivity) host;
                Intrinsics.checkNotNullParameter(surahActivity, "this$0");
                mediaPlayer.start();
                surahActivity.updatePlayButton(true);
                return;
        }
    }
}

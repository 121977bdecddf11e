/*
 * Drives the intro sequence on DailyBrivirenActivity as a chain of steps selected by mode, each
 * step scheduling the next through animation end actions, player listeners or the activity's
 * handler. A pulse (any mode outside 0 to 4) grows the intro image, mode 0 bounces it back, and
 * mode 1 starts the intro audio. Mode 2 is the timed cutoff, mode 3 ends the intro and mode 4
 * swaps the intro for the main content. The activity's autoAdvance flag is true while the intro
 * runs; modes 1, 2 and 3 check it, and mode 3 clears it.
 */
package app.briviren;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.BounceInterpolator;
import android.view.animation.DecelerateInterpolator;

import ly.amm1.Athkar.DailyBrivirenActivity;
import ly.amm1.R;
import ly.amm1.databinding.ActivityDailyBrivirenBinding;

import kotlin.jvm.internal.Intrinsics;

public final class BrivirenStepRunnable implements Runnable {
    public final DailyBrivirenActivity activity;
    public final int mode;

    public BrivirenStepRunnable(DailyBrivirenActivity dailyBrivirenActivity, int mode) {
        this.mode = mode;
        this.activity = dailyBrivirenActivity;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        DailyBrivirenActivity activity = this.activity;
        switch (mode) {
            case 0:
                ActivityDailyBrivirenBinding bounceBinding = activity.binding;
                if (bounceBinding != null) {
                    // Bounces back to full size over 300 ms, then runs the audio step.
                    bounceBinding.introImage.animate().scaleX(1.0f).scaleY(1.0f).setDuration(300L).setInterpolator(new BounceInterpolator()).withEndAction(new BrivirenStepRunnable(activity, 1)).start();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 1:
                // A screen that is already closing gets no new player.
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                // An intro already ended (the screen stopped before the audio started) stays ended.
                if (!activity.autoAdvance) {
                    return;
                }
                activity.requestAudioFocus();
                try {
                    AssetFileDescriptor afd = activity.getResources().openRawResourceFd(R.raw.dhikr);
                    MediaPlayer mediaPlayer = new MediaPlayer();
                    mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                    // The descriptor can be closed once setDataSource returns.
                    afd.close();
                    // The prepared listener starts playback and the 20 s cutoff; completion and
                    // errors both lead to mode 3.
                    mediaPlayer.setOnPreparedListener(new PreparedListener(activity, 0));
                    mediaPlayer.setOnCompletionListener(new CompletionListener(activity, 0));
                    mediaPlayer.setOnErrorListener(new MediaErrorListener(activity, 1));
                    // prepareAsync returns at once, and nothing plays until the prepared listener
                    // runs.
                    mediaPlayer.prepareAsync();
                    // Stored on the activity so the pause, seek and stop code reach this player.
                    activity.mediaPlayer = mediaPlayer;
                    return;
                } catch (Exception e) {
                    activity.runOnUiThread(new BrivirenStepRunnable(activity, 3));
                    return;
                }
            case 2:
                // Runs 20000 ms after the intro audio was prepared; if completion or an error
                // already ended the intro, autoAdvance is false and nothing happens.
                if (activity.autoAdvance) {
                    activity.runOnUiThread(new BrivirenStepRunnable(activity, 3));
                    return;
                }
                return;
            case 3:
                if (activity.autoAdvance) {
                    // Clearing the flag first makes this step run once, even when completion, an
                    // error and the cutoff all arrive.
                    activity.autoAdvance = false;
                    activity.cancelProgressUpdates();
                    activity.stopBrivirenAudio();
                    ActivityDailyBrivirenBinding finishBinding = activity.binding;
                    if (finishBinding != null) {
                        // Fades the intro layout out and shrinks it to half size over 500 ms, then
                        // reveals the main content.
                        finishBinding.introLayout.animate().alpha(0.0f).scaleX(0.5f).scaleY(0.5f).setDuration(500L).withEndAction(new BrivirenStepRunnable(activity, 4)).start();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return;
            case 4:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ActivityDailyBrivirenBinding hideBinding = activity.binding;
                if (hideBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The intro leaves the layout before the main content is made visible and faded to
                // full opacity over 600 ms.
                hideBinding.introLayout.setVisibility(View.GONE);
                ActivityDailyBrivirenBinding showBinding = activity.binding;
                if (showBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                showBinding.mainContentLayout.setVisibility(View.VISIBLE);
                ActivityDailyBrivirenBinding fadeBinding = activity.binding;
                if (fadeBinding != null) {
                    fadeBinding.mainContentLayout.animate().alpha(1.0f).setDuration(600L).setInterpolator(new DecelerateInterpolator()).start();
                    // isIntroPending is cleared as soon as the fade starts, not when it ends.
                    activity.isIntroPending = false;
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                // Any mode outside 0 to 4 is the first pulse: grow to 1.05 over 300 ms, then mode
                // 0.
                ActivityDailyBrivirenBinding pulseBinding = activity.binding;
                if (pulseBinding != null) {
                    pulseBinding.introImage.animate().scaleX(1.05f).scaleY(1.05f).setDuration(300L).setInterpolator(new AccelerateDecelerateInterpolator()).withEndAction(new BrivirenStepRunnable(activity, 0)).start();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }
}

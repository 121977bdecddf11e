/*
 * Reacts to a player error by mode: mode 0 marks the dhikr audio stopped and shows the play icon,
 * and any other mode ends the intro through step 3 of BrivirenStepRunnable.
 */
package app.briviren;

import android.media.MediaPlayer;

import ly.amm1.Athkar.DailyBrivirenActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MediaErrorListener implements MediaPlayer.OnErrorListener {
    public final DailyBrivirenActivity activity;
    public final int mode;

    public MediaErrorListener(DailyBrivirenActivity dailyBrivirenActivity, int mode) {
        this.mode = mode;
        this.activity = dailyBrivirenActivity;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        int mode = this.mode;
        DailyBrivirenActivity activity = this.activity;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.isAudioPlaying = false;
                activity.updatePlayButton(false);
                // Returning true marks the error as handled, so MediaPlayer does not also call the
                // completion listener.
                return true;
            default:
                activity.runOnUiThread(new BrivirenStepRunnable(activity, 3));
                return true;
        }
    }
}

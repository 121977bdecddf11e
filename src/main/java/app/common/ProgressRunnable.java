/*
 * Each mode runs on its activity's handler and posts the same instance again while playback goes
 * on. One post therefore starts a loop that ends by itself when the player stops or is missing.
 * Modes other than 2 and 7 do nothing.
 */
package app.common;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.SeekBar;

import app.ads.BaseActivity;
import ly.amm1.Athkar.DailyBrivirenActivity;

/**
 * Repeating progress updates picked by mode. Mode 2 moves BaseActivity's seek bar while its
 * player plays and hides the bar once playback is over.
 */
public final class ProgressRunnable implements Runnable {
    public final int mode;
    public final BaseActivity activity;

    public ProgressRunnable(int mode, BaseActivity activity) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 2: {
                SeekBar bar = activity.seekBar;
                MediaPlayer mp = activity.player;
                // With no seek bar there is nothing to update, and the loop ends without hiding
                // anything.
                if (bar == null) {
                    return;
                }
                if (activity.prepared && mp != null && mp.isPlaying()) {
                    int duration = mp.getDuration();
                    if (duration > 0) {
                        // Progress is a percentage: 30000 ms of a 120000 ms track gives
                        // 30000*100/120000 = 25. The long multiply keeps positions past about 21.5
                        // million ms from overflowing, and the duration check avoids dividing by
                        // zero.
                        bar.setProgress((int) (mp.getCurrentPosition() * 100L / duration));
                    }
                    activity.handler.postDelayed(this, 250L);
                    return;
                }
                // This is reached when the player is unprepared, missing, paused or ended; the bar
                // is hidden and no next tick is posted.
                bar.setVisibility(View.GONE);
                return;
            }
            case 7: {
                // The intro's bar while the intro plays, else the dhikr's bar, in milliseconds.
                DailyBrivirenActivity briviren = (DailyBrivirenActivity) activity;
                MediaPlayer player = briviren.mediaPlayer;
                if (player != null && player.isPlaying()) {
                    SeekBar seekBar = briviren.autoAdvance ? briviren.binding.seekbarIntro : briviren.binding.seekbarAudio;
                    // Max is reset on every tick, so a change of track on the same bar is picked
                    // up at once.
                    seekBar.setMax(player.getDuration());
                    seekBar.setProgress(player.getCurrentPosition());
                    // Unlike mode 2, a stopped player leaves the bar visible at its last value;
                    // the loop just ends.
                    briviren.playbackHandler.postDelayed(this, 200L);
                }
                return;
            }
            default: {
                return;
            }
        }
    }
}

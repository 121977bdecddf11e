package app.common;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.SeekBar;

import app.ads.BaseActivity;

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
                if (bar == null) {
                    return;
                }
                if (activity.prepared && mp != null && mp.isPlaying()) {
                    int duration = mp.getDuration();
                    if (duration > 0) {
                        bar.setProgress((int) (mp.getCurrentPosition() * 100L / duration));
                    }
                    activity.handler.postDelayed(this, 250L);
                    return;
                }
                bar.setVisibility(View.GONE);
                return;
            }
            default: {
                return;
            }
        }
    }
}

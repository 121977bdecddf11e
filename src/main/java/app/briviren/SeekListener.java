/*
 * Moves the activity's current player to the seek bar position when the user drags the bar,
 * passing the progress value to seekTo as milliseconds; touch start and stop do nothing.
 */
package app.briviren;

import android.media.MediaPlayer;
import android.widget.SeekBar;

import ly.amm1.Athkar.DailyBrivirenActivity;

public final class SeekListener implements SeekBar.OnSeekBarChangeListener {
    public final DailyBrivirenActivity activity;

    public SeekListener(DailyBrivirenActivity dailyBrivirenActivity) {
        this.activity = dailyBrivirenActivity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        DailyBrivirenActivity activity = this.activity;
        MediaPlayer mediaPlayer;
        // Only user drags seek: progress set by code, such as the reset to 0 on completion, is
        // ignored, and nothing happens while there is no player.
        if (fromUser && (mediaPlayer = activity.mediaPlayer) != null) {
            mediaPlayer.seekTo(progress);
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {}

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {}
}

/*
 * Handles MediaPlayer errors for a BaseActivity by logging the what and extra codes. It returns
 * true, so the player treats the error as handled and does not also call its completion listener.
 */
package app.ads;

import android.media.MediaPlayer;
import android.util.Log;

import ly.amm1.Amm.SurahActivity;

public final class PlayerErrorListener implements MediaPlayer.OnErrorListener {

    public final int mode;
    public final BaseActivity activity;

    public PlayerErrorListener(BaseActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        // Mode 0 only clears the activity's prepared flag. Any other mode requires the activity to
        // be a SurahActivity, and it resets that activity's play button to the not-playing state.
        switch (mode){
            default:{
                BaseActivity baseActivity = activity;
                SurahActivity surahActivity = (SurahActivity) baseActivity;
                Log.e("SurahActivity", "❌ خطأ MediaPlayer: what=" + what + ", extra=" + extra);
                surahActivity.updatePlayButton(false);
                return true;
            }
            case 0:{
                BaseActivity baseActivity = activity;
                Log.e("BaseActivity", "MediaPlayer error: what=" + what + ", extra=" + extra);
                baseActivity.prepared = false;
                return true;
            }

        }
    }

}

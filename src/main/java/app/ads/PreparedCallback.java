/*
 * Marks the owning BaseActivity's player as prepared once MediaPlayer finishes preparing, then
 * runs an optional follow-up callback.
 */
package app.ads;

import android.media.MediaPlayer;

import kotlin.jvm.functions.Function0;

public final class PreparedCallback implements MediaPlayer.OnPreparedListener {
    public final BaseActivity activity;
    public final Function0 callback;

    public PreparedCallback(BaseActivity activity, Function0 callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        BaseActivity baseActivity = this.activity;
        // The flag is set before the callback runs, so code the callback starts sees the player as
        // ready. A null callback only sets the flag.
        baseActivity.prepared = true;
        Function0 callback = this.callback;
        if (callback != null) {
            callback.invoke();
        }
    }
}

package app.ads;

import android.media.MediaPlayer;

public final class PreparedCallback implements MediaPlayer.OnPreparedListener {
    public final BaseActivity activity;
    public final p3.a_2 callback;

    public PreparedCallback(BaseActivity activity, p3.a_2 callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        BaseActivity baseActivity = this.activity;
        baseActivity.prepared = true;
        p3.a_2 function0 = this.callback;
        if (function0 != null) {
            function0.invoke();
        }
    }
}

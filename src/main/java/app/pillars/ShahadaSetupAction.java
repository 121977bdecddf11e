/*
 * Deferred steps for the SHAHADA screen. Ids 0 and 1 both start playback and schedule the progress
 * hide. Any other id tears down the current playback and starts a fresh player for one clip.
 */
package app.pillars;

import android.media.MediaPlayer;
import android.view.View;

import ly.amm1.Arkaneslam.SHAHADA;
import ly.amm1.databinding.ShahadaBinding;
import app.quran.PlaybackCompletionListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShahadaSetupAction extends Lambda implements Function0 {
    public final int actionId;
    public final SHAHADA activity;

    public ShahadaSetupAction(SHAHADA shahada, int actionId) {
        super(0);
        this.actionId = actionId;
        this.activity = shahada;
    }

    @Override
    public final Object invoke() {
        int actionId = this.actionId;
        SHAHADA shahada = this.activity;
        Unit unit = Unit.INSTANCE;
        switch (actionId) {
            case 0: {
                shahada.safeStart();
                shahada.scheduleHideProgress();
                return unit;
            }
            case 1: {
                shahada.safeStart();
                shahada.scheduleHideProgress();
                return unit;
            }
            default: {
                ShahadaBinding shahadaBinding = shahada.binding;
                if (shahadaBinding != null) {
                    shahadaBinding.soundSh.setVisibility(View.GONE);
                    shahada.clearPendingTasks();
                    shahada.safeStop();
                    shahada.resetProgress();
                    // createPlayer receives a DelayedCall wrapping id 1 of this class, so the
                    // start-and-hide steps are handed over with the new player rather than run
                    // here.
                    shahada.createPlayer(2131820603, new DelayedCall(3, new ShahadaSetupAction(shahada, 1)));
                    // player is read after createPlayer so the completion listener goes on the new
                    // player. If player is still null, no listener is set and the step still
                    // returns normally.
                    MediaPlayer mediaPlayer = shahada.player;
                    if (mediaPlayer != null) {
                        // This listener is the PlaybackCompletionListener from app.quran, not the
                        // one in this package.
                        mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener(shahada, 8));
                    }
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }
}

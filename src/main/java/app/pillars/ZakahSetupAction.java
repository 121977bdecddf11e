/*
 * Deferred steps for the ZAKAH screen, built like ShahadaSetupAction. Ids 0 and 1 start playback
 * and schedule the progress hide, and any other id hides soundZakah, tears down the current run
 * and plays one clip afresh.
 */
package app.pillars;

import android.media.MediaPlayer;
import android.view.View;

import ly.amm1.Arkaneslam.ZAKAH;
import ly.amm1.databinding.ZakahBinding;
import app.quran.PlaybackCompletionListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ZakahSetupAction extends Lambda implements Function0 {
    public final int actionId;
    public final ZAKAH activity;

    public ZakahSetupAction(ZAKAH zakah, int actionId) {
        super(0);
        this.actionId = actionId;
        this.activity = zakah;
    }

    @Override
    public final Object invoke() {
        int actionId = this.actionId;
        ZAKAH zakah = this.activity;
        Unit unit = Unit.INSTANCE;
        switch (actionId) {
            case 0: {
                zakah.safeStart();
                zakah.scheduleHideProgress();
                return unit;
            }
            case 1: {
                zakah.safeStart();
                zakah.scheduleHideProgress();
                return unit;
            }
            default: {
                ZakahBinding zakahBinding = zakah.binding;
                if (zakahBinding != null) {
                    zakahBinding.soundZakah.setVisibility(View.GONE);
                    zakah.clearPendingTasks();
                    zakah.safeStop();
                    zakah.resetProgress();
                    // The DelayedCall here takes 4 and wraps id 1 of this class, handing the
                    // start-and-hide steps to createPlayer.
                    zakah.createPlayer(2131820615, new DelayedCall(4, new ZakahSetupAction(zakah, 1)));
                    // player is read only after createPlayer, so the listener attaches to the new
                    // player. A null player just skips the listener.
                    MediaPlayer mediaPlayer = zakah.player;
                    if (mediaPlayer != null) {
                        // The listener comes from app.quran and is given 9, where SHAHADA's
                        // version passes 8.
                        mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener(zakah, 9));
                    }
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }
}

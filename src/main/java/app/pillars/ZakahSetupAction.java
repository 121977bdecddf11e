package app.pillars;

import android.media.MediaPlayer;

import ly.amm1.Arkaneslam.ZAKAH;
import ly.amm1.databinding.ZakahBinding;
import playback.AudioCompletionListener;

/**
 * Deferred actions for ZAKAH. Cases 0 and 1 both start playback and schedule the progress hide.
 * Any other id rebuilds the player.
 */
public final class ZakahSetupAction extends q3.i_2 implements p3.a_2 {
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
        d3.i_2 unit = d3.i_2.a;
        switch (actionId) {
            case 0: {
                int flag = ZAKAH.ZERO_FLAG;
                zakah.safeStart();
                zakah.scheduleHideProgress();
                return unit;
            }
            case 1: {
                int flag = ZAKAH.ZERO_FLAG;
                zakah.safeStart();
                zakah.scheduleHideProgress();
                return unit;
            }
            default: {
                // 8 is View.GONE. Current playback is cleared, stopped and reset before
                // createPlayer builds a new player, with case 1 wrapped in a DelayedCall.
                ZakahBinding zakahBinding = zakah.binding;
                if (zakahBinding != null) {
                    zakahBinding.soundZakah.setVisibility(8);
                    zakah.clearPendingTasks();
                    zakah.safeStop();
                    zakah.resetProgress();
                    zakah.createPlayer(2131820615, new DelayedCall(4, new ZakahSetupAction(zakah, 1)));
                    MediaPlayer mediaPlayer = zakah.player;
                    // The completion listener is attached only when createPlayer left a non-null
                    // player.
                    if (mediaPlayer != null) {
                        mediaPlayer.setOnCompletionListener(new AudioCompletionListener(zakah, 9));
                    }
                    return unit;
                }
                q3.h_2.g("binding");
                throw null;
            }
        }
    }
}

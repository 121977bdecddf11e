/*
 * Id-dispatched Function0 for the RAMADAN screen. Ids 0 and 1 both call safeStart and then
 * scheduleHideProgress. Any other id replays R.raw.ramadan after hiding soundRamadan, clearing
 * pending tasks, stopping and resetting progress. Nothing is stopped when binding is null, because
 * the check comes first and throws UninitializedPropertyAccessException.
 */
package app.pillars;

import android.media.MediaPlayer;
import android.view.View;

import app.quran.PlaybackCompletionListener;
import ly.amm1.Arkaneslam.RAMADAN;
import ly.amm1.R;
import ly.amm1.databinding.RamadanBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RamadanSequence extends Lambda implements Function0 {
    public final RAMADAN activity;
    public final int id;

    public RamadanSequence(RAMADAN activity, int id) {
        super(0);
        this.id = id;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int caseId = this.id;
        Unit unit = Unit.INSTANCE;
        RAMADAN ramadan = this.activity;
        switch (caseId) {
            case 0:
                ramadan.safeStart();
                ramadan.scheduleHideProgress();
                return unit;
            case 1:
                ramadan.safeStart();
                ramadan.scheduleHideProgress();
                return unit;
            default:
                RamadanBinding binding = ramadan.binding;
                if (binding != null) {
                    binding.soundRamadan.setVisibility(View.GONE);
                    ramadan.clearPendingTasks();
                    ramadan.safeStop();
                    ramadan.resetProgress();
                    RamadanSequence ramadanSequence = new RamadanSequence(ramadan, 1);
                    // createPlayer receives an id 1 instance wrapped in a DelayedCall with id 2.
                    // The wrapper forwards whatever its id, so the callback runs the id 1 start
                    // work.
                    ramadan.createPlayer(R.raw.ramadan, new DelayedCall(2, ramadanSequence));
                    MediaPlayer mediaPlayer = ramadan.player;
                    if (mediaPlayer != null) {
                        // Attached only if player is non-null after createPlayer. The 7 goes to
                        // PlaybackCompletionListener unchanged.
                        mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener(ramadan, 7));
                        return unit;
                    }
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                // Unreachable, since the Intrinsics call above always throws.
                throw null;
        }
    }
}

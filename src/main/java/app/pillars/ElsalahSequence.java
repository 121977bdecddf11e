/*
 * Id-dispatched Function0 for the ELSALAH screen. Ids 0 and 1 do the same start work: safeStart,
 * scheduleHideProgress and startCardAnimations. Any other id replays the screen's sound. It hides
 * the soundElsallah view, stops and resets, builds a player for R.raw.elsalah whose callback is an
 * id 1 instance wrapped in DelayedCall, and then attaches a completion listener.
 */
package app.pillars;

import android.media.MediaPlayer;
import android.view.View;

import app.quran.PlaybackCompletionListener;
import ly.amm1.Arkaneslam.ELSALAH;
import ly.amm1.R;
import ly.amm1.databinding.ElsalahBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ElsalahSequence extends Lambda implements Function0 {
    public final ELSALAH activity;
    public final int id;

    public ElsalahSequence(ELSALAH activity, int id) {
        super(0);
        this.id = id;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int caseId = this.id;
        Unit unit = Unit.INSTANCE;
        ELSALAH elsalah = this.activity;
        switch (caseId) {
            case 0:
                elsalah.safeStart();
                elsalah.scheduleHideProgress();
                elsalah.startCardAnimations();
                return unit;
            case 1:
                elsalah.safeStart();
                elsalah.scheduleHideProgress();
                elsalah.startCardAnimations();
                return unit;
            default:
                ElsalahBinding elsalahBinding = elsalah.binding;
                if (elsalahBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    // Unreachable, since the Intrinsics call throws first.
                    throw null;
                }
                elsalahBinding.soundElsallah.setVisibility(View.GONE);
                elsalah.clearPendingTasks();
                elsalah.safeStop();
                elsalah.resetProgress();
                ElsalahSequence elsalahSequence = new ElsalahSequence(elsalah, 1);
                // The DelayedCall id 0 does not change behavior. The wrapped id 1 instance does
                // the start work.
                elsalah.createPlayer(R.raw.elsalah, new DelayedCall(0, elsalahSequence));
                MediaPlayer mediaPlayer = elsalah.player;
                // The listener is attached only if player is non-null after createPlayer.
                // Otherwise the branch still returns Unit, with no listener.
                if (mediaPlayer != null) {
                    mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener(elsalah, 4));
                    return unit;
                }
                return unit;
        }
    }
}

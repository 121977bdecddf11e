/*
 * Id-dispatched Function0 for the HAG screen. Ids 0 and 1 both call safeStart and then
 * scheduleHideProgress, and any other id replays R.raw.alhajj. The binding is checked before any
 * stop or reset, so with a null binding the replay throws UninitializedPropertyAccessException
 * before anything has changed.
 */
package app.pillars;

import android.media.MediaPlayer;
import android.view.View;

import app.quran.PlaybackCompletionListener;
import ly.amm1.Arkaneslam.HAG;
import ly.amm1.R;
import ly.amm1.databinding.HagBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HagSequence extends Lambda implements Function0 {
    public final HAG activity;
    public final int id;

    public HagSequence(HAG activity, int id) {
        super(0);
        this.id = id;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int caseId = this.id;
        Unit unit = Unit.INSTANCE;
        HAG hag = this.activity;
        switch (caseId) {
            case 0:
                hag.safeStart();
                hag.scheduleHideProgress();
                return unit;
            case 1:
                hag.safeStart();
                hag.scheduleHideProgress();
                return unit;
            default:
                HagBinding binding = hag.binding;
                if (binding != null) {
                    binding.soundHag.setVisibility(View.GONE);
                    hag.clearPendingTasks();
                    hag.safeStop();
                    hag.resetProgress();
                    HagSequence hagSequence = new HagSequence(hag, 1);
                    // The id 1 instance, wrapped in a DelayedCall with id 1 that only forwards, is
                    // handed to createPlayer as its callback.
                    hag.createPlayer(R.raw.alhajj, new DelayedCall(1, hagSequence));
                    MediaPlayer mediaPlayer = hag.player;
                    if (mediaPlayer != null) {
                        // Set only when createPlayer has left a non-null player. The 5 is passed
                        // to PlaybackCompletionListener as it is.
                        mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener(hag, 5));
                        return unit;
                    }
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}

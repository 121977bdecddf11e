/*
 * Id-dispatched Function0 for the PRAYING step screen, which keeps stepIndex in line with the step
 * it shows. Id 0 calls safeStart and then scheduleHideProgress. Id 1 advances without a bound, id
 * 2 advances only before the last entry of stepSoundIds, and id 3 steps back unless the index is
 * 0. Any other id stops, resets, calls bindStep and spins the replay button.
 */
package app.pillars;

import ly.amm1.Arkaneslam.PRAYING;
import ly.amm1.databinding.PrayingBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PrayingSequence extends Lambda implements Function0 {
    public final PRAYING activity;
    public final int id;

    public PrayingSequence(PRAYING activity, int id) {
        super(0);
        this.id = id;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int caseId = this.id;
        Unit unit = Unit.INSTANCE;
        PRAYING praying = this.activity;
        switch (caseId) {
            case 0:
                praying.safeStart();
                praying.scheduleHideProgress();
                return unit;
            case 1:
                // Pre-increment stores the new index before showStep reads it. No bound is
                // checked.
                praying.showStep(++praying.stepIndex);
                return unit;
            case 2:
                int index = praying.stepIndex;
                // Example: with 4 step sounds, index 3 is the last, so id 2 leaves the index at 3.
                if (index < praying.stepSoundIds.length - 1) {
                    int forward = index + 1;
                    praying.stepIndex = forward;
                    praying.showStep(forward);
                    return unit;
                }
                return unit;
            case 3:
                int position = praying.stepIndex;
                if (position <= 0) {
                    return unit;
                }
                int back = position - 1;
                praying.stepIndex = back;
                praying.showStep(back);
                return unit;
            default:
                praying.safeStop();
                praying.resetProgress();
                praying.bindStep();
                PrayingBinding binding = praying.binding;
                if (binding != null) {
                    // One full 360 degree turn over 600 ms.
                    binding.btnReplay.animate().rotationBy(360.0f).setDuration(600L).start();
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}

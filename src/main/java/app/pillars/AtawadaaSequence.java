/*
 * Id-dispatched Function0 for the Atawadaa step screen. It moves currentIndex through the steps
 * and calls showStep for the new index. Id 0 calls safeStart and then scheduleHideProgress. Id 1
 * advances without a check, id 2 advances only before the last step, id 3 goes back only when past
 * step 0, and any other id restarts the current step.
 */
package app.pillars;

import ly.amm1.Arkaneslam.Atawadaa;
import ly.amm1.databinding.AtawadaaBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AtawadaaSequence extends Lambda implements Function0 {
    public final Atawadaa activity;
    public final int id;

    public AtawadaaSequence(Atawadaa activity, int id) {
        super(0);
        this.id = id;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int caseId = this.id;
        Unit unit = Unit.INSTANCE;
        Atawadaa atawadaa = this.activity;
        switch (caseId) {
            case 0:
                atawadaa.safeStart();
                atawadaa.scheduleHideProgress();
                return unit;
            case 1:
                // Unlike id 2, this checks no upper bound, so the caller must ensure that a next
                // step exists.
                int nextIndex = atawadaa.currentIndex + 1;
                atawadaa.currentIndex = nextIndex;
                atawadaa.showStep(nextIndex);
                return unit;
            case 2:
                int index = atawadaa.currentIndex;
                // Example: with 6 step sounds the last index is 5, so at index 5 this returns
                // without moving.
                if (index < atawadaa.stepSounds.length - 1) {
                    int forward = index + 1;
                    atawadaa.currentIndex = forward;
                    atawadaa.showStep(forward);
                    return unit;
                }
                return unit;
            case 3:
                int position = atawadaa.currentIndex;
                if (position <= 0) {
                    return unit;
                }
                int back = position - 1;
                atawadaa.currentIndex = back;
                atawadaa.showStep(back);
                return unit;
            default:
                atawadaa.safeStop();
                atawadaa.resetProgress();
                atawadaa.playCurrentStep();
                // binding is read only after safeStop, resetProgress and playCurrentStep have run,
                // so a null binding throws after that work is done.
                AtawadaaBinding binding = atawadaa.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.btnReplay.animate().rotationBy(360.0f).setDuration(600L).start();
                return unit;
        }
    }
}

/*
 * Runnable posted for SALAH whose behaviour depends on actionId: 0 restarts the prayer sequence
 * from the first prayer, 1 reveals the replay button with a grow animation, and any other id
 * shrinks that button back to normal size. Case 1 chains into case 2 through the animation's end
 * action, so the button pops to 1.2x and then settles at 1.0x, each step taking 300 ms.
 */
package app.pillars;

import android.view.View;
import android.view.animation.OvershootInterpolator;

import ly.amm1.Arkaneslam.SALAH;
import ly.amm1.databinding.SalahBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ReplayTask implements Runnable {
    public final int actionId;
    public final SALAH activity;

    public ReplayTask(SALAH salah, int actionId) {
        this.actionId = actionId;
        this.activity = salah;
    }

    @Override
    public final void run() {
        int actionId = this.actionId;
        SALAH salah = this.activity;
        switch (actionId) {
            case 0: {
                // The restart is skipped once the activity is finishing or destroyed, so a late
                // run does nothing to a closing screen. An unset binding throws instead of
                // returning quietly.
                if (!salah.isFinishing() && !salah.isDestroyed()) {
                    SalahBinding salahBinding = salah.binding;
                    if (salahBinding != null) {
                        salahBinding.btnReplay.setVisibility(View.INVISIBLE);
                        // prayerIndex is reset to 0 and finished is cleared before showNextPrayer,
                        // so the sequence starts again at the first prayer.
                        salah.prayerIndex = 0;
                        salah.finished = false;
                        salah.showNextPrayer();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return;
            }
            case 1: {
                // Unlike case 0, this case checks only isFinishing and not isDestroyed.
                if (!salah.isFinishing()) {
                    SalahBinding salahBinding = salah.binding;
                    if (salahBinding != null) {
                        salahBinding.btnReplay.setVisibility(View.VISIBLE);
                        salahBinding = salah.binding;
                        if (salahBinding != null) {
                            salahBinding.btnReplay.animate().scaleX(1.2f).scaleY(1.2f).setDuration(300L).setInterpolator(new OvershootInterpolator()).withEndAction(new ReplayTask(salah, 2)).start();
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return;
            }
            // Reached by id 2 from case 1 and by any other id besides 0 and 1. Unlike the other
            // cases, it makes no lifecycle check.
            default: {
                Intrinsics.checkNotNullParameter(salah, "this$0");
                SalahBinding salahBinding = salah.binding;
                if (salahBinding != null) {
                    salahBinding.btnReplay.animate().scaleX(1.0f).scaleY(1.0f).setDuration(300L).start();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
    }
}

/*
 * Deferred steps for the SALAH screen, each chosen by actionId. Case 0 starts playback and
 * schedules the progress hide, case 1 builds the clip-to-view list, and case 2 stops everything
 * and restarts the prayer sequence from the first prayer. Ids 4, 6, 8 and 10 stop the prayer
 * animations and, 75 ms later, run a new action with id 3, 5, 7 or 9, which opens another
 * activity. Any other unlisted id does the same with id 11.
 */
package app.pillars;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import ly.amm1.Arkaneslam.AZAN;
import ly.amm1.Arkaneslam.AhkamSalahActivity;
import ly.amm1.Arkaneslam.Atawadaa;
import ly.amm1.Arkaneslam.ELSALAH;
import ly.amm1.Arkaneslam.PRAYING;
import ly.amm1.Arkaneslam.SALAH;
import ly.amm1.databinding.SalahBinding;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Deferred actions for SALAH, chosen by actionId. Every case returns the shared unit value except
 * case 1, which returns the list of clips and the views they belong to.
 */
public final class SalahSetupAction extends Lambda implements Function0 {
    public final int actionId;
    public final SALAH activity;

    public SalahSetupAction(SALAH salah, int actionId) {
        super(0);
        this.actionId = actionId;
        this.activity = salah;
    }

    @Override
    public final Object invoke() {
        int actionId = this.actionId;
        SALAH salah = this.activity;
        Unit unit = Unit.INSTANCE;
        switch (actionId) {
            case 0: {
                salah.safeStart();
                salah.scheduleHideProgress();
                return unit;
            }
            case 1: {
                // The header title comes first in the list, followed by the five buttons in a
                // fixed order, and each Integer is paired with the view it belongs to.
                Integer introClip = Integer.valueOf(2131820583);
                SalahBinding salahBinding = salah.binding;
                if (salahBinding != null) {
                    TextView headerTitle = salahBinding.tvHeaderTitle;
                    return CollectionsKt.listOf(new Pair[]{new Pair(introClip, headerTitle), new Pair(Integer.valueOf(2131820578), salahBinding.btnShuroot), new Pair(Integer.valueOf(2131820579), salahBinding.btnTimes), new Pair(Integer.valueOf(2131820580), salahBinding.btnAdhan), new Pair(Integer.valueOf(2131820581), salahBinding.btnMethod), new Pair(Integer.valueOf(2131820582), salahBinding.btnWudu)});
                }
                // Reached only when binding is unset. The call throws, so the throw null after it
                // never runs.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 2: {
                SalahBinding salahBinding = salah.binding;
                if (salahBinding != null) {
                    // The current run is torn down first: pending tasks, playback and progress are
                    // all reset before the sequence restarts.
                    salahBinding.btnReplay.setVisibility(View.INVISIBLE);
                    salah.clearPendingTasks();
                    salah.safeStop();
                    salah.resetProgress();
                    // binding is read again after the teardown calls. The restart that follows
                    // mirrors ReplayTask case 0, but without its isFinishing and isDestroyed
                    // check.
                    salahBinding = salah.binding;
                    if (salahBinding != null) {
                        salahBinding.btnReplay.setVisibility(View.INVISIBLE);
                        salah.prayerIndex = 0;
                        salah.finished = false;
                        salah.showNextPrayer();
                        return unit;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 3:
                // The odd ids 3, 5, 7, 9 and 11 each open one activity, and they are the ids that
                // the even ids below post after their delay.
                salah.startActivity(new Intent(salah, AhkamSalahActivity.class));
                return unit;
            case 4: {
                // Animations are stopped now, and the activity starts 75 ms later through a new
                // action with id 3.
                salah.stopPrayerAnimations();
                salah.postDelayed(75L, new SalahSetupAction(salah, 3));
                return unit;
            }
            case 5:
                salah.startActivity(new Intent(salah, ELSALAH.class));
                return unit;
            case 6: {
                salah.stopPrayerAnimations();
                salah.postDelayed(75L, new SalahSetupAction(salah, 5));
                return unit;
            }
            case 7:
                salah.startActivity(new Intent(salah, AZAN.class));
                return unit;
            case 8: {
                salah.stopPrayerAnimations();
                salah.postDelayed(75L, new SalahSetupAction(salah, 7));
                return unit;
            }
            case 9:
                salah.startActivity(new Intent(salah, PRAYING.class));
                return unit;
            case 10: {
                salah.stopPrayerAnimations();
                salah.postDelayed(75L, new SalahSetupAction(salah, 9));
                return unit;
            }
            case 11:
                salah.startActivity(new Intent(salah, Atawadaa.class));
                return unit;
            // Any id not listed above, including 12, lands here and opens Atawadaa after the same
            // 75 ms delay.
            default: {
                salah.stopPrayerAnimations();
                salah.postDelayed(75L, new SalahSetupAction(salah, 11));
                return unit;
            }
        }
    }
}

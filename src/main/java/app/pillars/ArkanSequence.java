/*
 * Id-dispatched Function0 that drives the ARKAN screen: starting its sequence, opening a screen
 * for each of five pillars, closing, replaying sound and pulsing one of five layouts. Opening a
 * pillar takes two stages. An even id from 2 to 10 clears pending tasks, cancels progress hiding
 * and stops sound. It then hands postDelayed a new instance with the odd id just below it, and
 * that instance's invoke starts the matching activity. Ids 0 and 12 do the same start work, and id
 * 13 passes an id 12 instance to startSound as its callback. Branches that read binding throw
 * UninitializedPropertyAccessException while it is null.
 */
package app.pillars;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import ly.amm1.Arkaneslam.ARKAN;
import ly.amm1.Arkaneslam.HAG;
import ly.amm1.Arkaneslam.RAMADAN;
import ly.amm1.Arkaneslam.SALAH;
import ly.amm1.Arkaneslam.SHAHADA;
import ly.amm1.Arkaneslam.ZAKAH;
import ly.amm1.databinding.ArkanBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ArkanSequence extends Lambda implements Function0 {
    public final ARKAN activity;
    /**
     * Ids 0 to 17 have their own branches. Any id above 17 or below 0 falls to the default and
     * pulses lArkan5.
     */
    public final int id;

    public ArkanSequence(ARKAN activity, int id) {
        super(0);
        this.id = id;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int caseId = this.id;
        Unit unit = Unit.INSTANCE;
        ARKAN arkan = this.activity;
        switch (caseId) {
            case 0:
                arkan.safeStart();
                arkan.scheduleHideProgress();
                ARKAN.scheduleSteps(arkan);
                return unit;
            case 1:
                arkan.startActivity(new Intent(arkan, SHAHADA.class));
                return unit;
            case 2:
                arkan.clearPendingTasks();
                arkan.cancelHideProgress();
                arkan.safeStop();
                // Example: id 2 stops everything, then passes an id 1 instance with 75L, and that
                // instance opens SHAHADA. In the same way 4 leads to SALAH, 6 to ZAKAH, 8 to
                // RAMADAN and 10 to HAG.
                arkan.postDelayed(75L, new ArkanSequence(arkan, 1));
                return unit;
            case 3:
                arkan.startActivity(new Intent(arkan, SALAH.class));
                return unit;
            case 4:
                arkan.clearPendingTasks();
                arkan.cancelHideProgress();
                arkan.safeStop();
                arkan.postDelayed(75L, new ArkanSequence(arkan, 3));
                return unit;
            case 5:
                arkan.startActivity(new Intent(arkan, ZAKAH.class));
                return unit;
            case 6:
                arkan.clearPendingTasks();
                arkan.cancelHideProgress();
                arkan.safeStop();
                arkan.postDelayed(75L, new ArkanSequence(arkan, 5));
                return unit;
            case 7:
                arkan.startActivity(new Intent(arkan, RAMADAN.class));
                return unit;
            case 8:
                arkan.clearPendingTasks();
                arkan.cancelHideProgress();
                arkan.safeStop();
                arkan.postDelayed(75L, new ArkanSequence(arkan, 7));
                return unit;
            case 9:
                arkan.startActivity(new Intent(arkan, HAG.class));
                return unit;
            case 10:
                arkan.clearPendingTasks();
                arkan.cancelHideProgress();
                arkan.safeStop();
                arkan.postDelayed(75L, new ArkanSequence(arkan, 9));
                return unit;
            case 11:
                arkan.finish();
                return unit;
            case 12:
                // The same three calls as id 0. Id 13 builds an instance with this id as its
                // startSound callback.
                arkan.safeStart();
                arkan.scheduleHideProgress();
                ARKAN.scheduleSteps(arkan);
                return unit;
            case 13:
                // Id 13 is the replay path. It hides the soundS view, stops current work and
                // resets progress before startSound, whose callback reruns the id 12 start
                // sequence.
                ArkanBinding arkanBinding = arkan.binding;
                if (arkanBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    // Never reached, since the Intrinsics call throws. It only ends the branch for
                    // Java's flow checks.
                    throw null;
                }
                arkanBinding.soundS.setVisibility(View.GONE);
                arkan.clearPendingTasks();
                arkan.safeStop();
                arkan.resetProgress();
                arkan.startSound(new ArkanSequence(arkan, 12));
                return unit;
            case 14:
                arkanBinding = arkan.binding;
                if (arkanBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                LinearLayout lArkan1 = arkanBinding.lArkan1;
                // Throws, with the name lArkan1 in its message, if the binding's view is null.
                Intrinsics.checkNotNullExpressionValue(lArkan1, "lArkan1");
                // Ids 14 to 17 and the default each pulse one layout, lArkan1 to lArkan5 in that
                // order, through the static animatePulse.
                ARKAN.animatePulse(arkan, lArkan1);
                return unit;
            case 15:
                arkanBinding = arkan.binding;
                if (arkanBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                FrameLayout lArkan2 = arkanBinding.lArkan2;
                Intrinsics.checkNotNullExpressionValue(lArkan2, "lArkan2");
                ARKAN.animatePulse(arkan, lArkan2);
                return unit;
            case 16:
                arkanBinding = arkan.binding;
                if (arkanBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                FrameLayout lArkan3 = arkanBinding.lArkan3;
                Intrinsics.checkNotNullExpressionValue(lArkan3, "lArkan3");
                ARKAN.animatePulse(arkan, lArkan3);
                return unit;
            case 17:
                arkanBinding = arkan.binding;
                if (arkanBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                FrameLayout lArkan4 = arkanBinding.lArkan4;
                Intrinsics.checkNotNullExpressionValue(lArkan4, "lArkan4");
                ARKAN.animatePulse(arkan, lArkan4);
                return unit;
            default:
                arkanBinding = arkan.binding;
                if (arkanBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                FrameLayout lArkan5 = arkanBinding.lArkan5;
                Intrinsics.checkNotNullExpressionValue(lArkan5, "lArkan5");
                ARKAN.animatePulse(arkan, lArkan5);
                return unit;
        }
    }
}

/*
 * Maps an integer actionId to one of eight no-argument actions, run when a Kotlin caller invokes
 * this as a Function0. The single target field holds a different kind of object for each id, and
 * each case casts it back to the type it expects. Activities are finished, a dialog is dismissed,
 * a wrapped function is run, adhan playback is toggled, or a view is shaken. invoke returns
 * Unit.INSTANCE for every id, including unknown ones.
 */
package app.ads;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import ly.amm1.AboutActivity;
import ly.amm1.Arkaneslam.AZAN;
import ly.amm1.CertificateActivity;
import ly.amm1.PrivacyActivity;
import ly.amm1.R;
import ly.amm1.databinding.AzanBinding;

public final class DelegateAction extends Lambda implements Function0 {
    public final int actionId;
    /**
     * The runtime type must match the cast in the case chosen by actionId, or invoke throws
     * ClassCastException; only id 5 accepts null.
     */
    public final Object target;

    public DelegateAction(int actionId, Object target) {
        super(0);
        this.actionId = actionId;
        this.target = target;
    }

    @Override // Function0.invoke
    public final Object invoke() {
        int actionId = this.actionId;
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        switch (actionId) {
            case 0:
                ((AboutActivity) target).finish();
                return unit;
            case 1:
                BaseActivity baseActivity = (BaseActivity) target;
                // safeRelease runs before finish, so whatever it releases is let go before the
                // activity starts finishing.
                baseActivity.safeRelease();
                baseActivity.finish();
                return unit;
            case 2:
                ((CertificateActivity) target).finish();
                return unit;
            case 3:
                ((PrivacyActivity) target).finish();
                return unit;
            case 4:
                ((Dialog) target).dismiss();
                return unit;
            case 5:
                Function0 action = (Function0) target;
                // Casting null to Function0 succeeds, so a null target reaches this check and the
                // case does nothing.
                if (action != null) {
                    action.invoke();
                }
                return unit;
            case 6:
                AZAN azan = (AZAN) target;
                // The flag and the button icon flip together: after pausing the icon becomes play,
                // and after starting it becomes pause, so the icon shows what the next tap will
                // do.
                if (azan.isPlaying) {
                    azan.safePause();
                    azan.isPlaying = false;
                    AzanBinding azanBinding = azan.binding;
                    azanBinding.azanPlay.setImageResource(R.drawable.ic_play);
                } else {
                    azan.safeStart();
                    azan.isPlaying = true;
                    AzanBinding azanBinding = azan.binding;
                    azanBinding.azanPlay.setImageResource(R.drawable.pause);
                }
                return unit;
            case 7:
                // Shakes the view sideways, then marks it with the highlight background
                View view = (View) target;
                // The offsets shrink from 25 to 15 to 6 pixels across 1000 ms and end at 0, so the
                // view settles back where it started.
                ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationX", 0.0f, 25.0f, -25.0f, 25.0f, -25.0f, 15.0f, -15.0f, 6.0f, -6.0f, 0.0f).setDuration(1000L);
                animator.start();
                // The background is set straight away, while the shake is still running.
                view.setBackgroundResource(R.drawable.yellow_ivory_background_square);
                return unit;
            default:
                return unit;
        }
    }
}

/*
 * Runs one small action on a view, chosen by kind: 0 hides it, 1 plays a clock-tick haptic, and
 * any other kind asks the input method manager to show the soft keyboard for it.
 */
package app.quran;

import android.view.HapticFeedbackConstants;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

public final class ViewRunnable implements Runnable {
    public final int kind;
    public final View view;

    public ViewRunnable(View view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void run() {
        View view = this.view;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "$view");
                view.setVisibility(View.GONE);
                break;
            case 1:
                Intrinsics.checkNotNullParameter(view, "$view");
                view.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK);
                break;
            default:
                // SHOW_IMPLICIT marks the keyboard request as implicit rather than as a direct
                // request from the user.
                ContextCompat.getSystemService(view.getContext(), InputMethodManager.class).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
                break;
        }
    }
}

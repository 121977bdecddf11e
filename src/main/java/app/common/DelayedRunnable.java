package app.common;

import android.view.View;
import android.view.animation.OvershootInterpolator;

/**
 * One-shot tasks posted with a delay, picked by mode; target's type depends on the mode.
 */
public final class DelayedRunnable implements Runnable {
    public final int mode;
    public final Object target;

    public DelayedRunnable(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 5: {
                // Reveals a button hidden at zero scale and alpha.
                ((View) target).animate().scaleX(1f).scaleY(1f).alpha(1f).setDuration(350L)
                        .setInterpolator(new OvershootInterpolator()).start();
                return;
            }
            default: {
                return;
            }
        }
    }
}

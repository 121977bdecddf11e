package app.common;

import android.app.Activity;
import android.content.Intent;

import ly.amm1.START_APP;

/**
 * One-shot tasks posted with a delay, picked by mode; target's type depends on the mode.
 * 4: the splash (an Activity) opens START_APP and closes.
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
            case 4: {
                Activity activity = (Activity) target;
                activity.startActivity(new Intent(activity, START_APP.class));
                activity.finish();
                return;
            }
            default: {
                return;
            }
        }
    }
}

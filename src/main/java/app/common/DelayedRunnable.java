package app.common;

import android.view.View;
import android.view.animation.OvershootInterpolator;

import ly.amm1.Quiz.QuizGameActivity;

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
            case 6: {
                // The quiz emoji shrinks back from its 1.3 pop after an answer.
                ((QuizGameActivity) target).txtEmoji.animate().scaleX(1.0f).scaleY(1.0f).setDuration(200L).start();
                return;
            }
            default: {
                return;
            }
        }
    }
}

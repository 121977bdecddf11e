package app.quiz;

import android.widget.TextView;

/**
 * Ends an option's answer animation: 0 shrinks the popped right option back to its size, any other
 * value brings the shaken wrong option back to its place.
 */
public final class AnimationEndAction implements Runnable {
    public final TextView view;
    public final int kind;

    public AnimationEndAction(TextView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (this.kind == 0) {
            this.view.animate().scaleX(1.0f).scaleY(1.0f).setDuration(200L).start();
        } else {
            this.view.animate().translationX(0.0f).setDuration(60L).start();
        }
    }
}

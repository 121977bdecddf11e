package app.common;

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
            default: {
                return;
            }
        }
    }
}

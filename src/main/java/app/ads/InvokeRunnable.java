package app.ads;

public final class InvokeRunnable implements Runnable {

    public final int mode;
    public final q3.i_2 callback;

    public InvokeRunnable(int mode, p3.a_2 function0) {
        this.mode = mode;
        // The callback must also be a q3.i_2, or this cast throws ClassCastException.
        this.callback = (q3.i_2) function0;
    }

    @Override
    public final void run() {
        // Both modes invoke the callback the same way.
        switch (mode) {
            default: {
                ((p3.a_2) this.callback).invoke();
                return;
            }
            case 0: {
                ((p3.a_2) this.callback).invoke();
                return;
            }
        }
    }
}

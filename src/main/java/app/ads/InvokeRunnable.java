/*
 * Wraps a Kotlin Function0 as a Runnable so it can go wherever a Runnable is expected.
 */
package app.ads;

import kotlin.jvm.functions.Function0;

public final class InvokeRunnable implements Runnable {

    public final int mode;
    public final Function0 callback;

    public InvokeRunnable(int mode, Function0 function0) {
        this.mode = mode;
        this.callback = function0;
    }

    @Override
    public final void run() {
        // Both branches invoke the callback the same way, so mode does not change what run does.
        switch (mode) {
            default: {
                this.callback.invoke();
                return;
            }
            case 0: {
                this.callback.invoke();
                return;
            }
        }
    }
}

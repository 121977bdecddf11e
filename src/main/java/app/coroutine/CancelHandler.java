package app.coroutine;

import java.util.concurrent.CancellationException;

import p3.l_2;

import q3.i_2;

import w.h_2;
import w.j;

import y3.J_2;
import y3.K_2;
import y3.w_2;

/** Completes the future held by the completer with the outcome of the deferred job. */
public final class CancelHandler extends i_2 implements l_2 {
    public final h_2 state;
    public final w_2 deferred;

    public CancelHandler(h_2 state, w_2 deferred) {
        super(1);
        this.state = state;
        this.deferred = deferred;
    }

    @Override
    public final Object invoke(Object cause) {
        h_2 state = this.state;
        // A non-null cause means the job ended without a value. Cancellation cancels the future,
        // and any other throwable fails it.
        if (cause != null) {
            if (cause instanceof CancellationException) {
                state.d = true;
                j future = state.b;
                if (future != null && future.p.cancel(true)) {
                    // The fields are cleared only when the future accepts the outcome.
                    state.a = null;
                    state.b = null;
                    state.c = null;
                }
            } else {
                state.d = true;
                j future2 = state.b;
                if (future2 != null && future2.p.j((Throwable) cause)) {
                    state.a = null;
                    state.b = null;
                    state.c = null;
                }
            }
        } else {
            // A null cause means the job finished, so an incomplete state here is an error.
            Object result = deferred.A();
            if (result instanceof J_2) {
                throw new IllegalStateException("This job has not completed yet");
            }
            K_2 box = null;
            if (result instanceof y3.l_2) {
                throw sneakyThrow(((y3.l_2) result).a);
            }
            if (result instanceof K_2) {
                box = (K_2) result;
            }
            // A boxed result is unwrapped only when its content is non-null.
            if (box != null) {
                J_2 boxed = box.a;
                if (boxed != null) {
                    result = boxed;
                }
            }
            state.d = true;
            j future3 = state.b;
            if (future3 != null && future3.p.i(result)) {
                state.a = null;
                state.b = null;
                state.c = null;
            }
        }
        return d3.i_2.a;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Turns a finished deferred job's outcome into the completer's future. A null cause delivers the
 * job's completed value, a cancellation cancels the future, and any other throwable fails it.
 */
package app.coroutine;

import java.util.concurrent.CancellationException;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.Deferred;

/** Completes the future held by the completer with the outcome of the deferred job. */
public final class CancelHandler extends Lambda implements Function1 {
    public final CallbackToFutureAdapter.Completer completer;
    public final Deferred deferred;

    public CancelHandler(CallbackToFutureAdapter.Completer completer, Deferred deferred) {
        // Arity 1 tells the Kotlin lambda base class that this function takes one argument, the
        // completion cause.
        super(1);
        this.completer = completer;
        this.deferred = deferred;
    }

    @Override
    public final Object invoke(Object cause) {
        CallbackToFutureAdapter.Completer completer = this.completer;
        if (cause != null) {
            if (cause instanceof CancellationException) {
                completer.setCancelled();
            } else {
                completer.setException((Throwable) cause);
            }
        } else {
            // A null cause means the job finished normally, so getCompleted can return its value
            // here.
            completer.set(deferred.getCompleted());
        }
        return Unit.INSTANCE;
    }
}

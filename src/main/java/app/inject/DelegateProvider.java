/*
 * Provider that forwards get to a volatile delegate. It also carries a deferred-handler field and
 * two shared placeholder constants.
 */
package app.inject;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public final class DelegateProvider implements Provider {
    public static final Deferred.DeferredHandler NOOP_HANDLER = provider -> {};

    public static final EmptyProvider EMPTY_PROVIDER = new EmptyProvider();
    public Deferred.DeferredHandler handler;

    /**
     * Volatile, so a delegate set on one thread is seen by get running on another.
     */
    public volatile Provider delegate;

    @Override
    public final Object get() {
        return delegate.get();
    }
}

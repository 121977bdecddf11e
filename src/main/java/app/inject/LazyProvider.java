/*
 * Wraps a provider so that its first get result is computed once, under a lock, and that same
 * result is returned on every later call.
 */
package app.inject;

import com.google.firebase.inject.Provider;

/**
 * A {@link Provider} that caches a returned value.
 */
public final class LazyProvider implements Provider {

    public static final Object UNINITIALIZED = new Object();

    public volatile Object value = UNINITIALIZED;
    public volatile Provider factory;

    public LazyProvider(Provider delegate) {
        factory = delegate;
    }

    @Override
    public final Object get() {
        Object val = value;
        if (val == UNINITIALIZED) {
            synchronized (this) {
                val = value;
                // Rechecked inside the lock so that two racing threads call the factory only once.
                // A null result is cached too, since only the sentinel triggers computing.
                if (val == UNINITIALIZED) {
                    value = val = factory.get();
                    factory = null;
                }
            }
        }
        return val;
    }
}

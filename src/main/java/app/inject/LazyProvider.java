package app.inject;

import T2.a_2;

/**
 * A {@link a_2} that caches a returned value.
 */
public final class LazyProvider implements a_2 {

    /**
     * A sentinel, so a factory that returns null still counts as computed.
     */
    public static final Object UNINITIALIZED = new Object();

    public volatile Object value = UNINITIALIZED;
    public volatile a_2 factory;

    public LazyProvider(a_2 delegate) {
        factory = delegate;
    }

    @Override
    public final Object get() {
        Object val = value;
        if (val == UNINITIALIZED) {
            // The second check under the lock makes the factory run at most once.
            synchronized (this) {
                val = value;
                if (val == UNINITIALIZED) {
                    value = val = factory.get();
                    // Clearing the factory releases what it holds once the value is cached.
                    factory = null;
                }
            }
        }
        return val;
    }
}

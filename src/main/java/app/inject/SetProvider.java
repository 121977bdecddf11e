/*
 * Provider that gathers the values of a set of providers into one concurrent set on the first get.
 * Every later get returns read-only views of that set.
 */
package app.inject;

import com.google.firebase.inject.Provider;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class SetProvider implements Provider {

    public volatile Set<Provider> providers;
    public volatile Set<Object> values;

    /**
     * Runs under the lock and expects providers to be assigned. Equal values from different
     * providers collapse to one element, and clearing providers marks collection as done.
     */
    public final synchronized void collectValues() {
        for (Provider provider : providers) {
            values.add(provider.get());
        }
        providers = null;
    }

    @Override
    public final Object get() {
        // providers is cleared only once values is filled, so until then callers wait on the lock.
        if (values == null || providers != null) {
            synchronized (this) {
                if (values == null) {
                    values = Collections.newSetFromMap(new ConcurrentHashMap<>());
                    collectValues();
                }
            }
        }
        return Collections.unmodifiableSet(values);
    }
}

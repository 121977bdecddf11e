package app.inject;

import B2.F_2;
import J2.l_2;
import Q2.b_2;
import Q2.c_2;
import Q2.d_2;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Listeners are grouped by event class, and each entry maps a listener to the executor stored with
 * it.
 */
public final class ListenerRegistry implements d_2, c_2 {
    public final HashMap<Class<?>, ConcurrentHashMap<Object, Object>> listeners;
    public ArrayDeque<Object> pending;
    public final l_2 dispatcher;

    public ListenerRegistry() {
        l_2 dispatcher1 = l_2.INSTANCE;
        this.listeners = new HashMap<>();
        this.pending = new ArrayDeque<>();
        this.dispatcher = dispatcher1;
    }

    public final void register(F_2 listener) {
        l_2 executor = this.dispatcher;
        synchronized (this) {
            // Calling getClass on a null dispatcher throws before the map changes.
            executor.getClass();
            // Both register and unregister always use the F2.b_2 group, whatever the listener's
            // type.
            if (!this.listeners.containsKey(F2.b_2.class)) {
                this.listeners.put(F2.b_2.class, new ConcurrentHashMap<>());
            }
            this.listeners.get(F2.b_2.class).put(listener, executor);
        }
    }

    public final void unregister(b_2 listener) {
        synchronized (this) {
            listener.getClass();

            if (listeners.containsKey(F2.b_2.class)) {
                ConcurrentHashMap<Object, Object> eventListeners = listeners.get(F2.b_2.class);
                eventListeners.remove(listener);
                // Empty groups are dropped, so containsKey shows whether any listener remains.
                if (eventListeners.isEmpty()) {
                    listeners.remove(F2.b_2.class);
                }
                return;
            }
        }
    }
}

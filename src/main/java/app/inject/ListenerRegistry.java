/*
 * Keeps event handlers in a map from event class to a concurrent map of handler to executor,
 * guarded by the instance lock. register adds a handler with the main-thread executor as its
 * value. unregister removes it and drops the group once it is empty, so a later register recreates
 * the group.
 */
package app.inject;

import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.DataCollectionDefaultChange;
import com.google.firebase.events.EventHandler;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public final class ListenerRegistry {
    public final HashMap<Class<?>, ConcurrentHashMap<Object, Object>> listeners;
    public ArrayDeque<Object> pending;
    /**
     * Set to TaskExecutors.MAIN_THREAD in the constructor and stored as the value for every
     * registered handler.
     */
    public final Executor dispatcher;

    public ListenerRegistry() {
        Executor mainThread = TaskExecutors.MAIN_THREAD;
        this.listeners = new HashMap<>();
        this.pending = new ArrayDeque<>();
        this.dispatcher = mainThread;
    }

    public final void register(EventHandler listener) {
        Executor executor = this.dispatcher;
        synchronized (this) {
            // Throws NullPointerException if the executor is null, before the map is touched.
            executor.getClass();
            // Both register and unregister always use the DataCollectionDefaultChange group, whatever the listener's
            // type.
            if (!this.listeners.containsKey(DataCollectionDefaultChange.class)) {
                this.listeners.put(DataCollectionDefaultChange.class, new ConcurrentHashMap<>());
            }
            // Registering the same handler again just overwrites its entry, since the map is keyed
            // by handler.
            this.listeners.get(DataCollectionDefaultChange.class).put(listener, executor);
        }
    }

    public final void unregister(EventHandler listener) {
        synchronized (this) {
            // A null listener throws NullPointerException here.
            listener.getClass();

            if (listeners.containsKey(DataCollectionDefaultChange.class)) {
                ConcurrentHashMap<Object, Object> eventListeners = listeners.get(DataCollectionDefaultChange.class);
                eventListeners.remove(listener);
                if (eventListeners.isEmpty()) {
                    listeners.remove(DataCollectionDefaultChange.class);
                }
                return;
            }
        }
    }
}

package app.inject;

import com.google.firebase.events.Event;
import com.google.firebase.events.Publisher;

/**
 * Declares no members of its own beyond the Publisher type: it publishes nothing.
 */
public final class EmptyPublisher implements Publisher {
    @Override
    public void publish(Event<?> event) {}
}

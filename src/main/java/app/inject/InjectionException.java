package app.inject;

/** Exception class for errors related to injection. */
public final class InjectionException extends com.google.firebase.FirebaseException {
    /**
     * Carries only a message; no cause is passed on.
     */
    public InjectionException(String message) {
        super(message);
    }
}

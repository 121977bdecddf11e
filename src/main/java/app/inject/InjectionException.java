package app.inject;

/** Exception class for errors related to injection. */
public final class InjectionException extends B0.c_2 {
    /**
     * Carries only a message; no cause is passed on.
     */
    public InjectionException(String message) {
        super(message);
    }
}

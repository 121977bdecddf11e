package app.inject;

import B2.F_2;
import T2.a_2;

public final class DelegateProvider implements a_2 {
    public static final F_2 DEFAULT_KEY = new F_2(14);

    public static final EmptyProvider DEFAULT_SCOPE = new EmptyProvider(1);
    public F_2 key;

    /**
     * Must be set before the first get, or get throws NullPointerException.
     */
    public volatile a_2 delegate;

    @Override
    public final Object get() {
        return delegate.get();
    }
}

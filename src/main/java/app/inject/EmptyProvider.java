package app.inject;

import com.google.firebase.inject.Provider;

/** The provider a DelegateProvider holds until a real one is set: it provides nothing. */
public final class EmptyProvider implements Provider {
    @Override
    public Object get() {
        return null;
    }
}

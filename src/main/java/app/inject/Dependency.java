/*
 * Value key for one injected dependency: a qualified type plus two int codes, kind and injection,
 * compared field by field so it can key hash-based collections. Equality and hashing use the same
 * three fields, so equal dependencies always hash alike, and toString turns the codes into words.
 */
package app.inject;

import com.google.firebase.components.Qualified;

/** Unique key for the dependency. */
public final class Dependency {
    public final Qualified key;
    /**
     * Kind code: 1 prints as required, 0 as optional, and any other value as set.
     */
    public final int kind;
    /**
     * Injection code: 0 is direct, 1 provider and 2 deferred. The constructors accept any value,
     * but toString throws AssertionError for any other.
     */
    public final int injection;

    public Dependency(int kind, int injection, Class<?> anInterface) {
        this(Qualified.unqualified(anInterface), kind, injection);
    }

    /** Creates a required, directly injected dependency without qualifier annotation. */
    public static Dependency of(Class<?> cls) {
        return new Dependency(1, 0, cls);
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof Dependency) {
            Dependency dependency = (Dependency) o;
            if (this.key.equals(dependency.key)
                && this.kind == dependency.kind
                && this.injection == dependency.injection) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds each field in by multiplying by 1000003 and then XOR-ing, so the order of the
        // fields changes the result.
        int id = 1;
        id *= 1000003;
        id ^= this.key.hashCode();
        id *= 1000003;
        id ^= this.kind;
        id *= 1000003;
        id ^= this.injection;
        return id;
    }

    @Override
    public final String toString() {
        // Example: of(cls) gives Dependency{anInterface=<key>, type=required, injection=direct}.
        StringBuilder builder = new StringBuilder("Dependency{anInterface=").append(key).append(", type=");
        int kind = this.kind;
        StringBuilder prefix = builder.append(kind == 1 ? "required" : kind == 0 ? "optional" : "set")
            .append(", injection=");
        int injection = this.injection;
        String injectionName;
        if (injection != 0) {
            if (injection != 1) {
                if (injection != 2) {
                    throw new AssertionError("Unsupported injection: " + injection);
                }
                injectionName = "deferred";
            } else {
                injectionName = "provider";
            }
        } else {
            injectionName = "direct";
        }
        return prefix.append(injectionName).append("}").toString();
    }

    public Dependency(Qualified key, int kind, int injection) {
        this.key = key;
        this.kind = kind;
        this.injection = injection;
    }
}

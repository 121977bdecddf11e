/*
 * Function0 that forwards invoke to a wrapped Function0 and returns Unit. Every id, from 0 to the
 * default, takes the same action, so the id never changes behavior.
 */
package app.pillars;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DelayedCall extends Lambda implements Function0 {
    /**
     * The target's own return value is dropped, and callers always get Unit.
     */
    public final Function0 target;
    public final int id;

    public DelayedCall(int id, Function0 target) {
        super(0);
        this.id = id;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                this.target.invoke();
                return Unit.INSTANCE;
            case 1:
                this.target.invoke();
                return Unit.INSTANCE;
            case 2:
                this.target.invoke();
                return Unit.INSTANCE;
            case 3:
                this.target.invoke();
                return Unit.INSTANCE;
            default:
                this.target.invoke();
                return Unit.INSTANCE;
        }
    }
}

package app.pillars;

import android.view.View;

import ly.amm1.Arkaneslam.ELSALAH;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Id 0 sets a view's background from the ELSALAH screen. Any other id does nothing.
 */
public final class ElsalahCallback extends Lambda implements Function0 {
    public final Object first;
    public final Object second;
    public final int id;

    public ElsalahCallback(Object obj, int i, Object obj2) {
        super(0);
        this.id = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                ((View) this.first).setBackgroundResource(((ELSALAH) this.second).layoutBgRes);
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}

/*
 * Function0 callback bound to one view and one ELSALAH screen. It reads the screen's layoutBgRes
 * at invoke time, not at construction, and applies it to the view.
 */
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
    /**
     * Both targets are stored untyped and cast only in case 0. A mismatched type fails with
     * ClassCastException at invoke, and other ids accept any value.
     */
    public final Object view;
    public final Object elsalah;
    public final int id;

    public ElsalahCallback(Object view, int id, Object elsalah) {
        super(0);
        this.id = id;
        this.view = view;
        this.elsalah = elsalah;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                ((View) this.view).setBackgroundResource(((ELSALAH) this.elsalah).layoutBgRes);
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}

package app.pillars;

import android.view.View;

import Q0.b_2;
import Q0.d_2;
import R0.g;
import ly.amm1.Arkaneslam.ELSALAH;

/**
 * Id 0 sets a view's background from the ELSALAH screen. Any other id removes a callback from a
 * tracker.
 */
public final class ElsalahCallback extends q3.i_2 implements p3.a_2 {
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
                return d3.i_2.a;
            default:
                d_2 controller = (d_2) this.first;
                b_2 callback = (b_2) this.second;
                g tracker = controller.a;
                tracker.getClass();
                synchronized (tracker.c) {
                    // Under tracker.c, d() runs only when this removal emptied the set. Removing
                    // an absent callback changes nothing.
                    if (tracker.d.remove(callback) && tracker.d.isEmpty()) {
                        tracker.d();
                    }
                }
                return d3.i_2.a;
        }
    }
}

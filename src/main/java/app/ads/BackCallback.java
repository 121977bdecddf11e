package app.ads;

import android.util.Log;

import f0.J_2;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

public final class BackCallback {

    /**
     * An activity-owned callback starts enabled with the given priority.
     */
    public BackCallback(BaseActivity activity, int priority) {
        this(true);
        this.priority = priority;
        this.owner = activity;
    }

    public BackCallback(boolean enabled) {
        this.enabled = enabled;
        this.callbacks = new CopyOnWriteArrayList<>();
    }
    public q3.g cancellable;
    public boolean enabled;
    public final CopyOnWriteArrayList callbacks;
    public Object owner;
    public int priority;
    /**
     * A J_2-owned callback starts disabled with priority 3, the only priority handleBackCancelled
     * acts on.
     */
    public BackCallback(J_2 fragmentManager) {
        this(false);
        this.priority = 3;
        this.owner = fragmentManager;
    }


    public final void clearCallbacks() {
    }

    /**
     * With priority 3, owner must be a J_2. Every other priority returns without doing anything.
     */
    public void handleBackCancelled() {
        switch (priority) {
            case 3: {
                J_2 fragmentManager = (J_2) owner;
                if (J_2.I(3)) {
                    Log.d("FragmentManager", "handleOnBackCancelled. PREDICTIVE_BACK = true fragment manager " + fragmentManager);
                }
                f0.a_2 backEvent = fragmentManager.h;
                if (backEvent != null) {
                    backEvent.r = false;
                    B2.d_2 animationFinished = new B2.d_2(18, fragmentManager);
                    if (backEvent.p == null) {
                        backEvent.p = new ArrayList<>();
                    }
                    backEvent.p.add(animationFinished);
                    fragmentManager.h.d(false);
                    fragmentManager.z(true);
                    fragmentManager.C();
                }
                // Cleared in every case, including when it was already null.
                fragmentManager.h = null;
                return;
            }
            default: {
                return;
            }
        }
    }
}

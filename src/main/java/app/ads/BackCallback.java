package app.ads;

import android.util.Log;

import androidx.activity.OnBackPressedCallback;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

import ly.amm1.START_APP;

public final class BackCallback extends OnBackPressedCallback {

    /**
     * An activity-owned callback starts enabled with the given priority.
     */
    public BackCallback(BaseActivity activity, int priority) {
        this(true);
        this.priority = priority;
        this.owner = activity;
    }

    public BackCallback(boolean enabled) {
        super(enabled);
        this.enabled = enabled;
        this.callbacks = new CopyOnWriteArrayList<>();
    }
    public boolean enabled;
    public final CopyOnWriteArrayList callbacks;
    public Object owner;
    public int priority;


    public final void clearCallbacks() {
    }

    /**
     * Priority 1 (START_APP) asks before leaving with the exit dialog; every other priority
     * releases the player and closes the screen.
     */
    @Override
    public void handleOnBackPressed() {
        switch (priority) {
            case 1: {
                START_APP.showExitDialog((START_APP) owner);
                return;
            }
            default: {
                BaseActivity activity = (BaseActivity) owner;
                activity.safeRelease();
                activity.finish();
                return;
            }
        }
    }
}

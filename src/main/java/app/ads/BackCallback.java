package app.ads;

import androidx.activity.OnBackPressedCallback;

import ly.amm1.START_APP;

public final class BackCallback extends OnBackPressedCallback {

    /**
     * An activity-owned callback starts enabled with the given mode.
     */
    public BackCallback(BaseActivity activity, int mode) {
        this(true);
        this.mode = mode;
        this.owner = activity;
    }

    public BackCallback(boolean enabled) {
        super(enabled);
    }
    public Object owner;
    public int mode;

    /**
     * Mode 1 (START_APP) asks before leaving with the exit dialog; every other mode
     * releases the player and closes the screen.
     */
    @Override
    public void handleOnBackPressed() {
        switch (mode) {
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

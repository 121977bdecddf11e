package app.ads;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import app.common.CloseableUtils;

import ly.amm1.START_APP;
import ly.amm1.SettingsActivity;

/** Start-screen menu actions; {@code mode} selects which one runs. */
public final class MenuActions extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final int mode;
    public final START_APP app;

    public MenuActions(START_APP start_app, int mode) {
        super(0);
        this.mode = mode;
        this.app = start_app;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        START_APP start_app = this.app;
        // Modes: 0 sets the boy theme, 1 the girl theme, 2 opens settings, 3 the exit dialog, 4
        // a random motto, 5 daily briviren, and any other value quiz categories.
        switch (mode) {
            case 0:
                // Switches only when the theme actually changes, so picking the current theme
                // neither rewrites the preference nor replays the animation.
                if (!CloseableUtils.isBoyTheme(start_app)) {
                    SharedPreferences sharedPreferences = start_app.getSharedPreferences("theme_prefs", 0);
                    sharedPreferences.edit().putString("selected_theme", "boy").apply();
                    int flags = START_APP.defaultFlags;
                    start_app.animateThemeSwitch(true);
                }
                return unit;
            case 1:
                if (CloseableUtils.isBoyTheme(start_app)) {
                    SharedPreferences sharedPreferences2 = start_app.getSharedPreferences("theme_prefs", 0);
                    sharedPreferences2.edit().putString("selected_theme", "girl").apply();
                    int flags = START_APP.defaultFlags;
                    start_app.animateThemeSwitch(true);
                }
                return unit;
            case 2:
                START_APP.startActivitySafely(start_app, new Intent(start_app, SettingsActivity.class));
                return unit;
            case 3:
                START_APP.showExitDialog(start_app);
                return unit;
            case 4:
                int flags = START_APP.defaultFlags;
                start_app.showRandomMotto();
                return unit;
            case 5:
                View view = start_app.brivirenCard;
                if (view != null) {
                    // Navigation through StartupTask mode 4 runs 75 ms later on the frame's own
                    // queue. A null frame means the tap does nothing.
                    view.postDelayed(new StartupTask(start_app, 4), 75L);
                }
                return unit;
            default:
                View view2 = start_app.quizCard;
                if (view2 != null) {
                    // StartupTask mode 5 opens quiz categories, 75 ms later; a null frame does
                    // nothing.
                    view2.postDelayed(new StartupTask(start_app, 5), 75L);
                }
                return unit;
        }
    }
}

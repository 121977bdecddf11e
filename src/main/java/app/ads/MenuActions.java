/*
 * Runs the start-screen menu and card actions chosen by mode, all against the START_APP activity
 * passed in. Theme choices are written to the selected_theme key of theme_prefs and then animated.
 * The daily briviren and quiz cards open their screens 75 ms after the tap through StartupTask
 * modes 4 and 5.
 */
package app.ads;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import app.common.ThemeUtils;

import ly.amm1.START_APP;
import ly.amm1.SettingsActivity;

/** Start-screen menu actions; {@code mode} selects which one runs. */
public final class MenuActions extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final int mode;
    public final START_APP app;

    public MenuActions(START_APP activity, int mode) {
        super(0);
        this.mode = mode;
        this.app = activity;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        START_APP activity = this.app;
        // Modes: 0 sets the boy theme, 1 the girl theme, 2 opens settings, 3 the exit dialog, 4
        // a random motto, 5 daily briviren, and any other value quiz categories.
        switch (mode) {
            case 0:
                // Switches only when the boy theme isn't already active, so tapping the current
                // theme does nothing.
                if (!ThemeUtils.isBoyTheme(activity)) {
                    SharedPreferences sharedPreferences = activity.getSharedPreferences("theme_prefs", Context.MODE_PRIVATE);
                    // apply() saves in the background and does not block the tap.
                    sharedPreferences.edit().putString("selected_theme", "boy").apply();
                    activity.animateThemeSwitch(true);
                }
                return unit;
            case 1:
                // Mirror of mode 0: acts only while the boy theme is active, so the girl theme is
                // stored and animated only on a real change.
                if (ThemeUtils.isBoyTheme(activity)) {
                    SharedPreferences sharedPreferences = activity.getSharedPreferences("theme_prefs", Context.MODE_PRIVATE);
                    sharedPreferences.edit().putString("selected_theme", "girl").apply();
                    activity.animateThemeSwitch(true);
                }
                return unit;
            case 2:
                START_APP.startActivitySafely(activity, new Intent(activity, SettingsActivity.class));
                return unit;
            case 3:
                START_APP.showExitDialog(activity);
                return unit;
            case 4:
                activity.showRandomMotto();
                return unit;
            case 5:
                View brivirenCard = activity.brivirenCard;
                // No screen opens when the card view is null, since the delay is posted on that
                // view.
                if (brivirenCard != null) {
                    brivirenCard.postDelayed(new StartupTask(activity, 4), 75L);
                }
                return unit;
            default:
                View quizCard = activity.quizCard;
                // Same as mode 5, but for quizCard.
                if (quizCard != null) {
                    quizCard.postDelayed(new StartupTask(activity, 5), 75L);
                }
                return unit;
        }
    }
}

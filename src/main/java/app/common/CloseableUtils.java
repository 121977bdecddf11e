package app.common;

import android.content.Context;
import android.view.View;

public final class CloseableUtils {

    /**
     * The chosen look is kept in theme_prefs/selected_theme; a missing value counts as "boy".
     */
    public static boolean isBoyTheme(Context context) {
        String theme = context.getSharedPreferences("theme_prefs", 0).getString("selected_theme", "boy");
        return theme == null || "boy".equals(theme);
    }

    /** isBoyTheme under the name the pillar screens call. */
    public static boolean isNightMode(Context context) {
        return isBoyTheme(context);
    }

    /** isBoyTheme under the name the start screen calls. */
    public static boolean isPrimaryTheme(Context context) {
        return isBoyTheme(context);
    }

    /**
     * True when the configuration lays views out right to left.
     */
    public static boolean isRtl(Context context) {
        return context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }
}

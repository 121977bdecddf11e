package app.common;

import android.content.Context;
import android.view.View;

public final class ThemeUtils {

    /**
     * The chosen look is kept in theme_prefs/selected_theme; a missing value counts as "boy".
     */
    public static boolean isBoyTheme(Context context) {
        String theme = context.getSharedPreferences("theme_prefs", Context.MODE_PRIVATE).getString("selected_theme", "boy");
        return theme == null || "boy".equals(theme);
    }

    /**
     * True when the configuration lays views out right to left.
     */
    public static boolean isRtl(Context context) {
        return context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }
}

package app.common;

import android.content.Context;

public final class CloseableUtils {

    /**
     * The chosen look is kept in theme_prefs/selected_theme; a missing value counts as "boy".
     */
    public static boolean isBoyTheme(Context context) {
        String theme = context.getSharedPreferences("theme_prefs", 0).getString("selected_theme", "boy");
        return theme == null || "boy".equals(theme);
    }
}

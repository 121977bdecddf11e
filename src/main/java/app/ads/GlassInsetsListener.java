package app.ads;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Pads the screen's root by the system bars, except at the top when there is a glass header:
 * the header then reaches under the status bar and only its content is pushed below it.
 */
public final class GlassInsetsListener implements OnApplyWindowInsetsListener {
    public final View header;
    public final int headerTop;

    public GlassInsetsListener(BaseActivity activity, int mode, View header) {
        this.header = header;
        this.headerTop = header != null ? header.getPaddingTop() : 0;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        if (header == null) {
            v.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        } else {
            v.setPadding(bars.left, 0, bars.right, bars.bottom);
            header.setPadding(header.getPaddingLeft(), headerTop + bars.top, header.getPaddingRight(), header.getPaddingBottom());
        }
        return insets;
    }
}

package app.common;

import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * Small listeners picked by mode: 10 pads a screen's root by the system bars (BaseActivity).
 * Each interface method acts only for its own modes.
 */
public final class PageTransformer implements OnApplyWindowInsetsListener, OnFailureListener,
        ActivityResultCallback<Boolean>, ViewPager2.PageTransformer {
    public final int mode;

    public PageTransformer(int mode) {
        this.mode = mode;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        switch (mode) {
            case 10: {
                Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                v.setPadding(bars.left, bars.top, bars.right, bars.bottom);
                return insets;
            }
            default: {
                return insets;
            }
        }
    }

    @Override
    public final void onFailure(Exception e) {
        switch (mode) {
            default: {
                return;
            }
        }
    }

    @Override
    public final void onActivityResult(Boolean result) {
        switch (mode) {
            default: {
                return;
            }
        }
    }

    @Override
    public final void transformPage(View page, float position) {
        switch (mode) {
            default: {
                return;
            }
        }
    }
}

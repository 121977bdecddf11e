package app.common;

import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * Small listeners picked by mode: 10 pads a screen's root by the system bars (BaseActivity).
 * START_APP: 11 logs a failed update check, 12 receives the notification permission answer, 13
 * pads the content by the system bars like 10.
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
            case 13:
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
            case 11: {
                Log.w("InAppUpdateManager", "خطأ في فحص التحديث", e);
                return;
            }
            default: {
                return;
            }
        }
    }

    @Override
    public final void onActivityResult(Boolean result) {
        switch (mode) {
            case 12: {
                Log.d("START_APP", "POST_NOTIFICATIONS granted: " + result);
                return;
            }
            default: {
                return;
            }
        }
    }

    @Override
    public final void transformPage(View page, float position) {
        switch (mode) {
            case 19: {
                // The athkar cards shrink and fade as they move away from the middle.
                float distance = Math.min(1.0f, Math.abs(position));
                page.setScaleX(1.0f - 0.15f * distance);
                page.setScaleY(1.0f - 0.15f * distance);
                page.setAlpha(1.0f - 0.5f * distance);
                return;
            }
            default: {
                return;
            }
        }
    }
}

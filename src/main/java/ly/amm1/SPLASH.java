/*
 * Shows a themed, animated launch screen, then after 1800 ms runs a DelayedRunnable built with
 * code 4 and this activity. The theme comes from selected_theme in theme_prefs, and any value
 * other than boy selects the female logo and purple colours. Each view lookup is null-checked, so
 * a layout missing a view still styles the rest. The handler is cleared in onDestroy, so the
 * delayed task does not run after the activity is destroyed.
 */
package ly.amm1;

import app.common.DelayedRunnable;

import app.ads.BaseActivity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

public class SPLASH extends BaseActivity {

    /**
     * The delay is counted from the postDelayed call and outlasts the longest animation. The verse
     * starts at 500 ms and runs for 600 ms, ending at 1100 ms, which leaves 700 ms with everything
     * visible.
     */
    public final long splashDelayMs = 1800;
    public final long animationDurationMs = 600;

    /**
     * Bound to the main looper so the delayed task runs on the UI thread. It is kept as a field so
     * onDestroy can clear it.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            Window window = getWindow();
            View decorView = getWindow().getDecorView();
            WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(window, decorView);
            // Passing false asks for light status bar icons; any failure here only logs.
            controller.setAppearanceLightStatusBars(false);
        } catch (Exception e) {
            Log.w("SPLASH", "Light status bars failed", e);
        }

        try {
            // If inflation fails, the activity finishes at once and no delayed task is posted, so
            // nothing follows the splash.
            setContentView(R.layout.activity_splash);
        } catch (Exception e) {
            Log.e("SPLASH", "Failed to set content view: " + e.getMessage());
            finish();
            return;
        }

        // معرفة الجنس من SharedPreferences
        SharedPreferences prefs = getSharedPreferences("theme_prefs", Context.MODE_PRIVATE);
        String theme = prefs.getString("selected_theme", "boy");
        // The null guard keeps equals from throwing. A missing key already yields boy, so only a
        // stored value other than boy switches to the female resources.
        boolean isBoy = (theme == null ? "boy" : theme).equals("boy");

        // عناصر الـ Splash مع فحص null
        ImageView logo = findViewById(R.id.mosque_logo_splash);
        TextView appName = findViewById(R.id.splash_app_title);
        TextView verse = findViewById(R.id.splash_verse_text);
        TextView tagline = findViewById(R.id.splash_tagline);

        // تطبيق الألوان حسب الجنس
        if (logo != null) {
            logo.setImageResource(isBoy ? R.drawable.ic_splash_mosque_male : R.drawable.ic_splash_mosque_female);
        }
        if (appName != null) {
            // Shadow radius 8 px with offset 0 across and 2 down, in the title colour at alpha
            // 0x55, about 33% opacity.
            appName.setShadowLayer(8, 0, 2, isBoy ? 0x551565C0 : 0x558E24AA);
        }
        if (appName != null) {
            appName.setTextColor(isBoy ? 0xFF1565C0 : 0xFF7B1FA2);
        }
        if (verse != null) {
            // Verse text uses alpha 0xCC (80%) and tagline text uses 0x90 (about 56%).
            verse.setTextColor(isBoy ? 0xCC1E88E5 : 0xCCAB47BC);
        }
        if (tagline != null) {
            tagline.setTextColor(isBoy ? 0x9042A5F5 : 0x90CE93D8);
        }

        // Animation تدريجي — تبدأ عناصر النص مختفية ثم تظهر
        try {
            // Hidden starting states are set only when the logo exists. Without it, the title and
            // verse keep full alpha and no animation runs. The tagline is coloured but never
            // animated.
            if (logo != null) {
                // إعداد الحالة الأولية — كل العناصر مختفية
                logo.setAlpha(0f);
                logo.setScaleX(0.5f);
                logo.setScaleY(0.5f);
                if (appName != null) appName.setAlpha(0f);
                if (appName != null) appName.setTranslationY(30f);
                if (verse != null) verse.setAlpha(0f);
                if (verse != null) verse.setTranslationY(20f);

                // بناء المشاهد
                ObjectAnimator logoFadeIn = ObjectAnimator.ofFloat(logo, "alpha", 0f, 1f);
                logoFadeIn.setDuration(animationDurationMs);
                logoFadeIn.setStartDelay(150);

                ObjectAnimator logoScaleX = ObjectAnimator.ofFloat(logo, "scaleX", 0.5f, 1f);
                logoScaleX.setDuration(animationDurationMs);
                logoScaleX.setStartDelay(150);
                // A tension of 1.5 lets the scale overshoot 1 briefly before settling, which gives
                // the logo a bounce.
                logoScaleX.setInterpolator(new OvershootInterpolator(1.5f));

                ObjectAnimator logoScaleY = ObjectAnimator.ofFloat(logo, "scaleY", 0.5f, 1f);
                logoScaleY.setDuration(animationDurationMs);
                logoScaleY.setStartDelay(150);
                logoScaleY.setInterpolator(new OvershootInterpolator(1.5f));

                ObjectAnimator titleFadeIn = ObjectAnimator.ofFloat(appName, "alpha", 0f, 1f);
                titleFadeIn.setDuration(animationDurationMs);
                // Start delays stagger the entry: logo at 150 ms, title at 350 ms, verse at 500
                // ms, each lasting 600 ms. The logo therefore finishes at 750 ms and the title at
                // 950 ms.
                titleFadeIn.setStartDelay(350);

                ObjectAnimator titleSlideUp = ObjectAnimator.ofFloat(appName, "translationY", 30f, 0f);
                titleSlideUp.setDuration(animationDurationMs);
                titleSlideUp.setStartDelay(350);
                titleSlideUp.setInterpolator(new DecelerateInterpolator());

                ObjectAnimator verseFadeIn = ObjectAnimator.ofFloat(verse, "alpha", 0f, 1f);
                verseFadeIn.setDuration(animationDurationMs);
                verseFadeIn.setStartDelay(500);

                ObjectAnimator verseSlideUp = ObjectAnimator.ofFloat(verse, "translationY", 20f, 0f);
                verseSlideUp.setDuration(animationDurationMs);
                verseSlideUp.setStartDelay(500);
                verseSlideUp.setInterpolator(new DecelerateInterpolator());

                AnimatorSet animatorSet = new AnimatorSet();
                // playTogether starts all seven animators at once, so the stagger comes only from
                // each one's own start delay.
                animatorSet.playTogether(logoFadeIn, logoScaleX, logoScaleY, titleFadeIn, titleSlideUp, verseFadeIn, verseSlideUp);
                animatorSet.start();
            }
        } catch (Exception e) {
            Log.e("SPLASH", "Animation failed: " + e.getMessage());
        }

        mainHandler.postDelayed(new DelayedRunnable(4, this), splashDelayMs);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onDestroy() {
        // Passing a null token removes every pending callback. Doing so before super.onDestroy
        // keeps the DelayedRunnable, which holds this activity, from running if the user leaves
        // within the 1800 ms.
        mainHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}

/*
 * Finishes a theme reveal. When the watched animation ends, it applies the chosen theme's colors
 * to the activity, then brings the given view back in with a 300 ms fade and a slight scale-up.
 */
package app.ads;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import ly.amm1.START_APP;

public final class RevealAnimationListener extends AnimatorListenerAdapter {

    public final START_APP app;
    public final boolean boyTheme;
    public final View view;

    public RevealAnimationListener(START_APP activity, boolean boyTheme, View view) {
        this.app = activity;
        this.boyTheme = boyTheme;
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Colors are applied before the fade starts, so the view reappears already in the new
        // colors.
        this.app.applyThemeColors(this.boyTheme);
        AnimatorSet animatorSet = new AnimatorSet();
        View view = this.view;
        ObjectAnimator fadeIn = ObjectAnimator.ofFloat(view, "alpha", 0.0f, 1.0f);
        fadeIn.setDuration(300L);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 0.96f, 1.0f);
        scaleX.setDuration(300L);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 0.96f, 1.0f);
        scaleY.setDuration(300L);
        animatorSet.playTogether(fadeIn, scaleX, scaleY);
        // The interpolator set on the AnimatorSet applies to all three animators, so the scale
        // from 0.96 slightly overshoots 1.0 before it settles.
        animatorSet.setInterpolator(new OvershootInterpolator(1.1f));
        animatorSet.start();
    }
}

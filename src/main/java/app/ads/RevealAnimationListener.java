package app.ads;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import ly.amm1.START_APP;

/**
 * When the first animation ends, applies the theme colors, then fades the view in from zero and
 * scales it from 96% to full size.
 */
public final class RevealAnimationListener extends AnimatorListenerAdapter {

    public final START_APP app;
    public final boolean flag;
    public final View view;

    public RevealAnimationListener(START_APP start_app, boolean flag, View view) {
        this.app = start_app;
        this.flag = flag;
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        int flags = START_APP.defaultFlags;
        // Colors change before the fade starts, so the view reappears already in the new theme.
        this.app.applyThemeColors(this.flag);
        AnimatorSet animatorSet = new AnimatorSet();
        View view = this.view;
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(view, "alpha", 0.0f, 1.0f);
        ofFloat.setDuration(300L);
        ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(view, "scaleX", 0.96f, 1.0f);
        ofFloat2.setDuration(300L);
        ObjectAnimator ofFloat3 = ObjectAnimator.ofFloat(view, "scaleY", 0.96f, 1.0f);
        ofFloat3.setDuration(300L);
        animatorSet.playTogether(ofFloat, ofFloat2, ofFloat3);
        // A tension of 1.1 lets the scale pass slightly beyond 1.0 before settling; all three
        // animators run 300 ms together.
        animatorSet.setInterpolator(new OvershootInterpolator(1.1f));
        animatorSet.start();
    }
}

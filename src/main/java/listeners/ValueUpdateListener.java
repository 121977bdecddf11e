package listeners;

import android.animation.ValueAnimator;

import ly.amm1.views.RectangularProgressView;

/**
 * Animator update listener picked by mode. Mode 1 moves a RectangularProgressView's progress to
 * the animated value and redraws it.
 */
public final class ValueUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final Object target;

    public ValueUpdateListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        RectangularProgressView view = (RectangularProgressView) this.target;
        view.progress = (Float) animation.getAnimatedValue();
        view.invalidate();
    }
}

package app.ads;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import ly.amm1.START_APP;

/**
 * Bounces the tapped image, then opens the main screen (mode 0) or ARKAN (any other mode) through
 * StartupTask 2 or 3.
 */
public final class ButtonBounceAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final int mode;
    public final ImageView view;
    public final START_APP app;

    public ButtonBounceAction(ImageView imageView, START_APP start_app, int mode) {
        super(0);
        this.mode = mode;
        this.view = imageView;
        this.app = start_app;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // Scales from half size to full about the view's own center (RELATIVE_TO_SELF,
                // 0.5), over 50 ms with overshoot.
                ScaleAnimation scaleAnimation = new ScaleAnimation(0.5f, 1.0f, 0.5f, 1.0f,
                        Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                scaleAnimation.setDuration(50L);
                scaleAnimation.setInterpolator(new OvershootInterpolator());
                View view = this.view;
                if (view != null) {
                    view.startAnimation(scaleAnimation);
                }
                START_APP start_app = this.app;
                View ammCard = start_app.ammCard;
                if (ammCard != null) {
                    // The 75 ms delay outlasts the 50 ms bounce, so it finishes before the new
                    // screen starts. Nothing opens when ammCard is null.
                    ammCard.postDelayed(new StartupTask(start_app, 2), 75L);
                }
                return kotlin.Unit.INSTANCE;
            default:
                ScaleAnimation scaleAnimation2 = new ScaleAnimation(0.5f, 1.0f, 0.5f, 1.0f,
                        Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                scaleAnimation2.setDuration(50L);
                scaleAnimation2.setInterpolator(new OvershootInterpolator());
                View view3 = this.view;
                if (view3 != null) {
                    view3.startAnimation(scaleAnimation2);
                }
                START_APP start_app2 = this.app;
                View arkanCard = start_app2.arkanCard;
                if (arkanCard != null) {
                    // Same timing as mode 0; nothing opens when arkanCard is null.
                    arkanCard.postDelayed(new StartupTask(start_app2, 3), 75L);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}

/*
 * Click action for two start-screen cards: it plays a quick bounce on the tapped image, then opens
 * a screen through StartupTask, posted with a short delay on the card view. Mode 0 pairs with
 * ammCard and opens the main screen (StartupTask mode 2). Any other mode pairs with arkanCard and
 * opens the ARKAN screen (StartupTask mode 3).
 */
package app.ads;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import ly.amm1.START_APP;

public final class ButtonBounceAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final int mode;
    public final ImageView view;
    public final START_APP app;

    public ButtonBounceAction(ImageView image, START_APP activity, int mode) {
        // Arity 0 for the Kotlin Lambda base, since invoke takes no arguments.
        super(0);
        this.mode = mode;
        this.view = image;
        this.app = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // Scales from half size to full size on both axes, pivoting on the view's own
                // center (0.5 of its width and height).
                ScaleAnimation ammBounce = new ScaleAnimation(0.5f, 1.0f, 0.5f, 1.0f,
                        Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                ammBounce.setDuration(50L);
                // The overshoot lets the image grow slightly past full size before it settles,
                // which gives the bounce.
                ammBounce.setInterpolator(new OvershootInterpolator());
                View ammImage = this.view;
                // A null image only skips the animation; the screen still opens.
                if (ammImage != null) {
                    ammImage.startAnimation(ammBounce);
                }
                START_APP activity = this.app;
                View ammCard = activity.ammCard;
                if (ammCard != null) {
                    // The 75 ms delay outlasts the 50 ms bounce, so it finishes before the new
                    // screen starts. Nothing opens when ammCard is null.
                    ammCard.postDelayed(new StartupTask(activity, 2), 75L);
                }
                return kotlin.Unit.INSTANCE;
            default:
                ScaleAnimation arkanBounce = new ScaleAnimation(0.5f, 1.0f, 0.5f, 1.0f,
                        Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                arkanBounce.setDuration(50L);
                arkanBounce.setInterpolator(new OvershootInterpolator());
                View arkanImage = this.view;
                if (arkanImage != null) {
                    arkanImage.startAnimation(arkanBounce);
                }
                START_APP app = this.app;
                View arkanCard = app.arkanCard;
                if (arkanCard != null) {
                    // Same timing as mode 0; nothing opens when arkanCard is null.
                    arkanCard.postDelayed(new StartupTask(app, 3), 75L);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}

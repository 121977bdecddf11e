/*
 * Walks the app from its launcher intent, for at most five screens. Each activity is built with
 * setup, then the main looper is advanced five seconds so timed hand-offs such as a splash delay
 * fire, and the activity it started becomes the next screen. The walk stops when nothing was
 * started, when the started intent names no component, or after the fifth screen. The last
 * screen's visible texts are printed by a recursive view walk, and its decor view is drawn into a
 * bitmap.
 */
package ly.amm1;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: `mvn -B test -Dtest=Start`. Starts the manifest's launcher activity under Robolectric (the host),
 * lets each screen hand over to the next as on a device, prints what the last screen shows and saves it as
 * target/start.png. Robolectric plays no audio: as the host, it is told each clip lasts a second.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-port-hdpi")
public class Start {
    @Test
    public void start() throws Exception {
        // MediaInfo(1000, 0) gives every source a 1000 ms duration and no preparation delay, so
        // completion callbacks fire within the five-second idle.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        Context context = ApplicationProvider.getApplicationContext();
        // Returns null if the manifest has no launcher activity. The loop then never runs,
        // activity stays null and getDecorView fails.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity activity = null;
        for (int screen = 0; intent != null && screen < 5; screen++) {
            // asSubclass throws ClassCastException if the started component is not an Activity.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(type, intent).setup().get();
            System.out.println("Screen " + (screen + 1) + ": " + type.getName());
            // Advances the clock 5 s and runs everything due, so a screen that hands over after a
            // delay has started its successor.
            ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS);
            intent = shadowOf(activity).getNextStartedActivity();
            // An implicit intent, for example a store or web link, has no class to build, so it is
            // reported and the walk ends on the current screen.
            if (intent != null && intent.getComponent() == null) {
                System.out.println("It asks for " + intent);
                intent = null;
            }
        }
        View root = activity.getWindow().getDecorView();
        System.out.println("It shows:");
        print(root);
        // Sized from the laid-out decor view; with the w360dp-h640dp hdpi qualifiers that is about
        // 540 × 960 pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Relative to the working directory; under Maven target already exists.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved target/start.png");
    }

    /**
     * Skips INVISIBLE and GONE views together with their whole subtree, so text inside a hidden
     * parent is never printed.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}

/*
 * Robolectric tests of BaseActivity through Screen, a small subclass that builds a header and a
 * column and then calls applyGlassHeader and addSeekBar. They cover window setup and inset
 * padding, the boy or girl theme read from theme_prefs, and back handling that releases the
 * player. They also cover the narration player's prepare, play and progress bar, delayed tasks and
 * their clearing, and that safeStart, safePause and safeStop act only on a prepared player.
 * Players get a one-second clip that prepares at once, and ran records callbacks in the order they
 * fire.
 */
package ly.amm1;

import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.test.core.app.ApplicationProvider;

import java.util.ArrayList;
import java.util.List;

import app.ads.BaseActivity;
import kotlin.Unit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    /** A screen built as the first commit's screens are: header with back image and title, then a column. */
    public static class Screen extends BaseActivity {
        /**
         * The title's starting colour is one that applyGlassHeader replaces with the theme colour.
         * The black TextView outside the header is the control that must stay unchanged.
         */
        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            LinearLayout root = new LinearLayout(this);
            root.setOrientation(LinearLayout.VERTICAL);
            LinearLayout header = new LinearLayout(this);
            header.setId(R.id.headerBar);
            ImageView back = new ImageView(this);
            back.setId(R.id.back_img);
            TextView title = new TextView(this);
            title.setTextColor(0xFF8B1A9F);
            TextView other = new TextView(this);
            other.setTextColor(0xFF000000);
            header.addView(back);
            header.addView(title);
            root.addView(header);
            root.addView(other);
            setContentView(root);
            applyGlassHeader();
            addSeekBar();
        }
    }

    /**
     * Callback log; both the order and the count of its entries are asserted.
     */
    private final List<String> ran = new ArrayList<>();

    @Before
    public void mediaInfo() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    private Screen open() {
        return Robolectric.buildActivity(Screen.class).setup().get();
    }

    /**
     * The window's content frame. Child 0 is the theme background image that BaseActivity inserts,
     * and child 1 is the screen's own root.
     */
    private static ViewGroup content(BaseActivity a) {
        return a.findViewById(android.R.id.content);
    }

    /**
     * Creates a player on R.raw.azan without a ready callback, idles the looper so it prepares,
     * then starts it through safeStart and returns it playing.
     */
    private static MediaPlayer playing(BaseActivity a) {
        MediaPlayer mp = a.createPlayer(R.raw.azan, null);
        ShadowLooper.idleMainLooper();
        a.safeStart();
        assertTrue(mp.isPlaying());
        return mp;
    }

    @Test
    public void windowIsPortraitImmersiveAndPaddedByTheBars() {
        Screen a = open();
        // Checks portrait orientation, bars that show only briefly on swipe, and system bars not
        // requested visible, so the screen is immersive.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, a.getRequestedOrientation());
        WindowInsetsControllerCompat c = WindowCompat.getInsetsController(a.getWindow(), a.getWindow().getDecorView());
        assertEquals(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE, c.getSystemBarsBehavior());
        assertEquals(0, a.getWindow().getInsetsController().getRequestedVisibleTypes() & WindowInsets.Type.systemBars());
        View root = content(a).getChildAt(1);
        WindowInsetsCompat insets = new WindowInsetsCompat.Builder()
                .setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(0, 24, 0, 48)).build();
        // Dispatches bar insets of 24 px at the top and 48 px at the bottom to the root.
        ViewCompat.dispatchApplyWindowInsets(root, insets);
        // The glass header reaches under the status bar; the rest of the screen is padded.
        assertEquals(0, root.getPaddingTop());
        assertEquals(48, root.getPaddingBottom());
        assertEquals(24, a.findViewById(R.id.headerBar).getPaddingTop());
        // A screen without the glass header is padded on every side.
        View plain = new FrameLayout(a);
        a.setContentView(plain);
        // With no headerBar in the content, the same insets pad the top by 24 and the bottom by
        // 48.
        ViewCompat.dispatchApplyWindowInsets(plain, insets);
        assertEquals(24, plain.getPaddingTop());
        assertEquals(48, plain.getPaddingBottom());
    }

    @Test
    public void themedLookFollowsTheChosenTheme() {
        // With no saved theme the screen gets the boy look: the boy background tagged theme_bg,
        // the boy glass header, and the title recoloured to 0xFF1565C0.
        Screen boy = open();
        ImageView bg = (ImageView) content(boy).getChildAt(0);
        assertEquals("theme_bg", bg.getTag());
        assertEquals(R.drawable.bg_theme_boy, shadowOf(bg.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.glass_header_boy, shadowOf(boy.findViewById(R.id.headerBar).getBackground()).getCreatedFromResId());
        ViewGroup header = boy.findViewById(R.id.headerBar);
        assertEquals(0xFF1565C0, ((TextView) header.getChildAt(1)).getCurrentTextColor());

        // commit writes synchronously, so the next screen opened reads girl.
        ApplicationProvider.getApplicationContext().getSharedPreferences("theme_prefs", 0).edit()
                .putString("selected_theme", "girl").commit();
        Screen girl = open();
        bg = (ImageView) content(girl).getChildAt(0);
        assertEquals(R.drawable.bg_theme_girl, shadowOf(bg.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.glass_header_girl, shadowOf(girl.findViewById(R.id.headerBar).getBackground()).getCreatedFromResId());
        header = girl.findViewById(R.id.headerBar);
        assertEquals(0xFF8E24AA, ((TextView) header.getChildAt(1)).getCurrentTextColor());
        // Colours outside the three header colours keep their value.
        ViewGroup root = (ViewGroup) content(girl).getChildAt(1);
        assertEquals(0xFF000000, ((TextView) root.getChildAt(root.getChildCount() - 1)).getCurrentTextColor());
    }

    /**
     * Both exits must finish the screen, null the player, and leave the old MediaPlayer in END,
     * meaning it was released.
     */
    @Test
    public void backImageAndSystemBackReleaseThePlayerAndClose() {
        Screen a = open();
        MediaPlayer mp = playing(a);
        a.findViewById(R.id.back_img).performClick();
        assertTrue(a.isFinishing());
        assertNull(a.player);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(mp).getState());

        Screen b = open();
        mp = playing(b);
        b.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(b.isFinishing());
        assertNull(b.player);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(mp).getState());
    }

    @Test
    public void narrationPreparesPlaysAndShowsProgress() {
        Screen a = open();
        SeekBar bar = a.seekBar;
        assertEquals(View.GONE, bar.getVisibility());
        // The ready callback starts playback and schedules the bar's hiding.
        a.createPlayer(R.raw.azan, () -> {
            ran.add("ready");
            a.safeStart();
            a.scheduleHideProgress();
            return Unit.INSTANCE;
        });
        // Preparation is asynchronous, so prepared stays false and the callback stays unrun until
        // the looper idles.
        assertFalse(a.prepared);
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("ready"), ran);
        assertTrue(a.player.isPlaying());
        assertEquals(View.VISIBLE, bar.getVisibility());
        ShadowLooper.idleMainLooper(500, MILLISECONDS);
        // Halfway through the 1000 ms clip, the bar must read between 40 and 60.
        assertTrue(bar.getProgress() >= 40 && bar.getProgress() <= 60);
        ShadowLooper.idleMainLooper(1000, MILLISECONDS);
        // By 1500 ms, past the clip's 1000 ms, the scheduled hide has taken the bar away.
        assertEquals(View.GONE, bar.getVisibility());
    }

    @Test
    public void delayedTasksRunLaterUnlessCleared() {
        Screen a = open();
        // ArrayList.add always returns true here, so both branches give Unit; the ternary only
        // turns the call into a Unit result.
        a.postDelayed(300L, () -> ran.add("later") ? Unit.INSTANCE : Unit.INSTANCE);
        // At 299 ms the task has not run; one more millisecond reaches 300 and runs it.
        ShadowLooper.idleMainLooper(299, MILLISECONDS);
        assertTrue(ran.isEmpty());
        ShadowLooper.idleMainLooper(1, MILLISECONDS);
        assertEquals(List.of("later"), ran);
        a.postDelayed(300L, () -> ran.add("cancelled") ? Unit.INSTANCE : Unit.INSTANCE);
        // Clearing before the delay passes drops the queued task, so a full second later only the
        // first entry is there.
        a.clearPendingTasks();
        ShadowLooper.idleMainLooper(1000, MILLISECONDS);
        assertEquals(List.of("later"), ran);
    }

    @Test
    public void playerCallsActOnlyOnAPreparedPlayer() {
        Screen a = open();
        MediaPlayer first = a.createPlayer(R.raw.azan, null);
        // Before preparation ends, safeStart does nothing.
        a.safeStart();
        assertFalse(first.isPlaying());
        ShadowLooper.idleMainLooper();
        a.safeStart();
        assertTrue(first.isPlaying());
        a.safePause();
        assertFalse(first.isPlaying());
        a.safeStart();
        // safeStop stops the player and clears prepared, so the safeStart after it is ignored
        // until a new clip prepares.
        a.safeStop();
        assertFalse(a.prepared);
        assertEquals(ShadowMediaPlayer.State.STOPPED, shadowOf(first).getState());
        a.safeStart();
        assertFalse(first.isPlaying());
        // A new clip releases the old player; a failing clip clears prepared.
        MediaPlayer second = a.createPlayer(R.raw.azan, null);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        ShadowLooper.idleMainLooper();
        assertTrue(a.prepared);
        shadowOf(second).invokeErrorListener(1, 0);
        assertFalse(a.prepared);
        // A resource id of 0 yields no player, and the previous player is not kept either.
        assertNull(a.createPlayer(0, null));
        assertNull(a.player);
    }
}

/*
 * Shared base for the app's screens: it locks the screen to portrait, draws edge-to-edge with the
 * system bars hidden, and after each setContentView adds a themed full-screen background image and
 * recolors text views whose color matches one of three fixed values. It also owns at most one
 * MediaPlayer at a time, with the prepared flag. createPlayer releases any earlier player, and the
 * safe* methods check prepared and a null player, so failures are only logged. A main-thread
 * Handler runs the delayed actions in pendingTasks and the single hideTask. onPause cancels the
 * hide task and pauses, onStop releases the player, and onDestroy cancels everything before
 * releasing.
 */
package app.ads;

import app.common.ThemeUtils;
import app.common.PageTransformer;
import app.common.ProgressRunnable;
import app.quran.QuranRepository;

import android.content.pm.ActivityInfo;
import android.content.res.AssetFileDescriptor;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import java.util.Iterator;
import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * The one player owned by this screen. It is null when none exists, set by createPlayer only
     * after asynchronous preparation has been queued, and cleared by safeRelease.
     */
    public MediaPlayer player;
    /**
     * Guards start, pause and stop. createPlayer, safeStop and safeRelease reset it to false, and
     * safeStart does nothing until it is true.
     */
    public boolean prepared;
    /**
     * Set by addSeekBar. It stays null if that was never called or found no vertical column, so
     * every user checks it first.
     */
    public SeekBar seekBar;
    /**
     * The currently queued progress task, kept so cancelHideProgress can remove it before a new
     * one is posted.
     */
    public ProgressRunnable hideTask;
    /**
     * Bound to the main looper, so every posted runnable runs on the UI thread and can touch
     * views.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Every runnable queued by postDelayed, kept so clearPendingTasks can cancel them. Nothing in
     * this class removes an entry before clearPendingTasks runs.
     */
    public final java.util.ArrayList pendingTasks = new java.util.ArrayList();

    public BaseActivity() {
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so the window is already edge-to-edge when subclasses set
        // their content.
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);
        // A rejected orientation request is only logged, so the screen still opens.
        try {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } catch (Exception e) {
            Log.w("BaseActivity", "Portrait lock failed", e);
        }
        applyImmersiveMode();
        // The callback is tied to this activity's lifecycle, so the dispatcher drops it when the
        // activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new BackCallback(this, 0));
    }

    /**
     * Lets the layout extend under the system bars and hides both the status and navigation bars;
     * a swipe from the edge shows them briefly. It is applied again on resume and whenever focus
     * returns, because the system can bring the bars back while the screen is in the background or
     * covered.
     */
    public final void applyImmersiveMode() {
        try {
            WindowCompat.setDecorFitsSystemWindows(this.getWindow(), false);
            Window window = this.getWindow();
            View decorView = this.getWindow().getDecorView();
            WindowInsetsControllerCompat ctrl = WindowCompat.getInsetsController(window, decorView);
            ctrl.hide(WindowInsetsCompat.Type.systemBars());
            ctrl.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        } catch (Exception e) {
            Log.w("BaseActivity", "Immersive mode failed", e);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        applyImmersiveMode();
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Only gaining focus reapplies the mode; losing focus, for example to a dialog, leaves the
        // window unchanged.
        if (hasFocus) {
            applyImmersiveMode();
        }
    }

    /**
     * After the view is attached, this installs the insets listener on it, adds the background
     * image behind it and recolors its matching text views. A null view skips all three steps.
     */
    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        if (view != null) {
            PageTransformer insetsListener = new PageTransformer(10);
            ViewCompat.setOnApplyWindowInsetsListener(view, insetsListener);
            applyThemeBackground();
            applyHeaderThemeColors(view);
        }
    }

    /**
     * For a layout resource, the inflated root is the first child of android.R.id.content, and the
     * same three steps run on it. If the content frame is missing or empty, nothing more happens
     * after inflation.
     */
    @Override
    public final void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        View root = this.findViewById(android.R.id.content);
        View firstChild = null;
        if (root != null) {
            ViewGroup group = null;
            if (root instanceof ViewGroup) {
                group = (ViewGroup) root;
            }

            if (group != null) {
                firstChild = group.getChildAt(0);
            }
        }

        if (firstChild != null) {
            PageTransformer insetsListener = new PageTransformer(10);
            ViewCompat.setOnApplyWindowInsetsListener(firstChild, insetsListener);
            applyThemeBackground();
            applyHeaderThemeColors(firstChild);
        }
    }

    /**
     * The theme_bg tag makes repeated calls, one per setContentView, add the image only once. The
     * image depends on ThemeUtils.isBoyTheme. If the content frame is missing, the view is built
     * but never attached, and any exception is only logged.
     */
    public final void applyThemeBackground() {
        try {
            ViewGroup root = this.findViewById(android.R.id.content);
            View existing = root != null ? root.findViewWithTag("theme_bg") : null;
            if (existing == null) {
                ImageView bg = new ImageView(this);
                bg.setTag("theme_bg");
                bg.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                bg.setScaleType(ImageView.ScaleType.CENTER_CROP);
                bg.setImageResource(ThemeUtils.isBoyTheme(this) ? 2131230856 : 2131230857);
                if (root != null) {
                    // Index 0 is drawn first in the content frame, so the image sits behind the
                    // inflated layout.
                    root.addView(bg, 0);
                }
            }
        } catch (Exception e) {
            Log.w("BaseActivity", "applyThemeBackground failed", e);
        }
    }

    /**
     * Builds the set of three fixed ARGB values and recolors every matching TextView under
     * rootView with a color chosen by theme. Text in any other color, or colored later, is left as
     * it is.
     */
    public final void applyHeaderThemeColors(View rootView) {
        try {
            int actionColor = ThemeUtils.isBoyTheme(this) ? -15374912 : -7461718;
            Set oldColors = SetsKt.setOf(new Integer[]{-7660897, -13558894, -13615201});
            tintTextViews(oldColors, actionColor, rootView);
        } catch (Exception e) {
            Log.w("BaseActivity", "applyHeaderThemeColors failed", e);
        }
    }

    /**
     * Depth-first walk: the view itself is checked first, then each child in index order,
     * recursing into nested groups. contains compares the packed int exactly, so a color that
     * differs only in alpha is not replaced.
     */
    public static final void tintTextViews(Set oldColors, int newColor, View view) {
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            if (oldColors.contains(tv.getCurrentTextColor())) {
                tv.setTextColor(newColor);
            }
        }

        if (view instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) view;
            int count = vg.getChildCount();

            for (int i = 0; i < count; ++i) {
                View child = vg.getChildAt(i);
                tintTextViews(oldColors, newColor, child);
            }
        }
    }

    /**
     * Inserts a hidden, disabled 0–100 seek bar as the second row of a vertical LinearLayout. This
     * is either the content frame's last child or, failing that, that child's first vertical
     * LinearLayout child. The last child is used because applyThemeBackground puts the image at
     * index 0 of the same frame. If no such column exists, nothing is added and seekBar stays
     * unchanged.
     */
    public final void addSeekBar() {
        View root = this.findViewById(android.R.id.content);
        if (root != null) {
            ViewGroup content = null;
            if (root instanceof ViewGroup) {
                content = (ViewGroup) root;
            }

            // On an empty frame the index is -1; getChildAt returns null for an out-of-range
            // index, so nothing is added.
            View lastChild = content != null ? content.getChildAt(content.getChildCount() - 1) : null;
            if (lastChild != null) {
                // The seek bar goes into the first vertical column: the root child itself or one of its children
                LinearLayout column = null;
                if (lastChild instanceof LinearLayout && ((LinearLayout) lastChild).getOrientation() == LinearLayout.VERTICAL) {
                    column = (LinearLayout) lastChild;
                } else if (lastChild instanceof ViewGroup) {
                    ViewGroup lastGroup = (ViewGroup) lastChild;
                    int count = lastGroup.getChildCount();

                    for (int i = 0; i < count; ++i) {
                        View candidate = lastGroup.getChildAt(i);
                        if (candidate instanceof LinearLayout && ((LinearLayout) candidate).getOrientation() == LinearLayout.VERTICAL) {
                            column = (LinearLayout) candidate;
                            break;
                        }
                    }
                }

                if (column != null) {
                    SeekBar bar = new SeekBar(this);
                    // Sizes are in dp converted by dp(); at density 2.0 the 20dp height becomes 40
                    // px and the 12dp side margins 24 px.
                    ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(20));
                    params.setMargins(dp(12), dp(2), dp(12), dp(2));
                    bar.setLayoutParams(params);
                    bar.setProgressDrawable(ContextCompat.getDrawable(this, 2131231249));
                    bar.setThumb(ContextCompat.getDrawable(this, 2131231250));
                    bar.setMax(100);
                    bar.setProgress(0);
                    bar.setEnabled(false);
                    bar.setPadding(dp(8), 0, dp(8), 0);
                    bar.setVisibility(View.GONE);
                    // The column must already hold at least one child, because index 1 is out of
                    // range otherwise.
                    column.addView(bar, 1);
                    this.seekBar = bar;
                }
            }
        }
    }

    /**
     * Only moves the bar back to 0; its visibility and enabled state stay unchanged.
     */
    public final void resetProgress() {
        SeekBar bar = this.seekBar;
        if (bar != null) {
            bar.setProgress(0);
        }

    }

    /**
     * Releases any current player, then queues asynchronous preparation of the raw resource and
     * returns the new player at once. The player cannot play until PreparedCallback runs with
     * onReady. If the resource cannot be opened or set up, it logs the error and returns null,
     * leaving player null.
     */
    public final MediaPlayer createPlayer(int rawResId, Function0 onReady) {
        this.safeRelease();
        this.prepared = false;

        try {
            AssetFileDescriptor afd = this.getResources().openRawResourceFd(rawResId);
            // openRawResourceFd gives null for a compressed resource, in which case no player is
            // made.
            if (afd == null) return null;
            MediaPlayer mp = new MediaPlayer();
            mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            // MediaPlayer allows the caller to close the descriptor as soon as setDataSource
            // returns.
            afd.close();
            mp.setOnPreparedListener(new PreparedCallback(this, onReady));
            mp.setOnErrorListener(new PlayerErrorListener(this, 0));
            mp.prepareAsync();
            // Stored only after prepareAsync has been queued, so a failure during setup leaves
            // player null.
            this.player = mp;
            return mp;
        } catch (Exception e) {
            Log.w("BaseActivity", "createPlayer failed", e);
            return null;
        }
    }

    /**
     * Starts only when prepared is true and a player exists; a call made before preparation
     * finishes does nothing and is not remembered.
     */
    public final void safeStart() {
        try {
            if (this.prepared) {
                MediaPlayer mp = this.player;
                if (mp != null) {
                    mp.start();
                }
            }
        } catch (Exception e) {
            Log.w("BaseActivity", "safeStart failed", e);
        }
    }

    /**
     * Leaving the foreground cancels the progress task and pauses playback; the player itself is
     * kept until onStop.
     */
    @Override
    public void onPause() {
        super.onPause();
        this.cancelHideProgress();
        this.safePause();
    }

    /**
     * Pauses only a prepared player that is playing; a stopped player or one not yet prepared is
     * left alone.
     */
    public final void safePause() {
        try {
            if (this.prepared) {
                MediaPlayer mp = this.player;
                if (mp != null && mp.isPlaying()) {
                    mp = this.player;
                    if (mp != null) {
                        mp.pause();
                    }
                }
            }
        } catch (Exception e) {
            Log.w("BaseActivity", "safePause failed", e);
        }
    }

    /**
     * Clears prepared even when nothing was playing, so safeStart and safePause do nothing until
     * the player is prepared again. The player object itself is kept.
     */
    public final void safeStop() {
        try {
            if (this.prepared) {
                MediaPlayer mp = this.player;
                if (mp != null && mp.isPlaying()) {
                    mp = this.player;
                    if (mp != null) {
                        mp.stop();
                    }
                }
            }

            this.prepared = false;
        } catch (Exception e) {
            Log.w("BaseActivity", "safeStop failed", e);
        }
    }

    /**
     * Clears prepared first, so no safe* call acts on the player while it is torn down. stop and
     * release have separate try blocks, so a failed stop still lets release run. player is always
     * null afterwards.
     */
    public final void safeRelease() {
        this.prepared = false;

        try {
            MediaPlayer mp = this.player;
            if (mp != null) {
                mp.stop();
            }
        } catch (Exception e) {
            Log.w("BaseActivity", "safeRelease stop failed", e);
        }

        try {
            MediaPlayer mp = this.player;
            if (mp != null) {
                mp.release();
            }
        } catch (Exception e) {
            Log.w("BaseActivity", "safeRelease release failed", e);
        }

        this.player = null;
    }

    @Override
    public void onStop() {
        super.onStop();
        // The player is released, not just paused, once the screen is hidden; playback needs
        // createPlayer again after returning.
        this.safeRelease();
    }

    /**
     * Runs action on the main thread after delayMs milliseconds and records the runnable so
     * clearPendingTasks can cancel it.
     */
    public final void postDelayed(long delayMs, Function0 action) {
        InvokeRunnable r = new InvokeRunnable(0, action);
        this.pendingTasks.add(r);
        this.handler.postDelayed(r, delayMs);
    }

    /**
     * Removes every recorded runnable from the handler, including ones that have already run, then
     * empties the list.
     */
    public final void clearPendingTasks() {
        java.util.ArrayList list = this.pendingTasks;
        Iterator iterator = list.iterator();

        while (iterator.hasNext()) {
            Runnable r = (Runnable) iterator.next();
            this.handler.removeCallbacks(r);
        }

        list.clear();
    }

    /**
     * Shows the seek bar and replaces any queued progress task, so at most one is pending. The new
     * task runs on the next pass of the main loop.
     */
    public final void scheduleHideProgress() {
        SeekBar v = this.seekBar;
        if (v != null) {
            v.setVisibility(View.VISIBLE);
        }

        this.cancelHideProgress();
        ProgressRunnable r = new ProgressRunnable(2, this);
        this.hideTask = r;
        this.handler.post(r);
    }

    /**
     * With no task queued, this only sets hideTask to null.
     */
    public final void cancelHideProgress() {
        ProgressRunnable task = this.hideTask;
        if (task != null) {
            this.handler.removeCallbacks(task);
        }

        this.hideTask = null;
    }

    /**
     * Takes a View so it matches a click-handler signature; it releases the player before
     * finishing.
     */
    public final void back_activity(View view) {
        this.safeRelease();
        this.finish();
    }

    @Override
    public void onDestroy() {
        // Queued work is cancelled before the player and ads are released, so no posted runnable
        // runs against a destroyed screen; super.onDestroy runs last.
        this.cancelHideProgress();
        this.clearPendingTasks();
        this.safeRelease();
        AdManager.destroyActivityAds(this);
        super.onDestroy();
    }

    /**
     * Multiplies by display density and truncates, e.g. 20dp at density 2.75 is 55 px, and 3dp at
     * 1.5 is 4 px (4.5 truncated).
     */
    public final int dp(int dp) {
        return (int) (dp * this.getResources().getDisplayMetrics().density);
    }

    /**
     * Sets the header background by theme and passes the header to an insets listener on the
     * layout root, which is the content frame's last child. It then replaces the back control's
     * click handling with DelegateAction through QuranRepository. Each missing view is skipped,
     * and any exception is only logged.
     */
    public final void applyGlassHeader() {
        try {
            View header = findViewById(2131362120);
            if (header != null) {
                header.setBackgroundResource(ThemeUtils.isBoyTheme(this) ? 2131230913 : 2131230914);
            }

            View content = findViewById(android.R.id.content);
            View lastChild = null;
            if (content != null) {
                ViewGroup group = null;
                if (content instanceof ViewGroup) {
                    group = (ViewGroup) content;
                }

                if (group != null) {
                    lastChild = group.getChildAt(group.getChildCount() - 1);
                }
            }

            if (lastChild != null) {
                GlassInsetsListener insetsListener = new GlassInsetsListener(this, 2, header);
                ViewCompat.setOnApplyWindowInsetsListener(lastChild, insetsListener);
                // Makes the newly set listener run right away instead of waiting for the next
                // change in insets.
                lastChild.requestApplyInsets();
            }

            View back = findViewById(2131361895);
            if (back != null) {
                back.setClickable(true);
                // The old listener is cleared first, so only the action set next handles clicks.
                back.setOnClickListener(null);
                QuranRepository.setOnClickAction(back, new DelegateAction(1, this));
            }
        } catch (Exception e) {
            Log.w("BaseActivity", "applyGlassHeader failed", e);
        }
    }
}

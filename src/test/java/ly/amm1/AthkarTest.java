/*
 * Robolectric tests of DailyBrivirenActivity. They cover the narrated intro that hands over to the
 * athkar pager and moving between cards. They cover playing a card's clip with pause, resume and
 * seek, and its stopping on page change, focus loss, close, back and destroy. They also cover an
 * intro whose clip never prepares or cannot open. Each test opens the screen through open, drives
 * time with idle, and reads the activity's binding, mediaPlayer and flags directly.
 */
package ly.amm1;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.concurrent.TimeUnit;

import ly.amm1.Athkar.DailyBrivirenActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Issue 10: the daily athkar screen, jobs 1 to 4, and the faults they rest on. */
@RunWith(RobolectricTestRunner.class)
public class AthkarTest {
    /**
     * Set by open, so lifecycle steps and later reads reach the screen built last.
     */
    ActivityController<DailyBrivirenActivity> controller;
    DailyBrivirenActivity activity;

    @Before
    public void setUp() {
        // The host's part: every clip lasts a second and prepares at once.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    void open() {
        controller = Robolectric.buildActivity(DailyBrivirenActivity.class).setup();
        activity = controller.get();
    }

    /**
     * Advances the main looper's clock by ms and runs each task that falls due, so clip progress
     * and delayed steps happen in test time.
     */
    static void idle(long ms) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    /**
     * The resource id the play button's drawable came from: atks while a clip plays, atkp when
     * paused or stopped, as the tests below assert.
     */
    int icon() {
        return shadowOf(activity.binding.btnPlayContainer.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void job1_introNarrationPlaysWithItsBarThenTheAthkarShow() {
        open();
        idle(100);
        // autoAdvance is true while the intro narration runs, and the intro bar's max equals the
        // 1000 ms clip length.
        assertTrue(activity.autoAdvance);
        assertTrue(activity.mediaPlayer.isPlaying());
        assertEquals(1000, activity.binding.seekbarIntro.getMax());
        int progress = activity.binding.seekbarIntro.getProgress();
        long now = SystemClock.uptimeMillis();
        int right = activity.binding.seekbarIntro.getWidth() - 1;
        // A tap at the bar's right end must leave its progress unchanged, so the intro bar cannot
        // be moved by hand.
        activity.binding.seekbarIntro.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, right, 5, 0));
        activity.binding.seekbarIntro.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, right, 5, 0));
        assertEquals(progress, activity.binding.seekbarIntro.getProgress());
        // Once the clip has ended, autoAdvance is false and the intro gives way to the main
        // content.
        idle(2000);
        assertFalse(activity.autoAdvance);
        assertEquals(View.GONE, activity.binding.introLayout.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.mainContentLayout.getVisibility());
    }

    @Test
    public void job2_cardsInAPagerWithNextAndPrevious() {
        open();
        // Idling 4000 ms lets the one-second intro finish before the pager is used.
        idle(4000);
        ViewPager2 pager = activity.binding.viewPagerBriviren;
        assertEquals(15, pager.getAdapter().getItemCount());
        RecyclerView list = (RecyclerView) pager.getChildAt(0);
        TextView title = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_dhikr_title);
        assertEquals("دعاء الاستيقاظ", title.getText().toString());
        activity.binding.btnNext.performClick();
        idle(1000);
        assertEquals(1, pager.getCurrentItem());
        activity.binding.btnPrev.performClick();
        idle(1000);
        assertEquals(0, pager.getCurrentItem());
        pager.beginFakeDrag();
        // Page 0 is dragged half a width left; mid-drag it must be both shrunk and faded, showing
        // that the pager scales and fades pages as they move.
        pager.fakeDragBy(-pager.getWidth() / 2f);
        View page = list.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(page.getScaleX() < 1f && page.getAlpha() < 1f);
        pager.endFakeDrag();
    }

    @Test
    public void job3_playPauseResumeSeekAndStops() {
        open();
        idle(4000);
        activity.binding.btnPlayContainer.performClick();
        idle(300);
        MediaPlayer player = activity.mediaPlayer;
        assertTrue(player.isPlaying());
        assertEquals(R.drawable.atks, icon());
        assertEquals(1000, activity.binding.seekbarAudio.getMax());
        assertTrue(activity.binding.seekbarAudio.getProgress() > 0);
        activity.binding.btnPlayContainer.performClick();
        assertFalse(player.isPlaying());
        assertEquals(R.drawable.atkp, icon());
        // The position at pause, used to check that the next play resumes rather than restarts.
        int paused = player.getCurrentPosition();
        activity.binding.btnPlayContainer.performClick();
        idle(50);
        // Play resumes the paused clip where it stopped.
        assertSame(player, activity.mediaPlayer);
        assertTrue(player.isPlaying());
        assertTrue(player.getCurrentPosition() >= paused);
        // Calls the listener as a user drag to 800 would, so the player must seek there.
        shadowOf(activity.binding.seekbarAudio).getOnSeekBarChangeListener().onProgressChanged(activity.binding.seekbarAudio, 800, true);
        idle(10);
        assertTrue(player.getCurrentPosition() >= 800);
        // Changing page stops the clip and zeroes the bar, as PageChangeCallback does, so
        // mediaPlayer becomes null.
        activity.binding.btnNext.performClick();
        idle(1000);
        assertNull(activity.mediaPlayer);
        assertEquals(0, activity.binding.seekbarAudio.getProgress());
        activity.binding.btnPlayContainer.performClick();
        idle(100);
        assertTrue(activity.mediaPlayer.isPlaying());
        // Permanent focus loss releases the player and resets the icon without a looper turn.
        activity.getAudioFocusListener().onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
        assertNull(activity.mediaPlayer);
        assertEquals(R.drawable.atkp, icon());
    }

    @Test
    public void job4_closeAndBackStopTheAudioAndCloseTheScreen() {
        open();
        idle(4000);
        // The screen's ad container is filled by the time the intro ends.
        assertTrue(activity.binding.adContainer.getChildCount() > 0);
        activity.binding.btnPlayContainer.performClick();
        idle(100);
        activity.binding.btnClose.performClick();
        assertNull(activity.mediaPlayer);
        assertTrue(activity.isFinishing());

        open();
        idle(4000);
        activity.binding.btnPlayContainer.performClick();
        idle(100);
        // Back finishes the screen; the player is checked for null only after destroy.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
        controller.pause().stop().destroy();
        assertNull(activity.mediaPlayer);
    }

    @Test
    public void introThatFailsOrIsStoppedWhilePreparingStillEnds() {
        // A clip that never becomes ready: the screen stops meanwhile and comes back.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 60000));
        // With a 60 s prepare delay the intro clip never becomes ready, and the stop and restart
        // in between must not leave the intro stuck.
        open();
        controller.pause().stop().restart().start().resume();
        idle(1000);
        assertEquals(View.VISIBLE, activity.binding.mainContentLayout.getVisibility());
        assertNull(activity.mediaPlayer);

        // A clip that cannot be opened ends the intro too.
        ShadowMediaPlayer.setMediaInfoProvider(source -> null);
        open();
        idle(3000);
        // Three seconds after opening, the main content is shown even though the clip failed.
        assertEquals(View.VISIBLE, activity.binding.mainContentLayout.getVisibility());
    }
}

/*
 * Drives each lesson screen through Robolectric on a fake media clock, so narration, animations
 * and navigation can be checked without real audio. Every MediaPlayer data source reports a clip
 * of CLIP_MS, so advancing the main looper by CLIP_MS plus a small margin is enough to reach a
 * clip's completion. Each test opens a screen with open(), then alternates clicks with idle()
 * steps. It reads state either from views (visibility, alpha, animation, drawable) or from fields
 * the activities expose, such as player, binding, prayerIndex and stepIndex. clickOpens() checks
 * navigation by reading the Intent the screen tried to start; it never launches the target.
 */
package ly.amm1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import app.ads.BaseActivity;
import ly.amm1.Arkaneslam.ARKAN;
import ly.amm1.Arkaneslam.AZAN;
import ly.amm1.Arkaneslam.AhkamSalahActivity;
import ly.amm1.Arkaneslam.Atawadaa;
import ly.amm1.Arkaneslam.ELSALAH;
import ly.amm1.Arkaneslam.HAG;
import ly.amm1.Arkaneslam.PRAYING;
import ly.amm1.Arkaneslam.RAMADAN;
import ly.amm1.Arkaneslam.SALAH;
import ly.amm1.Arkaneslam.SHAHADA;
import ly.amm1.Arkaneslam.ZAKAH;

/** Issue 9: the pillars screens, each opened directly as ARKAN and SALAH open them. */
@RunWith(RobolectricTestRunner.class)
public class PillarsTest {
    /**
     * Length in milliseconds of every fake clip. Waiting CLIP_MS + 10 passes a clip's end by 10
     * ms, so its completion callback has run.
     */
    static final int CLIP_MS = 1000;

    /**
     * The media info provider is static on ShadowMediaPlayer, so it is set before each test.
     * MediaInfo(CLIP_MS, 0) gives a duration of CLIP_MS and a preparation delay of 0.
     */
    @Before
    public void mediaInfo() {
        // The host's part: every clip lasts CLIP_MS and prepares at once.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(CLIP_MS, 0));
    }

    static void idle(long ms) {
        // Moves the paused main looper's clock forward by ms and runs every task that falls due in
        // that window. This is how delayed Runnables, animations and ShadowMediaPlayer completion
        // events fire in these tests.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Class<? extends Activity> c) {
        // setup() takes the activity through create, start, resume and visible. The unchecked cast
        // lets callers assign the result to the concrete screen type; a mismatched type fails with
        // ClassCastException at the caller.
        T a = (T) Robolectric.buildActivity(c).setup().get();
        // Runs anything posted during the lifecycle callbacks, such as narration that starts once
        // the player is prepared, before the caller asserts.
        idle(1);
        return a;
    }

    static void clickOpens(Activity a, View v, Class<?> target) {
        // performClick runs the listener synchronously; the 100 ms idle covers any short posted
        // delay before startActivity.
        v.performClick();
        idle(100);
        // Pops the next recorded Intent from the shadow's queue, so repeated calls check clicks in
        // order. If nothing was started this is null and the next line throws a
        // NullPointerException instead of an assertion failure.
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(target.getName(), i.getComponent().getClassName());
    }

    static boolean playing(BaseActivity a) {
        // The null check comes first because screens can drop their player; job4 expects player to
        // be null after narration ends.
        return a.player != null && a.player.isPlaying();
    }

    static int imageRes(ImageView v) {
        // Gives the resource id the drawable was created from, so icons can be compared with
        // R.drawable constants.
        return shadowOf(v.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void job1_arkanNarratesPulsesOpensEachPillarReplaysAndCloses() {
        ARKAN a = open(ARKAN.class);
        // Narration starts on open, with its seek bar shown.
        assertTrue(playing(a));
        assertEquals(View.VISIBLE, a.seekBar.getVisibility());
        // By 2800 ms the first card has an animation attached.
        idle(2800);
        assertFalse(shadowOf(a.binding.lArkan1).getAnimations().isEmpty());
        // The two arrays pair by index: card i must open pillars[i], so their orders must match.
        View[] cards = {a.binding.lArkan1, a.binding.lArkan2, a.binding.lArkan3, a.binding.lArkan4, a.binding.lArkan5};
        Class<?>[] pillars = {SHAHADA.class, SALAH.class, ZAKAH.class, RAMADAN.class, HAG.class};
        for (int i = 0; i < cards.length; i++) clickOpens(a, cards[i], pillars[i]);
        a.binding.soundS.performClick();
        // The replay button hides at once on click and returns only after the replayed clip
        // completes (CLIP_MS + 10 later).
        assertEquals(View.GONE, a.binding.soundS.getVisibility());
        idle(1);
        assertTrue(playing(a));
        idle(CLIP_MS + 10);
        assertEquals(View.VISIBLE, a.binding.soundS.getVisibility());
        a.binding.backImg.performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void job2_lessonPlaysOnOpenSoundButtonHiddenUntilItEndsThenReplays() {
        // Java cannot create a generic array directly, so a raw Class[] is cast, and the unchecked
        // warning is suppressed.
        @SuppressWarnings("unchecked")
        Class<? extends Activity>[] screens = new Class[] {SHAHADA.class, ZAKAH.class, RAMADAN.class, HAG.class};
        // Sound-button ids align with screens by index.
        int[] sounds = {R.id.soundSh, R.id.soundZakah, R.id.sound_ramadan, R.id.sound_hag};
        for (int i = 0; i < screens.length; i++) {
            BaseActivity a = open(screens[i]);
            View sound = a.findViewById(sounds[i]);
            assertTrue(playing(a));
            // The replay button stays hidden while the opening narration plays.
            assertEquals(View.GONE, sound.getVisibility());
            assertEquals(View.VISIBLE, a.seekBar.getVisibility());
            idle(CLIP_MS + 10);
            assertEquals(View.VISIBLE, sound.getVisibility());
            sound.performClick();
            assertEquals(View.GONE, sound.getVisibility());
            idle(1);
            // The screen's simple name is the assertion message, so a failure inside the loop
            // names the screen.
            assertTrue(screens[i].getSimpleName(), playing(a));
        }
    }

    @Test
    public void job3_salahIntroHighlightsEachItemInTurnReplaysAndOpensItsScreens() {
        SALAH a = open(SALAH.class);
        // The 500 ms wait lets the intro reach its first highlighted item.
        idle(500);
        TextView[] order = {a.binding.tvHeaderTitle, a.binding.btnShuroot, a.binding.btnTimes,
                a.binding.btnAdhan, a.binding.btnMethod, a.binding.btnWudu};
        // Items are checked in order. Each is animated while its own clip plays, and after that
        // clip completes its animation is cleared and the next item takes over. Six items
        // therefore take six clips.
        for (TextView v : order) {
            assertNotNull(v.getAnimation());
            assertTrue(playing(a));
            idle(CLIP_MS + 10);
            assertNull(v.getAnimation());
        }
        assertEquals(View.VISIBLE, a.binding.btnReplay.getVisibility());
        a.binding.btnReplay.performClick();
        idle(1);
        // Replay restarts the sequence from the first item, index 0.
        assertEquals(0, a.prayerIndex);
        assertTrue(playing(a));
        assertNotNull(a.binding.tvHeaderTitle.getAnimation());
        clickOpens(a, a.binding.btnShuroot, AhkamSalahActivity.class);
        // Opening the first linked screen stops the narration. The remaining clicks still go to
        // the same SALAH instance, because Robolectric records started activities without
        // switching to them.
        assertFalse(playing(a));
        clickOpens(a, a.binding.btnTimes, ELSALAH.class);
        clickOpens(a, a.binding.btnAdhan, AZAN.class);
        clickOpens(a, a.binding.btnMethod, PRAYING.class);
        clickOpens(a, a.binding.btnWudu, Atawadaa.class);
    }

    @Test
    public void job4_ahkamSectionsShowTheirTextAndNarrateAndReplayRepeatsTheSelectedOne() {
        AhkamSalahActivity a = open(AhkamSalahActivity.class);
        // After 1500 ms the delayed reveal of the section buttons has run.
        idle(1500);
        // DelayedRunnable 5 has revealed the three buttons.
        assertEquals(1f, a.binding.btnMubtilat.getAlpha(), 0.01f);
        // Buttons and expected titles pair by index. Clicking the next section while one is
        // narrating switches the text and the narration.
        View[] buttons = {a.binding.btnShuroot, a.binding.btnSihha, a.binding.btnMubtilat};
        String[] titles = {"شروط الصلاة", "لصحة الصلاة", "مبطلات الصلاة"};
        for (int i = 0; i < 3; i++) {
            buttons[i].performClick();
            idle(1);
            assertEquals(titles[i], a.binding.tvContentTitle.getText().toString());
            assertEquals(View.VISIBLE, a.binding.contentContainer.getVisibility());
            assertTrue(playing(a));
        }
        // Once the last clip completes, the player is released to null and the replay button
        // appears.
        idle(CLIP_MS + 10);
        assertNull(a.player);
        assertEquals(View.VISIBLE, a.binding.btnReplay.getVisibility());
        a.binding.btnReplay.performClick();
        idle(1);
        assertTrue(playing(a));
        // After the third button, selectedIndex is 3, so the index counts sections from 1.
        assertEquals(3, a.selectedIndex);
    }

    @Test
    public void job5_elsalahCardsComeInWithTheNarrationAndReplay() {
        ELSALAH a = open(ELSALAH.class);
        assertTrue(playing(a));
        assertEquals(View.GONE, a.binding.soundElsallah.getVisibility());
        // At 3300 ms the first card is halfway through its fade (alpha 0.5), and the replay button
        // is back because the clip has ended.
        idle(3300);
        assertEquals(0.5f, a.binding.cvc1.getAlpha(), 0.01f);
        assertEquals(View.VISIBLE, a.binding.soundElsallah.getVisibility());
        // By 5600 ms in total the card is fully opaque.
        idle(2300);
        assertEquals(1f, a.binding.cvc1.getAlpha(), 0.01f);
        a.binding.soundElsallah.performClick();
        idle(1);
        assertTrue(playing(a));
        assertEquals(View.GONE, a.binding.soundElsallah.getVisibility());
    }

    @Test
    public void job6_azanPlaysAndPausesWithItsIconAndPlaysAgainAfterReopening() {
        // The controller is kept so the test can later drive pause, stop and restart itself.
        ActivityController<AZAN> c = Robolectric.buildActivity(AZAN.class).setup();
        AZAN a = c.get();
        idle(1);
        // One button toggles play and pause, and its icon swaps between pause and ic_play.
        a.binding.azanPlay.performClick();
        assertTrue(playing(a));
        assertEquals(R.drawable.pause, imageRes(a.binding.azanPlay));
        a.binding.azanPlay.performClick();
        assertFalse(playing(a));
        assertEquals(R.drawable.ic_play, imageRes(a.binding.azanPlay));
        // Playback is started again so that the stop below acts on a playing player.
        a.binding.azanPlay.performClick();
        // Pausing and stopping the screen resets the icon and releases the player to null.
        c.pause().stop();
        assertEquals(R.drawable.ic_play, imageRes(a.binding.azanPlay));
        assertNull(a.player);
        // After restarting, a click creates a new player and plays again.
        c.restart().resume();
        idle(1);
        a.binding.azanPlay.performClick();
        assertTrue(playing(a));
    }

    @Test
    public void job7_prayingStepsShowImageTextAndNarrationAndFollowEachOther() {
        PRAYING a = open(PRAYING.class);
        // Thirteen steps, with the first shown as "1 / 13".
        assertEquals("1 / 13", a.binding.tvProgress.getText().toString());
        assertEquals(a.descriptions[0], a.binding.tvStepDesc.getText().toString());
        assertEquals(R.drawable.angel, imageRes(a.binding.imgStep));
        assertTrue(playing(a));
        // A wait 710 ms longer than the clip is enough for the automatic move to step 2 after the
        // clip ends.
        idle(CLIP_MS + 710);
        assertEquals("2 / 13", a.binding.tvProgress.getText().toString());
        assertEquals(R.drawable.tterek, imageRes(a.binding.imgStep));
        // Progress is the shown step number over 13; for step 2 that is 2/13, about 0.154.
        assertEquals(2f / 13, a.binding.progressBorderView.progress, 0.01f);
        a.binding.btnNext.performClick();
        assertEquals("3 / 13", a.binding.tvProgress.getText().toString());
        a.binding.btnPrev.performClick();
        // Prev from "3 / 13" lands on stepIndex 1, so stepIndex counts from 0.
        assertEquals(1, a.stepIndex);
        MediaPlayer before = a.player;
        a.binding.btnReplayContainer.performClick();
        idle(1);
        // Replay creates a new MediaPlayer rather than rewinding the old one.
        assertNotSame(before, a.player);
        assertTrue(playing(a));
        // Fifteen clicks are more than the remaining steps: Next stops at index 12, hides itself,
        // and shows the celebration.
        for (int i = 0; i < 15; i++) a.binding.btnNext.performClick();
        assertEquals(12, a.stepIndex);
        assertEquals(View.INVISIBLE, a.binding.btnNext.getVisibility());
        assertEquals(View.VISIBLE, a.binding.lottieCelebration.getVisibility());
        idle(CLIP_MS + 710);
        // The last step's clip ends without moving on.
        assertEquals(12, a.stepIndex);
    }

    @Test
    public void job8_wuduNineStepsAsPrayingWithTheCelebrationAtTheEnd() {
        Atawadaa a = open(Atawadaa.class);
        // The 200 ms wait lets the first step's narration start.
        idle(200);
        assertEquals("1 / 9", a.binding.tvProgress.getText().toString());
        assertEquals(R.drawable.i_w, imageRes(a.binding.imgStep));
        assertTrue(playing(a));
        // Prev is hidden on the first step.
        assertEquals(View.INVISIBLE, a.binding.btnPrev.getVisibility());
        idle(CLIP_MS + 710);
        // When the first clip ends, the screen moves on by itself to index 1.
        assertEquals(1, a.currentIndex);
        // Ten clicks overshoot the nine steps; the screen stops at "9 / 9".
        for (int i = 0; i < 10; i++) a.binding.btnNext.performClick();
        idle(200);
        assertEquals("9 / 9", a.binding.tvProgress.getText().toString());
        assertEquals(R.drawable.fe_w, imageRes(a.binding.imgStep));
        assertEquals(View.VISIBLE, a.binding.lottieCelebration.getVisibility());
        a.binding.btnReplayContainer.performClick();
        idle(1);
        assertTrue(playing(a));
        // Ten Prev clicks stop at index 0, and leaving the last step hides the celebration again.
        for (int i = 0; i < 10; i++) a.binding.btnPrev.performClick();
        assertEquals(0, a.currentIndex);
        assertEquals(View.GONE, a.binding.lottieCelebration.getVisibility());
    }

    @Test
    public void ramadanHandsItsLayoutsAdContainerToTheAdManager() {
        RAMADAN a = open(RAMADAN.class);
        idle(100);
        // After 100 ms the ad container in the layout holds at least one child view.
        assertTrue(a.binding.myTemplate.getChildCount() > 0);
    }
}

/*
 * Tests the surah list in MainActivity and the surah player in SurahActivity, with every ayah clip
 * faked at CLIP_MS. Surah data arrives from a background dispatcher, so waitFor() alternates a
 * short real sleep with main-looper idling until a condition holds. surah() returns only once the
 * header title has text. Player state is read through SurahActivity's fields (player, ayahIndex,
 * the repeat counts). Audio focus is driven by calling the listener taken from
 * ShadowAudioManager's last focus request.
 */
package ly.amm1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.media.AudioManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import app.quran.QuranRepository;
import app.quran.SurahAdapter;
import ly.amm1.Amm.MainActivity;
import ly.amm1.Amm.SurahActivity;

/** Issue 8: the surah list and the surah player, with the bundled short surahs (index 1 = An-Nasr, 3 ayahs). */
@RunWith(RobolectricTestRunner.class)
public class QuranTest {
    static final int CLIP_MS = 1000;

    @Before
    public void mediaInfo() {
        // The host's part: every ayah clip lasts CLIP_MS and prepares at once.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(CLIP_MS, 0));
    }

    static void idle(long ms) {
        // Runs main-looper tasks due within ms, including ShadowMediaPlayer completions that
        // advance the ayah.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** The surahs load on the IO dispatcher: idle the main looper until they are shown. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // A 60-second wall-clock limit keeps a load that never finishes from hanging the run; the
        // final assert then fails the test.
        long deadline = System.currentTimeMillis() + 60_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            // The real sleep gives the background thread time to work; the idle then runs whatever
            // it posted to the main thread.
            Thread.sleep(5);
            idle(10);
        }
        assertTrue(done.getAsBoolean());
    }

    static ActivityController<SurahActivity> surah(int index) throws InterruptedException {
        Intent intent = new Intent(androidx.test.core.app.ApplicationProvider.getApplicationContext(), SurahActivity.class);
        // surah_index picks the surah by its list position; index 1 is the three-ayah surah used
        // by most tests.
        ActivityController<SurahActivity> c = Robolectric.buildActivity(SurahActivity.class, intent.putExtra("surah_index", index)).setup();
        // A non-empty header title is the signal that the surah's data has been bound to the
        // views.
        waitFor(() -> c.get().binding.tvHeaderTitle.getText().length() > 0);
        return c;
    }

    static SurahActivity openSurah(int index) throws InterruptedException {
        return surah(index).get();
    }

    static String text(TextView v) {
        return v.getText().toString();
    }

    static int imageRes(ImageView v) {
        return shadowOf(v.getDrawable()).getCreatedFromResId();
    }

    static boolean playing(SurahActivity a) {
        return a.player != null && a.player.isPlaying();
    }

    @Test
    public void job1_listShowsEachSurahWithItsTypeAndOpensThePlayer() throws Exception {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.myRecyclerView);
        // Waits until the adapter exists and at least the first two rows are bound.
        waitFor(() -> list.getAdapter() != null && list.findViewHolderForAdapterPosition(1) != null);
        assertEquals(5, list.getAdapter().getItemCount());
        View meccan = list.findViewHolderForAdapterPosition(0).itemView;
        View medinan = list.findViewHolderForAdapterPosition(1).itemView;
        // Row 0 shows its number in Arabic-Indic digits, its name, its ayah count and a Meccan
        // type with the maki icon.
        assertEquals("١٠٨", text(meccan.findViewById(R.id.tvSurahNumber)));
        assertEquals("سورة الكوثر", text(meccan.findViewById(R.id.tvSurahName)));
        assertEquals("٣ آيات", text(meccan.findViewById(R.id.tvAyahCount)));
        assertEquals("مكية", text(meccan.findViewById(R.id.tvSurahType)));
        assertEquals(R.drawable.maki, imageRes(meccan.findViewById(R.id.ivTypeIcon)));
        // Row 1 carries the Medinan type text and the madnia icon.
        assertEquals("مدنية", text(medinan.findViewById(R.id.tvSurahType)));
        assertEquals(R.drawable.madnia, imageRes(medinan.findViewById(R.id.ivTypeIcon)));
        // The boy theme's second colour at 180 of 255 alpha; each row shown is animated in once.
        int rowColor = ((GradientDrawable) medinan.getBackground()).getColor().getDefaultColor();
        assertEquals(0xB40D47A1, rowColor);
        // lastAnimatedPosition holds the highest position animated so far, which equals the index
        // of the last attached row.
        assertEquals(list.getChildCount() - 1, ((SurahAdapter) list.getAdapter()).lastAnimatedPosition);

        medinan.performClick();
        Intent started = shadowOf(a).getNextStartedActivity();
        assertEquals(SurahActivity.class.getName(), started.getComponent().getClassName());
        // The started Intent carries the tapped row's position as surah_index.
        assertEquals(1, started.getIntExtra("surah_index", -1));
    }

    @Test
    public void job2_playerPlaysPausesMovesAndPraisesAtTheEnd() throws Exception {
        SurahActivity a = openSurah(1);
        // The header joins name, Arabic-digit ayah count and type.
        assertEquals("النصر : ٣ آيات • مدنية", text(a.binding.tvHeaderTitle));
        assertEquals(R.drawable.madnia, imageRes(a.binding.ivSurahType));
        assertEquals("النصر", text(a.binding.tvSurahName));
        assertEquals("مدنية", text(a.binding.tvSurahType));
        assertEquals("٣", text(a.binding.tvSurahCount));
        assertEquals("١", text(a.binding.tvAyahNum));
        assertEquals("إِذَا جَاءَ نَصْرُ اللَّهِ وَالْفَتْحُ", text(a.binding.tvAyahText));

        // Play starts after the prepare callback, so the test idles 1 ms before checking.
        a.binding.btnPlay.performClick();
        idle(1);
        assertTrue(playing(a));
        assertEquals(R.drawable.ic_pause, imageRes(a.binding.btnPlay));
        a.binding.btnPlay.performClick();
        assertFalse(playing(a));
        assertEquals(R.drawable.ic_play, imageRes(a.binding.btnPlay));

        // Next moves to ayah 2 and plays it at once; Prev then returns to ayah 1.
        a.binding.btnNext.performClick();
        idle(1);
        assertEquals("٢", text(a.binding.tvAyahNum));
        assertTrue(playing(a));
        a.binding.btnPrev.performClick();
        idle(1);
        assertEquals("١", text(a.binding.tvAyahNum));

        // With playback running, each completed clip advances one ayah: 1 to 2 to 3.
        idle(CLIP_MS + 10);
        assertEquals("٢", text(a.binding.tvAyahNum));
        assertTrue(text(a.binding.tvAyahText).startsWith("وَرَأَيْتَ"));
        idle(CLIP_MS + 10);
        assertEquals("٣", text(a.binding.tvAyahNum));
        // When the third and last clip ends, a toast praises the child and playback stops.
        idle(CLIP_MS + 10);
        assertEquals("أحسنت! انتهى التشغيل ⭐", ShadowToast.getTextOfLatestToast());
        assertFalse(playing(a));
    }

    @Test
    public void job3_searchListsTheAyahsAndJumpsToTheTappedOne() throws Exception {
        SurahActivity a = openSurah(1);
        a.binding.btnSearch.performClick();
        assertEquals(View.VISIBLE, a.binding.searchPopupContainer.getVisibility());
        // The search list has one Arabic-digit entry per ayah; position 2 holds "3".
        assertEquals(3, a.binding.listSearchAyahs.getAdapter().getCount());
        assertEquals("٣", a.binding.listSearchAyahs.getAdapter().getItem(2));

        // Tapping position 2 closes the popup, jumps to ayah 3 and plays it.
        a.binding.listSearchAyahs.performItemClick(null, 2, 2);
        idle(1);
        assertEquals(View.GONE, a.binding.searchPopupContainer.getVisibility());
        assertEquals("٣", text(a.binding.tvAyahNum));
        assertTrue(playing(a));
    }

    @Test
    public void job4_settingsRangeAndRepeatsAreSavedAndHonoured() throws Exception {
        SurahActivity a = openSurah(1);
        a.binding.btnSettings.performClick();
        assertEquals(View.VISIBLE, a.binding.settingsOverlay.getVisibility());
        // The range spinners stay disabled until the range switch is turned on.
        assertFalse(a.binding.spFrom.isEnabled());

        a.binding.switchRange.performClick();
        assertTrue(a.binding.spFrom.isEnabled());
        assertEquals(1f, a.binding.layoutRangeSpinners.getAlpha(), 0f);
        // Selecting position 1 makes ayah 2 the start of the range.
        a.binding.spFrom.setSelection(1);
        idle(10);
        // The "to" list starts at the chosen "from" ayah and selects the last one.
        assertEquals(2, a.binding.spTo.getAdapter().getCount());
        assertEquals("آية ٢", a.binding.spTo.getAdapter().getItem(0));
        assertEquals(1, a.binding.spTo.getSelectedItemPosition());

        // btnAyah3 sets three plays per ayah, and btnSurahInf sets the range repeat to 999.
        a.binding.btnAyah3.performClick();
        a.binding.btnSurahInf.performClick();
        // The selected repeat button gets white text, and the others keep 0xFF0D47A1.
        assertEquals(0xFFFFFFFF, a.binding.btnAyah3.getCurrentTextColor());
        assertEquals(0xFF0D47A1, a.binding.btnAyah1.getCurrentTextColor());
        assertEquals(3, a.ayahRepeatCount);
        assertEquals(999, a.surahRepeatCount);

        a.binding.btnSaveSettings.performClick();
        idle(500);
        assertEquals(View.GONE, a.binding.settingsOverlay.getVisibility());
        // Ayahs 2 and 3, each three times, then ayah 2 again for the next pass.
        int[] expected = {1, 1, 1, 2, 2, 2, 1};
        for (int i = 0; i < expected.length; i++) {
            assertEquals("play " + i, expected[i], a.ayahIndex);
            assertTrue(playing(a));
            idle(CLIP_MS + 10);
        }
        // The test expects the ayah progress to be shown and the surah progress to be hidden.
        assertEquals(View.VISIBLE, a.binding.containerAyahProgress.getVisibility());
        assertEquals(View.INVISIBLE, a.binding.containerSurahProgress.getVisibility());
        // The control bar's repeat buttons step the targets; past ∞ the range target wraps to 1.
        a.binding.btnSurahRepeat.performClick();
        a.binding.btnAyahRepeat.performClick();
        assertEquals(1, a.surahRepeatCount);
        assertEquals(4, a.ayahRepeatCount);
    }

    @Test
    public void job5_focusLossPausesOrDucksAndGainRestoresThenCloseAndBackStop() throws Exception {
        SurahActivity a = openSurah(1);
        a.binding.btnPlay.performClick();
        idle(1);
        AudioManager audio = (AudioManager) a.getSystemService(Context.AUDIO_SERVICE);
        AudioManager.OnAudioFocusChangeListener focus =
                shadowOf(audio).getLastAudioFocusRequest().audioFocusRequest.getOnAudioFocusChangeListener();

        // Ducking lowers the volume to 0.2, and regaining focus restores 1.
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK);
        assertEquals(0.2f, shadowOf(a.player).getLeftVolume(), 0f);
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        assertEquals(1f, shadowOf(a.player).getLeftVolume(), 0f);
        // A transient loss pauses playback, and the next gain resumes it.
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
        assertFalse(playing(a));
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        assertTrue(playing(a));
        // Audio the child paused stays paused when focus comes back.
        a.binding.btnPlay.performClick();
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        assertFalse(playing(a));

        // Close releases the player and finishes the screen.
        a.binding.btnClose.performClick();
        assertNull(a.player);
        assertTrue(a.isFinishing());

        SurahActivity b = openSurah(0);
        b.binding.btnPlay.performClick();
        idle(1);
        // Back goes through the OnBackPressedDispatcher and also finishes the screen while it is
        // playing.
        b.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(b.isFinishing());

        // Leaving the screen frees the player and gives the audio focus back.
        ActivityController<SurahActivity> c = surah(0);
        c.get().binding.btnPlay.performClick();
        idle(1);
        c.pause().stop();
        assertNull(c.get().player);
        // assertSame checks that the very AudioFocusRequest the screen requested is the one it
        // abandoned.
        assertSame(shadowOf(audio).getLastAudioFocusRequest().audioFocusRequest, shadowOf(audio).getLastAbandonedAudioFocusRequest());
    }

    @Test
    public void arabicDigitsKeepSignsAndEveryDigit() {
        // The cases cover a multi-digit number, zero, a kept minus sign, and each digit from 2 to
        // 9.
        assertEquals("١١٤", QuranRepository.toArabicDigits(114));
        assertEquals("٠", QuranRepository.toArabicDigits(0));
        assertEquals("-٧", QuranRepository.toArabicDigits(-7));
        assertEquals("٢٣٤٥٦٧٨٩", QuranRepository.toArabicDigits(23456789));
    }
}

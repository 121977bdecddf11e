package app.quran;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.Toast;

import app.ads.BaseActivity;
import app.pillars.AtawadaaSequence;
import app.pillars.PrayingSequence;
import ly.amm1.Amm.SurahActivity;
import ly.amm1.Arkaneslam.ARKAN;
import ly.amm1.Arkaneslam.AhkamSalahActivity;
import ly.amm1.Arkaneslam.Atawadaa;
import ly.amm1.Arkaneslam.ELSALAH;
import ly.amm1.Arkaneslam.HAG;
import ly.amm1.Arkaneslam.PRAYING;
import ly.amm1.Arkaneslam.RAMADAN;
import ly.amm1.Arkaneslam.SHAHADA;
import ly.amm1.Arkaneslam.ZAKAH;
import ly.amm1.databinding.ActivityAhkamSalahBinding;
import ly.amm1.databinding.ArkanBinding;
import ly.amm1.databinding.ElsalahBinding;
import ly.amm1.databinding.HagBinding;
import ly.amm1.databinding.RamadanBinding;
import ly.amm1.databinding.ShahadaBinding;
import ly.amm1.databinding.ZakahBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * One completion listener is shared by several screens, and kind selects which one. target must be
 * an instance of the class its case casts to, or a ClassCastException is thrown. Any kind above 8
 * falls through to the ZAKAH branch.
 */
public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final int kind;
    public final BaseActivity target;

    public PlaybackCompletionListener(BaseActivity target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCompletion(MediaPlayer player) {
        BaseActivity baseActivity = this.target;
        switch (this.kind) {
            case 0:
                SurahActivity activity = (SurahActivity) baseActivity;
                int initialState = SurahActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Playback repeats on two levels. Each ayah plays ayahRepeatTarget times, then the
                // range from rangeStart to rangeEnd plays rangeRepeatTarget times. The count is
                // increased before the comparison, so with a target of 3, counts 1 and 2 replay
                // the ayah and count 3 moves on.
                activity.ayahRepeatDone++;
                activity.updateRepeatProgress();
                if (activity.ayahRepeatDone < activity.ayahRepeatCount) {
                    MediaPlayer mediaPlayer = activity.player;
                    if (mediaPlayer != null) {
                        // Rewinding and starting again replays the clip already loaded, without
                        // reloading it. If mediaPlayer is null, nothing plays and the chain stops
                        // here.
                        mediaPlayer.seekTo(0);
                    }
                    MediaPlayer mediaPlayer2 = activity.player;
                    if (mediaPlayer2 != null) {
                        mediaPlayer2.start();
                    }
                } else {
                    // The count is reset before moving on, so the next ayah starts its own count
                    // from zero.
                    activity.ayahRepeatDone = 0;
                    activity.updateRepeatProgress();
                    int releaseTimeout = activity.ayahIndex;
                    // rangeEnd is inclusive, so the ayah at rangeEnd is played before the range
                    // counts as finished.
                    if (releaseTimeout < activity.toIndex) {
                        activity.ayahIndex = releaseTimeout + 1;
                        activity.playAyah();
                    } else {
                        // At the end of each pass the range counter grows and repeatCycle is
                        // cleared. Playback stops only after rangeRepeatTarget passes, which is
                        // 999 passes when the choice was ∞.
                        activity.onRangeCompleted();
                        activity.surahRepeatDone++;
                        activity.updateRepeatProgress();
                        activity.playedAyahs.clear();
                        if (activity.surahRepeatDone < activity.surahRepeatCount) {
                            activity.ayahIndex = activity.fromIndex;
                            activity.playAyah();
                        } else {
                            activity.updatePlayButton(false);
                            // A duration of 0 is Toast.LENGTH_SHORT.
                            Toast.makeText(activity, "أحسنت! انتهى التشغيل ⭐", 0).show();
                        }
                    }
                }
                break;
            case 1:
                ARKAN arkan = (ARKAN) baseActivity;
                int defaultIndex = ARKAN.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(arkan, "this$0");
                // On information screens the player is freed first, then the sound button is shown
                // again so the clip can be replayed. A null binding throws instead of quietly
                // skipping the button.
                arkan.safeRelease();
                ArkanBinding binding = arkan.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.soundS.setVisibility(View.VISIBLE);
                break;
            case 2:
                AhkamSalahActivity activity2 = (AhkamSalahActivity) baseActivity;
                int defaultIndex2 = AhkamSalahActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                activity2.safeRelease();
                ActivityAhkamSalahBinding binding2 = activity2.binding;
                if (binding2 != null) {
                    binding2.btnReplay.setVisibility(View.VISIBLE);
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 3:
                Atawadaa atawadaa = (Atawadaa) baseActivity;
                int defaultIndex3 = Atawadaa.DEFAULT_INDEX;
                atawadaa.safeRelease();
                // A sequenced screen moves on only while another entry remains, so the last entry
                // ends the chain. Consecutive clips are separated by a 700 ms gap.
                if (atawadaa.currentIndex < atawadaa.stepSounds.length - 1) {
                    atawadaa.postDelayed(700L, new AtawadaaSequence(atawadaa, 1));
                }
                break;
            case 4:
                ELSALAH elsalah = (ELSALAH) baseActivity;
                int defaultIndex4 = ELSALAH.INIT_MARKER;
                Intrinsics.checkNotNullParameter(elsalah, "this$0");
                elsalah.safeRelease();
                ElsalahBinding binding3 = elsalah.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding3.soundElsallah.setVisibility(View.VISIBLE);
                break;
            case 5:
                HAG hag = (HAG) baseActivity;
                int defaultIndex5 = HAG.INIT_MARKER;
                Intrinsics.checkNotNullParameter(hag, "this$0");
                hag.safeRelease();
                HagBinding binding4 = hag.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding4.soundHag.setVisibility(View.VISIBLE);
                break;
            case 6:
                PRAYING praying = (PRAYING) baseActivity;
                int defaultIndex6 = PRAYING.INIT_MARKER;
                praying.safeRelease();
                // This follows the same stepping rule and 700 ms gap as the Atawadaa case.
                if (praying.stepIndex < praying.stepSoundIds.length - 1) {
                    praying.postDelayed(700L, new PrayingSequence(praying, 1));
                }
                break;
            case 7:
                RAMADAN ramadan = (RAMADAN) baseActivity;
                int defaultIndex7 = RAMADAN.INIT_MARKER;
                Intrinsics.checkNotNullParameter(ramadan, "this$0");
                ramadan.safeRelease();
                RamadanBinding binding5 = ramadan.binding;
                if (binding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding5.soundRamadan.setVisibility(View.VISIBLE);
                break;
            case 8:
                SHAHADA shahada = (SHAHADA) baseActivity;
                int defaultIndex8 = SHAHADA.INIT_MARKER;
                Intrinsics.checkNotNullParameter(shahada, "this$0");
                shahada.safeRelease();
                ShahadaBinding binding6 = shahada.binding;
                if (binding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding6.soundSh.setVisibility(View.VISIBLE);
                break;
            default:
                ZAKAH zakah = (ZAKAH) baseActivity;
                int defaultIndex9 = ZAKAH.INIT_MARKER;
                Intrinsics.checkNotNullParameter(zakah, "this$0");
                zakah.safeRelease();
                ZakahBinding binding7 = zakah.binding;
                if (binding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding7.soundZakah.setVisibility(View.VISIBLE);
                break;
        }
    }
}

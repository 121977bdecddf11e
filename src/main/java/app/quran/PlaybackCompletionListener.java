/*
 * Handles the end of a MediaPlayer clip for ten different screens; the kind given at construction
 * picks the screen. kind 0 drives the surah player's repeat chain, where each completion either
 * replays the current ayah, advances to the next one, restarts the range or ends playback. kinds 3
 * and 6 step through a sequence of clips and queue the next step 700 ms later unless the last step
 * just finished. Every other kind releases the player and reveals that screen's sound or replay
 * control, so the user can start it again.
 */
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
 * kind and target must match, because each case casts target to one screen type. A listener built
 * with kind 4 for any activity other than ELSALAH fails with ClassCastException when its clip
 * completes. Any kind above 8 falls into the ZAKAH branch.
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
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Playback repeats on two levels. Each ayah plays ayahRepeatCount times, then the
                // range from fromIndex to toIndex plays surahRepeatCount times. The count is
                // increased before the comparison, so with a target of 3, counts 1 and 2 replay
                // the ayah and count 3 moves on.
                activity.ayahRepeatDone++;
                activity.updateRepeatProgress();
                if (activity.ayahRepeatDone < activity.ayahRepeatCount) {
                    MediaPlayer surahPlayer = activity.player;
                    if (surahPlayer != null) {
                        // Rewinding and starting again replays the clip already loaded, without
                        // reloading it. If player is null, nothing plays and the chain stops
                        // here.
                        surahPlayer.seekTo(0);
                    }
                    surahPlayer = activity.player;
                    if (surahPlayer != null) {
                        surahPlayer.start();
                    }
                } else {
                    // The ayah counter resets once the ayah is done, both when moving to the next
                    // ayah and when the range ends, so each ayah starts its own count from zero.
                    activity.ayahRepeatDone = 0;
                    activity.updateRepeatProgress();
                    int ayahIndex = activity.ayahIndex;
                    // toIndex is inclusive, so the ayah at toIndex is played before the range
                    // counts as finished.
                    if (ayahIndex < activity.toIndex) {
                        activity.ayahIndex = ayahIndex + 1;
                        activity.playAyah();
                    } else {
                        // At the end of each pass the range counter grows and playedAyahs is
                        // cleared. Playback stops only after surahRepeatCount passes, which is
                        // 999 passes when the choice was ∞.
                        activity.onRangeCompleted();
                        activity.surahRepeatDone++;
                        activity.updateRepeatProgress();
                        activity.playedAyahs.clear();
                        if (activity.surahRepeatDone < activity.surahRepeatCount) {
                            // Another pass starts from fromIndex, not 0, so a narrowed range
                            // repeats only its own ayahs. With surahRepeatCount 3, fromIndex 2 and
                            // toIndex 4, surahRepeatDone values 1 and 2 restart at index 2, and
                            // value 3 ends playback.
                            activity.ayahIndex = activity.fromIndex;
                            activity.playAyah();
                        } else {
                            // On this path ayahRepeatDone is already 0 and surahRepeatDone equals
                            // surahRepeatCount; neither is reset here.
                            activity.updatePlayButton(false);
                            Toast.makeText(activity, "أحسنت! انتهى التشغيل ⭐", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                break;
            case 1:
                ARKAN arkan = (ARKAN) baseActivity;
                Intrinsics.checkNotNullParameter(arkan, "this$0");
                // In the single-clip screens the finished player is released first, and only then
                // is the control made visible. If binding was never assigned,
                // throwUninitializedPropertyAccessException always throws, so the control stays
                // hidden even though the release has already happened.
                arkan.safeRelease();
                ArkanBinding arkanBinding = arkan.binding;
                if (arkanBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                arkanBinding.soundS.setVisibility(View.VISIBLE);
                break;
            case 2:
                AhkamSalahActivity ahkamSalah = (AhkamSalahActivity) baseActivity;
                Intrinsics.checkNotNullParameter(ahkamSalah, "this$0");
                ahkamSalah.safeRelease();
                ActivityAhkamSalahBinding ahkamSalahBinding = ahkamSalah.binding;
                if (ahkamSalahBinding != null) {
                    ahkamSalahBinding.btnReplay.setVisibility(View.VISIBLE);
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 3:
                Atawadaa atawadaa = (Atawadaa) baseActivity;
                atawadaa.safeRelease();
                // The sequence continues only while a later sound exists. With five entries in
                // stepSounds, currentIndex 3 queues the next step and currentIndex 4 ends the
                // chain with nothing scheduled. The 700 ms delay leaves a pause between
                // consecutive clips.
                if (atawadaa.currentIndex < atawadaa.stepSounds.length - 1) {
                    atawadaa.postDelayed(700L, new AtawadaaSequence(atawadaa, 1));
                }
                break;
            case 4:
                ELSALAH elsalah = (ELSALAH) baseActivity;
                Intrinsics.checkNotNullParameter(elsalah, "this$0");
                elsalah.safeRelease();
                ElsalahBinding elsalahBinding = elsalah.binding;
                if (elsalahBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                elsalahBinding.soundElsallah.setVisibility(View.VISIBLE);
                break;
            case 5:
                HAG hag = (HAG) baseActivity;
                Intrinsics.checkNotNullParameter(hag, "this$0");
                hag.safeRelease();
                HagBinding hagBinding = hag.binding;
                if (hagBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                hagBinding.soundHag.setVisibility(View.VISIBLE);
                break;
            case 6:
                PRAYING praying = (PRAYING) baseActivity;
                praying.safeRelease();
                // This follows the same chain rule as kind 3, here comparing stepIndex against
                // stepSoundIds. The release happens whether or not a next step is queued.
                if (praying.stepIndex < praying.stepSoundIds.length - 1) {
                    praying.postDelayed(700L, new PrayingSequence(praying, 1));
                }
                break;
            case 7:
                RAMADAN ramadan = (RAMADAN) baseActivity;
                Intrinsics.checkNotNullParameter(ramadan, "this$0");
                ramadan.safeRelease();
                RamadanBinding ramadanBinding = ramadan.binding;
                if (ramadanBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ramadanBinding.soundRamadan.setVisibility(View.VISIBLE);
                break;
            case 8:
                SHAHADA shahada = (SHAHADA) baseActivity;
                Intrinsics.checkNotNullParameter(shahada, "this$0");
                shahada.safeRelease();
                ShahadaBinding shahadaBinding = shahada.binding;
                if (shahadaBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                shahadaBinding.soundSh.setVisibility(View.VISIBLE);
                break;
            // default also catches kind 9 and any value not listed above.
            default:
                ZAKAH zakah = (ZAKAH) baseActivity;
                Intrinsics.checkNotNullParameter(zakah, "this$0");
                zakah.safeRelease();
                ZakahBinding zakahBinding = zakah.binding;
                if (zakahBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                zakahBinding.soundZakah.setVisibility(View.VISIBLE);
                break;
        }
    }
}

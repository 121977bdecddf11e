/*
 * Runs one of the surah screen's player and overlay commands, chosen by actionId when invoke is
 * called. 0 computes the ayah range and starts playback from its first ayah, 1 toggles play and
 * pause, and 2 and 3 step to the next or previous ayah. 4 toggles the ayah search popup and fills
 * its list, 5 releases audio and closes the screen, 6 slides the settings overlay in, and any
 * other id slides it out. All state it reads and changes lives on the SurahActivity, such as
 * ayahIndex, the range bounds and the repeat counters.
 */
package app.quran;

import android.media.MediaPlayer;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import ly.amm1.Amm.SurahActivity;
import ly.amm1.databinding.ActivitySurahBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SurahActionLambda extends Lambda implements Function0 {
    public final int actionId;
    public final SurahActivity activity;

    public SurahActionLambda(SurahActivity surahActivity, int actionId) {
        super(0);
        this.actionId = actionId;
        this.activity = surahActivity;
    }

    @Override
    public final Object invoke() {
        int actionId = this.actionId;
        Unit unit = Unit.INSTANCE;
        SurahActivity surahActivity = this.activity;
        switch (actionId) {
            case 0:
                // Empties playedAyahs before a new run begins.
                surahActivity.playedAyahs.clear();
                if (surahActivity.rangeEnabled) {
                    ActivitySurahBinding binding = surahActivity.binding;
                    if (binding == null) {
                        // binding is a late-initialized property, so reading it before it is set
                        // throws UninitializedPropertyAccessException and the following throw is
                        // never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    int fromPosition = binding.spFrom.getSelectedItemPosition();
                    surahActivity.fromIndex = fromPosition;
                    binding = surahActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // spTo lists ayahs starting at the chosen start, as ToAyahSpinnerListener
                    // fills it, so its position is an offset: start position 4 and spTo position 2
                    // give toIndex 6.
                    surahActivity.toIndex = binding.spTo.getSelectedItemPosition() + fromPosition;
                } else {
                    surahActivity.fromIndex = 0;
                    // Without a range the whole surah plays. With no surahData loaded, toIndex
                    // keeps its earlier value.
                    Surah surah = surahActivity.surahData;
                    if (surah != null) {
                        surahActivity.toIndex = surah.ayahs.size() - 1;
                    }
                }
                // Playback restarts at the range start with both repeat counters reset. The repeat
                // display is refreshed before the overlay slides out and playAyah runs.
                surahActivity.ayahIndex = surahActivity.fromIndex;
                surahActivity.ayahRepeatDone = 0;
                surahActivity.surahRepeatDone = 0;
                surahActivity.updateRepeatProgress();
                ActivitySurahBinding binding = surahActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                LinearLayout overlay = binding.settingsOverlay;
                Intrinsics.checkNotNullExpressionValue(overlay, "settingsOverlay");
                SurahActivity.slideOutAndGone(surahActivity, overlay);
                surahActivity.playAyah();
                return unit;
            case 1:
                MediaPlayer player = surahActivity.player;
                // No player yet, or one that is paused or stopped, means play. Otherwise the
                // player is paused and false is passed to updatePlayButton.
                if (player == null || !player.isPlaying()) {
                    surahActivity.playAyah();
                } else {
                    player = surahActivity.player;
                    if (player != null) {
                        player.pause();
                    }
                    surahActivity.updatePlayButton(false);
                }
                return unit;
            case 2:
                Surah surah = surahActivity.surahData;
                // Stops at the surah's last ayah instead of wrapping: with 7 ayahs, index 6 stays
                // put. The per-ayah repeat count restarts for the new ayah.
                if (surah != null && surahActivity.ayahIndex < surah.ayahs.size() - 1) {
                    surahActivity.ayahIndex++;
                    surahActivity.ayahRepeatDone = 0;
                    surahActivity.playAyah();
                }
                return unit;
            case 3:
                int currentIndex = surahActivity.ayahIndex;
                // Stops at index 0, the surah's first ayah.
                if (currentIndex > 0) {
                    surahActivity.ayahIndex = currentIndex - 1;
                    surahActivity.ayahRepeatDone = 0;
                    surahActivity.playAyah();
                }
                return unit;
            case 4:
                binding = surahActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View searchPopup = binding.searchPopupContainer;
                int visibility = searchPopup.getVisibility();
                // Flips the popup between VISIBLE and GONE. Its ayah list is rebuilt only when the
                // flip made it visible.
                searchPopup.setVisibility(visibility == View.VISIBLE ? View.GONE : View.VISIBLE);
                binding = surahActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                if (binding.searchPopupContainer.getVisibility() == View.VISIBLE) {
                    Surah surahData = surahActivity.surahData;
                    if (surahData != null) {
                        List<Ayah> ayahs = surahData.ayahs;
                        // Capacity is the ayah count; collectionSizeOrDefault falls back to 10
                        // only for iterables that are not Collections.
                        ArrayList labels = new ArrayList(CollectionsKt.collectionSizeOrDefault(ayahs, 10));
                        for (Ayah ayah : ayahs) {
                            int number = ayah.number;
                            StringBuilder sb = new StringBuilder();
                            String numberText = String.valueOf(number);
                            int length = numberText.length();
                            // Replace ASCII digits with Arabic-Indic ones.
                            for (int digitIndex = 0; digitIndex < length; digitIndex++) {
                                char charAt = numberText.charAt(digitIndex);
                                // String.valueOf gives only ASCII digits and possibly '-', so
                                // charAt - '0' indexes ARABIC_INDIC_DIGITS from 0 to 9. Number 12
                                // becomes entry [1] followed by entry [2].
                                sb.append(Character.isDigit(charAt) ? QuranRepository.ARABIC_INDIC_DIGITS[charAt - '0'] : charAt);
                            }
                            String digits = sb.toString();
                            Intrinsics.checkNotNullExpressionValue(digits, "toString(...)");
                            labels.add(digits);
                        }
                        binding = surahActivity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.listSearchAyahs.setAdapter(new ArrayAdapter(surahActivity, android.R.layout.simple_list_item_1, labels));
                        binding = surahActivity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Taps on a list row go to a SurahItemClickListener built with the
                        // activity.
                        binding.listSearchAyahs.setOnItemClickListener(new SurahItemClickListener(surahActivity));
                    }
                }
                return unit;
            case 5:
                // The player and audio focus are released before finish closes the activity.
                surahActivity.releasePlayer();
                surahActivity.releaseAudioFocus();
                surahActivity.finish();
                return unit;
            case 6:
                binding = surahActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                LinearLayout shownOverlay = binding.settingsOverlay;
                Intrinsics.checkNotNullExpressionValue(shownOverlay, "settingsOverlay");
                shownOverlay.setVisibility(View.VISIBLE);
                // Starts the overlay one full height above its place, then animates it down over
                // 400 ms with an overshoot tension of 0.8.
                shownOverlay.setTranslationY(-shownOverlay.getHeight());
                shownOverlay.animate().translationY(0.0f).setDuration(400L).setInterpolator(new OvershootInterpolator(0.8f)).start();
                return unit;
            default:
                // Every id other than 0 to 6 lands here.
                binding = surahActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                LinearLayout hiddenOverlay = binding.settingsOverlay;
                Intrinsics.checkNotNullExpressionValue(hiddenOverlay, "settingsOverlay");
                SurahActivity.slideOutAndGone(surahActivity, hiddenOverlay);
                return unit;
        }
    }
}

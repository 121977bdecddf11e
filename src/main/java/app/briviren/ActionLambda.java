/*
 * Runs one of four screen actions on DailyBrivirenActivity, chosen by the action code fixed at
 * construction: 0 stops audio and closes the screen, 1 toggles the current page's dhikr audio, 2
 * moves the pager forward, and any other code moves it back. The toggle and both moves read the
 * current page from the activity's binding, which must be initialized or the Kotlin helper throws.
 * Each branch returns Unit, since a Kotlin no-argument function must return a value.
 */
package app.briviren;

import android.media.MediaPlayer;

import java.util.List;

import ly.amm1.Athkar.DailyBrivirenActivity;
import ly.amm1.databinding.ActivityDailyBrivirenBinding;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ActionLambda extends Lambda implements Function0 {
    public final DailyBrivirenActivity activity;
    public final int action;

    public ActionLambda(DailyBrivirenActivity dailyBrivirenActivity, int action) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.action = action;
        this.activity = dailyBrivirenActivity;
    }

    @Override
    public final Object invoke() {
        int action = this.action;
        Unit unit = Unit.INSTANCE;
        DailyBrivirenActivity activity = this.activity;
        switch (action) {
            case 0:
                activity.stopBrivirenAudio();
                activity.finish();
                return unit;
            case 1:
                // While the intro is still running (autoAdvance true), the toggle does nothing.
                if (!activity.autoAdvance) {
                    // With audio marked as playing, this pauses, but only if the player also
                    // reports isPlaying, so a stale flag on a stopped player changes nothing.
                    if (activity.isAudioPlaying) {
                        MediaPlayer mediaPlayer = activity.mediaPlayer;
                        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                            MediaPlayer currentPlayer = activity.mediaPlayer;
                            if (currentPlayer != null) {
                                currentPlayer.pause();
                            }
                            // Marks the pause, clears the playing flag, shows the play icon and
                            // stops progress updates; the paused player keeps its position.
                            activity.dhikrPaused = true;
                            activity.isAudioPlaying = false;
                            activity.updatePlayButton(false);
                            activity.cancelProgressUpdates();
                        }
                    } else {
                        // Not playing: starts the audio resource of the item on the current page.
                        List items = activity.brivirenItems;
                        ActivityDailyBrivirenBinding binding = activity.binding;
                        if (binding != null) {
                            // The pager's current page indexes brivirenItems, so the list must match
                            // the pager's pages in order and count.
                            activity.playDhikrAudio(((DhikrItem) items.get(binding.viewPagerBriviren.getCurrentItem())).audioRes);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            // throwUninitializedPropertyAccessException always throws, so the
                            // throw null after it is never reached and only ends the branch for
                            // the compiler.
                            throw null;
                        }
                    }
                }
                return unit;
            case 2:
                ActivityDailyBrivirenBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                int currentItem = binding.viewPagerBriviren.getCurrentItem();
                // Forward stops at the last page: with 5 items, index 3 moves to 4, while index 4
                // fails 4 < 4 and stays.
                if (currentItem < activity.brivirenItems.size() - 1) {
                    ActivityDailyBrivirenBinding nextBinding = activity.binding;
                    if (nextBinding != null) {
                        nextBinding.viewPagerBriviren.setCurrentItem(currentItem + 1);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return unit;
            default:
                ActivityDailyBrivirenBinding currentBinding = activity.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                int currentIndex = currentBinding.viewPagerBriviren.getCurrentItem();
                // Back stops at the first page: index 0 stays, index 2 moves to 1.
                if (currentIndex > 0) {
                    ActivityDailyBrivirenBinding previousBinding = activity.binding;
                    if (previousBinding != null) {
                        previousBinding.viewPagerBriviren.setCurrentItem(currentIndex - 1);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return unit;
        }
    }
}

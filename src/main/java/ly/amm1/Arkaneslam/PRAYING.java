/*
 * Walks the user through thirteen prayer steps, each with its own audio, picture and description,
 * moved with next and previous buttons. stepIndex is the shared cursor: the button handlers change
 * it, showStep refreshes the UI for it and bindStep restarts playback for stepSoundIds[stepIndex].
 * The step count comes from stepSoundIds.length, so stepImageIds needs at least as many entries,
 * while descriptions may be shorter and are skipped past their end. The last step shows a
 * celebration animation.
 */
package ly.amm1.Arkaneslam;

import app.ads.AdManager;
import app.ads.BaseActivity;

import app.pillars.PrayingSequence;

import app.quran.PlaybackCompletionListener;
import app.quran.QuranRepository;

import app.common.ThemeUtils;

import android.os.Bundle;
import android.view.View;

import kotlin.Unit;

import ly.amm1.R;
import ly.amm1.databinding.PrayingBinding;

public final class PRAYING extends BaseActivity {
    public PrayingBinding binding;
    /**
     * Cursor into both step arrays, kept within 0 to stepSoundIds.length - 1 by the button
     * handlers.
     */
    public int stepIndex = 0;
    /**
     * Loaded in onCreate before the first showStep, which reads it.
     */
    public String[] descriptions;

    // Raw audio resource played for each step
    public final int[] stepSoundIds = {
            2131820585,
            2131820590,
            2131820591,
            2131820592,
            2131820593,
            2131820594,
            2131820595,
            2131820596,
            2131820597,
            2131820586,
            2131820587,
            2131820588,
            2131820589,
    };

    public final int[] stepImageIds = {
            R.drawable.angel,
            R.drawable.tterek,
            R.drawable.novaklok,
            R.drawable.cktaed,
            R.drawable.angel,
            R.drawable.praying_audio_window,
            R.drawable.novaklep,
            R.drawable.praying_audio_window,
            R.drawable.thanks,
            R.drawable.praying_tasbeeh,
            R.drawable.tterem,
            R.drawable.tetlles,
            R.drawable.openen
    };

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PrayingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        applyGlassHeader();
        addSeekBar();

        descriptions = getResources().getStringArray(R.array.psalm_descriptions);
        binding.descContainer.setBackgroundResource(
                ThemeUtils.isRtl(this) ? R.drawable.left : R.drawable.right);

        QuranRepository.setOnClickAction(binding.btnNext, () -> {
            // Next stops at the last step; e.g. at index 12 of 13 it does nothing.
            if (stepIndex < stepSoundIds.length - 1) { stepIndex++; showStep(stepIndex); }
            return Unit.INSTANCE;
        });
        QuranRepository.setOnClickAction(binding.btnPrev, () -> {
            if (stepIndex > 0) { stepIndex--; showStep(stepIndex); }
            return Unit.INSTANCE;
        });
        // The replay container uses a PrayingSequence tagged 4, unlike the tag 0 passed to
        // createPlayer in bindStep.
        QuranRepository.setOnClickAction(binding.btnReplayContainer, new PrayingSequence(this, 4));

        showStep(0);

        AdManager.showFallbackContent(this, binding.myTemplate);
    }

    /**
     * index is expected to equal stepIndex, since bindStep plays stepSoundIds[stepIndex] rather
     * than the argument.
     */
    public final void showStep(int index) {
        binding.btnPrev.setVisibility(index == 0 ? View.INVISIBLE : View.VISIBLE);
        binding.btnNext.setVisibility(index == stepSoundIds.length - 1 ? View.INVISIBLE : View.VISIBLE);
        binding.tvProgress.setText((index + 1) + " / " + stepSoundIds.length);

        if (index < descriptions.length) {
            binding.tvStepDesc.setText(descriptions[index]);
        }

        // Progress is one-based: step 0 of 13 shows "1 / 13" and sets the border to 1 of 13.
        binding.progressBorderView.setProgress(index + 1, stepSoundIds.length);
        binding.imgStep.setImageResource(stepImageIds[index]);

        binding.cardStep.animate()
                .scaleX(0.9f).scaleY(0.9f).setDuration(150)
                .withEndAction(() -> binding.cardStep.animate().scaleX(1f).scaleY(1f).setDuration(150).start())
                .start();

        if (index == stepSoundIds.length - 1) {
            binding.lottieCelebration.setVisibility(android.view.View.VISIBLE);
            binding.lottieCelebration.playAnimation();
        } else {
            binding.lottieCelebration.setVisibility(android.view.View.GONE);
        }
        bindStep();
    }

    /**
     * Tears down the previous step's pending tasks and playback before creating the new player,
     * then attaches a completion listener tagged 6.
     */
    public final void bindStep() {
        clearPendingTasks();
        safeStop();
        resetProgress();

        createPlayer(stepSoundIds[stepIndex], new PrayingSequence(this, 0));

        if (player != null) {
            player.setOnCompletionListener(new PlaybackCompletionListener(this, 6));
        }
    }
}

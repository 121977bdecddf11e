/*
 * Walks through nine steps one at a time, each with a sound and an image taken from parallel
 * arrays at currentIndex. Next, previous and replay clicks go through AtawadaaSequence ids 2, 3
 * and 4. showStep updates the arrows, counter, progress border, card animation and celebration,
 * then calls playCurrentStep. playCurrentStep resets playback and starts the clip for
 * currentIndex.
 */
package ly.amm1.Arkaneslam;

import app.ads.AdManager;
import app.ads.BaseActivity;

import app.pillars.AtawadaaSequence;

import app.quran.PlaybackCompletionListener;
import app.quran.QuranRepository;

import ui.StepEndAction;

import android.os.Bundle;
import android.view.View;

import ly.amm1.R;
import ly.amm1.databinding.AtawadaaBinding;

public final class Atawadaa extends BaseActivity {

    public static final int DEFAULT_INDEX = 0;

    public AtawadaaBinding binding;

    /**
     * Parallel to stepImages: both arrays have nine entries and are read at the same index.
     */
    public final int[] stepSounds = {
            R.raw.intentionw,
            R.raw.hands,
            2131820609,
            R.raw.nose,
            R.raw.face,
            R.raw.forearm,
            R.raw.headw,
            R.raw.earsw,
            R.raw.feetw
    };

    public final int[] stepImages = {
            R.drawable.i_w,
            R.drawable.hands,
            R.drawable.h_w,
            R.drawable.n_w,
            R.drawable.fa_w,
            R.drawable.fo_w,
            R.drawable.he_w,
            R.drawable.ea_w,
            R.drawable.fe_w,
    };

    /**
     * Kept within 0 to stepSounds.length - 1. playCurrentStep reads this field, not showStep's
     * argument, so callers must set it before showStep.
     */
    public int currentIndex = DEFAULT_INDEX;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AtawadaaBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        applyGlassHeader();
        addSeekBar();

        QuranRepository.setOnClickAction(binding.btnNext, new AtawadaaSequence(this, 2));

        QuranRepository.setOnClickAction(binding.btnPrev, new AtawadaaSequence(this, 3));

        QuranRepository.setOnClickAction(binding.btnReplayContainer, new AtawadaaSequence(this, 4));
        // Nothing here restores currentIndex, so a recreated activity starts again at the first
        // step.
        showStep(currentIndex);

        AdManager.showFallbackContent(this, binding.myTemplate);
    }

    public final void showStep(int index) {
        binding.btnPrev.setVisibility(index == 0 ? View.INVISIBLE : View.VISIBLE);
        // INVISIBLE rather than GONE keeps the arrows' space, so the layout does not shift at
        // either end.
        binding.btnNext.setVisibility(index == stepSounds.length - 1 ? View.INVISIBLE : View.VISIBLE);
        // For index 2 this shows "3 / 9" and fills three ninths of the border.
        binding.tvProgress.setText((index + 1) + " / " + stepSounds.length);
        binding.progressBorderView.setProgress(index + 1, stepSounds.length);
        // The card shrinks to 0.9 over 150 ms, and StepEndAction then runs with this index.
        binding.cardStep.animate().scaleX(0.9f).scaleY(0.9f).setDuration(150)
                .withEndAction(new StepEndAction(index, this, 1)).start();
        // The last step shows the celebration animation.
        if (index == stepSounds.length - 1) {
            binding.lottieCelebration.setVisibility(View.VISIBLE);
            binding.lottieCelebration.playAnimation();
        } else {
            binding.lottieCelebration.setVisibility(View.GONE);
        }
        playCurrentStep();
    }

    public final void playCurrentStep() {
        clearPendingTasks();
        safeStop();
        resetProgress();

        // An index outside 0 to 8 throws ArrayIndexOutOfBoundsException here.
        int soundRes = stepSounds[currentIndex];
        createPlayer(soundRes, new AtawadaaSequence(this, 0));
        if (player != null) {
            player.setOnCompletionListener(new PlaybackCompletionListener(this, 3));
        }
    }
}

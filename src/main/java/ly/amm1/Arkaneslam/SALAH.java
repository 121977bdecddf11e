/*
 * Plays six audio clips in order, animating one header or button per clip, then shows a replay
 * button. startSequence resets prayerIndex and finished and calls showNextPrayer, which plays the
 * clip for the current timeline entry. Its completion listener advances prayerIndex and calls
 * showNextPrayer again until the list ends. stopPrayerAnimations is the single exit: it sets
 * finished, tears down playback and pending callbacks, and restores every animated view; onStop
 * calls it, so leaving the screen ends the run.
 */
package ly.amm1.Arkaneslam;

import app.ads.AdManager;
import app.ads.BaseActivity;

import app.pillars.SalahSetupAction;

import app.quran.QuranRepository;

import app.common.ThemeUtils;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import java.util.List;

import ly.amm1.R;
import ly.amm1.databinding.SalahBinding;

public final class SALAH extends BaseActivity {
    public SalahBinding binding;

    /**
     * In this class it only carries the 500 ms delayed start, and stopPrayerAnimations removes
     * everything posted to it.
     */
    public final Handler sequenceHandler = new Handler(Looper.getMainLooper());
    public int prayerIndex = 0;
    /**
     * Once true, showNextPrayer and the completion listener stop advancing; only startSequence
     * sets it back to false.
     */
    public boolean finished;

    // Audio and highlighted view for each step, built on first use
    private List<Pair<Integer, TextView>> prayerTimeline;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = SalahBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        applyGlassHeader();
        addSeekBar();

        applyTheme();

        QuranRepository.setOnClickAction(binding.btnReplay, new SalahSetupAction(this, 2));
        QuranRepository.setOnClickAction(binding.btnShuroot, new SalahSetupAction(this, 4));
        QuranRepository.setOnClickAction(binding.btnTimes, new SalahSetupAction(this, 6));
        QuranRepository.setOnClickAction(binding.btnAdhan, new SalahSetupAction(this, 8));
        QuranRepository.setOnClickAction(binding.btnMethod, new SalahSetupAction(this, 10));
        QuranRepository.setOnClickAction(binding.btnWudu, new SalahSetupAction(this, 12));

        sequenceHandler.postDelayed(this::startSequence, 500);

        AdManager.loadNativeAd(this, binding.myTemplate, getString(R.string.quiz_native_ad_unit));
    }

    /**
     * Built lazily because binding exists only after onCreate inflates it; the entry order is the
     * play order.
     */
    private List<Pair<Integer, TextView>> getPrayerTimeline() {
        if (prayerTimeline == null) {
            prayerTimeline = java.util.Arrays.asList(
                    new Pair<>(R.raw.salah_intro, binding.tvHeaderTitle),
                    new Pair<>(R.raw.dhuhr, binding.btnShuroot),
                    new Pair<>(R.raw.maghrib, binding.btnTimes),
                    new Pair<>(R.raw.fajr, binding.btnAdhan),
                    new Pair<>(R.raw.asr, binding.btnMethod),
                    new Pair<>(R.raw.eshaa, binding.btnWudu));
        }
        return prayerTimeline;
    }

    public final void applyTheme() {
        boolean isRtl = ThemeUtils.isRtl(this);
        int btnBg = isRtl ? R.drawable.shuroot_rtl : R.drawable.shuroot_ltr;

        for (android.widget.TextView btn : java.util.Arrays.asList(
                binding.btnShuroot, binding.btnTimes, binding.btnAdhan,
                binding.btnMethod, binding.btnWudu)) {
            btn.setBackgroundResource(btnBg);
        }
        binding.imgCharacter.setImageResource(isRtl ? R.drawable.boy1 : R.drawable.boy);
    }

    private void startSequence() {
        prayerIndex = 0;
        finished = false;
        clearPendingTasks();
        binding.btnReplay.setVisibility(View.GONE);
        showNextPrayer();
    }

    public final void showNextPrayer() {
        // Catches an ended run, an index past the last entry, or a closing activity, and still
        // runs the full cleanup in each case.
        if (finished || prayerIndex >= getPrayerTimeline().size() || isFinishing()) {
            runOnUiThread(this::stopPrayerAnimations);
            return;
        }

        Pair<Integer, android.widget.TextView> pair = getPrayerTimeline().get(prayerIndex);
        int rawRes = pair.first;
        android.widget.TextView targetView = pair.second;

        // Animate the text view
        try {
            // The first entry uses the stays animation and every later entry uses fades.
            Animation anim = AnimationUtils.loadAnimation(
                    this, prayerIndex == 0 ? R.anim.stays : R.anim.fades);
            targetView.startAnimation(anim);
        } catch (Exception e) {
            // A failed animation does not stop the sequence
        }

        safeStop();
        resetProgress();

        createPlayer(rawRes, new SalahSetupAction(this, 0));

        if (player != null) {
            // Each completion resets the finished view's animation and scale before moving on;
            // after the sixth clip prayerIndex becomes 6, so the else branch calls
            // stopPrayerAnimations and brings back the replay button.
            player.setOnCompletionListener(mp -> {
                targetView.clearAnimation();
                targetView.setScaleX(1f);
                targetView.setScaleY(1f);
                prayerIndex++;
                if (!finished && prayerIndex < getPrayerTimeline().size()) {
                    scheduleHideProgress();
                    showNextPrayer();
                } else {
                    runOnUiThread(this::stopPrayerAnimations);
                }
            });
        }
    }

    /**
     * Runs from the last completion, from the guard in showNextPrayer and from onStop, repeating
     * the same teardown each time.
     */
    public final void stopPrayerAnimations() {
        finished = true;
        clearPendingTasks();
        safeStop();
        cancelHideProgress();
        resetProgress();
        sequenceHandler.removeCallbacksAndMessages(null);

        for (android.widget.TextView btn : java.util.Arrays.asList(
                binding.btnShuroot, binding.btnTimes, binding.btnAdhan,
                binding.btnMethod, binding.btnWudu, binding.tvHeaderTitle)) {
            btn.clearAnimation();
            btn.setScaleX(1f);
            btn.setScaleY(1f);
        }
        binding.btnReplay.setVisibility(View.VISIBLE);
    }

    /**
     * Stopping here ends the run and shows replay; nothing in this class restarts the sequence
     * when the screen returns.
     */
    @Override
    public final void onStop() {
        super.onStop();
        stopPrayerAnimations();
    }

    /**
     * Reapplies the direction-dependent button backgrounds and character image each time the
     * screen resumes.
     */
    @Override
    public final void onResume() {
        super.onResume();
        applyTheme();
    }
}

/*
 * Shows three section buttons that pop in one after another. Choosing one highlights it, dims the
 * other two, fades in a content panel with its title and body, and plays its clip. selectSection
 * holds this logic and takes the activity as an argument. Choosing the same section again only
 * restarts its clip. Button and panel backgrounds follow the boy or girl theme and are reapplied
 * on resume.
 */
package ly.amm1.Arkaneslam;

import app.ads.AdManager;
import app.ads.BaseActivity;

import app.pillars.AhkamSalahSequence;

import app.quran.PlaybackCompletionListener;
import app.quran.QuranRepository;

import app.common.DelayedRunnable;

import app.common.ThemeUtils;

import android.os.Bundle;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.LinearLayout;

import ly.amm1.R;
import ly.amm1.databinding.ActivityAhkamSalahBinding;

public final class AhkamSalahActivity extends BaseActivity {

    public static final int DEFAULT_INDEX = 0;

    public ActivityAhkamSalahBinding binding;
    /**
     * Holds the index last shown by selectSection. Because it starts at DEFAULT_INDEX, a first
     * call with index 0 takes the replay branch and never opens the content panel.
     */
    public int selectedIndex = DEFAULT_INDEX;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAhkamSalahBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        applyGlassHeader();
        addSeekBar();

        applyBackgrounds();

        LinearLayout[] buttons = {binding.btnShuroot, binding.btnSihha, binding.btnMubtilat};
        for (LinearLayout btn : buttons) {
            // Each button starts at zero scale and full transparency and stays unseen until the
            // delayed tasks below act on it.
            btn.setScaleX(0f);
            btn.setScaleY(0f);
            btn.setAlpha(0f);
        }

        QuranRepository.setOnClickAction(binding.btnShuroot, new AhkamSalahSequence(this, 1));
        QuranRepository.setOnClickAction(binding.btnSihha, new AhkamSalahSequence(this, 2));
        QuranRepository.setOnClickAction(binding.btnMubtilat, new AhkamSalahSequence(this, 3));

        QuranRepository.setOnClickAction(binding.btnReplay, new AhkamSalahSequence(this, 4));

        // Buttons appear one after another, 300 ms apart.
        int delay = 0;
        for (LinearLayout btn : buttons) {
            // The delay grows before each post, so the buttons get 300, 600 and 900 ms and none
            // appears at once.
            delay += 300;
            btn.postDelayed(new DelayedRunnable(5, btn), delay);
        }

        AdManager.showFallbackContent(this, binding.myTemplate);
    }

    @Override
    public final void onResume() {
        super.onResume();
        applyBackgrounds();
    }

    /**
     * Also called from onResume, so a boy/girl change made while the screen was away is applied
     * on return.
     */
    public final void applyBackgrounds() {
        int btnBg = ThemeUtils.isBoyTheme(this)
                ? R.drawable.rounded_button_cyan
                : R.drawable.rounded_button_purple;
        int contentBg = ThemeUtils.isBoyTheme(this)
                ? R.drawable.rounded_content_cyan
                : R.drawable.rounded_content_purple2;

        binding.tvShuroot.setBackgroundResource(btnBg);
        binding.tvSihha.setBackgroundResource(btnBg);
        binding.tvMubtilat.setBackgroundResource(btnBg);
        binding.contentContainer.setBackgroundResource(contentBg);
    }

    public static final void selectSection(AhkamSalahActivity activity, int index, View button, int soundRes,
            String title, String body) {
        // When the same section is chosen again, only the clip restarts, with the same reset order
        // as a new selection. The button and panel animations are skipped.
        if (activity.selectedIndex == index) {
            activity.clearPendingTasks();
            activity.safeStop();
            activity.resetProgress();
            activity.playSound(soundRes);
            return;
        }

        activity.selectedIndex = index;
        activity.clearPendingTasks();
        activity.safeStop();
        activity.resetProgress();

        ActivityAhkamSalahBinding binding = activity.binding;
        LinearLayout[] buttons = {binding.btnShuroot, binding.btnSihha, binding.btnMubtilat};
        for (LinearLayout btn : buttons) {
            if (btn.equals(button)) {
                // The chosen button grows to 1.15 at full opacity, and the others shrink to 0.85
                // at half opacity, all over 300 ms.
                btn.animate().scaleX(1.15f).scaleY(1.15f).alpha(1f)
                        .setDuration(300).setInterpolator(new OvershootInterpolator()).start();
            } else {
                btn.animate().scaleX(0.85f).scaleY(0.85f).alpha(0.5f)
                        .setDuration(300).start();
            }
        }

        binding.contentContainer.setVisibility(View.VISIBLE);
        // The panel is reset before animating, so it fades in from transparent while sliding up 50
        // px even if it was already visible.
        binding.contentContainer.setAlpha(0f);
        binding.contentContainer.setTranslationY(50f);
        binding.contentContainer.animate().alpha(1f).translationY(0f)
                .setDuration(400).setInterpolator(new OvershootInterpolator()).start();
        binding.tvContentTitle.setText(title);
        binding.tvContentBody.setText(body);
        binding.btnReplay.setVisibility(View.VISIBLE);
        binding.btnReplay.setAlpha(0f);
        binding.btnReplay.animate().alpha(1f).setDuration(300).start();

        // The clip plays last, after pending tasks, the player and progress were reset above.
        activity.playSound(soundRes);
    }

    public final void playSound(int soundRes) {
        // AhkamSalahSequence 0 is passed as the follow-up action. The completion listener is
        // attached only when createPlayer leaves a non-null player.
        createPlayer(soundRes, new AhkamSalahSequence(this, 0));
        if (player != null) {
            player.setOnCompletionListener(new PlaybackCompletionListener(this, 2));
        }
    }
}

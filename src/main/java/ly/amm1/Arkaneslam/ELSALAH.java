/*
 * Plays the azcar audio for a five-card screen whose colours follow the boy/girl choice saved in
 * theme_prefs, and lets the user replay it. onCreate picks the card and item drawables first and
 * paints every card. It then creates the player with an ElsalahSequence and attaches a
 * PlaybackCompletionListener tagged 4. The replay button stops and resets the current playback
 * before building a new player the same way, and startCardAnimations dims each card in turn on a
 * fixed timeline.
 */
package ly.amm1.Arkaneslam;

import app.ads.AdManager;
import app.ads.BaseActivity;

import app.pillars.DelayedCall;
import app.pillars.ElsalahSequence;

import app.quran.PlaybackCompletionListener;
import app.quran.QuranRepository;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import kotlin.Unit;

import ly.amm1.R;
import ly.amm1.databinding.ElsalahBinding;

public final class ELSALAH extends BaseActivity {
    public ElsalahBinding binding;
    public int layoutBgRes = R.drawable.crypt_multiple_choice_background_pink_2;
    public int itemBgRes = R.drawable.crypt_multiple_choice_pink;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ElsalahBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        applyGlassHeader();
        addSeekBar();

        // 1. IMMEDIATE THEME SETUP
        SharedPreferences prefs = getSharedPreferences("theme_prefs", MODE_PRIVATE);
        String selectedTheme = prefs.getString("selected_theme", "boy");

        // Any stored value other than "boy" picks the pink set, and a null falls back to "boy";
        // e.g. "girl" gives isBoy false, so cards get background_pink_2 and nested items get the
        // pink drawable.
        boolean isBoy = (selectedTheme == null ? "boy" : selectedTheme).equals("boy");
        layoutBgRes = isBoy ? R.drawable.crypt_multiple_choice_background_blue_2
                : R.drawable.crypt_multiple_choice_background_pink_2;
        itemBgRes = isBoy ? R.drawable.crypt_multiple_choice_blue : R.drawable.crypt_multiple_choice_pink;

        LinearLayout[] cards = {
                binding.cvc1, binding.cvc2, binding.cvc3, binding.cvc4, binding.cvc5
        };
        // Both fields must be set before this loop, since applyBackgroundRecursive reads itemBgRes
        // while walking each card.
        for (LinearLayout card : cards) {
            card.setBackgroundResource(layoutBgRes);
            applyBackgroundRecursive(card);
        }

        // 2. INITIAL UI CLEANUP
        binding.soundElsallah.setVisibility(View.GONE);

        // 3. START THE SEQUENCE
        createPlayer(R.raw.azcar, new ElsalahSequence(this, 0));
        if (player != null) {
            player.setOnCompletionListener(new PlaybackCompletionListener(this, 4));
        }

        QuranRepository.setOnClickAction(binding.soundElsallah, () -> {
            cancelHideProgress();
            binding.soundElsallah.setVisibility(View.GONE);
            safeStop();
            resetProgress();

            // Unlike the first play, the sequence is wrapped in a DelayedCall tagged 0; the
            // completion listener is attached again after this createPlayer call, as on first
            // open.
            createPlayer(R.raw.azcar, new DelayedCall(0, new ElsalahSequence(this, 1)));

            if (player != null) {
                player.setOnCompletionListener(new PlaybackCompletionListener(this, 4));
            }
            return Unit.INSTANCE;
        });

        AdManager.showFallbackContent(this, binding.myTemplate);
    }

    /**
     * Depth-first walk: only views that already have a background get itemBgRes, and every
     * ViewGroup is descended into whether or not it was recoloured.
     */
    public final void applyBackgroundRecursive(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof ViewGroup) {
                ViewGroup vg = (ViewGroup) child;
                // Nested views that already have a background get the item background (pink/blue)
                if (vg.getBackground() != null)
                    child.setBackgroundResource(itemBgRes);
                applyBackgroundRecursive(vg);
            } else {
                if (child.getBackground() != null)
                    child.setBackgroundResource(itemBgRes);
            }
        }
    }

    /**
     * Times are milliseconds from this call and the five windows don't overlap; e.g. cvc3 drops to
     * half opacity at 10000 ms and returns at 13500 ms.
     */
    public final void startCardAnimations() {
        scheduleFade(binding.cvc1, 3200, 5500);
        scheduleFade(binding.cvc2, 6000, 9500);
        scheduleFade(binding.cvc3, 10000, 13500);
        scheduleFade(binding.cvc4, 14000, 17500);
        scheduleFade(binding.cvc5, 18000, 21500);
    }

    public final void scheduleFade(View v, long darkAt, long lightAt) {
        postDelayed(darkAt, () -> { v.setAlpha(0.5f); return Unit.INSTANCE; });
        postDelayed(lightAt, () -> { v.setAlpha(1f); return Unit.INSTANCE; });
    }
}

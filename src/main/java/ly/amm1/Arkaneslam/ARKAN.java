/*
 * Presents a screen of five themed gradient cards, a boy or girl illustration and a narration clip
 * whose follow-up steps are run by ArkanSequence. On first creation the clip starts with
 * ArkanSequence step 0 as its follow-up and soundS stays hidden. After recreation the restored
 * flag makes the clip start with no follow-up and shows soundS. Card, back and soundS clicks each
 * dispatch their own ArkanSequence id, and scheduleSteps posts five further timed steps.
 * applyTheme runs in both onCreate and onResume, so a theme change is picked up on return.
 */
package ly.amm1.Arkaneslam;

import app.ads.AdManager;
import app.ads.BaseActivity;
import app.ads.DelegateAction;

import app.pillars.ArkanSequence;

import app.quran.PlaybackCompletionListener;
import app.quran.QuranRepository;

import app.common.ThemeUtils;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.LinearLayout;

import kotlin.jvm.functions.Function0;

import ly.amm1.R;
import ly.amm1.databinding.ArkanBinding;

public final class ARKAN extends BaseActivity {

    public ArkanBinding binding;
    /**
     * Saved under key_first_launch_arkan and set false as soon as the intro starts, so a recreated
     * activity does not run the intro sequence again.
     */
    public boolean firstLaunch = true;

    /**
     * applyTheme reads one row per card, by card position, and each row holds the start and end
     * colour of a top-left to bottom-right gradient. The table therefore needs at least five rows.
     */
    public final int[][] boyColors = {
            {-1328240550, -1868137428},
            {-1334212917, -1874503012},
            {-1337084244, -1879017109},
            {-1325430171, -1866516980},
            {-1331591041, -1871096504}
    };

    /**
     * This table has the same shape as boyColors and is used when girl theme is on.
     */
    public final int[][] girlColors = {
            {-1326149711, -1866327973},
            {-1329960760, -1870979166},
            {-1325418675, -1863954176},
            {-1336949769, -1878886467},
            {-1330719359, -1875678946}
    };

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ArkanBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        applyGlassHeader();
        addSeekBar();

        // A missing key reads as false, which takes the no-intro branch below.
        if (savedInstanceState != null)
            firstLaunch = savedInstanceState.getBoolean("key_first_launch_arkan", false);

        applyTheme();

        if (firstLaunch) {
            binding.soundS.setVisibility(View.GONE);
            startSound(new ArkanSequence(this, 0));
            firstLaunch = false;
        } else {
            startSound(null);
            binding.soundS.setVisibility(View.VISIBLE);
        }

        QuranRepository.setOnClickAction(binding.lArkan1, new ArkanSequence(this, 2));
        QuranRepository.setOnClickAction(binding.lArkan2, new ArkanSequence(this, 4));
        QuranRepository.setOnClickAction(binding.lArkan3, new ArkanSequence(this, 6));
        QuranRepository.setOnClickAction(binding.lArkan4, new ArkanSequence(this, 8));
        QuranRepository.setOnClickAction(binding.lArkan5, new ArkanSequence(this, 10));
        QuranRepository.setOnClickAction(binding.backImg, new ArkanSequence(this, 11));
        QuranRepository.setOnClickAction(binding.soundS, new ArkanSequence(this, 13));

        AdManager.loadNativeAd(this, binding.myTemplate, getString(R.string.ad1));
    }

    @Override
    public final void onResume() {
        super.onResume();
        applyTheme();
        try {
            // While the clip is still playing, soundS is left as it is. If the player check
            // throws, the exception is logged and the button is shown anyway.
            if (player != null && player.isPlaying()) return;
        } catch (Exception e) {
            android.util.Log.w("BaseActivity", "isMediaPlaying check failed", e);
        }
        binding.soundS.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("key_first_launch_arkan", firstLaunch);
    }

    public final void applyTheme() {
        boolean isBoy = ThemeUtils.isBoyTheme(this);

        if (isBoy) {
            binding.babyImag.setImageResource(R.drawable.h);
            binding.babyImag.setVisibility(View.VISIBLE);
            binding.girlImg.setVisibility(View.GONE);
        } else {
            binding.girlImg.setImageResource(R.drawable.s);
            binding.girlImg.setVisibility(View.VISIBLE);
            binding.babyImag.setVisibility(View.GONE);
        }

        binding.headerBar.setBackgroundResource(
                ThemeUtils.isBoyTheme(this) ? R.drawable.rounded_bottom_cyan : R.drawable.rounded_bottom_purple2);
        int[][] colors = isBoy ? boyColors : girlColors;
        LinearLayout[] cards = {
                binding.cardBg1, binding.cardBg2, binding.cardBg3, binding.cardBg4, binding.cardBg5
        };
        // Rounded gradient card with a translucent white outline.
        for (int i = 0; i < cards.length; i++) {
            // Sizes are in dp. At density 2.0 the radius is 40 px and the stroke is 3 px. At
            // density 1.5 the stroke of 2.25 is truncated to 2 px.
            float density = getResources().getDisplayMetrics().density;
            GradientDrawable background = new GradientDrawable(
                    GradientDrawable.Orientation.TL_BR, new int[]{colors[i][0], colors[i][1]});
            background.setCornerRadius(20f * density);
            // Alpha 96 of 255 is about 38 percent opaque.
            background.setStroke((int) (density * 1.5f), Color.argb(96, 255, 255, 255));
            cards[i].setBackground(background);
        }
    }

    /**
     * All five steps are posted at once, so each delay counts from this call. Steps 14 to 18
     * therefore run 1.5, 1.0, 1.3 and 1.5 seconds apart.
     */
    public static final void scheduleSteps(ARKAN arkan) {
        arkan.postDelayed(2700L, new ArkanSequence(arkan, 14));
        arkan.postDelayed(4200L, new ArkanSequence(arkan, 15));
        arkan.postDelayed(5200L, new ArkanSequence(arkan, 16));
        arkan.postDelayed(6500L, new ArkanSequence(arkan, 17));
        arkan.postDelayed(8000L, new ArkanSequence(arkan, 18));
    }

    public final void startSound(Function0 afterComplete) {
        // afterComplete may be null, as onCreate passes after recreation. The completion listener
        // is attached only when createPlayer leaves a non-null player.
        createPlayer(R.raw.pillars_of_islam, new DelegateAction(5, afterComplete));
        if (player != null)
            player.setOnCompletionListener(new PlaybackCompletionListener(this, 1));
    }

    public static final void animatePulse(ARKAN arkan, View view) {
        // Grows the view from zero to 80 percent of its size around its centre, and the overshoot
        // interpolator carries it past 0.8 before it settles. Without fill-after, the view returns
        // to its full size when the second ends.
        ScaleAnimation pulse = new ScaleAnimation(
                0, 0.8f, 0, 0.8f,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        pulse.setDuration(1000);
        pulse.setInterpolator(new OvershootInterpolator());
        view.startAnimation(pulse);
    }
}

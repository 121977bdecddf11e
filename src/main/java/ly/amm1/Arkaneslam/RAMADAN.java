/*
 * Plays the adeat audio when the screen opens and replays it on request. onCreate creates a player
 * with a RamadanSequence and a PlaybackCompletionListener tagged 7. The replay button hides
 * itself, stops and resets the current playback, and repeats the setup with the sequence wrapped
 * in a DelayedCall tagged 2. A native ad is loaded into the myTemplate container.
 */
package ly.amm1.Arkaneslam;

import app.ads.AdManager;
import app.ads.BaseActivity;

import app.pillars.DelayedCall;
import app.pillars.RamadanSequence;

import app.quran.PlaybackCompletionListener;
import app.quran.QuranRepository;

import android.os.Bundle;
import android.view.View;

import kotlin.Unit;

import ly.amm1.R;
import ly.amm1.databinding.RamadanBinding;

public final class RAMADAN extends BaseActivity {
    public RamadanBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflate using the RamadanBinding class
        binding = RamadanBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        applyGlassHeader();
        addSeekBar();

        binding.soundRamadan.setVisibility(View.GONE);

        createPlayer(R.raw.adeat, new RamadanSequence(this, 0));

        // Skipped when createPlayer left no player, so in that case no completion listener is
        // attached.
        if (player != null) {
            player.setOnCompletionListener(new PlaybackCompletionListener(this, 7));
        }

        QuranRepository.setOnClickAction(binding.soundRamadan, () -> {
            cancelHideProgress();
            binding.soundRamadan.setVisibility(View.GONE);
            safeStop();
            resetProgress();

            createPlayer(R.raw.adeat, new DelayedCall(2, new RamadanSequence(this, 1)));

            if (player != null) {
                player.setOnCompletionListener(new PlaybackCompletionListener(this, 7));
            }
            return Unit.INSTANCE;
        });

        // Ad container from the layout
        android.widget.FrameLayout adContainer = binding.myTemplate;
        AdManager.loadNativeAd(this, adContainer, getString(R.string.memory_game_native_ad_unit));
    }
}

/*
 * Plays the haj audio when the screen opens and offers a button to play it again. onCreate starts
 * a player with a HagSequence and a PlaybackCompletionListener tagged 5. The replay handler stops
 * and resets the running playback before repeating that setup, and a native ad is loaded into
 * myTemplate.
 */
package ly.amm1.Arkaneslam;

import app.ads.AdManager;
import app.ads.BaseActivity;

import app.pillars.DelayedCall;
import app.pillars.HagSequence;

import app.quran.PlaybackCompletionListener;
import app.quran.QuranRepository;

import android.os.Bundle;
import android.view.View;

import kotlin.Unit;

import ly.amm1.R;
import ly.amm1.databinding.HagBinding;

public final class HAG extends BaseActivity {
    public HagBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflate using the HagBinding class
        binding = HagBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        applyGlassHeader();
        addSeekBar();

        binding.soundHag.setVisibility(View.GONE);

        createPlayer(R.raw.haj, new HagSequence(this, 0));

        if (player != null) {
            player.setOnCompletionListener(new PlaybackCompletionListener(this, 5));
        }

        QuranRepository.setOnClickAction(binding.soundHag, () -> {
            cancelHideProgress();
            binding.soundHag.setVisibility(View.GONE);
            safeStop();
            resetProgress();

            // Replay wraps the sequence in a DelayedCall tagged 1, and the listener is attached
            // again after each createPlayer call, as on first open.
            createPlayer(R.raw.haj, new DelayedCall(1, new HagSequence(this, 1)));

            if (player != null) {
                player.setOnCompletionListener(new PlaybackCompletionListener(this, 5));
            }
            return Unit.INSTANCE;
        });
        AdManager.loadNativeAd(this, binding.myTemplate, getString(R.string.brick_game_native_ad_unit));
    }
}

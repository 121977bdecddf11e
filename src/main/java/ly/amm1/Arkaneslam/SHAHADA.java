/*
 * Plays the ashahd audio on open and replays it when the sound button is tapped, each time setting
 * a PlaybackCompletionListener tagged 8 on the new player. The replay path hides the button, stops
 * and resets the current playback, and wraps the ShahadaSetupAction in a DelayedCall tagged 3.
 */
package ly.amm1.Arkaneslam;

import app.ads.BaseActivity;

import app.pillars.DelayedCall;
import app.pillars.ShahadaSetupAction;

import app.quran.PlaybackCompletionListener;
import app.quran.QuranRepository;

import android.os.Bundle;
import android.view.View;

import kotlin.Unit;

import ly.amm1.R;
import ly.amm1.databinding.ShahadaBinding;

public final class SHAHADA extends BaseActivity {
    public ShahadaBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflate using ShahadaBinding
        binding = ShahadaBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        applyGlassHeader();
        addSeekBar();

        // Hidden at start; the replay handler hides it again each time it runs.
        binding.soundSh.setVisibility(View.GONE);

        createPlayer(R.raw.ashahd, new ShahadaSetupAction(this, 0));

        if (player != null) {
            player.setOnCompletionListener(new PlaybackCompletionListener(this, 8));
        }

        QuranRepository.setOnClickAction(binding.soundSh, () -> {
            cancelHideProgress();
            binding.soundSh.setVisibility(View.GONE);
            safeStop();
            resetProgress();

            createPlayer(R.raw.ashahd, new DelayedCall(3, new ShahadaSetupAction(this, 1)));

            if (player != null) {
                player.setOnCompletionListener(new PlaybackCompletionListener(this, 8));
            }
            return Unit.INSTANCE;
        });
    }
}

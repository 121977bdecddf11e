/*
 * Plays one clip. The player is prepared in onStart, a tap on azanPlay runs DelegateAction 6, and
 * onPause resets the play icon whenever isPlaying is set.
 */
package ly.amm1.Arkaneslam;

import app.ads.BaseActivity;
import app.ads.DelegateAction;

import app.quran.QuranRepository;

import android.os.Bundle;

import ly.amm1.R;
import ly.amm1.databinding.AzanBinding;

public final class AZAN extends BaseActivity {

    public boolean isPlaying = false;

    public AzanBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AzanBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        applyGlassHeader();
        QuranRepository.setOnClickAction(binding.azanPlay, new DelegateAction(6, this));
    }

    @Override
    public final void onStart() {
        super.onStart();
        // onStop releases the player, so it is prepared again each time the screen shows.
        createPlayer(R.raw.azan, null);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Puts back the play icon so the screen does not show a playing state when it returns.
        if (isPlaying) {
            isPlaying = false;
            binding.azanPlay.setImageResource(R.drawable.ic_play);
        }
    }
}

package ly.amm1.Arkaneslam;

import app.ads.AdManager;
import ads.BaseActivity;

import app.quran.QuranRepository;

import android.os.Bundle;
import android.view.View;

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

        createPlayer(R.raw.haj, () -> binding.soundHag.setVisibility(View.VISIBLE));

        if (player != null) {
            player.setOnCompletionListener(mp -> binding.soundHag.setVisibility(View.GONE));
        }

        QuranRepository.setOnClickAction(binding.soundHag, () -> {
            cancelHideProgress();
            binding.soundHag.setVisibility(View.GONE);
            safeStop();
            resetProgress();

            createPlayer(R.raw.haj, () -> binding.soundHag.setVisibility(View.VISIBLE));

            if (player != null) {
                player.setOnCompletionListener(mp -> binding.soundHag.setVisibility(View.GONE));
            }
        });
        AdManager.loadNativeAd(this, binding.myTemplate, getString(R.string.brick_game_native_ad_unit));
    }
}

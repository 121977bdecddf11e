package ly.amm1.Arkaneslam;

import app.ads.AdManager;
import ads.BaseActivity;

import app.quran.QuranRepository;

import android.os.Bundle;
import android.view.View;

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

        createPlayer(R.raw.adeat, () -> binding.soundRamadan.setVisibility(View.VISIBLE));

        if (player != null) {
            player.setOnCompletionListener(mp -> binding.soundRamadan.setVisibility(View.GONE));
        }

        QuranRepository.setOnClickAction(binding.soundRamadan, () -> {
            cancelHideProgress();
            binding.soundRamadan.setVisibility(View.GONE);
            safeStop();
            resetProgress();

            createPlayer(R.raw.adeat, () -> binding.soundRamadan.setVisibility(View.VISIBLE));

            if (player != null) {
                player.setOnCompletionListener(mp -> binding.soundRamadan.setVisibility(View.GONE));
            }
        });

        // Ad container from the layout
        android.widget.FrameLayout adContainer = findViewById(R.id.myTemplate);
        AdManager.loadNativeAd(this, adContainer, getString(R.string.memory_game_native_ad_unit));
    }
}

package ly.amm1.Arkaneslam;

import ads.BaseActivity;

import app.quran.QuranRepository;

import android.os.Bundle;
import android.view.View;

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

        binding.soundSh.setVisibility(View.GONE);

        createPlayer(R.raw.ashahd, () -> binding.soundSh.setVisibility(View.VISIBLE));

        if (player != null) {
            player.setOnCompletionListener(mp -> binding.soundSh.setVisibility(View.GONE));
        }

        QuranRepository.setOnClickAction(binding.soundSh, () -> {
            cancelHideProgress();
            binding.soundSh.setVisibility(View.GONE);
            safeStop();
            resetProgress();

            createPlayer(R.raw.ashahd, () -> binding.soundSh.setVisibility(View.VISIBLE));

            if (player != null) {
                player.setOnCompletionListener(mp -> binding.soundSh.setVisibility(View.GONE));
            }
        });
    }
}

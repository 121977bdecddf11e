package ly.amm1.Arkaneslam;

import app.ads.AdManager;
import ads.BaseActivity;

import app.quran.QuranRepository;

import android.os.Bundle;
import android.view.View;

import ly.amm1.R;
import ly.amm1.databinding.ZakahBinding;

public final class ZAKAH extends BaseActivity {
    public ZakahBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflate using ZakahBinding
        binding = ZakahBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        applyGlassHeader();
        addSeekBar();

        binding.soundZakah.setVisibility(View.GONE);

        createPlayer(R.raw.zakah, () -> binding.soundZakah.setVisibility(View.VISIBLE));

        if (player != null) {
            player.setOnCompletionListener(mp -> binding.soundZakah.setVisibility(View.GONE));
        }

        QuranRepository.setOnClickAction(binding.soundZakah, () -> {
            cancelHideProgress();
            binding.soundZakah.setVisibility(View.GONE);
            safeStop();
            resetProgress();

            createPlayer(R.raw.zakah, () -> binding.soundZakah.setVisibility(View.VISIBLE));

            if (player != null) {
                player.setOnCompletionListener(mp -> binding.soundZakah.setVisibility(View.GONE));
            }
        });

        // Ad container from the layout
        android.widget.FrameLayout adContainer = findViewById(R.id.myTemplate);
        AdManager.showFallbackContent(this, adContainer);
    }
}

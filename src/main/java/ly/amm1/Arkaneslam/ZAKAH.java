/*
 * Plays the zakah audio on open with a ZakahSetupAction and a PlaybackCompletionListener tagged 9,
 * and replays it from the sound button. The replay handler hides the button, stops and resets the
 * current playback, then rebuilds the player with the action wrapped in a DelayedCall tagged 4.
 * Fallback content fills the ad container.
 */
package ly.amm1.Arkaneslam;

import app.ads.AdManager;
import app.ads.BaseActivity;

import app.pillars.DelayedCall;
import app.pillars.ZakahSetupAction;

import app.quran.PlaybackCompletionListener;
import app.quran.QuranRepository;

import android.os.Bundle;
import android.view.View;

import kotlin.Unit;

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

        createPlayer(R.raw.zakah, new ZakahSetupAction(this, 0));

        if (player != null) {
            player.setOnCompletionListener(new PlaybackCompletionListener(this, 9));
        }

        QuranRepository.setOnClickAction(binding.soundZakah, () -> {
            cancelHideProgress();
            binding.soundZakah.setVisibility(View.GONE);
            safeStop();
            resetProgress();

            // The listener is attached again after this createPlayer call, matching the first-open
            // setup.
            createPlayer(R.raw.zakah, new DelayedCall(4, new ZakahSetupAction(this, 1)));

            if (player != null) {
                player.setOnCompletionListener(new PlaybackCompletionListener(this, 9));
            }
            return Unit.INSTANCE;
        });

        // Ad container from the layout
        android.widget.FrameLayout adContainer = findViewById(R.id.myTemplate);
        // The container is looked up by id instead of through binding; both refer to myTemplate in
        // the layout set as content above.
        AdManager.showFallbackContent(this, adContainer);
    }
}

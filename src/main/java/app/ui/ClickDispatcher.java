package app.ui;

import android.view.View;

import ly.amm1.Amm.SurahActivity;
import ly.amm1.databinding.ActivitySurahBinding;

/**
 * A click listener chosen by kind. The app uses kind 3 only: the surah player's range switch,
 * which turns the from/to ayah lists on or off.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final SurahActivity activity;

    public ClickDispatcher(int kind, SurahActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ActivitySurahBinding binding = activity.binding;
        boolean checked = binding.switchRange.isChecked();
        // Save reads the lists only while the range is on.
        activity.rangeEnabled = checked;
        binding.spFrom.setEnabled(checked);
        binding.spTo.setEnabled(checked);
        // Off, the lists are dimmed to half opacity, as the screen first shows them.
        binding.layoutRangeSpinners.setAlpha(checked ? 1.0f : 0.5f);
    }
}

package pager;

import androidx.viewpager2.widget.ViewPager2;

import ly.amm1.Athkar.DailyBrivirenActivity;

/**
 * The athkar pager's page listener: a new page stops the clip of the page before and resets the
 * audio seek bar.
 */
public final class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final DailyBrivirenActivity activity;

    public PageChangeCallback(DailyBrivirenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageSelected(int position) {
        this.activity.stopBrivirenAudio();
        this.activity.binding.seekbarAudio.setProgress(0);
    }
}

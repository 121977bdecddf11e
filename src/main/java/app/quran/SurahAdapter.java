/*
 * RecyclerView adapter showing one row per Surah in the given list. onCreateViewHolder inflates a
 * row and wraps it in a SurahViewHolder. onBindViewHolder fills it with the surah number in
 * Arabic-Indic digits, the name, the ayah count and a Meccan or Medinan label, colors it from the
 * palette chosen by the saved theme preference, and attaches a click that opens the surah by list
 * position. Each position animates in only the first time it is bound, and the animation is
 * cleared when a row leaves the window.
 */
package app.quran;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import java.util.List;
import java.util.Set;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SurahAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final List surahs;
    /**
     * Highest position already animated; it starts at -1 so position 0 animates on its first bind.
     */
    public int lastAnimatedPosition;
    /**
     * Surah numbers in this set get the Medinan label and icon; every other number is labeled
     * Meccan.
     */
    public final Set<Integer> medinanSurahIds;
    /**
     * Two eight-color palettes, picked by the selected_theme preference; rows cycle through the
     * chosen palette by position.
     */
    public final int[] boyThemeColors;
    public final int[] girlThemeColors;

    public SurahAdapter(List surahs) {
        Intrinsics.checkNotNullParameter(surahs, "surahs");
        this.surahs = surahs;
        this.lastAnimatedPosition = -1;
        this.medinanSurahIds = SetsKt.setOf(new Integer[]{98, 99, 110});
        this.boyThemeColors = new int[]{
                Color.parseColor("#1B5E20"),
                Color.parseColor("#0D47A1"),
                Color.parseColor("#263238"),
                Color.parseColor("#BF360C"),
                Color.parseColor("#004D40"),
                Color.parseColor("#E65100"),
                Color.parseColor("#1A237E"),
                Color.parseColor("#3E2723")
        };
        this.girlThemeColors = new int[]{
                Color.parseColor("#2E7D32"),
                Color.parseColor("#1565C0"),
                Color.parseColor("#6A1B9A"),
                Color.parseColor("#C62828"),
                Color.parseColor("#00838F"),
                Color.parseColor("#EF6C00"),
                Color.parseColor("#4527A0"),
                Color.parseColor("#AD1457")
        };
    }

    @Override
    public final int getItemCount() {
        return surahs.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int pos) {
        SurahViewHolder holder = (SurahViewHolder) viewHolder;
        TextView numberText = holder.numberText;
        View container = holder.container;
        Surah surah = (Surah) surahs.get(pos);

        boolean isMedinan = medinanSurahIds.contains(surah.number);
        View itemView = holder.itemView;
        Context context = itemView.getContext();

        Intrinsics.checkNotNull(context);
        // The theme preference is read on every bind, so a changed theme applies to rows bound
        // afterwards; a missing or null value falls back to boy, and any value other than boy
        // selects the second palette.
        SharedPreferences prefs = context.getSharedPreferences("theme_prefs", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(prefs, "getSharedPreferences(...)");
        int colorIndex = pos;
        String selectedTheme = prefs.getString("selected_theme", "boy");

        if (selectedTheme == null) {
            selectedTheme = "boy";
        }

        boolean isBoy = selectedTheme.equals("boy");
        int[] themeColors = isBoy ? boyThemeColors : girlThemeColors;
        // Position wraps around the palette: with eight colors, position 10 uses index 10 % 8 = 2.
        int color = themeColors[colorIndex % themeColors.length];
        int r = Color.red(color);
        int g = Color.green(color);
        int b = Color.blue(color);

        GradientDrawable surahBg = new GradientDrawable();
        surahBg.setCornerRadius(45f);
        // The row background is the palette color at alpha 180 of 255 with a faint white 2-pixel
        // border, while the number badge below uses the same color fully opaque.
        surahBg.setColor(Color.argb(180, r, g, b));
        surahBg.setStroke(2, Color.argb(60, 255, 255, 255));
        container.setBackground(surahBg);

        GradientDrawable badgeBg = new GradientDrawable();
        badgeBg.setShape(GradientDrawable.OVAL);
        badgeBg.setColor(color);
        numberText.setBackground(badgeBg);
        numberText.setText(QuranRepository.toArabicDigits(surah.number));

        holder.nameText.setText("سورة " + surah.name);
        holder.ayahCountText.setText(
                QuranRepository.toArabicDigits(surah.ayahs.size()) + " آيات"
        );

        holder.typeText.setText(isMedinan ? "مدنية" : "مكية");
        holder.typeIcon.setImageResource(
                isMedinan ? 2131231084 : 2131231085
        );

        // The click carries the adapter position, not the surah number, as surah_index; type 0
        // selects the open-surah branch of SurahClickAction.
        QuranRepository.setOnClickAction(container, new SurahClickAction(context, pos, 0));

        // Animate each row only the first time it scrolls into view.
        if (pos > this.lastAnimatedPosition) {

            Animation animation = AnimationUtils.loadAnimation(
                    itemView.getContext(),
                    ly.amm1.R.anim.surah_row_enter
            );

            itemView.startAnimation(animation);
            // Because only positions above the stored one animate, scrolling back up to earlier
            // rows shows them without animation.
            this.lastAnimatedPosition = pos;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rowView = LayoutInflater.from(parent.getContext())
                .inflate(2131558534, parent, false);

        Intrinsics.checkNotNull(rowView);
        return new SurahViewHolder(rowView);
    }

    @Override
    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder viewHolder) {
        SurahViewHolder holder = (SurahViewHolder) viewHolder;
        // Stops any running enter animation on a row leaving the window, so the recycled view does
        // not carry it into its next position.
        holder.itemView.clearAnimation();
    }
}

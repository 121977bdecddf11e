/*
 * Holds the six child views of one surah row, looked up once when the row is created so
 * SurahAdapter can rebind the row without searching the view tree again. Each lookup is checked
 * for null, so a row layout missing any of these views fails when the holder is built rather than
 * at bind time.
 */
package app.quran;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class SurahViewHolder extends RecyclerView.ViewHolder {
    public final View container;
    public final TextView numberText;
    public final TextView nameText;
    public final TextView ayahCountText;
    public final TextView typeText;
    public final ImageView typeIcon;

    /**
     * The casts assume the number, name, count and type views are TextViews and the icon is an
     * ImageView; a view of another type throws ClassCastException here.
     */
    public SurahViewHolder(View itemView) {
        super(itemView);
        View containerView = itemView.findViewById(2131361977);
        Intrinsics.checkNotNullExpressionValue(containerView, "findViewById(...)");
        this.container = containerView;
        View numberView = itemView.findViewById(2131362495);
        Intrinsics.checkNotNullExpressionValue(numberView, "findViewById(...)");
        this.numberText = (TextView) numberView;
        View nameView = itemView.findViewById(2131362494);
        Intrinsics.checkNotNullExpressionValue(nameView, "findViewById(...)");
        this.nameText = (TextView) nameView;
        View ayahCountView = itemView.findViewById(2131362477);
        Intrinsics.checkNotNullExpressionValue(ayahCountView, "findViewById(...)");
        this.ayahCountText = (TextView) ayahCountView;
        View typeTextView = itemView.findViewById(2131362497);
        Intrinsics.checkNotNullExpressionValue(typeTextView, "findViewById(...)");
        this.typeText = (TextView) typeTextView;
        View typeIconView = itemView.findViewById(2131362155);
        Intrinsics.checkNotNullExpressionValue(typeIconView, "findViewById(...)");
        this.typeIcon = (ImageView) typeIconView;
    }
}

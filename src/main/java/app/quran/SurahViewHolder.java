package app.quran;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Resolves the row's views once per holder, so rebinding only updates their content.
 */
public final class SurahViewHolder extends RecyclerView.ViewHolder {
    public final View container;
    public final TextView numberText;
    public final TextView nameText;
    public final TextView ayahCountText;
    public final TextView typeText;
    public final ImageView typeIcon;

    public SurahViewHolder(View itemView) {
        super(itemView);
        // Each id must exist in the item layout, and the view it finds must match the cast below.
        // An ImageView or TextView mismatch throws ClassCastException when the holder is built.
        View view = itemView.findViewById(2131361977);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        this.container = view;
        View view2 = itemView.findViewById(2131362495);
        Intrinsics.checkNotNullExpressionValue(view2, "findViewById(...)");
        this.numberText = (TextView) view2;
        View view3 = itemView.findViewById(2131362494);
        Intrinsics.checkNotNullExpressionValue(view3, "findViewById(...)");
        this.nameText = (TextView) view3;
        View view4 = itemView.findViewById(2131362477);
        Intrinsics.checkNotNullExpressionValue(view4, "findViewById(...)");
        this.ayahCountText = (TextView) view4;
        View view5 = itemView.findViewById(2131362497);
        Intrinsics.checkNotNullExpressionValue(view5, "findViewById(...)");
        this.typeText = (TextView) view5;
        View view6 = itemView.findViewById(2131362155);
        Intrinsics.checkNotNullExpressionValue(view6, "findViewById(...)");
        this.typeIcon = (ImageView) view6;
    }
}

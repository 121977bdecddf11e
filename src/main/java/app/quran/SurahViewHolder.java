package app.quran;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import t0.W_2;

/**
 * Resolves the row's views once per holder, so rebinding only updates their content.
 */
public final class SurahViewHolder extends W_2 {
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
        q3.h_2.d("findViewById(...)", view);
        this.container = view;
        View view2 = itemView.findViewById(2131362495);
        q3.h_2.d("findViewById(...)", view2);
        this.numberText = (TextView) view2;
        View view3 = itemView.findViewById(2131362494);
        q3.h_2.d("findViewById(...)", view3);
        this.nameText = (TextView) view3;
        View view4 = itemView.findViewById(2131362477);
        q3.h_2.d("findViewById(...)", view4);
        this.ayahCountText = (TextView) view4;
        View view5 = itemView.findViewById(2131362497);
        q3.h_2.d("findViewById(...)", view5);
        this.typeText = (TextView) view5;
        View view6 = itemView.findViewById(2131362155);
        q3.h_2.d("findViewById(...)", view6);
        this.typeIcon = (ImageView) view6;
    }
}

/*
 * Highlights one tapped digit label in a group and reports its value. invoke repaints every view
 * in digitViews with the unselected background and text color, then gives selectedView the
 * selected background and white text. Last, it passes the label text to onSelected with
 * Arabic-Indic digits mapped to ASCII.
 */
package app.quran;

import android.widget.TextView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class ArabicDigitSelector extends Lambda implements Function0 {
    public final int selectedBackground;
    public final TextView selectedView;
    public final int unselectedBackground;
    public final int unselectedTextColor;
    public final List<TextView> digitViews;
    public final Function1 onSelected;

    public ArabicDigitSelector(List views, TextView selectedView, int selectedBackground, Function1 onSelected, int unselectedBackground, int unselectedTextColor) {
        super(0);
        this.digitViews = views;
        this.selectedView = selectedView;
        this.selectedBackground = selectedBackground;
        this.onSelected = onSelected;
        this.unselectedBackground = unselectedBackground;
        this.unselectedTextColor = unselectedTextColor;
    }

    @Override
    public final Object invoke() {
        for (TextView view : this.digitViews) {
            view.setBackgroundResource(this.unselectedBackground);
            view.setTextColor(this.unselectedTextColor);
        }
        this.selectedView.setBackgroundResource(this.selectedBackground);
        // -1 is the ARGB int 0xFFFFFFFF, opaque white.
        this.selectedView.setTextColor(-1);
        // Turn the Arabic-Indic digits of the label back into ASCII ones.
        String text = this.selectedView.getText().toString();
        String replaced = StringsKt.replace(text, "١", "1", false);
        // The replacements run one after another on the same string and cover the digits one,
        // three and five, so a label "١٥" reaches onSelected as "15".
        this.onSelected.invoke(StringsKt.replace(StringsKt.replace(replaced, "٣", "3", false), "٥", "5", false));
        return Unit.INSTANCE;
    }
}

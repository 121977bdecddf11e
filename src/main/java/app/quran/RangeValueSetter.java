/*
 * Parses the repeat-count label the user picked and stores it on the surah screen. kind 0 writes
 * surahRepeatCount, and any other kind writes ayahRepeatCount.
 */
package app.quran;

import kotlin.Unit;
import ly.amm1.Amm.SurahActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RangeValueSetter extends Lambda implements Function1 {
    public final int kind;
    public final SurahActivity activity;

    public RangeValueSetter(SurahActivity activity, int kind) {
        super(1);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object choice) {
        SurahActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                String surahChoice = (String) choice;
                Intrinsics.checkNotNullParameter(surahChoice, "text");
                // "∞" maps to 999, and any other label must be a decimal integer. "3" gives 3,
                // while a non-numeric label throws NumberFormatException before the count changes.
                int surahRepeats = surahChoice.equals("∞") ? 999 : Integer.parseInt(surahChoice);
                activity.surahRepeatCount = surahRepeats;
                return Unit.INSTANCE;
            default:
                String ayahChoice = (String) choice;
                Intrinsics.checkNotNullParameter(ayahChoice, "text");
                int ayahRepeats = ayahChoice.equals("∞") ? 999 : Integer.parseInt(ayahChoice);
                activity.ayahRepeatCount = ayahRepeats;
                return Unit.INSTANCE;
        }
    }
}

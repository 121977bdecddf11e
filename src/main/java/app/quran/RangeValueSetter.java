package app.quran;

import kotlin.Unit;
import ly.amm1.Amm.SurahActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RangeValueSetter extends Lambda implements Function1 {
    public final int kind;
    public final SurahActivity activity;

    public RangeValueSetter(SurahActivity surahActivity, int i) {
        super(1);
        this.kind = i;
        this.activity = surahActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        SurahActivity surahActivity = this.activity;
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "text");
                // "∞" maps to 999 repeats. Any other text must parse as an int, or parseInt throws
                // NumberFormatException. Kind 0 sets the range target, and any other kind sets the
                // per-ayah target.
                int repeatTo = str.equals("∞") ? 999 : Integer.parseInt(str);
                surahActivity.surahRepeatCount = repeatTo;
                return Unit.INSTANCE;
            default:
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(str2, "text");
                int repeatFrom = str2.equals("∞") ? 999 : Integer.parseInt(str2);
                surahActivity.ayahRepeatCount = repeatFrom;
                return Unit.INSTANCE;
        }
    }
}

/*
 * Keeps the range-end spinner spTo in step with a chosen start ayah. onItemSelected takes the
 * surah's ayahs from the selected position to the end and labels each with a fixed Arabic prefix
 * and its number in Arabic-Indic digits. It installs these labels as spTo's adapter and selects
 * the last one. A position in spTo is thus an offset from the chosen start.
 */
package app.quran;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import ly.amm1.Amm.SurahActivity;
import ly.amm1.databinding.ActivitySurahBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ToAyahSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final Surah surah;
    public final SurahActivity activity;

    public ToAyahSpinnerListener(Surah surah, SurahActivity activity) {
        this.surah = surah;
        this.activity = activity;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView adapterView, View view, int position, long id) {
        Iterable remaining;
        List<Ayah> list = this.surah.ayahs;
        // Mirrors Kotlin's drop: a negative count is rejected with IllegalArgumentException.
        if (position < 0) {
            throw new IllegalArgumentException(("Requested element count " + position + " is less than zero.").toString());
        }
        // The ayahs from the selected start onwards.
        if (position == 0) {
            remaining = CollectionsKt.toList(list);
        } else {
            // With 7 ayahs, position 5 leaves 2 and copies items 5 and 6, and position 6 leaves 1
            // and uses only the last. Position 7 or more gives an empty list.
            int remainingCount = list.size() - position;
            if (remainingCount <= 0) {
                remaining = EmptyList.INSTANCE;
            } else if (remainingCount == 1) {
                remaining = CollectionsKt.listOf(CollectionsKt.last(list));
            } else {
                ArrayList tail = new ArrayList(remainingCount);
                int ayahCount = list.size();
                while (position < ayahCount) {
                    tail.add(list.get(position));
                    position++;
                }
                remaining = tail;
            }
        }
        ArrayList labels = new ArrayList(CollectionsKt.collectionSizeOrDefault(remaining, 10));
        Iterator it = remaining.iterator();
        while (it.hasNext()) {
            int number = ((Ayah) it.next()).number;
            StringBuilder sb = new StringBuilder();
            String numberText = String.valueOf(number);
            int length = numberText.length();
            // Replace ASCII digits with Arabic-Indic ones.
            for (int digitIndex = 0; digitIndex < length; digitIndex++) {
                char charAt = numberText.charAt(digitIndex);
                // Number text has only ASCII digits, so charAt - '0' is an index from 0 to 9 into
                // ARABIC_INDIC_DIGITS.
                sb.append(Character.isDigit(charAt) ? QuranRepository.ARABIC_INDIC_DIGITS[charAt - '0'] : charAt);
            }
            String digits = sb.toString();
            Intrinsics.checkNotNullExpressionValue(digits, "toString(...)");
            labels.add("آية ".concat(digits));
        }
        SurahActivity activity = this.activity;
        ActivitySurahBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.spTo.setAdapter(new ArrayAdapter(this.activity, android.R.layout.simple_list_item_1, labels));
        binding = activity.binding;
        if (binding != null) {
            // Preselects the final entry so the range end defaults to the surah's last ayah. With
            // 3 labels the selection is 2, the offset that reaches the last remaining ayah.
            binding.spTo.setSelection(labels.size() - 1);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView adapterView) {
    }
}

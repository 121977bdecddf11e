package app.quran;

import android.view.View;
import android.widget.AdapterView;

import ly.amm1.Amm.SurahActivity;
import ly.amm1.databinding.ActivitySurahBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * المسؤول عن التعامل مع حدث النقر على عناصر قائمة تفاصيل السورة (الآيات).
 */
public final class SurahItemClickListener implements AdapterView.OnItemClickListener {
    /**
     * A tap in the search popup jumps straight to that ayah. position is used directly as
     * ayahIndex, so the list must show the surah's ayahs in order starting from 0.
     */
    public final SurahActivity activity;

    public SurahItemClickListener(SurahActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        SurahActivity activity = this.activity;

        Intrinsics.checkNotNullParameter(activity, "this$0");
        // 1. مسح دور التكرار الحالي لأن المستخدم اختار آية بشكل يدوي جديد
        activity.playedAyahs.clear();
        // 2. ضبط مؤشر الآية الحالي إلى الآية التي تم اختيارها
        activity.ayahIndex = position;
        // 3. إعادة تعيين عداد تكرار الآية لضمان بدء نظيف
        activity.ayahRepeatDone = 0;
        // 4. تحميل وعرض بيانات الآية المختارة وتشغيلها
        activity.playAyah();
        // 5. إغلاق القائمة المنبثقة (البحث) بعد الاختيار
        ActivitySurahBinding binding = activity.binding;
        if (binding != null) {
            binding.searchPopupContainer.setVisibility(View.GONE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}

/*
 * Finishes loading a surah by storing the loaded data on SurahActivity and building the screen
 * from it. When a surah arrived, it sets the default whole-surah range, fills the header and the
 * first ayah, and applies the "boy" colours when that theme is selected. It then fills the
 * from-spinner with ayah labels and wires the buttons and both repeat-count rows. When the surah
 * is null, it shows an error toast and closes the activity. The body has no suspension points, so
 * one call to invokeSuspend runs to the end; create and invoke only rebuild the lambda around the
 * same captured activity, surah and list.
 */
package app.quran;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import app.ui.ClickDispatcher;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import ly.amm1.Amm.SurahActivity;
import ly.amm1.R;
import ly.amm1.databinding.ActivitySurahBinding;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * عمليات تحديث الواجهة النهائية، تطبيق الألوان، وإعداد المستمعين بعد تحميل بيانات السورة بنجاح.
 */
public final class SurahLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Declared as Object but always set from a List in the constructor, and cast back to List in
     * create and invokeSuspend.
     */
    public final Object loadedList;
    public final SurahActivity activity;
    public final Surah surah;

    public SurahLoadCoroutine(SurahActivity activity, Surah surah, List loadedList, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.surah = surah;
        this.loadedList = loadedList;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        // Each invocation builds a new instance through create and starts it with Unit. The
        // receiver must be a CoroutineScope and completion a Continuation, or the casts throw
        // ClassCastException.
        return ((SurahLoadCoroutine) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is ignored; only the continuation differs between copies.
        return new SurahLoadCoroutine(this.activity, this.surah, (List) this.loadedList, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before any activity state is
        // touched.
        ResultKt.throwOnFailure(result);
        SurahActivity activity = this.activity;
        Set madaniNumbers = activity.madaniSurahNumbers;
        Surah surah = this.surah;
        // surahData and loadedList are stored even when surah is null, so the failure branch
        // leaves surahData null on the activity before finishing it.
        activity.surahData = surah;
        activity.loadedList = (List) this.loadedList;
        if (surah != null) {
            activity.fromIndex = 0;
            // The default range is the whole surah, inclusive: 7 ayahs give fromIndex 0 and
            // toIndex 6. An empty ayah list gives -1, and the get(0) below then throws
            // IndexOutOfBoundsException.
            activity.toIndex = surah.ayahs.size() - 1;
            // ayahIndex starts at 0, matching fromIndex and the ayah shown below.
            activity.ayahIndex = 0;
            // Re-reads the field assigned just above, so on this path it holds the same non-null
            // surah.
            Surah surahData = activity.surahData;
            if (surahData != null) {
                ArrayList ayahs = surahData.ayahs;
                int surahNumber = surahData.number;
                // Whether the surah number is in madaniSurahNumbers decides both the header word
                // and the icon set below. Both lookups use the same test, so the word and the icon
                // always agree.
                String revelationType = madaniNumbers.contains(Integer.valueOf(surahNumber)) ? "مدنية" : "مكية";

                ActivitySurahBinding binding = activity.binding;
                // Every binding access re-reads activity.binding and throws
                // UninitializedPropertyAccessException if it was never assigned. The throw null
                // after each check is never reached, because that call always throws.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // For a surah of 7 ayahs whose number is not in the Madani set, the title joins
                // the surah name, " : ", 7 in Arabic-Indic digits, " آيات • " and "مكية".
                binding.tvHeaderTitle.setText(surahData.name + " : " + QuranRepository.toArabicDigits(ayahs.size()) + " آيات • " + revelationType);

                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.ivSurahType.setImageResource(madaniNumbers.contains(Integer.valueOf(surahNumber)) ? R.drawable.madnia : R.drawable.maki);

                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The first ayah is shown before any playback. Its badge reads 1 because
                // ayahIndex is 0.
                binding.tvAyahNum.setText(QuranRepository.toArabicDigits(1));

                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.tvAyahText.setText(((Ayah) ayahs.get(0)).text);
            }
            // The theme comes from the private "theme_prefs" file. A missing key returns "boy",
            // and the null check below covers the nullable return, so the boy colours are the
            // default.
            SharedPreferences prefs = activity.getSharedPreferences("theme_prefs", Context.MODE_PRIVATE);
            Intrinsics.checkNotNullExpressionValue(prefs, "getSharedPreferences(...)");
            String selectedTheme = prefs.getString("selected_theme", "boy");
            if (selectedTheme == null) {
                selectedTheme = "boy";
            }
            // Only the "boy" theme is recoloured here; any other value skips this block, and this
            // method applies no other colours.
            if (selectedTheme.equals("boy")) {
                // darkBlue is used for the text and for the unselected repeat buttons, and all
                // four colours are passed to recolorViews for the settings overlay.
                int darkBlue = Color.parseColor("#0D47A1");
                int lightBlue = Color.parseColor("#BBDEFB");
                int purple = Color.parseColor("#7B1FA2");
                int lightPurple = Color.parseColor("#E1BEE7");

                ActivitySurahBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.tvHeaderTitle.setTextColor(darkBlue);

                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.tvAyahNum.setTextColor(darkBlue);

                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.tvSettingsTitle.setTextColor(darkBlue);

                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.cardAyah.setBackgroundResource(R.drawable.bg_card);

                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.headerBox.setBackgroundResource(R.drawable.bg_card);

                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.controlBar.setBackgroundResource(R.drawable.bg_control_bar);

                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.tvAyahNum.setBackgroundResource(R.drawable.bg_order_badge);

                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.btnSaveSettings.setBackgroundResource(R.drawable.bg_control_bar);

                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.spFrom.setBackgroundResource(R.drawable.bg_card);

                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.spTo.setBackgroundResource(R.drawable.bg_card);

                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.tvSettingsTitle.setBackgroundResource(R.drawable.bg_card);

                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // A text colour of -1 is opaque white as an ARGB int. Buttons with white text get
                // bg_play and keep their text colour, and every other button gets the badge
                // background and dark blue text. The result therefore depends on each button's
                // text colour at load time.
                for (TextView textView : CollectionsKt.listOf(new TextView[]{binding.btnAyah1, binding.btnAyah3, binding.btnAyah5, binding.btnAyahInf, binding.btnSurah1, binding.btnSurah3, binding.btnSurah5, binding.btnSurahInf})) {
                    int currentTextColor = textView.getCurrentTextColor();
                    if (currentTextColor != -1) {
                        textView.setBackgroundResource(R.drawable.bg_order_badge);
                        textView.setTextColor(darkBlue);
                    } else {
                        textView.setBackgroundResource(R.drawable.bg_play);
                    }
                }

                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                LinearLayout settingsOverlay = binding.settingsOverlay;
                Intrinsics.checkNotNullExpressionValue(settingsOverlay, "settingsOverlay");
                // The settings overlay is the root passed to recolorViews, with the colours in the
                // order purple, darkBlue, lightPurple, lightBlue.
                SurahActivity.recolorViews(settingsOverlay, purple, darkBlue, lightPurple, lightBlue);
            }
            ActivitySurahBinding binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Both range spinners start disabled and their row is dimmed to half opacity. Nothing
            // in this method enables them again.
            binding.spFrom.setEnabled(false);
            binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.spTo.setEnabled(false);
            binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.layoutRangeSpinners.setAlpha(0.5f);
            // This block fills only spFrom; spTo is disabled above but gets no adapter here.
            Surah rangeSurah = activity.surahData;
            if (rangeSurah != null) {
                ArrayList ayahs = rangeSurah.ayahs;
                // The initial capacity is the ayah count, because collectionSizeOrDefault returns
                // a collection's own size.
                ArrayList labels = new ArrayList(CollectionsKt.collectionSizeOrDefault(ayahs, 10));

                Iterator iterator = ayahs.iterator();
                while (iterator.hasNext()) {
                    // The label uses each ayah's number field, not its position in the list.
                    int ayahNumber = ((Ayah) iterator.next()).number;
                    StringBuilder sb = new StringBuilder();
                    String numberText = String.valueOf(ayahNumber);
                    int length = numberText.length();
                    int digitIndex = 0;
                    while (digitIndex < length) {
                        char ch = numberText.charAt(digitIndex);
                        // Each digit character is replaced by the ARABIC_INDIC_DIGITS entry at its
                        // value, and other characters pass through unchanged. Ayah 12 becomes
                        // entries 1 and 2 of that table, which gives "آية " followed by those two
                        // characters.
                        if (Character.isDigit(ch)) {
                            ch = QuranRepository.ARABIC_INDIC_DIGITS[ch - '0'];
                        }
                        sb.append(ch);
                        digitIndex++;
                    }
                    String arabicNumber = sb.toString();
                    Intrinsics.checkNotNullExpressionValue(arabicNumber, "toString(...)");
                    labels.add("آية ".concat(arabicNumber));
                }

                // Labels follow the order of ayahs, so adapter position p matches list index p.
                ArrayAdapter ayahAdapter = new ArrayAdapter(activity, android.R.layout.simple_list_item_1, labels);

                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.spFrom.setAdapter(ayahAdapter);

                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The listener is attached before setSelection(0), so the selection of the first
                // item can reach it.
                binding.spFrom.setOnItemSelectedListener(new ToAyahSpinnerListener(rangeSurah, activity));

                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.spFrom.setSelection(0);
            }
            binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ImageView btnPlay = binding.btnPlay;
            Intrinsics.checkNotNullExpressionValue(btnPlay, "btnPlay");
            // The buttons are wired in this order: btnPlay gets SurahActionLambda kind 1, btnNext
            // 2, btnPrev 3, btnSearch 4, btnClose 5, btnSettings 6 and btnCloseSettings 7, and
            // btnSaveSettings gets kind 0 further down.
            QuranRepository.setOnClickAction(btnPlay, new SurahActionLambda(activity, 1));

            binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ImageView btnNext = binding.btnNext;
            Intrinsics.checkNotNullExpressionValue(btnNext, "btnNext");
            QuranRepository.setOnClickAction(btnNext, new SurahActionLambda(activity, 2));

            binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ImageView btnPrev = binding.btnPrev;
            Intrinsics.checkNotNullExpressionValue(btnPrev, "btnPrev");
            QuranRepository.setOnClickAction(btnPrev, new SurahActionLambda(activity, 3));

            binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ImageView btnSearch = binding.btnSearch;
            Intrinsics.checkNotNullExpressionValue(btnSearch, "btnSearch");
            QuranRepository.setOnClickAction(btnSearch, new SurahActionLambda(activity, 4));

            binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ImageView btnClose = binding.btnClose;
            Intrinsics.checkNotNullExpressionValue(btnClose, "btnClose");
            QuranRepository.setOnClickAction(btnClose, new SurahActionLambda(activity, 5));

            binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ImageView btnSettings = binding.btnSettings;
            Intrinsics.checkNotNullExpressionValue(btnSettings, "btnSettings");
            QuranRepository.setOnClickAction(btnSettings, new SurahActionLambda(activity, 6));

            binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ImageView btnCloseSettings = binding.btnCloseSettings;
            Intrinsics.checkNotNullExpressionValue(btnCloseSettings, "btnCloseSettings");
            QuranRepository.setOnClickAction(btnCloseSettings, new SurahActionLambda(activity, 7));

            binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The range switch gets a plain OnClickListener, ClickDispatcher kind 3, instead of
            // going through setOnClickAction.
            binding.switchRange.setOnClickListener(new ClickDispatcher(3, activity));

            binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Ayah buttons use RangeValueSetter kind 1, which writes ayahRepeatCount. Surah
            // buttons use kind 0, which writes surahRepeatCount. Swapping the kinds swaps which
            // counter each row controls.
            activity.applyTheme(CollectionsKt.listOf(new TextView[]{binding.btnAyah1, binding.btnAyah3, binding.btnAyah5, binding.btnAyahInf}), new RangeValueSetter(activity, 1));

            binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            activity.applyTheme(CollectionsKt.listOf(new TextView[]{binding.btnSurah1, binding.btnSurah3, binding.btnSurah5, binding.btnSurahInf}), new RangeValueSetter(activity, 0));

            binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Button btnSaveSettings = binding.btnSaveSettings;
            Intrinsics.checkNotNullExpressionValue(btnSaveSettings, "btnSaveSettings");
            // Save is wired after both repeat rows and shares SurahActionLambda with the other
            // controls under kind 0.
            QuranRepository.setOnClickAction(btnSaveSettings, new SurahActionLambda(activity, 0));

            // These calls run after ayahIndex, the range, the repeat rows and the listeners are
            // set. The repeat display therefore reflects the starting state, and the play button
            // is updated with false.
            activity.updateRepeatProgress();
            activity.updatePlayButton(false);
        } else {
            // A null surah means loading failed. The user sees the toast, and the activity closes
            // before any listener is wired.
            Toast.makeText(activity, "عذراً، حدث خطأ في تحميل بيانات السورة", Toast.LENGTH_SHORT).show();
            activity.finish();
        }
        return Unit.INSTANCE;
    }
}

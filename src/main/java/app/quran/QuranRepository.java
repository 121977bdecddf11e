/*
 * Static helpers for the Quran screens: conversion of ASCII digits to Arabic-Indic form,
 * click-listener wiring, and a parse of the bundled quran_data.json asset into Surah and Ayah
 * objects. loadSurahs keeps its result in cachedSurahs, so once a call has stored it, later calls
 * skip the asset and get the same list back. Parsing tolerates bad entries: a malformed ayah is
 * dropped from its surah, a malformed surah is dropped from the list, and a failure to read or
 * parse the whole file yields an empty list.
 */
package app.quran;

import android.content.Context;
import android.util.Log;
import android.view.View;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import app.quiz.OnClickWrapper;

public abstract class QuranRepository {

    /**
     * Indexed by digit value, so ARABIC_INDIC_DIGITS[c - '0'] maps an ASCII digit c to its
     * Arabic-Indic counterpart.
     */
    public static final char[] ARABIC_INDIC_DIGITS = {
            '٠', '١', '٢', '٣', '٤', '٥', '٦', '٧', '٨', '٩'
    };

    public static boolean soundLoaded = false;

    /**
     * Null until loadSurahs first finishes; afterwards it holds the parsed list, or an empty list
     * if loading failed.
     */
    public static Object cachedSurahs = null;

    /**
     * Wraps a no-argument action in OnClickWrapper and installs it as the view's click listener,
     * replacing any listener set before.
     */
    public static final void setOnClickAction(View view, kotlin.jvm.functions.Function0 action) {
        view.setOnClickListener(new OnClickWrapper(view, action));
    }

    /** A click action that gets the tapped view and the view it was set on. */
    public interface Action {
        void onClick(View tapped, View owner);
    }

    public static final void setOnClickAction(View view, Action action) {
        // The lambda captures the view the action was set on and passes it alongside the view
        // Android reports as clicked.
        view.setOnClickListener(v -> action.onClick(v, view));
    }

    /** toArabicDigits for text: each ASCII digit becomes its Arabic-Indic form, other characters stay. */
    public static String convertToArabicNumbers(String text) {
        StringBuilder sb = new StringBuilder();
        for (char c : text.toCharArray()) {
            sb.append(c >= '0' && c <= '9' ? ARABIC_INDIC_DIGITS[c - '0'] : c);
        }
        return sb.toString();
    }

    /**
     * Example: 114 becomes the string "114" and each character maps through the table, giving
     * three Arabic-Indic digits; the minus sign of a negative number is not a digit and passes
     * through unchanged.
     */
    public static String toArabicDigits(int n) {
        StringBuilder sb = new StringBuilder();
        String number = String.valueOf(n);
        for (int i = 0; i < number.length(); i++) {
            char c = number.charAt(i);
            if (Character.isDigit(c)) {
                c = ARABIC_INDIC_DIGITS[c - '0'];
            }
            sb.append(c);
        }
        String arabic = sb.toString();
        Intrinsics.checkNotNullExpressionValue(arabic, "toString(...)");
        return arabic;
    }

    // Parses the bundled asset once and caches the result; malformed surahs or ayahs are skipped.
    public static List loadSurahs(Context context) {

        // A non-null cache skips all parsing and falls through to the return at the end.
        Object cached = cachedSurahs;
        List loaded = CollectionsKt.emptyList();
        if (cached == null) {
            try {
                InputStream input = context.getAssets().open("quran_data.json");
                Intrinsics.checkNotNullExpressionValue(input, "open(...)");

                // The whole asset is read as UTF-8 text in 8192-character chunks; read returns -1
                // at end of stream, which ends the loop.
                Charset charset = Charsets.UTF_8;

                InputStreamReader isr = new InputStreamReader(input, charset);
                BufferedReader reader = new BufferedReader(isr, 8192);

                String json;
                try {
                    StringWriter result = new StringWriter();
                    char[] buffer = new char[8192];
                    int nRead;
                    while ((nRead = reader.read(buffer, 0, buffer.length)) >= 0) {
                        result.write(buffer, 0, nRead);
                    }
                    json = result.toString();
                    Intrinsics.checkNotNullExpressionValue(json, "toString(...)");
                } catch (Throwable readError) {
                    CloseableKt.closeFinally(reader, readError);
                    throw readError;
                }

                reader.close();

                JSONArray surahsArray = new JSONArray(json);
                ArrayList surahs = new ArrayList();

                // Each surah gets its own try, so one bad entry, such as a missing ayahs array,
                // drops only that surah; the inner loop applies the same pattern to each ayah.
                for (int i = 0; i < surahsArray.length(); i++) {
                    try {
                        JSONObject surahJson = surahsArray.getJSONObject(i);
                        JSONArray ayahsArray = surahJson.getJSONArray("ayahs");
                        ArrayList ayahs = new ArrayList();

                        for (int j = 0; j < ayahsArray.length(); j++) {
                            try {
                                JSONObject ayahJson = ayahsArray.getJSONObject(j);

                                int number = ayahJson.getInt("number");
                                String text = ayahJson.getString("text");
                                Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
                                String audioFileName = ayahJson.getString("audioFileName");
                                Intrinsics.checkNotNullExpressionValue(audioFileName, "getString(...)");

                                ayahs.add(new Ayah(number, text, audioFileName));

                            } catch (Exception exAyah) {
                                Log.w("QuranRepository",
                                        "خطأ في تحليل الآية " + j + " من السورة " + i + ": " + exAyah.getMessage());
                            }
                        }

                        // These fields are read after the ayahs, so a surah missing number, name
                        // or englishName is dropped even when all its ayahs parsed.
                        int surahNumber = surahJson.getInt("number");
                        String name = surahJson.getString("name");
                        Intrinsics.checkNotNullExpressionValue(name, "getString(...)");
                        String englishName = surahJson.getString("englishName");
                        Intrinsics.checkNotNullExpressionValue(englishName, "getString(...)");

                        // isLocked and stars are optional in the JSON and default to false and 0.
                        boolean isLocked = surahJson.optBoolean("isLocked", false);
                        int stars = surahJson.optInt("stars", 0);

                        surahs.add(new Surah(surahNumber, name, englishName, isLocked, stars, ayahs));

                    } catch (Exception exSurah) {
                        Log.w("QuranRepository", "خطأ في تحليل السورة " + i + ": " + exSurah.getMessage());
                    }
                }

                Log.d("QuranRepository", "✅ تم تحميل " + surahs.size() + " سورة من quran_data.json");
                loaded = surahs;

            } catch (Exception ex) {
                Log.e("QuranRepository", "❌ فشل تحميل quran_data.json: " + ex.getMessage(), ex);
            }

            // The result is stored even when empty, so a failed load is not retried on later
            // calls.
            cachedSurahs = loaded;
        }

        List result = (List) cachedSurahs;
        return result == null ? CollectionsKt.emptyList() : result;
    }
}

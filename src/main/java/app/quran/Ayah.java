/*
 * Immutable value holding one ayah's number, text and audio file name, with equality, hashing and
 * a readable string built from all three fields; QuranRepository creates these while parsing the
 * bundled JSON asset.
 */
package app.quran;

import kotlin.jvm.internal.Intrinsics;

public final class Ayah {
    public final int number;
    public final String text;
    public final String audioFileName;

    public Ayah(int number, String text, String audioFileName) {
        this.number = number;
        this.text = text;
        this.audioFileName = audioFileName;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Ayah)) return false;
        Ayah rhs = (Ayah) other;
        return number == rhs.number &&
                Intrinsics.areEqual(text, rhs.text) &&
                Intrinsics.areEqual(audioFileName, rhs.audioFileName);
    }

    @Override
    public final int hashCode() {
        // Hash folds the number, then the text, then the file name with multiplier 31, over the
        // same fields equals compares, so equal ayahs hash equally.
        int result = number;
        result = result * 31 + text.hashCode();
        result = result * 31 + audioFileName.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return new StringBuilder("Ayah(number=").append(number).append(", text=").append(text)
                .append(", audioFileName=").append(audioFileName).append(")").toString();
    }
}

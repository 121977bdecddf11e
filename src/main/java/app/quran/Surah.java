/*
 * Immutable value for one surah: its number, two names, lock flag, star count and parsed ayah
 * list, with equality over all six fields.
 */
package app.quran;

import java.util.ArrayList;

public final class Surah {
    public final int number;
    public final String name;
    public final String englishName;
    public final boolean isLocked;
    public final int stars;
    /**
     * The list is stored as passed, so later changes to it show through this surah and alter
     * equals and hashCode.
     */
    public final ArrayList<Ayah> ayahs;

    public Surah(int number, String name, String englishName, boolean isLocked, int stars, ArrayList ayahs) {
        this.number = number;
        this.name = name;
        this.englishName = englishName;
        this.isLocked = isLocked;
        this.stars = stars;
        this.ayahs = ayahs;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Surah)) return false;
        Surah rhs = (Surah) other;
        // The ayah lists compare element by element through Ayah.equals.
        return number == rhs.number &&
                name.equals(rhs.name) &&
                englishName.equals(rhs.englishName) &&
                isLocked == rhs.isLocked &&
                stars == rhs.stars &&
                ayahs.equals(rhs.ayahs);
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the same order as equals with multiplier 31; the boolean adds 1231
        // for true and 1237 for false, as Boolean.hashCode does.
        int result = number * 31;
        result = result + name.hashCode();

        result = result * 31;
        result = result + englishName.hashCode();

        result = result * 31;
        result = result + (isLocked ? 1231 : 1237);

        result = result * 31;
        result = result + stars;

        result = result * 31;
        result = result + ayahs.hashCode();

        return result;
    }

    @Override
    public final String toString() {
        return "Surah(number=" + number + ", name=" + name +
                ", englishName=" + englishName +
                ", isLocked=" + isLocked +
                ", stars=" + stars +
                ", ayahs=" + ayahs + ")";
    }
}

/*
 * Immutable record of a card's image resource, audio resource and title, equal to another item
 * only when all three match.
 */
package app.briviren;

public final class DhikrItem {
    public final int audioRes;
    public final int imageRes;
    public final String title;

    public DhikrItem(int imageRes, int audioRes, String title) {
        this.imageRes = imageRes;
        this.audioRes = audioRes;
        this.title = title;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DhikrItem)) {
            return false;
        }
        DhikrItem that = (DhikrItem) other;
        // title must be non-null; a null title throws here and in hashCode.
        if (this.imageRes == that.imageRes && this.audioRes == that.audioRes && this.title.equals(that.title)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // For example, imageRes 1 and audioRes 2 give (31 + 2) * 31 = 1023, plus the title's hash,
        // so equal items get equal hashes.
        return this.title.hashCode() + (((this.imageRes * 31) + this.audioRes) * 31);
    }

    @Override
    public final String toString() {
        return "DhikrItem(imageRes=" + this.imageRes + ", audioRes=" + this.audioRes + ", title=" + this.title + ")";
    }
}

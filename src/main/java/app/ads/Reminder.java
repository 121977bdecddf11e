/*
 * Immutable value holding a reminder's emoji, title, body and category. Its equality, hash and
 * text form are all built from all four fields.
 */
package app.ads;

import java.util.Objects;

public final class Reminder {

    public final String emoji;
    public final String title;
    public final String body;
    public final ReminderCategory category;

    public Reminder(String emoji, String title, String body, ReminderCategory category) {
        this.emoji = emoji;
        this.title = title;
        this.body = body;
        this.category = category;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Reminder)) {
            return false;
        }
        Reminder reminder = (Reminder) obj;
        // Objects.equals treats two null fields as equal and does not throw.
        if (!Objects.equals(this.emoji, reminder.emoji)) {
            return false;
        }
        if (!Objects.equals(this.title, reminder.title)) {
            return false;
        }
        if (!Objects.equals(this.body, reminder.body)) {
            return false;
        }
        // Enum constants are singletons, so == is enough to compare categories.
        return this.category == reminder.category;
    }

    public final int hashCode() {
        // Combines the fields in order with multiplier 31: ((emoji*31 + title)*31 + body)*31 +
        // category. Each field must be non-null here, because hashCode is called on each one
        // directly.
        return this.category.hashCode() + ((this.body.hashCode() + ((this.title.hashCode() + (this.emoji.hashCode() * 31)) * 31)) * 31);
    }

    public final String toString() {
        return "Reminder(emoji=" + this.emoji + ", title=" + this.title + ", body=" + this.body + ", category=" + this.category + ")";
    }
}

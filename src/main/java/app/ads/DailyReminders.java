/*
 * Hands out a fixed list of six reminders in rotation, one per call. The position of the next one
 * is kept in the app's private SharedPreferences, so it carries over between calls.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Arrays;
import java.util.List;

/** The reminders ReminderWorker posts, one per run, in turn. */
public final class DailyReminders {

    public static final List<Reminder> reminders = Arrays.asList(
            new Reminder("📿", "ذكر الله", "سبحان الله وبحمده، سبحان الله العظيم", ReminderCategory.DHIKR),
            new Reminder("🤲", "دعاء", "رب زدني علمًا", ReminderCategory.DUA),
            new Reminder("📖", "ورد القرآن", "اقرأ اليوم سورة من جزء عمّ واستمع إلى تلاوتها", ReminderCategory.QURAN),
            new Reminder("🌟", "حديث شريف", "خيركم من تعلّم القرآن وعلّمه", ReminderCategory.HADITH),
            new Reminder("💖", "بر الوالدين", "قل لأمك وأبيك كلمة طيبة وساعدهما اليوم", ReminderCategory.TARBIYA),
            new Reminder("🕌", "أركان الإسلام", "أركان الإسلام خمسة، أولها الشهادتان", ReminderCategory.INFO));

    private DailyReminders() {}

    // Returns the reminder after the one returned last time, starting again after the last one.
    public static Reminder nextReminder(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("reminder_prefs", Context.MODE_PRIVATE);
        // A missing key starts at 0. The modulo wraps the stored value, so the 6 written after the
        // last reminder reads back as index 0.
        int index = prefs.getInt("next_index", 0) % reminders.size();
        // The saved value is index + 1 without reducing it; the modulo on the next read keeps it
        // in range. apply writes in the background, so the call does not wait for the disk.
        prefs.edit().putInt("next_index", index + 1).apply();
        return reminders.get(index);
    }
}

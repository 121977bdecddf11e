/*
 * Lists the six kinds a Reminder can belong to.
 */
package app.ads;

public enum ReminderCategory {
    DHIKR,
    DUA,
    QURAN,
    HADITH,
    TARBIYA,
    INFO
}

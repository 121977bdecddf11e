package common;

/** The companion object of ReminderWorker; it has no members. */
public final class ReminderCompanion {}

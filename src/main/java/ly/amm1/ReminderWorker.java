/*
 * Background job that App schedules every two days under WORK_NAME and TAG. Each run asks
 * DailyReminders for the next reminder and hands it to NotificationHelper to display.
 */
package ly.amm1;

import app.ads.DailyReminders;
import app.ads.Reminder;
import common.ReminderCompanion;

import android.content.Context;
import android.util.Log;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

public class ReminderWorker extends Worker {

    public static final String TAG = "ReminderWorker";
    public static final String WORK_NAME = "mushaf_reminder_work";
    public static final ReminderCompanion Companion = new ReminderCompanion();

    public ReminderWorker(Context context, WorkerParameters params) {
        super(context, params);
    }

    @Override
    public Result doWork() {
        try {
            Log.d(TAG, "بدأ تنفيذ عامل التذكير");

            Reminder nextReminder = DailyReminders.nextReminder(getApplicationContext());
            
            NotificationHelper.showReminder(getApplicationContext(), nextReminder);
            
            Log.d(TAG, "تم عرض التذكير: " + nextReminder.title);
            // Any exception returns failure rather than retry, so no backoff applies, and the
            // periodic request simply runs again in its next period.
            return Result.success();
        } catch (Exception e) {
            Log.e(TAG, "خطأ في عامل التذكير", e);
            return Result.failure();
        }
    }
}

/*
 * Turns a Reminder into a tappable notification and posts it. Tapping opens MainActivity. The
 * title joins the reminder's emoji and title, and the body shows both collapsed and expanded. All
 * of this happens in the single static showReminder.
 */
package ly.amm1;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import app.ads.Reminder;

import ly.amm1.Amm.MainActivity;

/** Posts a reminder on the channel App creates, built like the push notifications. */
public final class NotificationHelper {
    // One id for every reminder, so a new reminder replaces one still shown.
    private static final int REMINDER_ID = 1001;

    /**
     * Static helper only; no instances are made.
     */
    private NotificationHelper() {}

    public static void showReminder(Context context, Reminder reminder) {
        Intent intent = new Intent(context, MainActivity.class);
        // NEW_TASK lets a non-activity context start the screen, and CLEAR_TOP reuses a
        // MainActivity already in the task instead of stacking another.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Every reminder uses request code 0, so UPDATE_CURRENT refreshes one shared PendingIntent
        // instead of creating more.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Notification notification = new NotificationCompat.Builder(context, "mushaf_reminders")
                .setSmallIcon(R.drawable.ic_launcher_foreground)
                .setContentTitle(reminder.emoji + " " + reminder.title)
                .setContentText(reminder.body)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(reminder.body))
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .setColor(0xFF7B1FA2)
                .build();
        NotificationManagerCompat.from(context).notify(REMINDER_ID, notification);
    }
}

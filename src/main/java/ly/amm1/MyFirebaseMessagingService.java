/*
 * Turns incoming Firebase Cloud Messaging messages into local notifications on the
 * mushaf_reminders channel that App creates; tapping one opens MainActivity. Only messages with a
 * notification part and a non-null body are shown, while data payloads are just logged. A missing
 * title falls back to the app name. Token refreshes are only logged, so nothing here sends the
 * token anywhere.
 */
package ly.amm1;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import ly.amm1.Amm.MainActivity;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d("MyFirebaseMsgService", "From: " + remoteMessage.getFrom());

        if (!remoteMessage.getData().isEmpty()) {
            Log.d("MyFirebaseMsgService", "Message data payload: " + remoteMessage.getData());
        }

        // Firebase delivers notification messages to this method only while the app is in the
        // foreground. In the background, the system tray shows them without calling it.
        if (remoteMessage.getNotification() != null) {
            String body = remoteMessage.getNotification().getBody();
            
            if (body != null) {
                String title = remoteMessage.getNotification().getTitle();
                if (title == null) {
                    title = getString(R.string.app_name);
                }

                try {
                    Intent intent = new Intent(this, MainActivity.class);
                    // NEW_TASK is needed because a service has no task to start an activity into.
                    // CLEAR_TOP reuses an existing MainActivity by finishing the activities above
                    // it.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

                    // FLAG_IMMUTABLE is required for PendingIntents on API 31 and later.
                    // FLAG_ONE_SHOT lets the intent be sent once only.
                    // Each notification gets its own request code, so tapping one leaves the others' intents usable.
                    PendingIntent pendingIntent = PendingIntent.getActivity(this, (int) System.currentTimeMillis(), intent,
                            PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

                    NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "mushaf_reminders");
                    builder.setSmallIcon(R.drawable.ic_launcher_foreground);
                    builder.setContentTitle(title);
                    builder.setContentText(body);
                    NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
                    bigTextStyle.bigText(body);
                    builder.setStyle(bigTextStyle);
                    // Priority matters only below API 26. On newer versions the channel's
                    // IMPORTANCE_DEFAULT applies instead.
                    builder.setPriority(NotificationCompat.PRIORITY_DEFAULT);
                    builder.setAutoCancel(true);
                    builder.setContentIntent(pendingIntent);
                    // Same purple that the splash screen uses for the non-boy theme title.
                    builder.setColor(0xFF7B1FA2);

                    Notification notification = builder.build();
                    // The timestamp is cast to int, keeping its low 32 bits, and used as the
                    // notification id. Messages arriving in different milliseconds therefore add
                    // new notifications instead of replacing earlier ones.
                    NotificationManagerCompat.from(this).notify((int) System.currentTimeMillis(), notification);
                } catch (SecurityException e) {
                    Log.w("MyFirebaseMsgService", "خطأ أمني في الإشعار", e);
                } catch (Exception e) {
                    Log.w("MyFirebaseMsgService", "خطأ في إرسال الإشعار", e);
                }
            }
        }
    }

    @Override
    public void onNewToken(String token) {
        Log.d("MyFirebaseMsgService", "FCM token refreshed: " + token);
    }
}

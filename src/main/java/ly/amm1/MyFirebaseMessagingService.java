package ly.amm1;

import G.D_2;
import G.m_2;
import G.o_2;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import ly.amm1.Amm.MainActivity;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d("MyFirebaseMsgService", "From: " + remoteMessage.getFrom());

        // The data payload is only logged. No notification is built from it.
        if (!remoteMessage.getData().isEmpty()) {
            Log.d("MyFirebaseMsgService", "Message data payload: " + remoteMessage.getData());
        }

        // Only a notification message with a non-null body is shown. A missing title falls back to
        // the app name.
        if (remoteMessage.getNotification() != null) {
            String body = remoteMessage.getNotification().getBody();
            
            if (body != null) {
                String title = remoteMessage.getNotification().getTitle();
                if (title == null) {
                    title = getString(R.string.app_name);
                }

                try {
                    Intent intent = new Intent(this, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

                    // FLAG_IMMUTABLE is required for PendingIntents on API 31 and later.
                    // FLAG_ONE_SHOT lets the intent be sent once only.
                    PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent,
                            PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

                    // On API 26 and later, a notification is not shown unless a channel with this
                    // id exists.
                    o_2 builder = new o_2(this, "mushaf_reminders");
                    builder.t.icon = R.drawable.ic_launcher_foreground;
                    builder.e = o_2.b(title);
                    builder.f = o_2.b(body);
                    m_2 bigTextStyle = new m_2();
                    bigTextStyle.e = o_2.b(body);
                    builder.e(bigTextStyle);
                    builder.j = 0;
                    builder.c(true);
                    builder.g = pendingIntent;
                    builder.p = 0xFF7B1FA2;

                    Notification notification = builder.a();
                    // The id comes from the current time cut to int. Successive messages thus get
                    // different ids and do not replace each other.
                    new D_2(this).b((int) System.currentTimeMillis(), notification);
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

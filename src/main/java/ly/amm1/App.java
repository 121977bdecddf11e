/*
 * Runs at each process start to set global ad request limits, create the mushaf_reminders
 * notification channel and schedule the periodic reminder job. Ad configuration and work
 * scheduling each sit in their own try block, so a failure in either is only logged. The channel
 * id must match the id that notification builders use, as MyFirebaseMessagingService does. The
 * class also hands WorkManager its configuration through Configuration.Provider.
 */
package ly.amm1;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;
import android.util.Log;

import androidx.work.Configuration;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;

import java.util.concurrent.TimeUnit;

public class App extends Application implements Configuration.Provider {

    @Override
    public void onCreate() {
        super.onCreate();
        
        // إعداد AdMob
        try {
            // Applies to every later ad request in the process: each is tagged as child-directed
            // and under the age of consent, and is capped at the G content rating.
            RequestConfiguration requestConfiguration = new RequestConfiguration.Builder()
                    .setTagForChildDirectedTreatment(RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE)
                    .setTagForUnderAgeOfConsent(RequestConfiguration.TAG_FOR_UNDER_AGE_OF_CONSENT_TRUE)
                    .setMaxAdContentRating(RequestConfiguration.MAX_AD_CONTENT_RATING_G)
                    .build();
            MobileAds.setRequestConfiguration(requestConfiguration);
        } catch (Exception e) {
            Log.e("App", "Ad config failed: " + e.getMessage());
        }
        
        // إعداد قنوات الإشعارات
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("mushaf_reminders",
                    getString(R.string.reminder_channel_name), NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription(getString(R.string.reminder_channel_description));
            channel.enableLights(true);
            channel.enableVibration(true);
            channel.setShowBadge(true);
            // The pattern alternates off and on times in milliseconds: no delay, 200 ms of
            // vibration, a 100 ms pause, then 200 ms more.
            channel.setVibrationPattern(new long[]{0L, 200L, 100L, 200L});
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
            }
            Log.d("NotificationHelper", "تم إنشاء قناة الإشعارات");
        }
        
        try {
            // Two days is well above WorkManager's 15-minute minimum period. Because the work is
            // enqueued with KEEP, changing this interval has no effect on installs where the work
            // is already scheduled.
            PeriodicWorkRequest.Builder requestBuilder = new PeriodicWorkRequest.Builder(ReminderWorker.class, 2, TimeUnit.DAYS);
            requestBuilder.addTag(ReminderWorker.TAG);
            PeriodicWorkRequest reminderWork = requestBuilder.build();
            WorkManager workManager = WorkManager.getInstance(this);

            // KEEP leaves work already scheduled under this name as it is.
            workManager.enqueueUniquePeriodicWork(ReminderWorker.WORK_NAME, ExistingPeriodicWorkPolicy.KEEP, reminderWork);

            Log.d("App", "تم جدولة إشعارات التذكير كل يومين");
        } catch (Exception e) {
            Log.e("App", "فشل جدولة الإشعارات: " + e.getMessage());
        }
    }

    // Lets WorkManager initialise on first use; no startup provider is declared.
    @Override
    public Configuration getWorkManagerConfiguration() {
        // Uses the default builder, with no custom executor, worker factory or log level.
        return new Configuration.Builder().build();
    }
}

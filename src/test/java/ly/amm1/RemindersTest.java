/*
 * Checks the app's reminder and push-message paths under Robolectric. App start-up must create the
 * reminder channel and enqueue one unique periodic job. Each ReminderWorker run must post a
 * reminder. MyFirebaseMessagingService must turn a notification message into a notification that
 * opens MainActivity. TestApp installs a synchronous test WorkManager before App's own start-up,
 * so the work scheduled there is visible to the tests. All tests share the application context and
 * the NotificationManager fetched in setUp, which clears it, so index 0 and counts refer only to
 * what each test posted.
 */
package ly.amm1;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.Configuration;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.TestListenableWorkerBuilder;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.google.firebase.messaging.RemoteMessage;

import java.util.List;
import java.util.concurrent.TimeUnit;

import ly.amm1.Amm.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Robolectric builds TestApp instead of the manifest's application, so the WorkManager swap
 * happens for every test in this class.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RemindersTest.TestApp.class)
public class RemindersTest {
    /** The host's part: a test WorkManager is in place before the app starts. */
    public static class TestApp extends App {
        /**
         * Set after the first initialisation. A later explicit onCreate call on the same instance
         * then keeps the existing test WorkManager and its enqueued work, which the unique-work id
         * comparison relies on.
         */
        private boolean workManagerReady;

        @Override
        public void onCreate() {
            if (!workManagerReady) {
                // SynchronousExecutor runs WorkManager's internal tasks on the calling thread, so
                // work enqueued during start-up is recorded before onCreate returns.
                WorkManagerTestInitHelper.initializeTestWorkManager(this,
                        new Configuration.Builder().setExecutor(new SynchronousExecutor()).build());
                workManagerReady = true;
            }
            // App's start-up is what schedules the reminder work, so the test WorkManager must
            // already be installed when super.onCreate runs.
            super.onCreate();
        }
    }

    /**
     * Evaluated per test instance, after Robolectric has created and started TestApp.
     */
    private final Context context = ApplicationProvider.getApplicationContext();
    private NotificationManager notificationManager;

    @Before
    public void setUp() {
        notificationManager = context.getSystemService(NotificationManager.class);
        // The start already ran the periodic work once and posted its first reminder.
        notificationManager.cancelAll();
    }

    // Job 1: the app start makes the channel and schedules the reminder work once.
    @Test
    public void appStartCreatesChannelAndKeepsOnePeriodicWork() throws Exception {
        // getNotificationChannel returns null for an unknown id, so a missing channel fails on the
        // next line with a NullPointerException.
        NotificationChannel channel = notificationManager.getNotificationChannel("mushaf_reminders");
        assertEquals(context.getString(R.string.reminder_channel_name), channel.getName().toString());
        assertEquals(context.getString(R.string.reminder_channel_description), channel.getDescription());
        assertTrue(channel.shouldShowLights() && channel.shouldVibrate() && channel.canShowBadge());
        // Android reads the pattern as alternating off/on durations: start at once, vibrate 200
        // ms, pause 100 ms, vibrate 200 ms.
        assertArrayEquals(new long[]{0L, 200L, 100L, 200L}, channel.getVibrationPattern());

        // get() blocks on the returned future; with the synchronous executor it is already
        // complete.
        List<WorkInfo> work = WorkManager.getInstance(context).getWorkInfosForUniqueWork("mushaf_reminder_work").get();
        assertEquals(1, work.size());
        assertTrue(work.get(0).getTags().contains("ReminderWorker"));
        // Two days is 2 × 86,400,000 = 172,800,000 ms.
        assertEquals(TimeUnit.DAYS.toMillis(2), work.get(0).getPeriodicityInfo().getRepeatIntervalMillis());

        ((App) context).onCreate();
        // After start-up runs a second time, the unique work must still be a single entry with the
        // same id, so a repeated start keeps the existing job rather than replacing it.
        List<WorkInfo> again = WorkManager.getInstance(context).getWorkInfosForUniqueWork("mushaf_reminder_work").get();
        assertEquals(1, again.size());
        assertEquals(work.get(0).getId(), again.get(0).getId());
    }

    // Job 2: each run posts the next reminder on the channel.
    @Test
    public void workerPostsSuccessiveReminders() {
        // The builder creates the worker directly, outside WorkManager, so doWork runs
        // synchronously and can be called repeatedly on one instance.
        ReminderWorker worker = TestListenableWorkerBuilder.from(context, ReminderWorker.class).build();
        assertEquals(ListenableWorker.Result.success(), worker.doWork());
        Notification first = shadowOf(notificationManager).getAllNotifications().get(0);
        assertEquals(ListenableWorker.Result.success(), worker.doWork());
        // Index 0 is read again after the second run; differing titles show that the second run
        // chose a different reminder than the first.
        Notification second = shadowOf(notificationManager).getAllNotifications().get(0);

        assertEquals("mushaf_reminders", first.getChannelId());
        assertNotEquals(title(first), title(second));
        // getSavedIntent exposes the Intent wrapped by the PendingIntent, so its component names
        // the screen a tap opens.
        assertEquals(MainActivity.class.getName(), shadowOf(second.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    // A failure while picking the reminder is reported as a failed run.
    @Test
    public void workerReportsFailure() {
        // A non-numeric string under next_index breaks reading the reminder index. doWork must
        // report Result.failure instead of throwing.
        context.getSharedPreferences("reminder_prefs", 0).edit().putString("next_index", "x").commit();
        ReminderWorker worker = TestListenableWorkerBuilder.from(context, ReminderWorker.class).build();
        assertEquals(ListenableWorker.Result.failure(), worker.doWork());
    }

    // Job 3: a notification message is shown (app name for a missing title) and opens the surah list.
    @Test
    public void pushNotificationIsPostedAndOpensSurahList() throws Exception {
        // The gcm.n.e flag marks the bundle as a notification message, so
        // RemoteMessage.getNotification is non-null. With gcm.n.body and no gcm.n.title, only a
        // body is present.
        Bundle bundle = new Bundle();
        bundle.putString("gcm.n.e", "1");
        bundle.putString("gcm.n.body", "رسالة جديدة");
        // setupService creates the service through its lifecycle before the message is delivered.
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(bundle));

        Notification notification = shadowOf(notificationManager).getAllNotifications().get(0);
        assertEquals(context.getString(R.string.app_name), title(notification));
        assertEquals("رسالة جديدة", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Intent intent = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());

        // A second message gets its own notification, and each one still opens the list after the other was tapped.
        Thread.sleep(2);
        // The 2 ms pause just before separates the two arrival times. A notification id or request
        // code taken from the clock therefore differs, and the second message gets its own entry
        // instead of replacing the first.
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(bundle));
        List<Notification> both = shadowOf(notificationManager).getAllNotifications();
        assertEquals(2, both.size());
        // send throws PendingIntent.CanceledException for a cancelled intent, so sending both in
        // turn fails the test if one tap invalidates the other.
        both.get(0).contentIntent.send();
        both.get(1).contentIntent.send();
    }

    // A data-only message and a new token are only logged.
    @Test
    public void dataOnlyMessageAndNewTokenPostNothing() {
        // Without gcm.n.e the RemoteMessage carries only data, and getNotification returns null.
        Bundle bundle = new Bundle();
        bundle.putString("surah", "112");
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        service.onMessageReceived(new RemoteMessage(bundle));
        service.onNewToken("token");
        assertTrue(shadowOf(notificationManager).getAllNotifications().isEmpty());
    }

    /**
     * Throws NullPointerException if a notification has no title extra, which fails the calling
     * test.
     */
    private static String title(Notification notification) {
        return notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString();
    }
}

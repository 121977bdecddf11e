package ly.amm1;

import support.NotificationChannelFactory;

import K0.d_2;

import L0.m_2;
import L0.r_2;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;
import android.util.Log;

import androidx.work.A_2;
import androidx.work.C_2;
import androidx.work.u_2;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.concurrent.TimeUnit;

public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        
        // إعداد AdMob
        try {
            // Ad requests are tagged as child-directed and under the age of consent, with G-rated
            // content only. A failure is logged and startup continues.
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
            d_2.p();
            NotificationChannel channel = NotificationChannelFactory.createChannel();
            NotificationChannelFactory.applyDescription(channel);
            NotificationChannelFactory.applyLights(channel);
            NotificationChannelFactory.applyVibration(channel);
            NotificationChannelFactory.applyBadge(channel);
            // The pattern waits 0 ms, vibrates 200 ms, pauses 100 ms, then vibrates 200 ms. It is
            // set after the factory calls, so it replaces any pattern they applied.
            channel.setVibrationPattern(new long[]{0L, 200L, 100L, 200L});
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            // getSystemService may return null. In that case no channel is created, but startup
            // does not crash.
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
            }
            Log.d("NotificationHelper", "تم إنشاء قناة الإشعارات");
        }
        
        try {
            TimeUnit unit = TimeUnit.DAYS;
            // The work is tagged with ReminderWorker.TAG and enqueued under
            // ReminderWorker.WORK_NAME. Repeated app starts therefore address the same named work.
            // Any failure is only logged.
            C_2 requestBuilder = new u_2();
            ((LinkedHashSet) requestBuilder.c).add(ReminderWorker.TAG);
            A_2 reminderWork = (A_2) requestBuilder.b();
            r_2 workManager = r_2.A(this);

            new m_2(workManager, ReminderWorker.WORK_NAME, 2,
                    Collections.singletonList(reminderWork), 0).F();

            Log.d("App", "تم جدولة إشعارات التذكير كل يومين");
        } catch (Exception e) {
            Log.e("App", "فشل جدولة الإشعارات: " + e.getMessage());
        }
    }
}

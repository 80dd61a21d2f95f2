/*
 * Turns a course-expiry alarm into a high-importance notification that names the course and its
 * expiry date, and opens the splash screen when tapped. The alarm's Intent carries a serialized
 * CourseExpiryNotificationModel under "course", and its notify time serves as both the
 * notification id and the PendingIntent request code.
 */
package com.tornevo.core.receiver;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.tornevo.core.activity.SplashActivity;
import com.tornevo.core.model.CourseExpiryNotificationModel;
import com.qadumq.rogwxgop.R;

/**
 * Receives the alarms CourseExpiryScheduler sets and, while the course has not yet expired, shows
 * on channel "99" that it expires on its expiry date; a tap opens the app at SplashActivity.
 */
public class CourseExpiryNotificationReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        CourseExpiryNotificationModel model = (CourseExpiryNotificationModel) intent.getSerializableExtra("course");
        // Nothing is shown when the extra or its course is missing, or when the current time in
        // milliseconds is already past the stored expiry.
        if (model == null || model.getCourseModel() == null || System.currentTimeMillis() > model.getExpiry()) {
            return;
        }
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels exist only from Android O on, and creating one with an existing id leaves
            // it as it is, so this runs safely on every alarm.
            notificationManager.createNotificationChannel(new NotificationChannel("99", "Course-Expiry-Notification", NotificationManager.IMPORTANCE_HIGH));
        }
        Intent openApp = new Intent(context, SplashActivity.class);
        openApp.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The long notify time is narrowed to an int, keeping only its low 32 bits. Alarms with
        // different times get their own notification and PendingIntent, while a repeat for the
        // same time replaces the earlier one.
        int id = (int) model.getNotifyWhen();
        // FLAG_IMMUTABLE is required for PendingIntents on recent Android versions.
        // FLAG_UPDATE_CURRENT refreshes the extras of an existing intent with the same request
        // code.
        PendingIntent contentIntent = PendingIntent.getActivity(context, id, openApp, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "99")
                .setSmallIcon(R.drawable.ic_notification_icon)
                .setContentTitle(context.getString(R.string.course_expiry_notification_title))
                .setContentText(context.getString(R.string.course_expiry_notification_text,
                        model.getCourseModel().getCourseName(), model.getCourseModel().getExpiryDate()))
                .setAutoCancel(true)
                .setContentIntent(contentIntent);
        notificationManager.notify(id, builder.build());
    }
}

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
import com.tornevo.core.model.MarketingNotification;
import com.tornevo.core.model.RandomNotificationModel;
import com.qadumq.rogwxgop.R;

import java.util.List;

import app.prinovex.NotificationScheduler;
import app.ui.AppUtils;

/**
 * Receives the alarms NotificationScheduler sets and shows their notification on channel "1"; a
 * tap opens the app at SplashActivity. A marketing entry ("notification") is then counted as sent
 * and queued again after the configured delay, so NotificationScheduler stops it once the count
 * reaches the configured frequency. An alarm shows only for an entry still stored for its time:
 * one the user removed meanwhile (a dismissed offer) shows nothing, and an alarm for an earlier
 * time of an entry queued again since (its buy sheet opened anew) is passed over, so one item
 * shows one reminder per scheduled time. A random course
 * ("random_notification") is shown once.
 */
public class MarketingNotificationReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        MarketingNotification notification = (MarketingNotification) intent.getSerializableExtra("notification");
        if (notification != null) {
            NotificationScheduler scheduler = new NotificationScheduler(context);
            List<MarketingNotification> stored = scheduler.getMarketingNotifications();
            MarketingNotification current = null;
            if (stored != null) {
                for (MarketingNotification item : stored) {
                    if (item.getId() != null && item.getId().equals(notification.getId())) {
                        current = item;
                        break;
                    }
                }
            }
            if (current == null || current.getNotifyWhen() != notification.getNotifyWhen()) {
                return;
            }
            String text = AppUtils.isNullOrEmpty(notification.getPrice())
                    ? context.getString(R.string.marketing_notification_text)
                    : context.getString(R.string.marketing_notification_price_text, notification.getPrice());
            showNotification(context, notification.getTitle(), text);

            current.setNoOfNotifications(current.getNoOfNotifications() + 1);
            current.setNotified(false);
            current.setNotifyWhen(scheduler.addIntervalMinutes(0L));
            scheduler.saveNotification(current);
            scheduler.scheduleMarketingNotifications();
            return;
        }

        RandomNotificationModel randomNotification = (RandomNotificationModel) intent.getSerializableExtra("random_notification");
        if (randomNotification != null) {
            showNotification(context, randomNotification.getTitle(), context.getString(R.string.random_notification_text));
        }
    }

    private static void showNotification(Context context, String title, String text) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(new NotificationChannel("1", "Notifications", NotificationManager.IMPORTANCE_HIGH));
        }
        Intent openApp = new Intent(context, SplashActivity.class);
        openApp.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        int id = (int) System.currentTimeMillis();
        PendingIntent contentIntent = PendingIntent.getActivity(context, id, openApp, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "1")
                .setSmallIcon(R.drawable.ic_notification_icon)
                .setContentTitle(title)
                .setContentText(text)
                .setAutoCancel(true)
                .setContentIntent(contentIntent);
        notificationManager.notify(id, builder.build());
    }
}

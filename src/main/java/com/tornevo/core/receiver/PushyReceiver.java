package com.tornevo.core.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.notification.NotificationHelper;

/**
 * Receives the pushes of Pushy (its "pushy.me" broadcast, the message in the extras) and shows
 * them as the app's notifications.
 */
public class PushyReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        new NotificationHelper(context).handleNotificationData(null, intent);
    }
}

package com.tornevo.core.service;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import app.notification.NotificationHelper;

/**
 * Receives the pushes of Firebase Cloud Messaging and shows them as the app's notifications.
 */
public class PushMessagingService extends FirebaseMessagingService {
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        new NotificationHelper(this).handleNotificationData(remoteMessage, null);
    }
}

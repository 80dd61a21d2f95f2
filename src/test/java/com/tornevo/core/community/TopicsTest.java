package com.tornevo.core.community;

import static org.junit.Assert.assertEquals;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.service.PushMessagingService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

public class TopicsTest extends CommunityTest {

    @Test
    public void afterStartTheAppGetsThePushesOfTheConfiguredTopicsOnly() {
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("login-check", Context.MODE_PRIVATE).edit().putBoolean("islogin1", false).commit();
        launch(MainActivity.class, startFromSplash());

        push("51", "/topics/com.qadumq.rogwxgop-course-99");
        push("52", "/topics/com.qadumq.rogwxgop-course-7");
        push("53", "/topics/com.qadumq.rogwxgop-np-course-all");
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(2, Shadows.shadowOf(manager).getAllNotifications().size());
        assertEquals(null, Shadows.shadowOf(manager).getNotification(51));
    }

    private static void push(String id, String topic) {
        Intent push = new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).putExtra("notification_id", id)
                .putExtra("notification_title", "New class").putExtra("body", "A class was added").putExtra("topic_url", topic);
        Robolectric.buildService(PushMessagingService.class, push).create().startCommand(0, 1);
    }
}

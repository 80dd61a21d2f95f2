/*
 * Checks that, after start, the app shows only the pushes sent to the topics it is configured for.
 * Three pushes arrive with different topic_url values: two produce notifications, and the one for
 * course 99 does not.
 */
package com.tornevo.core.community;

import static org.junit.Assert.assertEquals;

import android.app.NotificationManager;
import android.content.Context;

import com.tornevo.core.activity.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

public class TopicsTest extends CommunityTest {

    @Test
    public void afterStartTheAppGetsThePushesOfTheConfiguredTopicsOnly() {
        Context app = RuntimeEnvironment.getApplication();
        signedIn();
        launch(MainActivity.class, startFromSplash());

        // Course 99's topic is not among the configured ones, so notification 51 must not be
        // posted, as the null check at the end confirms.
        push("notification_id", "51", "notification_title", "New class", "body", "A class was added", "topic_url", "/topics/com.qadumq.rogwxgop-course-99");
        push("notification_id", "52", "notification_title", "New class", "body", "A class was added", "topic_url", "/topics/com.qadumq.rogwxgop-course-7");
        push("notification_id", "53", "notification_title", "New class", "body", "A class was added", "topic_url", "/topics/com.qadumq.rogwxgop-np-course-all");
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Pushes 52 and 53 are the two shown.
        assertEquals(2, Shadows.shadowOf(manager).getAllNotifications().size());
        assertEquals(null, Shadows.shadowOf(manager).getNotification(51));
    }
}

/*
 * Exercises how incoming pushes are handled. A push becomes one system notification, and its tap
 * intent opens the screen chosen by itemtype and url. A push that repeats a notification_id is not
 * shown again, but it still counts toward the unread total. A dismiss time that is not a number
 * does not stop the notification from showing. A broadcast push that arrives with nobody signed in
 * opens the splash. notifications() reads Robolectric's shadow NotificationManager, so each count
 * checks what was actually posted.
 */
package com.tornevo.core.community;

import static org.junit.Assert.assertEquals;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.tornevo.core.activity.SplashActivity;
import com.tornevo.core.activity.WebViewActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import app.ui.SessionPrefs;

public class PushTest extends CommunityTest {
    /**
     * The application context is used both to send the broadcast and to reach the notification
     * service.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void aPushShowsANotificationThatOpensItsScreenAndARepeatIsNotShownAgain() {
        signedIn();
        String[] data = {"notification_id", "41", "title", "Budget class", "body", "Starts at 6 pm", "notification_title", "Live now",
                "itemtype", "4", "url", "https://news.example/budget-2026"};
        push(data);
        // The second delivery repeats notification_id 41, which is why exactly one notification is
        // expected below.
        push(data);

        assertEquals(1, notifications().size());
        Notification shown = notifications().get(0);
        // The shown title is taken from notification_title, not title, since the two differ in
        // this payload.
        assertEquals("Live now", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Starts at 6 pm", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // getSavedIntent recovers the Intent wrapped in the PendingIntent, so the target activity
        // and the url extra can be checked.
        Intent opens = Shadows.shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(WebViewActivity.class.getName(), opens.getComponent().getClassName());
        assertEquals("https://news.example/budget-2026", opens.getStringExtra("url"));
        // Each push with an id and a title counts as unread, a repeat too.
        assertEquals(2, SessionPrefs.getInstance().getUnreadNotification());
    }

    @Test
    public void aPushWhoseDismissTimeIsNoNumberIsStillShown() {
        signedIn();
        // dismiss_after holds text that is not a number, and the notification must still be
        // posted.
        push("notification_id", "43", "title", "Mock test", "body", "Out now", "dismiss_after", "soon");
        assertEquals(1, notifications().size());
    }

    @Test
    public void aPushyPushWithoutATitleIsShownAndOpensTheSplashWhenNobodyIsSignedIn() {
        // There is no signedIn() call here, so the tap opens SplashActivity, even though itemtype
        // 4 with a url leads to WebViewActivity in the signed-in test. setPackage limits the
        // broadcast to this app.
        app.sendBroadcast(new Intent("pushy.me").setPackage(app.getPackageName()).putExtra("notification_id", "42")
                .putExtra("body", "New mock test out").putExtra("itemtype", "4").putExtra("url", "https://news.example/mock"));
        // The test waits for the notification instead of asserting right after the broadcast is
        // sent.
        waitFor(() -> notifications().size() == 1);
        Intent opens = Shadows.shadowOf(notifications().get(0).contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), opens.getComponent().getClassName());
    }

    private java.util.List<Notification> notifications() {
        return Shadows.shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }
}

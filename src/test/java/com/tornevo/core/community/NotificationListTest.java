/*
 * Checks that the notifications tab on the main screen lists pushes delivered before launch, and
 * that tapping a row starts the same screen the push would open. The test first edits the server's
 * app settings so that one bottom menu entry becomes a notifications tab. It then delivers two
 * pushes, launches through the splash and switches to that tab before reading the rows.
 */
package com.tornevo.core.community;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.qadumq.rogwxgop.R;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.WebViewActivity;

import org.junit.Test;

import fragments.NotificationFragment;

public class NotificationListTest extends CommunityTest {

    @Test
    public void theNotificationsTabListsThePushesReceivedAndARowOpensAsItsPushWould() {
        signedIn();
        // The bottom menu comes from the server's app settings. Index 3 is the fourth entry, and
        // it is retyped here before launch so that a notifications tab exists once the main screen
        // starts.
        JsonObject profile = server.data().getAsJsonObject("get").getAsJsonObject("get/appsettings").getAsJsonObject("data")
                .getAsJsonArray("bottomNav").get(3).getAsJsonObject();
        profile.addProperty("type", "NOTIFICATIONS");
        profile.addProperty("title", "Alerts");
        // Both pushes carry itemtype 4 and a url. The row tap at the end must reach
        // WebViewActivity with that url, which is what the push itself would open.
        push("notification_id", "61", "title", "Budget class", "notification_title", "Budget class", "body", "Starts at 6 pm", "itemtype", "4", "url", "https://news.example/budget-2026");
        push("notification_id", "62", "title", "Mock test", "notification_title", "Mock test", "body", "A new mock test is out", "itemtype", "4", "url", "https://news.example/mock");

        MainActivity main = launch(MainActivity.class, startFromSplash());
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.navigation_notifications);
        // The fragment changes after the menu selection, so the test waits until the fragment and
        // its view both exist before casting the view to a RecyclerView.
        waitFor(() -> main.currentFragment instanceof NotificationFragment && main.currentFragment.getView() != null);
        RecyclerView rows = (RecyclerView) main.currentFragment.getView();
        assertEquals(2, rows.getAdapter().getItemCount());
        // The rows are read below with getChildAt, so the list has to be laid out first.
        layOut(rows);
        // Row 1 holds the second push delivered, so the rows keep delivery order.
        assertEquals("Mock test", ((TextView) rows.getChildAt(1).findViewById(R.id.row_title)).getText().toString());
        assertEquals("A new mock test is out", ((TextView) rows.getChildAt(1).findViewById(R.id.row_subtitle)).getText().toString());

        rows.getChildAt(1).performClick();
        Intent opened = nextStarted();
        assertEquals(WebViewActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("https://news.example/mock", opened.getStringExtra("url"));
    }
}

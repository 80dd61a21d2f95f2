/*
 * Checks notifications that push courses to the user. Leaving a course at the payment step
 * schedules an alarm, and firing it posts that course's name. Opening a buy sheet twice gives one
 * reminder, and once the matching offer on the home screen is dismissed, a later firing adds
 * nothing. A list of the user's courses schedules a suggestion for the one not bought, and signing
 * up posts a welcome. Alarms fire by sending their pending intents and idling the main looper;
 * notifications are read from the shadow notification manager.
 */
package com.tornevo.core.community;

import static org.junit.Assert.assertEquals;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.qadumq.rogwxgop.R;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.SignUpWithExtraFieldsActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.fragment.FinanceMainHomeFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.ui.SessionPrefs;
import app.ui.fragment.SubscriptionCoursesFragment;
import server.AppServer;
import server.PaymentRoutes;

public class MarketingTest extends CommunityTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void aCourseLeftAtThePaymentSheetIsOfferedAgainWhenItsReminderIsDue() throws Exception {
        // The shadow alarm manager is told that exact alarms are allowed, so the code under test
        // can schedule them.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        signedIn();
        new SessionPrefs(app).setUserId("1");
        startFromSplash();
        // Course 31 is served unpaid, with a price of 500 against an MRP of 800; its name is the
        // one the notification must carry.
        server.data().getAsJsonObject("get").add("get/course_by_id", AppServer.envelope(200, "", JsonParser.parseString(
                "[{\"id\": \"31\", \"courseName\": \"Banking Mains Batch\", \"price\": \"500\", \"mrp\": \"800\", \"priceWithoutGst\": \"-1\","
                        + " \"priceKicker\": \"0\", \"isPaid\": \"0\", \"folderWiseCourse\": \"1\", \"test_series_id\": \"4\"}]")));
        SliderCourseActivity course = launch(SliderCourseActivity.class, new Intent(app, SliderCourseActivity.class).putExtra("id", "31"));
        // The course must be loaded before a purchase can be started on it.
        waitFor(() -> course.course != null);
        course.startPurchase(0, 0, null);
        // Leaving the purchase posts nothing at once; it only schedules the reminder.
        assertEquals(0, notifications().size());
        // The configuration's delay is 300 minutes; the alarm is then due and fires.
        List<ShadowAlarmManager.ScheduledAlarm> alarms = Shadows.shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms();
        assertEquals(1, alarms.size());
        // The tolerance of one minute absorbs the time between scheduling and this read of the
        // clock.
        assertEquals(300, TimeUnit.MILLISECONDS.toMinutes(alarms.get(0).getTriggerAtMs() - System.currentTimeMillis()), 1);
        alarms.get(0).operation.send();
        // Idling the main looper lets the broadcast from the alarm run before notifications are
        // counted.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, notifications().size());
        assertEquals("Banking Mains Batch", notifications().get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    }

    @Test
    public void aCourseWhoseBuySheetIsOpenedTwiceIsRemindedOnceAndNoMoreOnceItsOfferIsDismissed() throws Exception {
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        signedIn();
        // The fourth bottom-menu entry becomes the subscriptions item before the main screen
        // launches.
        server.data().getAsJsonObject("get").getAsJsonObject("get/appsettings").getAsJsonObject("data")
                .getAsJsonArray("bottomNav").get(3).getAsJsonObject().addProperty("type", "FOLDER_SUBSCRIPTIONS");
        MainActivity main = launch(MainActivity.class, startFromSplash());
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.navigation_folder_subscriptions);
        waitFor(() -> main.currentFragment instanceof SubscriptionCoursesFragment && main.currentFragment.getView() != null);
        RecyclerView courses = ((SubscriptionCoursesFragment) main.currentFragment).binding.listView;
        // The list holds four courses; the fourth, child 3, is the one whose buy sheet is opened.
        waitFor(() -> courses.getAdapter() != null && courses.getAdapter().getItemCount() == 4);
        layOut(courses);
        // Each round opens the buy sheet, skips the combo book and dismisses the dialog, so the
        // same course is left twice.
        for (int i = 0; i < 2; i++) {
            courses.getChildAt(3).findViewById(R.id.buy_now).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.comboBookSkip).performClick();
            ShadowDialog.getLatestDialog().dismiss();
        }

        fireAlarms();
        // Two openings of the same course still give one notification.
        assertEquals(1, notifications().size());
        assertEquals("Banking Mains Batch", notifications().get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());

        // The home shows the offer; once it is dismissed, its next reminder shows nothing.
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.navigation_home);
        waitFor(() -> main.currentFragment instanceof FinanceMainHomeFragment && main.currentFragment.getView() != null);
        FinanceMainHomeFragment home = (FinanceMainHomeFragment) main.currentFragment;
        RecyclerView offers = (RecyclerView) home.binding.secondPricingPlansBinding.sliderPager;
        // The home screen shows exactly one offer, for the course left at the buy sheet.
        waitFor(() -> offers.getAdapter() != null && offers.getAdapter().getItemCount() == 1);
        layOut(offers);
        offers.getChildAt(0).findViewById(R.id.row_action).performClick();
        // The row's action hides the whole offers card.
        assertEquals(View.GONE, home.binding.secondPricingPlansBinding.getCardLayout().getVisibility());
        fireAlarms();
        // The count stays at one: firing the alarms again adds no notification once the offer is
        // dismissed.
        assertEquals(1, notifications().size());
    }

    /**
     * Sends every scheduled alarm's pending intent, then idles the main looper once so that all
     * their broadcasts run before the caller counts notifications.
     */
    private void fireAlarms() throws Exception {
        for (ShadowAlarmManager.ScheduledAlarm alarm : Shadows.shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms()) {
            alarm.operation.send();
        }
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void whenTheUsersCoursesArriveOneNotBoughtYetIsSuggested() throws Exception {
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        signedIn();
        JsonObject settingsItem = server.data().getAsJsonObject("get").getAsJsonObject("get/appsettings").getAsJsonObject("data")
                .getAsJsonArray("bottomNav").get(3).getAsJsonObject();
        settingsItem.addProperty("type", "MY_COURSES");
        // The user has bought course 7, not course 8.
        PaymentRoutes.purchase(server, "1", "1", "7");
        // Course 7 is served as paid and course 8 as unpaid, so course 8 is the only one that can
        // be suggested.
        server.data().getAsJsonObject("get").add("get/mycoursev2", AppServer.envelope(200, "", JsonParser.parseString(
                "[{\"id\": \"7\", \"courseName\": \"Banking Foundation Course\", \"isPaid\": \"1\", \"folderWiseCourse\": \"0\"},"
                        + " {\"id\": \"8\", \"courseName\": \"SSC CGL Complete Batch\", \"isPaid\": \"0\", \"folderWiseCourse\": \"0\"}]")));
        MainActivity main = launch(MainActivity.class, startFromSplash());
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.navigation_my_courses);
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        // The suggestion alarm is scheduled after the course list arrives, so the test waits for
        // it instead of reading at once.
        waitFor(() -> Shadows.shadowOf(alarms).getScheduledAlarms().size() == 1);

        Shadows.shadowOf(alarms).getScheduledAlarms().get(0).operation.send();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, notifications().size());
        assertEquals("SSC CGL Complete Batch", notifications().get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    }

    @Test
    public void aNewUserIsWelcomedAfterSigningUp() {
        startFromSplash();
        SignUpWithExtraFieldsActivity form = launch(SignUpWithExtraFieldsActivity.class, new Intent());
        // The form is put on Wi-Fi before it is submitted.
        onWifi(form);
        ((EditText) form.findViewById(R.id.name)).setText("Neha Singh");
        ((EditText) form.findViewById(R.id.phone)).setText("9123456780");
        ((EditText) form.findViewById(R.id.email)).setText("neha@example.com");
        ((EditText) form.findViewById(R.id.password)).setText("secret12");
        ((EditText) form.findViewById(R.id.district)).setText("Patna");
        ((Spinner) form.findViewById(R.id.state_spinner)).setSelection(2);
        ((CheckBox) form.findViewById(R.id.terms_check_box)).setChecked(true);
        form.findViewById(R.id.sign_up_button).performClick();
        // The welcome is posted once signing up succeeds, so the test waits for the first
        // notification.
        waitFor(() -> notifications().size() == 1);
        assertEquals("Welcome, Neha Singh!", notifications().get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    }

    /**
     * Returns every notification posted so far through the shadow notification manager.
     */
    private List<Notification> notifications() {
        return Shadows.shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }
}

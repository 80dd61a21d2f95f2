/*
 * Tests the bought-course side of the app from the user's view, on top of CourseTest's server and
 * launch helpers. Most tests enter through myCourses or startAtTab: these open the main screen on
 * the My Courses tab and wait for its rows. The test then taps a course, launches the
 * FolderCourseTabContentsActivity that was started, and follows its tabs, lists and server
 * requests deeper. Server data is changed before launch to switch features on. listed waits for
 * the ListView that folders, topics and lectures share.
 */
package com.tornevo.core.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonParser;
import com.qadumq.rogwxgop.R;
import com.tornevo.core.activity.FolderCourseTabContentsActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.PaidCourseConceptActivity;
import com.tornevo.core.activity.PaidCourseRecordActivity;
import com.tornevo.core.activity.PaidCourseTopicActivity;
import com.tornevo.core.model.CourseExpiryNotificationModel;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.time.OffsetDateTime;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.prinovex.CourseExpiryScheduler;
import app.ui.fragment.MyCoursesFragment;
import app.ui.fragment.MyPurchasesFragment;

/** What the user bought: My Courses, a bought course's contents, and the purchases' downloads. */
public class BoughtCourseTest extends CourseTest {

    /** The main screen with My Courses in its bottom menu, showing the user's two courses. */
    private RecyclerView myCourses() {
        // startAtTab selects the My Courses menu entry and returns once MyCoursesFragment is
        // current; rows then waits for the two course rows.
        MainActivity main = startAtTab("MY_COURSES", R.id.navigation_my_courses, MyCoursesFragment.class);
        return rows(main.currentFragment.getView().findViewById(R.id.course_list), 2);
    }

    @Test
    public void myCoursesScheduleTheirExpiryRemindersAndABoughtCourseOpensItsTabsAndContents() {
        RecyclerView courses = myCourses();
        Context main = RuntimeEnvironment.getApplication();
        // Each course gets a reminder at noon (+05:30) of its expiry day and of the two days before.
        List<CourseExpiryNotificationModel> reminders = new CourseExpiryScheduler(main).loadScheduledExpiries();
        assertEquals(6, reminders.size());
        // Worked numbers: for i from 0 to 2, notifyWhen is noon on the expiry day, then 24 and 48
        // hours earlier. The stored expiry is noon plus 12 hours minus 1000 ms, which is one
        // second before midnight at +05:30.
        long noon = OffsetDateTime.parse("2099-12-31T12:00:00+05:30").toInstant().toEpochMilli();
        long day = TimeUnit.DAYS.toMillis(1);
        for (int i = 0; i < 3; i++) {
            // The first three reminders all belong to course 12 and run from the expiry day
            // backwards.
            assertEquals("12", reminders.get(i).getCourseModel().getId());
            assertEquals(noon - i * day, reminders.get(i).getNotifyWhen());
            assertEquals(noon + TimeUnit.HOURS.toMillis(12) - 1000, reminders.get(i).getExpiry());
        }
        AlarmManager alarms = (AlarmManager) main.getSystemService(Context.ALARM_SERVICE);
        // The reminders must also be registered with AlarmManager, not only stored.
        assertFalse(Shadows.shadowOf(alarms).getScheduledAlarms().isEmpty());

        courses.getChildAt(0).performClick();
        FolderCourseTabContentsActivity course = launch(FolderCourseTabContentsActivity.class, nextStarted());
        TabLayout tabs = course.findViewById(R.id.tabs);
        // This course shows four tabs, in a fixed order.
        assertEquals(4, tabs.getTabCount());
        String[] titles = {"Recordings", "Live Classes", "Mock Tests", "My Doubts"};
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
        }

        RecyclerView subjects = rows(course.findViewById(R.id.course_list), 2);
        // Opening the course requests its subjects with courseid 12, the id of the course tapped.
        assertEquals("12", server.lastRequest("get/allsubjectfrmlivecourseclass").query.get("courseid"));
        subjects.getChildAt(0).performClick();
        PaidCourseTopicActivity topics = launch(PaidCourseTopicActivity.class, nextStarted());
        rows(topics.findViewById(R.id.course_list), 2).getChildAt(1).performClick();
        // The topics request sent on launch carries subjectid 1, the subject row tapped above; the
        // second topic row is tapped just before.
        assertEquals("1", server.lastRequest("get/alltopicfrmlivecourseclass").query.get("subjectid"));
        PaidCourseConceptActivity concepts = launch(PaidCourseConceptActivity.class, nextStarted());
        rows(concepts.findViewById(R.id.course_list), 2).getChildAt(0).performClick();
        // Tapping the first concept starts the recordings screen with conceptid 1 and isPurchased
        // 1.
        assertEquals("2", server.lastRequest("get/allconceptfrmlivecourseclass").query.get("topicid"));
        Intent records = nextStarted();
        assertEquals(PaidCourseRecordActivity.class.getName(), records.getComponent().getClassName());
        assertEquals("1", records.getStringExtra("conceptid"));
        assertEquals("1", records.getStringExtra("isPurchased"));
    }

    @Test
    public void aCourseWhoseExpiryMovesHasItsRemindersMovedToTheNewDate() {
        // The fragment is kept so that its refresh layout can be pulled below.
        MyCoursesFragment courses = (MyCoursesFragment) startAtTab("MY_COURSES", R.id.navigation_my_courses, MyCoursesFragment.class).currentFragment;
        rows(courses.getView().findViewById(R.id.course_list), 2);
        CourseExpiryScheduler scheduler = new CourseExpiryScheduler(RuntimeEnvironment.getApplication());
        assertEquals(6, scheduler.loadScheduledExpiries().size());

        // Course 12's expiry is moved on the server, and the pull to refresh makes the fragment
        // reschedule its reminders.
        server.list("purchases").get(0).getAsJsonObject().addProperty("expiryDate", "2099-11-30");
        pullDown(courses.refresh);
        // The test waits on the sixth reminder's expiry date because the new reminders for course
        // 12 come after course 32's three.
        waitFor(() -> "2099-11-30".equals(scheduler.loadScheduledExpiries().get(5).getCourseModel().getExpiryDate()));
        // Course 12's three reminders are replaced by three at the new date; course 32's stay.
        List<CourseExpiryNotificationModel> reminders = scheduler.loadScheduledExpiries();
        assertEquals(6, reminders.size());
        long noon = OffsetDateTime.parse("2099-11-30T12:00:00+05:30").toInstant().toEpochMilli();
        // Worked: positions 3, 4 and 5 hold the new noon minus 0, 1 and 2 days.
        for (int i = 0; i < 3; i++) {
            assertEquals("32", reminders.get(i).getCourseModel().getId());
            assertEquals("12", reminders.get(i + 3).getCourseModel().getId());
            assertEquals(noon - i * TimeUnit.DAYS.toMillis(1), reminders.get(i + 3).getNotifyWhen());
        }
    }

    @Test
    public void aFoldersVideoCoursesShowTheirDetailsAFreeOneAsksForAccessAndABoughtOneListsTopicsAndLectures() {
        // With VOD_COURSES_IN_FOLDER on, the folder shows its video courses under a Courses tab,
        // as checked below.
        server.data().getAsJsonObject("configuration").getAsJsonObject("course").addProperty("VOD_COURSES_IN_FOLDER", "1");
        // Course 46 is the user's too: a recorded purchase, sold as a folder course; My Courses lists three.
        server.list("purchases").add(JsonParser.parseString("{\"userId\": \"1\", \"itemType\": \"10\", \"itemId\": \"46\", \"expiryDate\": \"2099-12-31\"}"));
        MainActivity main = startAtTab("MY_COURSES", R.id.navigation_my_courses, MyCoursesFragment.class);
        // Row 1 of the three is folder course 32, which the folder request carries as parent_id.
        rows(main.currentFragment.getView().findViewById(R.id.course_list), 3).getChildAt(1).performClick();
        FolderCourseTabContentsActivity folder = launch(FolderCourseTabContentsActivity.class, nextStarted());
        assertEquals("Courses", ((TabLayout) folder.findViewById(R.id.tabs)).getTabAt(0).getText().toString());
        ListView videoCourses = listed(folder, 2);
        assertEquals("32", server.lastRequest("get/folder_courses").query.get("parent_id"));
        assertEquals("SBI PO Quant Videos", videoCourses.getAdapter().getItem(0));

        // ListView.performItemClick is called with no view. The first video course shows a free
        // button and hides view_course.
        videoCourses.performItemClick(null, 0, 0);
        waitFor(() -> folder.findViewById(R.id.free) != null);
        Button free = folder.findViewById(R.id.free);
        assertEquals(View.GONE, folder.findViewById(R.id.view_course).getVisibility());
        free.performClick();
        waitFor(() -> server.lastRequest("post/item_access_requests") != null);
        // The access request body names item 45, the first video course listed.
        assertTrue(server.lastRequest("post/item_access_requests").body.contains("\"item_id\":\"45\""));
        assertEquals("Access Requested", free.getText().toString());
        // Once access is requested, the button is relabelled and disabled.
        assertFalse(free.isEnabled());

        // Popping the back stack returns to the video course list, so the second course can be
        // tapped.
        folder.getSupportFragmentManager().popBackStackImmediate();
        listed(folder, 2).performItemClick(null, 1, 1);
        waitFor(() -> folder.findViewById(R.id.view_course) != null);
        // The second video course is the purchased course 46, so view_course is visible for it.
        assertEquals(View.VISIBLE, folder.findViewById(R.id.view_course).getVisibility());
        folder.findViewById(R.id.view_course).performClick();
        waitFor(() -> server.lastRequest("get/alltopicfrmlivecourseclass") != null);
        // Viewing course 46 lists its topics; tapping the second topic then loads its lectures
        // with topicid 2.
        assertEquals("46", server.lastRequest("get/alltopicfrmlivecourseclass").query.get("courseid"));
        listed(folder, 2).performItemClick(null, 1, 1);
        waitFor(() -> server.lastRequest("get/livecourseclassbycoursesubtopconceptapiv3") != null);
        ListView lectures = listed(folder, 2);
        assertEquals("2", server.lastRequest("get/livecourseclassbycoursesubtopconceptapiv3").query.get("topicid"));
        assertEquals("Percentages, class 1", lectures.getAdapter().getItem(0));
    }

    @Test
    public void aBoughtCoursesTelegramTabListsItsLinksAndATapOpensOne() {
        // With this flag on, the fourth tab becomes Telegram Groups.
        server.data().getAsJsonObject("configuration").getAsJsonObject("course").addProperty("TELEGRAM_TAB_IN_MY_COURSE", "1");
        myCourses().getChildAt(0).performClick();
        FolderCourseTabContentsActivity course = launch(FolderCourseTabContentsActivity.class, nextStarted());
        TabLayout tabs = course.findViewById(R.id.tabs);
        assertEquals("Telegram Groups", tabs.getTabAt(3).getText().toString());
        tabs.getTabAt(3).select();
        waitFor(() -> course.findViewById(R.id.list) != null);
        RecyclerView links = rows(course.findViewById(R.id.list), 2);
        assertEquals("12", server.lastRequest("get/telegram").query.get("course_id"));
        // The links request names the course with course_id 12 and item_type 1.
        assertEquals("1", server.lastRequest("get/telegram").query.get("item_type"));
        links.getChildAt(1).performClick();
        // A link row starts an intent whose data is the link itself.
        assertEquals("https://t.me/daily_quiz", nextStarted().getDataString());
    }

    @Test
    public void aFolderCoursesLiveTabListsItsLiveAndItsEarlierClasses() {
        myCourses().getChildAt(1).performClick();
        FolderCourseTabContentsActivity folder = launch(FolderCourseTabContentsActivity.class, nextStarted());
        TabLayout tabs = folder.findViewById(R.id.tabs);
        assertEquals("Live Classes", tabs.getTabAt(1).getText().toString());
        tabs.getTabAt(1).select();
        // The one-element array lets the lambda store the list it finds, since a lambda can only
        // capture effectively final locals.
        RecyclerView[] classes = new RecyclerView[1];
        // Four rows hold the live and the earlier classes together, which come from the two
        // requests asserted next.
        waitFor(() -> (classes[0] = folder.findViewById(R.id.live_list)) != null && classes[0].getAdapter().getItemCount() == 4);
        assertEquals("32", server.lastRequest("get/course_contents_by_live_status").query.get("course_id"));
        assertEquals("1", server.lastRequest("get/get_previous_live_videos").query.get("folder_wise_course"));
    }

    @Test
    public void eachBoughtCoursesTestsTabListsTheCoursesOwnSeries() {
        RecyclerView courses = myCourses();
        String[] series = {"SSC CGL Mock Series", "Banking PO Prelims Series"};
        for (int row = 0; row < series.length; row++) {
            courses.getChildAt(row).performClick();
            FolderCourseTabContentsActivity course = launch(FolderCourseTabContentsActivity.class, nextStarted());
            TabLayout tabs = course.findViewById(R.id.tabs);
            for (int tab = 0; tab < tabs.getTabCount(); tab++) {
                // The Mock Tests tab is found by its title rather than by a fixed index.
                if ("Mock Tests".contentEquals(tabs.getTabAt(tab).getText())) {
                    tabs.getTabAt(tab).select();
                }
            }
            waitFor(() -> course.findViewById(R.id.test_series_recycler) != null);
            // Course row 0 must show the first series and course row 1 the second, so each course
            // lists only its own series.
            assertEquals(series[row], text(rows(course.findViewById(R.id.test_series_recycler), 1).getChildAt(0), R.id.row_title));
        }
    }

    /** The list the screen shows, once it holds count rows. */
    private static ListView listed(FolderCourseTabContentsActivity screen, int count) {
        // This uses the same one-element array, so the ListView the lambda finds can be returned.
        ListView[] list = new ListView[1];
        // The view is looked up again on every check, so a list that appears later is still found.
        waitFor(() -> (list[0] = screen.findViewById(R.id.row_list)) != null && list[0].getCount() == count);
        return list[0];
    }

    @Test
    public void aPurchaseWithADownloadLinkShowsTheDownloadButtonWhichOpensTheLink() {
        // Purchases are reached from the home screen by selecting their bottom menu entry.
        MainActivity main = startAtHome();
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.navigation_purchases);
        waitFor(() -> main.currentFragment instanceof MyPurchasesFragment && main.currentFragment.getView() != null);
        // There are five purchase rows. The first has no download link, so its button is hidden;
        // the fifth row's button is tapped.
        RecyclerView purchases = rows(main.currentFragment.getView().findViewById(R.id.purchases_layout), 5);
        assertEquals(android.view.View.GONE, purchases.getChildAt(0).findViewById(R.id.btn_download).getVisibility());
        purchases.getChildAt(4).findViewById(R.id.btn_download).performClick();
        // Robolectric records started activities on the application, and the download intent is
        // taken from there.
        Intent opened = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        // The opened link is the server's base url followed by the purchase's relative file path.
        assertEquals(server.baseUrl() + "files/notes.pdf", opened.getDataString());
    }
}

package com.tornevo.core.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.qadumq.rogwxgop.R;
import com.tornevo.core.activity.FolderCourseTabContentsActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.PaidCourseConceptActivity;
import com.tornevo.core.activity.PaidCourseRecordActivity;
import com.tornevo.core.activity.PaidCourseTopicActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import app.prinovex.CourseExpiryScheduler;
import app.ui.fragment.MyCoursesFragment;
import app.ui.fragment.MyPurchasesFragment;

/** What the user bought: My Courses, a bought course's contents, and the purchases' downloads. */
public class BoughtCourseTest extends CourseTest {

    @Test
    public void myCoursesScheduleTheirExpiryRemindersAndABoughtCourseOpensItsTabsAndContents() {
        JsonObject myCourses = new JsonObject();
        myCourses.addProperty("position", 3);
        myCourses.addProperty("title", "My Courses");
        myCourses.addProperty("type", "MY_COURSES");
        server.data().getAsJsonObject("get").getAsJsonObject("get/appsettings").getAsJsonObject("data").getAsJsonArray("bottomNav").set(3, myCourses);
        MainActivity main = startAtHome();
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.navigation_my_courses);
        waitFor(() -> main.currentFragment instanceof MyCoursesFragment && main.currentFragment.getView() != null);
        RecyclerView courses = rows(main.currentFragment.getView().findViewById(R.id.course_list), 2);
        // Each course gets a reminder at noon of its expiry day and of the two days before (alarms
        // set in the same millisecond share one request code, so fewer may stay set).
        assertEquals(6, new CourseExpiryScheduler(main).loadScheduledExpiries().size());
        AlarmManager alarms = (AlarmManager) main.getSystemService(Context.ALARM_SERVICE);
        assertFalse(Shadows.shadowOf(alarms).getScheduledAlarms().isEmpty());

        courses.getChildAt(0).performClick();
        FolderCourseTabContentsActivity course = launch(FolderCourseTabContentsActivity.class, nextStarted());
        TabLayout tabs = course.findViewById(R.id.tabs);
        assertEquals(4, tabs.getTabCount());
        String[] titles = {"Recordings", "Live Classes", "Mock Tests", "My Doubts"};
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
        }

        RecyclerView subjects = rows(course.findViewById(R.id.course_list), 2);
        assertEquals("12", server.lastRequest("get/allsubjectfrmlivecourseclass").query.get("courseid"));
        subjects.getChildAt(0).performClick();
        PaidCourseTopicActivity topics = launch(PaidCourseTopicActivity.class, nextStarted());
        rows(topics.findViewById(R.id.course_list), 2).getChildAt(1).performClick();
        assertEquals("1", server.lastRequest("get/alltopicfrmlivecourseclass").query.get("subjectid"));
        PaidCourseConceptActivity concepts = launch(PaidCourseConceptActivity.class, nextStarted());
        rows(concepts.findViewById(R.id.course_list), 2).getChildAt(0).performClick();
        assertEquals("2", server.lastRequest("get/allconceptfrmlivecourseclass").query.get("topicid"));
        Intent records = nextStarted();
        assertEquals(PaidCourseRecordActivity.class.getName(), records.getComponent().getClassName());
        assertEquals("1", records.getStringExtra("conceptid"));
        assertEquals("1", records.getStringExtra("isPurchased"));
    }

    @Test
    public void aPurchaseWithADownloadLinkShowsTheDownloadButtonWhichOpensTheLink() {
        MainActivity main = startAtHome();
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.navigation_purchases);
        waitFor(() -> main.currentFragment instanceof MyPurchasesFragment && main.currentFragment.getView() != null);
        RecyclerView purchases = rows(main.currentFragment.getView().findViewById(R.id.purchases_layout), 2);
        assertEquals(android.view.View.GONE, purchases.getChildAt(0).findViewById(R.id.btn_download).getVisibility());
        purchases.getChildAt(1).findViewById(R.id.btn_download).performClick();
        Intent opened = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://files.example/quant-formulas.pdf", opened.getDataString());
    }
}

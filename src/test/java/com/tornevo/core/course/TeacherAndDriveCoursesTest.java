/*
 * Drives the teacher, faculty and Drive course screens under Robolectric by clicking rows and
 * checking the intents each click starts and the queries the shared server last received. Each
 * test follows one path: a home tile or a direct build opens a list screen, a row click starts the
 * next screen, and that started intent is then launched in turn. Purchases are recorded on the
 * server before any screen loads, so the lists fetched afterwards can tell the bought course from
 * the rest. Two tests rebuild an activity to check that the chosen teacher or category outlives
 * recreation.
 */
package com.tornevo.core.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.activity.FacultyActivity;
import com.tornevo.core.activity.FolderCourseTabContentsActivity;
import com.tornevo.core.activity.GoogleDriveCourseActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.activity.TeachersActivity;
import com.tornevo.core.activity.WebViewActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import server.PaymentRoutes;

/** A teacher's and a faculty member's courses, and the Google Drive courses. */
public class TeacherAndDriveCoursesTest extends CourseTest {

    @Test
    public void aTeachersCoursesAreListedAndOneIsBoughtOrOpened() {
        // The user has bought course 22.
        PaymentRoutes.purchase(server, "1", "1", "22");
        // clickHomeTile(0) opens a tile by position, so the first tile is checked to be TEACHERS
        // before it is clicked.
        firstTileIs("TEACHERS", "Teachers");
        TeachersActivity teachers = launch(TeachersActivity.class, clickHomeTile(0));
        rows(teachers.findViewById(R.id.teacher_list), 2).getChildAt(0).performClick();
        // A row click only starts an intent, and that intent is launched by hand, so its extras
        // are exactly what the details screen receives.
        Intent opened = nextStarted();
        TeacherDetailsActivity teacher = launch(TeacherDetailsActivity.class, opened);
        RecyclerView courses = rows(teacher.findViewById(R.id.course_list), 2);
        // The teacher id carried by the intent must be the one the details screen sends to the
        // server.
        assertEquals(opened.getStringExtra("teacher_id"), server.lastRequest("get/course_by_teacher_id").query.get("teacher_id"));
        assertEquals("Arithmetic by R. Sharma", text(courses.getChildAt(0), R.id.course_name));

        // Row 0 is a course not bought, so a tap shows a payment sheet instead of opening the
        // course.
        courses.getChildAt(0).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        assertTrue(sheet.findViewById(R.id.razorpay_layout) != null);

        // Row 1 is course 22, bought above, so it opens straight into the slider course screen
        // with that id.
        courses.getChildAt(1).performClick();
        Intent course = nextStarted();
        assertEquals(SliderCourseActivity.class.getName(), course.getComponent().getClassName());
        assertEquals("22", course.getStringExtra("id"));
    }

    @Test
    public void coursesThatComeAfterAnEmptyAnswerHideTheNoCourseNoteAndARebuiltPageAsksForTheSameTeacher() {
        // The server's answer is edited in place: its course array is taken out and kept, and an
        // empty array is put in, so the first fetch returns no courses.
        JsonObject answer = server.data().getAsJsonObject("get").getAsJsonObject("get/course_by_teacher_id");
        JsonElement courses = answer.remove("data");
        answer.add("data", new JsonArray());
        firstTileIs("TEACHERS", "Teachers");
        TeachersActivity teachers = launch(TeachersActivity.class, clickHomeTile(0));
        rows(teachers.findViewById(R.id.teacher_list), 2).getChildAt(0).performClick();
        Intent opened = nextStarted();
        // Built through a controller rather than launch so that the same activity can be recreated
        // later in the test.
        ActivityController<TeacherDetailsActivity> teacher = Robolectric.buildActivity(TeacherDetailsActivity.class, opened).setup();
        waitForAnswers();
        View noCourse = teacher.get().findViewById(R.id.no_course_layout);
        assertEquals(View.VISIBLE, noCourse.getVisibility());

        // The kept courses are put back before the pull-down, so the refresh returns two courses
        // and must hide the empty-list note shown earlier.
        answer.add("data", courses);
        pullDown(teacher.get().findViewById(R.id.swipe_layout));
        rows(teacher.get().findViewById(R.id.course_list), 2);
        assertEquals(View.GONE, noCourse.getVisibility());

        // Recreation fetches again, and that request must still carry the teacher id from the
        // first intent.
        teacher.recreate();
        waitForAnswers();
        assertEquals(opened.getStringExtra("teacher_id"), server.lastRequest("get/course_by_teacher_id").query.get("teacher_id"));
        rows(teacher.get().findViewById(R.id.course_list), 2);
    }

    @Test
    public void aFacultyMembersPageListsTheirCoursesASearchNarrowsThemAndABoughtOneOpens() {
        // The user has bought course 22.
        PaymentRoutes.purchase(server, "1", "1", "22");
        firstTileIs("TEACHERS", "Teachers");
        TeachersActivity teachers = launch(TeachersActivity.class, clickHomeTile(0));
        // The faculty button leads to a FacultyActivity list of members; the member's own page is
        // another FacultyActivity started from that list.
        teachers.findViewById(R.id.faculty).performClick();
        FacultyActivity faculty = launch(FacultyActivity.class, nextStarted());
        rows(faculty.findViewById(R.id.faculty_list), 2).getChildAt(0).performClick();
        FacultyActivity member = launch(FacultyActivity.class, nextStarted());
        ListView courses = member.findViewById(R.id.course_list);
        // The ListView gets its adapter only after the fetch, so the wait checks that the adapter
        // is set as well as the count of 2.
        waitFor(() -> courses.getAdapter() != null && courses.getCount() == 2);
        assertEquals("21", server.lastRequest("get/course_by_teacher_id").query.get("teacher_id"));

        ((EditText) member.findViewById(R.id.search_input)).setText("reason");
        member.findViewById(R.id.search_button).performClick();
        ListView found = member.findViewById(R.id.search_list);
        assertEquals(1, found.getCount());
        assertEquals("Reasoning Masterclass", found.getAdapter().getItem(0));
        assertEquals(View.GONE, member.findViewById(R.id.course_list_layout).getVisibility());
        found.performItemClick(null, 0, 0);
        assertEquals(FolderCourseTabContentsActivity.class.getName(), nextStarted().getComponent().getClassName());
        member.findViewById(R.id.clear_button).performClick();
        assertEquals(View.VISIBLE, member.findViewById(R.id.course_list_layout).getVisibility());

        // An item from the full list opens the same folder course screen as a search result does.
        courses.performItemClick(null, 1, 1);
        assertEquals(FolderCourseTabContentsActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void driveCourseCategoriesOpenTheirCoursesAndABoughtOneOpensItsLink() {
        // A purchase of course 52 is recorded before the Drive screen is built.
        PaymentRoutes.purchase(server, "1", "6", "52");
        startAtHome();
        // Built through a controller so that screen.recreate() can rebuild it at the end.
        ActivityController<GoogleDriveCourseActivity> screen = Robolectric.buildActivity(GoogleDriveCourseActivity.class, new Intent(RuntimeEnvironment.getApplication(), GoogleDriveCourseActivity.class)).setup();
        GoogleDriveCourseActivity drive = screen.get();
        // The categories fragment's root view is the RecyclerView itself, found by the fragment's
        // tag.
        RecyclerView categories = (RecyclerView) drive.getSupportFragmentManager().findFragmentByTag("GOOGLE_DRIVE_CATEGORIES").getView();
        rows(categories, 2);
        assertEquals("Banking", text(categories.getChildAt(0), R.id.row_title));
        categories.getChildAt(0).performClick();
        // The category fragment is added only after the click, so its tag is polled before its
        // view is read.
        waitFor(() -> drive.getSupportFragmentManager().findFragmentByTag("GOOGLE_DRIVE_COURSE_CATEGORY") != null);

        RecyclerView courses = rows(drive.getSupportFragmentManager().findFragmentByTag("GOOGLE_DRIVE_COURSE_CATEGORY").getView().findViewById(R.id.course_list), 2);
        // The second course opens its link in WebViewActivity, passed as the url extra.
        courses.getChildAt(1).performClick();
        Intent opened = nextStarted();
        assertEquals(WebViewActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("https://drive.example/vault", opened.getStringExtra("url"));

        // Rebuilt by the system, the page still lists the chosen category's courses only.
        screen.recreate();
        rows(screen.get().getSupportFragmentManager().findFragmentByTag("GOOGLE_DRIVE_COURSE_CATEGORY").getView().findViewById(R.id.course_list), 2);
    }
}

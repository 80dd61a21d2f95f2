package com.tornevo.core.course;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.qadumq.rogwxgop.R;
import com.tornevo.core.activity.FolderCourseExploreActivity;
import com.tornevo.core.activity.FolderCoursesActivity;
import com.tornevo.core.activity.FolderLevelCoursesActivity;
import com.tornevo.core.fragment.FinanceMainHomeFragment;

import org.junit.Test;

/** The home's course tiles: the folder courses, filtered, and the folder levels. */
public class FolderCoursesTest extends CourseTest {
    @Test
    public void folderFilterTileListsTheFilteredCoursesAndARowOpensItsExplore() {
        JsonObject tile = new JsonObject();
        tile.addProperty("type", "FOLDER_COURSES_FILTER_ONE");
        tile.addProperty("title", "Banking Courses");
        server.data().getAsJsonObject("get").getAsJsonObject("get/appsettings").getAsJsonObject("data").getAsJsonArray("tiles").set(0, tile);
        clickHomeTile(0);
        Intent opened = nextStarted();
        assertEquals(FolderCoursesActivity.class.getName(), opened.getComponent().getClassName());

        FolderCoursesActivity screen = launch(FolderCoursesActivity.class, opened);
        RecyclerView courses = screen.findViewById(R.id.course_recycler);
        waitFor(() -> courses.getAdapter() != null && courses.getAdapter().getItemCount() == 2);
        assertEquals("Banking", server.lastRequest("get/get_sub_folder_courses").query.get("filter"));
        layOut(courses);
        assertEquals("Banking Foundation Batch", ((TextView) courses.getChildAt(0).findViewById(R.id.course_name)).getText().toString());

        courses.getChildAt(0).performClick();
        assertEquals(FolderCourseExploreActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void coursesTileOpensFolderLevelsAFolderOpensItsCoursesAndACourseReachesThePaymentSheet() {
        clickHomeTile(0);
        Intent opened = nextStarted();
        assertEquals(FolderLevelCoursesActivity.class.getName(), opened.getComponent().getClassName());
        RecyclerView folders = launch(FolderLevelCoursesActivity.class, opened).findViewById(R.id.course_list);
        waitFor(() -> folders.getAdapter().getItemCount() == 2);
        assertEquals("0", server.lastRequest("get/folder_courses").query.get("parent_id"));
        layOut(folders);
        folders.getChildAt(0).findViewById(R.id.view).performClick();

        FolderLevelCoursesActivity level = launch(FolderLevelCoursesActivity.class, nextStarted());
        RecyclerView courses = level.findViewById(R.id.course_list);
        waitFor(() -> courses.getAdapter().getItemCount() == 2);
        assertEquals("41", server.lastRequest("get/folder_courses").query.get("parent_id"));
        layOut(courses);
        assertEquals("Banking Exams", ((TextView) level.findViewById(R.id.title)).getText().toString());
        assertEquals("IBPS Clerk Batch", ((TextView) courses.getChildAt(0).findViewById(R.id.title)).getText().toString());
        courses.getChildAt(0).findViewById(R.id.view).performClick();
        assertEquals("IBPS Clerk Batch", paymentSheetTitle());
    }

    private static void clickHomeTile(int index) {
        RecyclerView tiles = ((FinanceMainHomeFragment) startAtHome().currentFragment).binding.noticeList;
        waitFor(() -> tiles.getAdapter() != null && tiles.getAdapter().getItemCount() > index);
        layOut(tiles);
        tiles.getChildAt(index).performClick();
    }
}

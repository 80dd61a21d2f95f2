/*
 * Covers the teachers screen. The @Before method opens it with a title extra and waits until the
 * list holds the server's two teachers; teachers and list are shared by both tests. One test
 * searches by name, checks the term sent with the search, opens the found teacher's details and
 * submits a call request through a dialog that rejects a short number. The other opens the faculty
 * list, and then one member's page.
 */
package com.tornevo.core.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.activity.FacultyActivity;
import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.activity.TeachersActivity;
import com.tornevo.core.model.FacultyDataModel;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class TeachersTest extends CommunityTest {
    private TeachersActivity teachers;
    private RecyclerView list;

    @Before
    public void openTheTeachersTile() {
        // The header shows the title extra, as the first assertion of the search test confirms.
        Intent tile = new Intent(RuntimeEnvironment.getApplication(), TeachersActivity.class).putExtra("title", "Our Teachers");
        teachers = launch(TeachersActivity.class, tile);
        list = teachers.findViewById(R.id.teacher_list);
        // Waiting for exactly two rows makes each test start from the full, unfiltered list.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
    }

    @Test
    public void aSearchedTeacherOpensWithTheirCoursesWhereACallCanBeRequested() {
        assertEquals("Our Teachers", ((TextView) teachers.findViewById(R.id.title)).getText().toString());
        EditText search = teachers.findViewById(R.id.search_input);
        search.setText("iyer");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // After the search the list shrinks to one row, and the request's term parameter is
        // exactly the typed text.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("iyer", server.lastRequest("get/search_teacher").query.get("term"));

        layOut(list);
        assertEquals("S. Iyer", ((TextView) list.getChildAt(0).findViewById(R.id.row_title)).getText().toString());
        list.getChildAt(0).performClick();
        Intent opened = nextStarted();
        assertEquals(TeacherDetailsActivity.class.getName(), opened.getComponent().getClassName());
        // The teacher id is passed as a String extra named teacher_id.
        assertEquals("12", opened.getStringExtra("teacher_id"));

        // On the teacher's screen the user asks for a call; only a 10-digit number is taken.
        launch(TeacherDetailsActivity.class, opened).findViewById(R.id.request_call).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.phone_number)).setText("98765");
        dialog.findViewById(R.id.submit_request).performClick();
        assertEquals("Please Enter 10 digit number", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.phone_number)).setText("9876543210");
        dialog.findViewById(R.id.submit_request).performClick();
        assertEquals("Your Request is successfully Submitted", ShadowToast.getTextOfLatestToast());
        // A valid ten-digit number both shows the success toast and closes the dialog.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aFacultyCardOpensTheMembersPage() {
        // The faculty tile starts FacultyActivity, and the started intent is launched to get a
        // real activity.
        teachers.findViewById(R.id.faculty).performClick();
        FacultyActivity faculty = launch(FacultyActivity.class, nextStarted());
        RecyclerView cards = faculty.findViewById(R.id.faculty_list);
        waitFor(() -> cards.getAdapter() != null && cards.getAdapter().getItemCount() == 2);
        layOut(cards);
        // Row 1 is the second faculty card, the one whose id is 22.
        cards.getChildAt(1).performClick();

        Intent opened = nextStarted();
        // The tapped card's model is passed as a Serializable extra named faculty. Launching
        // FacultyActivity again with that intent shows the member's page instead of the list.
        assertEquals("22", ((FacultyDataModel) opened.getSerializableExtra("faculty")).getId());
        FacultyActivity member = launch(FacultyActivity.class, opened);
        assertEquals("Arun Das", ((TextView) member.findViewById(R.id.title)).getText().toString());
        assertEquals("A former equity analyst.", ((TextView) member.findViewById(R.id.about)).getText().toString());
    }
}

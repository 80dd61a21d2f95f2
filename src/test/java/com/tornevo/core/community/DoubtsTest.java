/*
 * Drives the doubts screens against the test server as signed-in user 1. Setup stores the user in
 * the default preferences, opens the doubts list and waits for its two stored doubts, and every
 * test starts from that list. The tests post doubts through the teacher and exam spinners or the
 * add-doubt screen, delete the user's own doubt, work with a doubt's comments, and run the
 * instant-doubt flow. That flow uploads a photo, lists matched questions, shows an answer and
 * reports viewing time when the screen is destroyed. Requests are checked through the form of the
 * server's last request on each route.
 */
package com.tornevo.core.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.activity.AddDoubtActivity;
import com.tornevo.core.activity.DoubtActivity;
import com.tornevo.core.activity.DoubtCommentActivity;
import com.tornevo.core.activity.FullImageViewActivity;
import com.tornevo.core.activity.UploadImageActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

public class DoubtsTest extends CommunityTest {
    /**
     * Set in setup and used by every test: the list screen and its recycler.
     */
    private DoubtActivity doubts;
    private RecyclerView list;

    @Before
    public void signedInUserOpensTheDoubtsTile() {
        // commit writes synchronously, so the user id and name are stored before the screen
        // launches and reads them.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("userid", "1").putString("name", "Asha Verma").commit();
        // With isMyDoubt false the tile opens the general list, which holds the two stored doubts
        // waited for below.
        Intent tile = new Intent(RuntimeEnvironment.getApplication(), DoubtActivity.class).putExtra("isMyDoubt", false);
        doubts = launch(DoubtActivity.class, tile);
        list = doubts.findViewById(R.id.doubt_recycler);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
    }

    @Test
    public void aDoubtIsAskedOnlyWithATeacherPickedAndTheUsersOwnCanBeDeleted() {
        Spinner teachers = doubts.findViewById(R.id.teacher_spinner);
        Spinner exams = doubts.findViewById(R.id.exam_spinner);
        waitFor(() -> teachers.getAdapter() != null && exams.getAdapter() != null);
        // Position 0 of the teacher spinner is the "All" entry, which does not count as a picked
        // teacher.
        assertEquals("All", teachers.getAdapter().getItem(0));
        ((EditText) doubts.findViewById(R.id.ask_question)).setText("Is a cheque a negotiable instrument?");
        // With "All" still selected, the post is refused with a toast and no add_doubt request
        // reaches the server.
        doubts.findViewById(R.id.post_doubt).performClick();
        assertEquals("Please select teacher", ShadowToast.getTextOfLatestToast());
        assertNull(server.lastRequest("doubt/add_doubt"));

        // Teacher position 2 and exam position 1 must map to the server ids 12 and 2 checked
        // below.
        teachers.setSelection(2);
        exams.setSelection(1);
        doubts.findViewById(R.id.post_doubt).performClick();
        // The new doubt is added to the list, taking it from two to three.
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("12", server.lastRequest("doubt/add_doubt").form.get("teacher_id"));
        assertEquals("2", server.lastRequest("doubt/add_doubt").form.get("exam_id"));

        layOut(list);
        // Child 0 is the user's new doubt, whose delete button shows; child 1 is someone else's
        // doubt and hides it.
        View own = list.getChildAt(0).findViewById(R.id.delete_doubt);
        assertEquals(View.VISIBLE, own.getVisibility());
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.delete_doubt).getVisibility());
        own.performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // Deleting brings the list back to two, and the removal request names doubt 1.
        assertEquals("1", server.lastRequest("doubt/remove_doubt").form.get("doubt_id"));
    }

    @Test
    public void aCoursesDoubtsOfferItsOwnTeachersAndTheAddDoubtScreenPostsADoubtForTheCourse() {
        Spinner allTeachers = doubts.findViewById(R.id.teacher_spinner);
        waitFor(() -> allTeachers.getAdapter() != null);
        // The general list offers three teachers; the course's list below offers fewer.
        assertEquals(3, allTeachers.getAdapter().getCount());
        // The courseid extra of 12 narrows the teacher spinner to that course's teachers.
        DoubtActivity courseDoubts = launch(DoubtActivity.class, new Intent(RuntimeEnvironment.getApplication(), DoubtActivity.class).putExtra("courseid", "12"));
        Spinner teachers = courseDoubts.findViewById(R.id.teacher_spinner);
        waitFor(() -> teachers.getAdapter() != null);
        // "All" and the one teacher of this course.
        assertEquals(2, teachers.getAdapter().getCount());
        assertEquals("R. Mehta", teachers.getAdapter().getItem(1));
        courseDoubts.findViewById(R.id.add_doubt).performClick();
        // The add button starts the add-doubt screen, which is then launched from the intent it
        // started.
        AddDoubtActivity add = launch(AddDoubtActivity.class, nextStarted());
        ((EditText) add.findViewById(R.id.ask_question)).setText("When is the next mock test?");
        add.findViewById(R.id.post_doubt).performClick();
        // Posting closes the add screen, so its finishing marks the moment the request has been
        // made.
        waitFor(add::isFinishing);
        assertEquals("12", server.lastRequest("doubt/add_doubt").form.get("course_id"));
        assertEquals("When is the next mock test?", server.lastRequest("doubt/add_doubt").form.get("doubt"));
    }

    @Test
    public void aDoubtOpensWithItsCommentsWhereOneIsAddedAndTheUsersOwnRemoved() {
        DoubtCommentActivity comments = openFirstDoubt();
        RecyclerView cards = comments.findViewById(R.id.comment_list);
        waitFor(() -> cards.getAdapter() != null && cards.getAdapter().getItemCount() == 2);
        layOut(cards);
        assertEquals("RTGS settles each payment at once.", ((TextView) cards.getChildAt(0).findViewById(R.id.comment_text)).getText().toString());
        // The first comment is not the user's, so its delete button is hidden.
        assertEquals(View.GONE, cards.getChildAt(0).findViewById(R.id.comment_delete).getVisibility());

        cards.getChildAt(0).findViewById(R.id.comment_image).performClick();
        Intent image = nextStarted();
        assertEquals(FullImageViewActivity.class.getName(), image.getComponent().getClassName());
        assertEquals(server.baseUrl() + "files/rtgs.png", image.getStringExtra("image"));

        ((EditText) comments.findViewById(R.id.comment_input)).setText("NEFT settles in batches.");
        comments.findViewById(R.id.send_comment).performClick();
        waitFor(() -> cards.getAdapter().getItemCount() == 3);
        // The comment request names both doubt 1 and user 1, the id stored in setup.
        assertEquals("1", server.lastRequest("doubt/add_doubt_comment").form.get("doubt_id"));
        assertEquals("1", server.lastRequest("doubt/add_doubt_comment").form.get("user_id"));

        layOut(cards);
        // After the add there are three cards. Deleting the second brings the count back to two,
        // and the removal request names comment 2.
        cards.getChildAt(1).findViewById(R.id.comment_delete).performClick();
        waitFor(() -> cards.getAdapter().getItemCount() == 2);
        assertEquals("2", server.lastRequest("doubt/remove_doubt_comment").form.get("comment_id"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void anInstantDoubtUploadsThePhotoListsTheMatchedQuestionsShowsThePickedOnesAnswerAndReportsTheTimeOnIt() throws Exception {
        doubts.findViewById(R.id.instant_doubt).performClick();
        Intent next = nextStarted();
        assertEquals(UploadImageActivity.class.getName(), next.getComponent().getClassName());
        // Image read permission is granted before the screen is built, so choosing an image can
        // proceed to the picker.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        // The screen is built with a controller rather than launch, so the test can later drive
        // pause, stop and destroy itself.
        ActivityController<UploadImageActivity> controller = Robolectric.buildActivity(UploadImageActivity.class, next).setup();
        UploadImageActivity upload = controller.get();
        upload.findViewById(R.id.choose_image_button).performClick();
        File photo = File.createTempFile("question", ".png");
        // The server's image fixture is copied into a temp file that stands as the user's photo.
        Files.write(photo.toPath(), getClass().getClassLoader().getResourceAsStream("server/files/rtgs.png").readAllBytes());
        Intent picker = Shadows.shadowOf(upload).getNextStartedActivityForResult().intent;
        // The picker started for a result is answered with the file's URI, as if the user had
        // picked it.
        Shadows.shadowOf(upload).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        upload.findViewById(R.id.upload_image_button).performClick();
        LinearLayout matches = upload.findViewById(R.id.matched_questions);
        // Each matched question is a child view of this layout, and the fixture holds two.
        waitFor(() -> matches.getChildCount() == 2);
        assertEquals("Find the simple interest on 5000 at 8% for 2 years.", ((TextView) matches.getChildAt(0)).getText().toString());
        matches.getChildAt(0).performClick();
        TextView answer = upload.findViewById(R.id.answer_text);
        waitFor(() -> answer.getVisibility() == View.VISIBLE);
        assertEquals("Simple interest = P x R x T / 100, so 5000 x 8 x 2 / 100 = 800.", answer.getText().toString());
        // Tapping the first match asks the server for the answer to question q-101.
        assertEquals("q-101", server.lastRequest("post/doubtnut_view_answer").form.get("question_id"));

        upload.finish();
        // Running the lifecycle to destroy is what makes the screen report viewing time.
        controller.pause().stop().destroy();
        waitFor(() -> server.lastRequest("post/doubtnut_update_views") != null);
        // The view id joins user id 1 and question id q-101 with a hyphen: "1-q-101".
        assertEquals("1-q-101", server.lastRequest("post/doubtnut_update_views").form.get("view_id"));
    }

    /**
     * Lays out the list, taps its first doubt, checks that the comments screen was started, and
     * launches that screen from the same intent.
     */
    private DoubtCommentActivity openFirstDoubt() {
        layOut(list);
        list.getChildAt(0).performClick();
        Intent next = nextStarted();
        assertEquals(DoubtCommentActivity.class.getName(), next.getComponent().getClassName());
        return launch(DoubtCommentActivity.class, next);
    }
}

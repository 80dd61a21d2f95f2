/*
 * Robolectric tests of the screen listing a subject's tests and of the subjective test screen it
 * opens. They reach the list either through the home tile, series list and subject list
 * (openSubject) or by launching NewTestTitleActivity with subjectId, isPurchased and testid
 * extras. Each test then waits for the fragment in R.id.fragment_container to show the expected
 * number of rows (testList), taps rows, and checks the requests the server received, the toasts
 * and the intents started. Tab 0 holds the objective tests (TestFragment) and tab 1 the subjective
 * ones (SubjectiveListFragment).
 */
package com.tornevo.core.tests;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.qadumq.rogwxgop.R;
import com.tornevo.core.AppTest;
import com.tornevo.core.activity.NewTestTitleActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.TestSubjectiveActivity;
import com.tornevo.core.activity.TestSectionActivity;
import com.tornevo.core.activity.TestSeriesActivity;
import com.tornevo.core.activity.TestSeriesSubjectActivity;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;

import app.ui.SessionPrefs;
import app.ui.fragment.SubjectiveListFragment;
import app.ui.fragment.TestFragment;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

public class TestTitlesTest extends AppTest {

    /**
     * Waits until the shown fragment is exactly the given class (a subclass does not match), has a
     * view and its adapter holds size items. The list is then passed to TestSeriesTest.layout
     * before it is returned, and callers read rows by child index.
     */
    static RecyclerView testList(NewTestTitleActivity screen, Class<?> type, int size) {
        waitFor(() -> {
            Fragment shown = screen.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            // The cast assumes both fragment types use a RecyclerView as their root view; the
            // class check runs first, so the fragment that was shown before a tab switch cannot
            // satisfy the wait.
            return shown != null && shown.getClass() == type && shown.getView() != null && ((RecyclerView) shown.getView()).getAdapter().getItemCount() == size;
        });
        // The fragment is looked up again because the lambda does not keep the one it found.
        RecyclerView list = (RecyclerView) screen.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getView();
        TestSeriesTest.layout(list);
        return list;
    }

    /** From the home to the tests of a subject of a series. */
    static NewTestTitleActivity openSubject(int seriesRow, int subjectRow) {
        // Each step feeds nextStarted(), the intent started by the click just before it, into
        // launch, so a click must come before each nextStarted call.
        TestSeriesActivity series = launch(TestSeriesActivity.class, TestSeriesTest.tapHomeTile(3));
        TestSeriesTest.seriesList(series).getChildAt(seriesRow).performClick();
        TestSeriesSubjectActivity subjects = launch(TestSeriesSubjectActivity.class, nextStarted());
        TestSeriesTest.subjectList(subjects).getChildAt(subjectRow).performClick();
        return launch(NewTestTitleActivity.class, nextStarted());
    }

    @Test
    public void aSubjectListsItsObjectiveAndSubjectiveTestsAndATappedTestStarts() {
        // Series row 0, subject row 1; the assertions below show this sends testseriesid 18 and
        // subject_id 2.
        NewTestTitleActivity tests = openSubject(0, 1);
        RecyclerView objective = testList(tests, TestFragment.class, 2);
        assertEquals("18", server.lastRequest("get/test_titleV2").query.get("testseriesid"));
        assertEquals("2", server.lastRequest("get/test_titleV2").query.get("subject_id"));
        // Index 1 is the second of the two objective rows.
        assertEquals("Reasoning Mock 2", TestSeriesTest.rowTitle(objective, 1));

        ((TabLayout) tests.findViewById(R.id.tabs)).getTabAt(1).select();
        RecyclerView subjective = testList(tests, SubjectiveListFragment.class, 2);
        assertEquals("Puzzle Writing Exercise", TestSeriesTest.rowTitle(subjective, 1));

        ((TabLayout) tests.findViewById(R.id.tabs)).getTabAt(0).select();
        // Going back to tab 0 swaps TestFragment in again, so the list is awaited afresh before
        // its first row is tapped.
        testList(tests, TestFragment.class, 2).getChildAt(0).performClick();
        Intent started = nextStarted();
        assertEquals(TestSectionActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void aPaidTestOfAnUnboughtSeriesAsksForThePurchase() {
        // isPurchased "0" marks the series as not bought; testid is put as an int while subjectId
        // is a String.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewTestTitleActivity.class)
                .putExtra("subjectId", "1").putExtra("isPurchased", "0").putExtra("testid", 19);
        NewTestTitleActivity tests = launch(NewTestTitleActivity.class, intent);
        testList(tests, TestFragment.class, 1).getChildAt(0).performClick();
        // The tap shows this toast instead of starting a test.
        assertEquals("You have to purchase the course to view this TestSeries", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSubjectiveTestWithNoAttemptShowsItsPaperTakesTheAnswerThenItsResponseAndPendingResult() throws Exception {
        // The user id stored here is what the submitted answer carries, checked as "1" below.
        new SessionPrefs(RuntimeEnvironment.getApplication()).setUserId("1");
        NewTestTitleActivity tests = openSubject(0, 1);
        ((TabLayout) tests.findViewById(R.id.tabs)).getTabAt(1).select();
        // Subjective row 1 is the test with no attempt, so its screen shows the
        // R.id.subjective_test panel.
        testList(tests, SubjectiveListFragment.class, 2).getChildAt(1).performClick();
        TestSubjectiveActivity test = launch(TestSubjectiveActivity.class, nextStarted());
        waitFor(() -> test.findViewById(R.id.subjective_test).getVisibility() == View.VISIBLE);
        assertEquals("Puzzle Writing Exercise", ((TextView) test.findViewById(R.id.subjective_title)).getText().toString());
        test.findViewById(R.id.question_paper).performClick();
        assertEquals(server.baseUrl() + "files/notes.pdf", nextStarted().getStringExtra("url"));

        // A temporary file holding a PDF header serves as the answer the picker returns.
        File answer = File.createTempFile("answer", ".pdf");
        Files.write(answer.toPath(), "%PDF-1.4".getBytes());
        // The test changes what the server answers by editing the array server.list returns:
        // removing entry 1 withdraws the opened test, so the first upload is refused.
        JsonArray subjectives = server.list("test_subjectives");
        JsonElement withdrawn = subjectives.remove(1);
        pickAnswer(test, answer);
        waitFor(() -> "This test is no longer available".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal the answer panel is still shown.
        assertEquals(View.VISIBLE, test.findViewById(R.id.subjective_test).getVisibility());

        // The withdrawn entry is appended at the end rather than at index 1; the second upload
        // then goes through.
        subjectives.add(withdrawn);
        pickAnswer(test, answer);
        waitFor(() -> test.getSupportFragmentManager().findFragmentById(R.id.response_container) != null
                && test.getSupportFragmentManager().findFragmentById(R.id.response_container).getView() != null);
        // The post body is JSON; testId 62 is this test, unlike the 61 of the attempted test
        // below.
        JsonObject sent = JsonParser.parseString(server.lastRequest("post/postsubjectivetest").body).getAsJsonObject();
        assertEquals("62", sent.get("testId").getAsString());
        assertEquals("1", sent.get("userId").getAsString());
        // Once the answer is accepted, the panel is hidden and the result fragment shows the
        // pending text.
        assertEquals(View.GONE, test.findViewById(R.id.subjective_test).getVisibility());
        assertEquals("The result will be declared soon", ((TextView) test.findViewById(R.id.result_container).findViewById(R.id.title)).getText().toString());
        TextView response = test.findViewById(R.id.response_container).findViewById(R.id.title);
        assertEquals("Your response", response.getText().toString());
        response.performClick();
        // Tapping "Your response" opens the same link that was sent in the post.
        assertEquals(sent.get("responsePdfLink").getAsString(), nextStarted().getStringExtra("url"));
    }

    /**
     * Taps upload, takes the intent the screen started for a result (the file picker) and returns
     * RESULT_OK with the file's Uri, as if the user had picked it. The click must come first, or
     * there is no intent to answer.
     */
    private static void pickAnswer(TestSubjectiveActivity test, File answer) {
        test.findViewById(R.id.upload_answer).performClick();
        Intent picker = Shadows.shadowOf(test).getNextStartedActivityForResult().intent;
        Shadows.shadowOf(test).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(answer)));
    }

    @Test
    public void aSubjectiveTestOpensTheUsersAttemptAndItsCheckedResult() {
        new SessionPrefs(RuntimeEnvironment.getApplication()).setUserId("1");
        // These extras match the subject reached by openSubject(0, 1) in the first test: series
        // 18, subject 2, bought.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewTestTitleActivity.class)
                .putExtra("subjectId", "2").putExtra("isPurchased", "1").putExtra("testid", 18);
        NewTestTitleActivity tests = launch(NewTestTitleActivity.class, intent);
        ((TabLayout) tests.findViewById(R.id.tabs)).getTabAt(1).select();
        // Subjective row 0 already has an attempt by user 1, so its screen loads that attempt into
        // R.id.result_container.
        testList(tests, SubjectiveListFragment.class, 2).getChildAt(0).performClick();
        TestSubjectiveActivity attempt = launch(TestSubjectiveActivity.class, nextStarted());
        waitFor(() -> attempt.getSupportFragmentManager().findFragmentById(R.id.result_container) != null
                && attempt.getSupportFragmentManager().findFragmentById(R.id.result_container).getView() != null);
        assertEquals("61", server.lastRequest("get/getsubjectivetestattempt").query.get("test_id"));
        // Tapping the result title opens the checked result in PdfViewerActivity.
        attempt.getSupportFragmentManager().findFragmentById(R.id.result_container).getView().findViewById(R.id.title).performClick();
        Intent pdf = nextStarted();
        assertEquals(PdfViewerActivity.class.getName(), pdf.getComponent().getClassName());
        assertEquals(server.baseUrl() + "files/notes.pdf", pdf.getStringExtra("url"));
    }
}

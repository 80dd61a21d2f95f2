/*
 * Drives an objective test through TestActivity. startTest opens a test from a subject's list and
 * waits for its first question, answer taps an option by its 1-based number, choose confirms a
 * bottom-sheet choice with its checkbox set, and resultTab selects a result tab and waits until
 * its list is filled. The tests answer, submit and review a test through its report, solutions,
 * rank, history and paper. They also cover switching language, the unanswered filter and jumping
 * between sections, a submit the server refuses, tabs left before their data arrives, and picking
 * the optional sections of a sectioned test.
 */
package com.tornevo.core.tests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.qadumq.rogwxgop.R;
import com.tornevo.core.AppTest;
import com.tornevo.core.activity.NewTestTitleActivity;
import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.activity.TestSectionActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.ui.fragment.FullSolutionFragment;
import app.ui.fragment.QuestionFragment;
import app.ui.fragment.TestFragment;
import app.ui.fragment.TestReportFragment;
import app.ui.fragment.TestSolutionFragment;
import fragment.HistoryFragment;
import fragment.ProgressFragment;

public class TakingATestTest extends AppTest {

    static String text(View root, int id) {
        // The cast throws when id names a view that is not a TextView, and a missing id gives a
        // NullPointerException, so a wrong id fails at once.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Taps the test at row of a list of size tests and opens the test screen it starts. */
    static TestActivity startTest(NewTestTitleActivity tests, int size, int row) {
        // The list must hold exactly size tests before row is tapped. The started intent is then
        // checked to target TestActivity, so a test that opens a section picker instead fails
        // here.
        TestTitlesTest.testList(tests, TestFragment.class, size).getChildAt(row).performClick();
        Intent started = nextStarted();
        assertEquals(TestActivity.class.getName(), started.getComponent().getClassName());
        TestActivity test = launch(TestActivity.class, started);
        // Waits until currentQuestion is non-null, so callers can read the question text straight
        // after this returns.
        waitFor(() -> test.currentQuestion != null);
        return test;
    }

    static void answer(TestActivity test, int option) {
        RadioGroup options = test.findViewById(R.id.option_group);
        // option is 1-based, matching the keys the server receives. For example, answer(test, 2)
        // taps child 1 and is sent as "2".
        options.getChildAt(option - 1).performClick();
    }

    /** The fragment of the result tab at position, once its content is there. */
    static Fragment resultTab(TestActivity test, int position, Class<?> type, int rows) {
        // Result tabs appear only after a submit, so the TabLayout is looked up only once it
        // exists.
        waitFor(() -> test.findViewById(R.id.tabs) != null);
        ((TabLayout) test.findViewById(R.id.tabs)).getTabAt(position).select();
        Fragment[] shown = new Fragment[1];
        // The wait covers three stages. The container must hold the tab's fragment class, that
        // fragment must have created its view, and its result_list must have exactly rows entries.
        waitFor(() -> type.isInstance(shown[0] = test.getSupportFragmentManager().findFragmentById(R.id.fragment_container))
                && shown[0].getView() != null && ((ListView) shown[0].getView().findViewById(R.id.result_list)).getCount() == rows);
        return shown[0];
    }

    @Test
    public void fromTheHomeATestIsAnsweredSubmittedAndItsResultShown() {
        // openSubject(0, 0) lists one test, which is started from row 0.
        TestActivity test = startTest(TestTitlesTest.openSubject(0, 0), 1, 0);
        assertEquals("Q1. What is 15% of 200?", text(test.getWindow().getDecorView(), R.id.question_text));
        // Answering 2 on q1 and 1 on q2 while q3 stays blank gives the summary of 1 correct, 1
        // incorrect and 1 unattempted.
        answer(test, 2);
        test.findViewById(R.id.next_button).performClick();
        assertEquals("Q2. A train covers 120 km in 2 hours. What is its speed?", text(test.getWindow().getDecorView(), R.id.question_text));
        answer(test, 1);

        // Submit asks for confirmation in a dialog, and its choice_button sends the attempt.
        test.findViewById(R.id.submit_button).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.choice_button).performClick();
        Fragment report = resultTab(test, 0, TestReportFragment.class, 3);
        // The answers object keys each answer by question id and holds the option as the string of
        // its 1-based number. q3 is missing because it was never answered.
        assertEquals("{\"q1\":\"2\",\"q2\":\"1\"}", com.google.gson.JsonParser.parseString(server.lastRequest("Test_Series/end_test_attemptv4").body).getAsJsonObject().get("answers").toString());
        assertEquals("Score 1 / 3 · Correct 1 · Incorrect 1 · Unattempted 1", text(report.getView(), R.id.summary));

        Fragment solutions = resultTab(test, 1, TestSolutionFragment.class, 3);
        ((ListView) solutions.getView().findViewById(R.id.result_list)).performItemClick(null, 1, 1);
        // Clicking solution row 1, question 2, replaces the container with FullSolutionFragment.
        // Its view is awaited before its fields are read.
        waitFor(() -> test.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof FullSolutionFragment
                && test.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getView() != null);
        View full = test.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getView();
        assertEquals("60 km/h", text(full, R.id.correct_option));
        assertEquals("50 km/h", text(full, R.id.wrong_option));
        // isSubmitted stays true after the user moves from the report to the solution screens.
        assertTrue(test.isSubmitted);
    }

    /** Opens the tests of series 18, subject 1, as the subjects screen does, and starts the first. */
    private static TestActivity startFirstTest() {
        // Series 18, subject 1, marked as bought, holds a single test. The intent is built the way
        // the subjects screen builds it, skipping the home.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewTestTitleActivity.class)
                .putExtra("subjectId", "1").putExtra("isPurchased", "1").putExtra("testid", 18);
        return startTest(launch(NewTestTitleActivity.class, intent), 1, 0);
    }

    private static void choose(TestActivity test, int button, boolean checked) {
        test.findViewById(button).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((CheckBox) sheet.findViewById(R.id.choice_check)).setChecked(checked);
        sheet.findViewById(R.id.choice_button).performClick();
    }

    @Test
    public void theTestRunsOnItsDurationAndOffersTranslatedQuestionsTheUnansweredFilterAndSections() {
        TestActivity test = startFirstTest();
        View screen = test.getWindow().getDecorView();
        // The test lasts ten minutes. The pattern lets up to ten seconds pass, accepting any time
        // from 10:00 down to 09:50.
        assertTrue(text(screen, R.id.timer_text).matches("10:00|09:5\\d"));

        // Ticking the language choice switches the current question to its translated text.
        choose(test, R.id.language_button, true);
        assertEquals("Q1. 200 का 15% कितना है?", text(screen, R.id.question_text));

        answer(test, 2);
        // With q1 answered, turning on the unanswered filter moves to question 2, the first
        // unanswered one.
        choose(test, R.id.filter_button, true);
        assertEquals(2, test.currentQuestion.getQuestionNumber());

        // The second tab shows the section list. Row 1 is the second section, whose first question
        // is question 3.
        test.findViewById(R.id.second_tab).performClick();
        RecyclerView sections = test.findViewById(R.id.section_list);
        TestSeriesTest.layout(sections);
        assertEquals("Data Interpretation", ((TextView) sections.getChildAt(1)).getText().toString());
        sections.getChildAt(1).performClick();
        assertEquals(3, test.currentQuestion.getQuestionNumber());
    }

    @Test
    public void aSubmitTheServerRefusesShowsItsMessageAndTheTestStaysOpen() {
        TestActivity test = startFirstTest();
        // Removing the first entry of the server's test_titles list before the submit is what
        // leads to the refusal awaited below.
        server.list("test_titles").remove(0);
        test.findViewById(R.id.submit_button).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.choice_button).performClick();
        waitFor(() -> "This test is no longer available".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal the test screen keeps its first question instead of moving on to
        // results.
        assertEquals("Q1. What is 15% of 200?", text(test.getWindow().getDecorView(), R.id.question_text));
    }

    @Test
    public void theResultReportsAQuestionAndShowsTheRankAndEveryAttempt() {
        TestActivity test = startFirstTest();
        // Answers the three questions with 2, 3 and 1, which the history later scores as 3 / 3.
        for (int option : new int[] {2, 3, 1}) {
            answer(test, option);
            test.findViewById(R.id.next_button).performClick();
        }
        test.findViewById(R.id.submit_button).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.choice_button).performClick();

        Fragment report = resultTab(test, 0, TestReportFragment.class, 3);
        ((ListView) report.getView().findViewById(R.id.result_list)).performItemClick(null, 2, 2);
        // Clicking report row 2 opens the report dialog for q3. Choosing the wrong-question reason
        // and adding a note sends report_question_quiz with that question's id.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.test_report_wrong_ques).performClick();
        ((TextView) dialog.findViewById(R.id.report_info)).setText("Option text is cut off");
        dialog.findViewById(R.id.test_report_submit_btn).performClick();
        waitFor(() -> server.lastRequest("Test_Series/report_question_quiz") != null);
        assertTrue(server.lastRequest("Test_Series/report_question_quiz").body.contains("\"questionId\":\"q3\""));

        Fragment progress = resultTab(test, 2, ProgressFragment.class, 3);
        // The progress list holds three rows, and its summary ranks this attempt first of three.
        assertEquals("Your rank: 1 of 3", text(progress.getView(), R.id.summary));
        Fragment history = resultTab(test, 3, HistoryFragment.class, 1);
        // Each history row is a plain string, so getItemAtPosition returns its text directly.
        assertEquals("Attempt 1: 3 / 3", ((ListView) history.getView().findViewById(R.id.result_list)).getItemAtPosition(0));

        ((TabLayout) test.findViewById(R.id.tabs)).getTabAt(4).select();
        // Tab 4 shows the question paper, whose fragment view is itself the RecyclerView. The row
        // subtitle holds the question's translated text.
        RecyclerView paper = (RecyclerView) QuizTest.shown(test, QuestionFragment.class).getView();
        waitFor(() -> paper.getAdapter().getItemCount() == 3);
        TestSeriesTest.layout(paper);
        assertEquals("200 का 15% कितना है?", text(paper.getChildAt(0), R.id.row_subtitle));
    }

    @Test
    public void resultTabsLeftBeforeTheirAnswersArriveDropThem() {
        TestActivity test = startFirstTest();
        // Submitting with nothing answered still opens the result tabs.
        test.findViewById(R.id.submit_button).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.choice_button).performClick();
        waitFor(() -> test.findViewById(R.id.tabs) != null);
        ((TabLayout) test.findViewById(R.id.tabs)).getTabAt(1).select();
        // Tab 1 is selected and the looper idled so that its request goes out. Tab 2 is then
        // chosen before that answer is used, and each tab must still fill its three rows when
        // visited afterwards.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        resultTab(test, 2, ProgressFragment.class, 3);
        resultTab(test, 1, TestSolutionFragment.class, 3);
    }

    @Test
    public void onlyOptionalSectionsCanBeLeftOutAndTheTestShowsTheSectionsKept() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewTestTitleActivity.class)
                .putExtra("subjectId", "2").putExtra("isPurchased", "1").putExtra("testid", 18);
        // Subject 2 of series 18 lists two tests. Tapping the first opens TestSectionActivity
        // rather than the test itself.
        TestTitlesTest.testList(launch(NewTestTitleActivity.class, intent), TestFragment.class, 2).getChildAt(0).performClick();
        TestSectionActivity sections = launch(TestSectionActivity.class, nextStarted());
        RecyclerView list = sections.findViewById(R.id.section_list);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        TestSeriesTest.layout(list);
        // Row 0 is a mandatory section, and tapping it is refused with a toast.
        list.getChildAt(0).performClick();
        assertEquals("A mandatory section cannot be deselected", ShadowToast.getTextOfLatestToast());
        // Row 1 is optional, so tapping it deselects it. A fresh layout pass is needed before the
        // row shows its Not selected subtitle.
        list.getChildAt(1).performClick();
        TestSeriesTest.layout(list);
        assertEquals("Not selected", text(list.getChildAt(1), R.id.row_subtitle));

        sections.findViewById(R.id.start_button).performClick();
        TestActivity test = launch(TestActivity.class, nextStarted());
        waitFor(() -> test.currentQuestion != null);
        assertEquals(2, test.sectionRecyclerView.getAdapter().getItemCount());
    }
}

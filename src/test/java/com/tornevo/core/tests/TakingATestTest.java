package com.tornevo.core.tests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.qadumq.rogwxgop.R;
import com.tornevo.core.AppTest;
import com.tornevo.core.activity.NewTestTitleActivity;
import com.tornevo.core.activity.TestActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import app.ui.fragment.FullSolutionFragment;
import app.ui.fragment.TestFragment;
import app.ui.fragment.TestReportFragment;
import app.ui.fragment.TestSolutionFragment;

public class TakingATestTest extends AppTest {

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Taps the test at row of a list of size tests and opens the test screen it starts. */
    static TestActivity startTest(NewTestTitleActivity tests, int size, int row) {
        TestTitlesTest.testList(tests, TestFragment.class, size).getChildAt(row).performClick();
        Intent started = nextStarted();
        assertEquals(TestActivity.class.getName(), started.getComponent().getClassName());
        TestActivity test = launch(TestActivity.class, started);
        waitFor(() -> test.currentQuestion != null);
        return test;
    }

    static void answer(TestActivity test, int option) {
        RadioGroup options = test.findViewById(R.id.option_group);
        options.getChildAt(option - 1).performClick();
    }

    /** The fragment of the result tab at position, once its content is there. */
    static Fragment resultTab(TestActivity test, int position, Class<?> type, int rows) {
        waitFor(() -> test.findViewById(R.id.tabs) != null);
        ((TabLayout) test.findViewById(R.id.tabs)).getTabAt(position).select();
        Fragment[] shown = new Fragment[1];
        waitFor(() -> type.isInstance(shown[0] = test.getSupportFragmentManager().findFragmentById(R.id.fragment_container))
                && shown[0].getView() != null && ((ListView) shown[0].getView().findViewById(R.id.result_list)).getCount() == rows);
        return shown[0];
    }

    @Test
    public void fromTheHomeATestIsAnsweredSubmittedAndItsResultShown() {
        TestActivity test = startTest(TestTitlesTest.openSubject(0, 0), 1, 0);
        assertEquals("Q1. What is 15% of 200?", text(test.getWindow().getDecorView(), R.id.question_text));
        answer(test, 2);
        test.findViewById(R.id.next_button).performClick();
        assertEquals("Q2. A train covers 120 km in 2 hours. What is its speed?", text(test.getWindow().getDecorView(), R.id.question_text));
        answer(test, 1);

        test.findViewById(R.id.submit_button).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.choice_button).performClick();
        Fragment report = resultTab(test, 0, TestReportFragment.class, 3);
        assertEquals("{\"q1\":\"2\",\"q2\":\"1\"}", com.google.gson.JsonParser.parseString(server.lastRequest("Test_Series/end_test_attemptv4").body).getAsJsonObject().get("answers").toString());
        assertEquals("Score 1 / 3 · Correct 1 · Incorrect 1 · Unattempted 1", text(report.getView(), R.id.summary));

        Fragment solutions = resultTab(test, 1, TestSolutionFragment.class, 3);
        ((ListView) solutions.getView().findViewById(R.id.result_list)).performItemClick(null, 1, 1);
        waitFor(() -> test.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof FullSolutionFragment
                && test.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getView() != null);
        View full = test.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getView();
        assertEquals("60 km/h", text(full, R.id.correct_option));
        assertEquals("50 km/h", text(full, R.id.wrong_option));
        assertTrue(test.isSubmitted);
    }
}

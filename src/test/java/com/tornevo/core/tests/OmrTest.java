/*
 * Drives the PDF and OMR tab of a test series' subject through its screens. omrTests opens the tab
 * and waits for its two rows, with the OMR test first and the PDF second. startSheet passes an OMR
 * test's instructions to reach its answer sheet, mark picks an option and moves to the next
 * question, and button finds a dialog's first Button. The tests start, mark and submit a sheet and
 * then reopen its result from the same list, jump from the answer summary back to a question, and
 * open the PDF row in the viewer.
 */
package com.tornevo.core.tests;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;
import com.qadumq.rogwxgop.R;
import com.tornevo.core.AppTest;
import com.tornevo.core.activity.PdfNotesTest;
import com.tornevo.core.activity.NewTestTitleActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.TestOmrInstructionsActivity;
import com.tornevo.core.activity.TestOmrMainActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.ui.fragment.ChoiceFragment;

/** The question paper is drawn by PdfRenderer, whose native part Robolectric can't run. */
@Config(shadows = PdfNotesTest.PageLessPdfRenderer.class)
public class OmrTest extends AppTest {

    /** The PDF and OMR tab of series 18, subject 1, from the home's test series tile. */
    private static RecyclerView omrTests() {
        // openSubject(0, 0) opens the subject's test titles. Tab index 2 holds the OMR and PDF
        // tests, and their list lives inside the ChoiceFragment that the tab puts in the
        // container.
        NewTestTitleActivity tests = TestTitlesTest.openSubject(0, 0);
        ((TabLayout) tests.findViewById(R.id.tabs)).getTabAt(2).select();
        // shown waits until a ChoiceFragment with a created view fills the container, so the
        // findViewById here never runs on a null view.
        RecyclerView list = QuizTest.shown(tests, ChoiceFragment.class).getView().findViewById(R.id.test_series_list);
        // The adapter fills from the server's answer. Waiting for exactly 2 rows makes
        // getChildAt(0) the OMR test and getChildAt(1) the PDF test for every caller.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // Rows exist as children only after a layout pass, which layout forces at a fixed 1080 by
        // 1920 size.
        TestSeriesTest.layout(list);
        return list;
    }

    /**
     * option is a 0-based child index of options_layout. Tapping save-and-next afterwards records
     * the mark and advances by one question, so two calls answer questions 1 and 2 and leave the
     * sheet on question 3.
     */
    private static void mark(TestOmrMainActivity sheet, int option) {
        ((LinearLayout) sheet.findViewById(R.id.options_layout)).getChildAt(option).performClick();
        sheet.findViewById(R.id.save_next_button).performClick();
    }

    /** The first button in view. */
    private static Button button(View view) {
        // Searches depth-first in child order. It returns the view itself if it is a Button,
        // otherwise the first Button found among its descendants, and null when the tree holds
        // none.
        if (view instanceof Button) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = button(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Starts the OMR test at the top of the list, through its instructions. */
    private static TestOmrMainActivity startSheet(RecyclerView list) {
        // Tapping row 0 starts the instructions screen rather than the sheet. nextStarted hands
        // back that intent, which launch turns into a running activity.
        list.getChildAt(0).performClick();
        TestOmrInstructionsActivity instructions = launch(TestOmrInstructionsActivity.class, nextStarted());
        ((CheckBox) instructions.findViewById(R.id.agree_checkbox)).setChecked(true);
        // The agree box is ticked before Start, so that Start goes on to the answer sheet, whose
        // intent is the next one started.
        instructions.findViewById(R.id.startButton).performClick();
        return launch(TestOmrMainActivity.class, nextStarted());
    }

    @Test
    public void anOmrTestIsStartedMarkedSubmittedAndItsResultShownAgainFromTheList() {
        RecyclerView list = omrTests();
        TestOmrMainActivity sheet = startSheet(list);
        // A fresh sheet opens on the first of its three questions.
        assertEquals("Question 1 of 3", TakingATestTest.text(sheet.getWindow().getDecorView(), R.id.question_number_text));
        // The question paper shows on the screen once its file is downloaded.
        waitFor(() -> sheet.findViewById(R.id.progressBar).getVisibility() == View.GONE);
        // Marks option 1 on question 1 and option 0 on question 2, and question 3 stays blank. The
        // later score of 1 / 3 means exactly one of these two marks matches the key.
        mark(sheet, 1);
        mark(sheet, 0);

        // actionButton opens a bottom-sheet confirmation, and its choice_button confirms the
        // submit.
        sheet.findViewById(R.id.actionButton).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.choice_button).performClick();
        // The wait ends once the latest dialog is no longer a BottomSheetDialog, meaning the
        // result dialog has replaced the confirmation.
        waitFor(() -> !(ShadowDialog.getLatestDialog() instanceof BottomSheetDialog));
        // The end-attempt request body is JSON, and its testId must be 35, the id of the OMR test
        // at the top of the list.
        assertEquals("35", com.google.gson.JsonParser.parseString(server.lastRequest("test_omr/end_test_attemptv4").body).getAsJsonObject().get("testId").getAsString());
        // The result dialog's button is found by type through button, taking the first Button in
        // the dialog's decor view.
        Button viewResult = button(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertEquals("View Result", viewResult.getText().toString());
        viewResult.performClick();
        // View Result keeps the sheet screen open and writes the score into its title: 1 correct
        // out of the 3 questions.
        waitFor(() -> TakingATestTest.text(sheet.getWindow().getDecorView(), R.id.title_text).equals("Arithmetic OMR Drill · Score 1 / 3"));

        // Tapping the now attempted test opens a dialog instead of the instructions. Its
        // action_text starts a new sheet, which must show the same stored score of 1 / 3.
        list.getChildAt(0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.action_text).performClick();
        TestOmrMainActivity result = launch(TestOmrMainActivity.class, nextStarted());
        waitFor(() -> TakingATestTest.text(result.getWindow().getDecorView(), R.id.title_text).endsWith("Score 1 / 3"));
    }

    @Test
    public void aTappedRowOfTheAnswerSheetClosesItOnItsQuestion() {
        TestOmrMainActivity sheet = startSheet(omrTests());
        // After these two marks the sheet stands on question 3.
        mark(sheet, 1);
        mark(sheet, 2);
        // The summary button shows the answer-sheet rows. They must be laid out before row 0
        // exists as a child to tap.
        sheet.findViewById(R.id.summary_button).performClick();
        RecyclerView rows = sheet.findViewById(R.id.options_recycler);
        TestSeriesTest.layout(rows);
        // Row 0 stands for question 1. Tapping it takes the sheet from question 3 back to question
        // 1 and hides the omr_content panel.
        rows.getChildAt(0).performClick();
        assertEquals("Question 1 of 3", TakingATestTest.text(sheet.getWindow().getDecorView(), R.id.question_number_text));
        assertEquals(View.GONE, sheet.findViewById(R.id.omr_content).getVisibility());
    }

    @Test
    public void aPdfTestOpensInThePdfViewer() {
        // Row 1 is the PDF test. It starts PdfViewerActivity directly, with no instructions
        // screen, and passes the test's name as the title extra.
        omrTests().getChildAt(1).performClick();
        Intent viewer = nextStarted();
        assertEquals(PdfViewerActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals("Arithmetic Formula Sheet", viewer.getStringExtra("title"));
    }
}

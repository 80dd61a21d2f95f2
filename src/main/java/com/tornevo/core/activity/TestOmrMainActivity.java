/*
 * Drives an OMR answer sheet whose state lives in TestOmrViewModel: the list of attempts and the
 * current question index. showQuestion redraws the option row from them; a bubble tap writes the
 * option into the attempt and redraws. Save-and-next, summary, submit and paper buttons go to
 * TestOmrMainClickListener as kinds 0 to 3, and the action button asks for confirmation before
 * submitting. The paper PDF downloads with its result posted to a main-thread handler for
 * PdfLoadCallback. A test whose status is ENDED skips the question view and fetches its OMR data
 * instead.
 */
package com.tornevo.core.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.amplifyframework.devmenu.ItemClickDispatcher;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.TestAttemptServerResponseModel;
import com.tornevo.core.model.TestOmrAttemptModel;
import com.tornevo.core.model.TestOmrTestStatus;
import com.tornevo.core.viewmodel.TestOmrViewModel;

import java.util.List;

import app.click.OmrAnswerSheetAdapter;
import app.listeners.MainActivity2;
import app.listeners.PdfLoadCallback;
import app.listeners.SwitchClickListener;
import app.listeners.TestOmrMainClickListener;
import app.ui.DimensionUtils;
import app.ui.Downloader;
import app.ui.binding.TestOmrBinding;

/**
 * The OMR answer-sheet screen of the selected test PDF: the question paper on screen, one question
 * at a time with its option bubbles, save and next, the summary panel with the whole sheet, and a
 * submit that asks first. An ended test shows its result.
 */
public class TestOmrMainActivity extends MainActivity2 implements OmrAnswerSheetAdapter.AttemptListener {
    public static final int ACTIVITY_ID = 0;
    public TestOmrBinding binding;
    public TestOmrViewModel testOmrViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = TestOmrBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        testOmrViewModel = new ViewModelProvider(this).get(TestOmrViewModel.class);
        binding.titleText.setText(testOmrViewModel.getSelectedTestPdfModel().getTitle());
        binding.saveNextButton.setOnClickListener(new TestOmrMainClickListener(this, 0));
        binding.summaryButton.setOnClickListener(new TestOmrMainClickListener(this, 1));
        binding.contentBinding.submitButton.setOnClickListener(new TestOmrMainClickListener(this, 2));
        binding.pdfButton.setOnClickListener(new TestOmrMainClickListener(this, 3));
        // The confirm sheet reuses the test choice layout with its checkbox hidden; its button is
        // kind 13.
        binding.actionButton.setOnClickListener(v -> {
            BottomSheetDialog sheet = new BottomSheetDialog(this);
            sheet.setContentView(R.layout.test_choice_sheet);
            ((TextView) sheet.findViewById(R.id.choice_text)).setText(R.string.test_submit_confirm);
            sheet.findViewById(R.id.choice_check).setVisibility(View.GONE);
            ((TextView) sheet.findViewById(R.id.choice_button)).setText(R.string.submit);
            sheet.findViewById(R.id.choice_button).setOnClickListener(new ItemClickDispatcher(sheet, this, 13));
            sheet.show();
        });
        // The handler is bound to the main looper so the download's callback can update views.
        new Downloader(this, new Handler(Looper.getMainLooper()), new PdfLoadCallback(this)).downloadFromUrl(testOmrViewModel.getSelectedTestPdfModel().getPdfUrl());
        // An ended test is fetched instead of showing a question.
        if (testOmrViewModel.getTestStatus() == TestOmrTestStatus.ENDED) {
            testOmrViewModel.getTestOmrWithUrl(this, false);
        } else {
            showQuestion();
        }
    }

    /**
     * Shows the view model's current question; tapping a bubble marks that option until it is
     * saved.
     */
    public void showQuestion() {
        // The index is 0-based; the label adds one, so index 4 of 20 attempts shows 5 and 20.
        int current = testOmrViewModel.getCurrentQuestion();
        List<TestOmrAttemptModel> attempts = testOmrViewModel.getTestOMRModel().getTestAttempt();
        TestOmrAttemptModel attempt = attempts.get(current);
        binding.questionNumberText.setText(getString(R.string.omr_question_number, current + 1, attempts.size()));
        // Old bubbles are removed first so redraws do not pile up options.
        binding.optionsLayout.removeAllViews();
        // The option count is a string: "4" gives bubbles A to D.
        int optionCount = Integer.parseInt(testOmrViewModel.getSelectedTestPdfModel().getOptionCount());
        int padding = DimensionUtils.toPixels(this, 12);
        for (int i = 0; i < optionCount; i++) {
            // Letters count up from 'A': i = 2 gives "C".
            String option = String.valueOf((char) ('A' + i));
            TextView optionView = new TextView(this);
            optionView.setText(option);
            optionView.setGravity(Gravity.CENTER);
            optionView.setPadding(padding, padding, padding, padding);
            // Only the bubble matching the stored option is highlighted.
            if (option.equals(attempt.getOptionSelected())) {
                optionView.setBackgroundResource(R.drawable.option_selected_drawable_ui4);
            }
            optionView.setOnClickListener(v -> {
                // The choice is written straight into the attempt object in the view model's list,
                // then the row is redrawn so only the new choice is highlighted.
                attempt.setOptionSelected(option);
                showQuestion();
            });
            // Zero width with weight 1 gives every bubble an equal share of the row.
            binding.optionsLayout.addView(optionView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
    }

    /** A tapped row of the answer sheet (MultiClickListener kind 21) closes the sheet on its question. */
    @Override
    public void onAttemptSelected(TestOmrAttemptModel attempt) {
        // The row's position is found by indexOf on the same attempt list.
        testOmrViewModel.setCurrentQuestion(testOmrViewModel.getTestOMRModel().getTestAttempt().indexOf(attempt));
        // Hiding the summary panel brings the question view back.
        binding.contentBinding.getRoot().setVisibility(View.GONE);
        showQuestion();
    }

    /** The sheet was taken: a dialog offers the result when the test shows it, else says it follows. */
    public void showSubmitted() {
        Dialog dialog = new Dialog(this);
        Button button = new Button(this);
        // Only a show-result value of "1" labels the button as view result; anything else, null
        // included, shows OK.
        button.setText("1".equals(testOmrViewModel.getSelectedTestPdfModel().getShowResult()) ? R.string.view_result : R.string.ok);
        // The button, the activity and the dialog go to SwitchClickListener as kind 7.
        button.setOnClickListener(new SwitchClickListener(button, this, dialog, 7));
        dialog.setContentView(button);
        dialog.show();
    }

    public void showScore(TestAttemptServerResponseModel.Result result) {
        binding.titleText.setText(getString(R.string.omr_score, testOmrViewModel.getSelectedTestPdfModel().getTitle(), result.getScore(), result.getTotalMarks()));
    }
}

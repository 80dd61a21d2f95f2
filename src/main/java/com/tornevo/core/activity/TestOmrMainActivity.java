package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.TestOmrAttemptModel;
import com.tornevo.core.viewmodel.TestOmrViewModel;

import java.util.List;

import app.listeners.TestOmrMainClickListener;
import app.ui.DimensionUtils;
import app.ui.binding.TestOmrBinding;

/**
 * The OMR answer-sheet screen of the selected test PDF: one question at a time with its option
 * bubbles, save and next, the question paper, and the summary panel with the whole sheet.
 */
public class TestOmrMainActivity extends AppCompatActivity {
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
        showQuestion();
    }

    /**
     * Shows the view model's current question; tapping a bubble marks that option until it is
     * saved.
     */
    public void showQuestion() {
        int current = testOmrViewModel.getCurrentQuestion();
        List<TestOmrAttemptModel> attempts = testOmrViewModel.getTestOMRModel().getTestAttempt();
        TestOmrAttemptModel attempt = attempts.get(current);
        binding.questionNumberText.setText(getString(R.string.omr_question_number, current + 1, attempts.size()));
        binding.optionsLayout.removeAllViews();
        int optionCount = Integer.parseInt(testOmrViewModel.getSelectedTestPdfModel().getOptionCount());
        int padding = DimensionUtils.toPixels(this, 12);
        for (int i = 0; i < optionCount; i++) {
            String option = String.valueOf((char) ('A' + i));
            TextView optionView = new TextView(this);
            optionView.setText(option);
            optionView.setGravity(Gravity.CENTER);
            optionView.setPadding(padding, padding, padding, padding);
            if (option.equals(attempt.getOptionSelected())) {
                optionView.setBackgroundResource(R.drawable.option_selected_drawable_ui4);
            }
            optionView.setOnClickListener(v -> {
                attempt.setOptionSelected(option);
                showQuestion();
            });
            binding.optionsLayout.addView(optionView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
    }
}

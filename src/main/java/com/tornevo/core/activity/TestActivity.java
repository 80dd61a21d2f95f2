/*
 * Runs a timed test, or goes straight to the result tabs when the view model's test mode is
 * already 3. For a live test, onCreate builds the question screen and asks the view model for the
 * paper. setTestPaper then keeps the questions and sections of the selected sections, restores
 * answers from an unfinished attempt, stores the questions in DatabaseAccess and starts the
 * countdown. Two timers share state: countDownTimer keeps remainingTime for the whole test, and
 * questionTimer counts seconds into timeConsumed for the question on screen, which is written back
 * before leaving it. submitTest sends the answers and time taken, and onTestSubmitted marks the
 * attempt complete and switches to the tabs built by tabFragment.
 */
package com.tornevo.core.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amplifyframework.devmenu.ItemClickDispatcher;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.qadumq.rogwxgop.R;
import com.tornevo.core.database.DatabaseAccess;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestQuestionModel;
import com.tornevo.core.model.TestSectionServerModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.click.CourseSectionAdapter;
import app.listeners.ActionClickListener;
import app.listeners.TestDialogClickListener;
import app.listeners.TestDismissListener;
import app.listeners.TestResumeClickListener;
import app.prinovex.TestUiResolver;
import app.ui.fragment.QuestionFragment;
import app.ui.fragment.TestReportFragment;
import app.ui.fragment.TestSolutionFragment;
import fragment.HistoryFragment;
import fragment.ProgressFragment;

/**
 * The test-taking screen for the selected test: its questions one at a time, from the test's
 * question file, with a countdown of the test's duration that the pause button stops, the seconds
 * spent on each question, and the option chosen. Submitting sends the answers and shows the
 * result; a test opened in result mode (3) shows its result at once.
 */
public class TestActivity extends TabsActivity implements View.OnClickListener {
    /**
     * Set by the checkbox of the language sheet, kind 8.
     */
    public boolean isTranslated;
    public QuestionSet questionSet = new QuestionSet();
    public Context context;
    public boolean isQuiz;
    public boolean isTimerRunning;
    /**
     * Milliseconds left in the test; each tick updates it, so a new countdown after a pause
     * resumes from it.
     */
    public long remainingTime;
    public CountDownTimer countDownTimer;
    public CountDownTimer questionTimer;
    public TestQuestionModel currentQuestion;
    /**
     * Seconds spent on the current question, starting from the stored value passed to showQuestion
     * and raised by one per questionTimer tick.
     */
    public int timeConsumed;
    public DatabaseAccess databaseAccess;
    public ImageView pauseButton;
    /**
     * The same view as pauseButton; its click listener is removed while the pause dialog is up.
     */
    public View dialogTriggerView;
    public TextView timerText;
    public TextView questionText;
    public RadioGroup optionGroup;
    /**
     * Set by the checkbox of the filter sheet, kind 9.
     */
    public boolean unansweredOnly;
    /**
     * Starts at 0 and is set back to 0 when the first tab is tapped.
     */
    public int selectedSectionTab;
    public TextView firstTabText;
    public TextView secondTabText;
    public List<TestSectionServerModel> sections = new ArrayList<>();
    public TestActivity testActivity;
    public TestUiResolver testUiResolver = new TestUiResolver();
    public RecyclerView sectionRecyclerView;
    public TestSeriesViewModel testSeriesViewModel;
    public TestTitleModel testTitle;
    public TestPaperModel testPaper;
    /**
     * Once true, onPause no longer saves the attempt as unfinished.
     */
    public boolean isSubmitted;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        testActivity = this;
        // Only changes the title of the pause dialog.
        isQuiz = getIntent().getBooleanExtra("isQuizTestSeries", false);
        testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        testTitle = testSeriesViewModel.getSelectedTestTitle();
        // Returns before setContentView, so in result mode none of the test views, timers or
        // databaseAccess are created.
        if (testSeriesViewModel.getTestMode() == 3) {
            showResult();
            return;
        }
        setContentView(R.layout.activity_test);
        timerText = findViewById(R.id.timer_text);
        questionText = findViewById(R.id.question_text);
        optionGroup = findViewById(R.id.option_group);
        pauseButton = findViewById(R.id.pause_button);
        dialogTriggerView = pauseButton;
        dialogTriggerView.setOnClickListener(this);
        findViewById(R.id.previous_button).setOnClickListener(new TestResumeClickListener(this));
        findViewById(R.id.next_button).setOnClickListener(v -> {
            // The current question's seconds are stored before the next question replaces
            // currentQuestion.
            saveQuestionTime();
            databaseAccess.getNextQuestion(this);
        });
        findViewById(R.id.submit_button).setOnClickListener(v -> showChoiceSheet(new BottomSheetDialog(this), R.string.test_submit_confirm, R.string.submit, 12));
        findViewById(R.id.language_button).setOnClickListener(v -> showChoiceSheet(new Dialog(this), R.string.test_translated, R.string.test_apply, 8));
        findViewById(R.id.filter_button).setOnClickListener(v -> showChoiceSheet(new BottomSheetDialog(this), R.string.test_unanswered_only, R.string.test_apply, 9));
        firstTabText = findViewById(R.id.first_tab);
        secondTabText = findViewById(R.id.second_tab);
        sectionRecyclerView = findViewById(R.id.section_list);
        sectionRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Created before the paper is requested, since setTestPaper needs it to store questions.
        databaseAccess = new DatabaseAccess(this);
        // The duration is in minutes: a time of "30" gives 1,800,000 ms.
        remainingTime = Long.parseLong(testTitle.getTime()) * 60_000L;
        // On failure only a toast shows; the screen stays without questions or a running
        // countdown.
        testSeriesViewModel.fetchTestPaper(this::setTestPaper, () -> showToast(getString(R.string.no_internet_connection)));
    }

    /** The question paper arrived: its questions are shown and the countdown starts. */
    public void setTestPaper(TestPaperModel paper) {
        testPaper = paper;
        Set<String> selectedSections = testSeriesViewModel.getSelectedSections();
        // Both language lists are filtered with the same selection, so they keep matching
        // questions.
        questionSet.originalQuestions = ofSections(paper.getQuestions(), selectedSections);
        questionSet.translatedQuestions = ofSections(paper.getTranslatedQuestions(), selectedSections);
        if (paper.getSections() != null) {
            for (TestSectionServerModel section : paper.getSections()) {
                // A null selection keeps every section.
                if (selectedSections == null || selectedSections.contains(section.getId())) {
                    sections.add(section);
                }
            }
        }
        // The question numbers of the kept questions, in paper order, for the section adapter.
        List<Integer> numbers = new ArrayList<>();
        for (TestQuestionModel question : questionSet.getOriginalQuestions()) {
            numbers.add(question.getQuestionNumber());
        }
        sectionRecyclerView.setAdapter(new CourseSectionAdapter(sections, this, selectedSectionTab, numbers, testUiResolver));
        firstTabText.setOnClickListener(v -> {
            selectedSectionTab = 0;
            // Tapping the first tab rebuilds the adapter with tab 0.
            sectionRecyclerView.setAdapter(new CourseSectionAdapter(sections, this, selectedSectionTab, numbers, testUiResolver));
        });
        // The second tab's listener gets a copy of the sections and kind 10.
        secondTabText.setOnClickListener(new ActionClickListener(new TestActivityHolder(this), new ArrayList<>(sections), 10));
        // An attempt left unfinished goes on with the options chosen before.
        TestPaperModel saved = testSeriesViewModel.getTestAttemptPresent(testTitle);
        // Saved answers are keyed by question id; with no saved attempt the questions start
        // unanswered.
        setQuestions(questionSet.getOriginalQuestions(), saved != null ? saved.getAnswers() : null);
        // The countdown starts only after the questions are stored and the first one requested.
        startCountDownTimer();
    }

    /** The questions of the selected sections; with no selection, all of them. */
    private static List<TestQuestionModel> ofSections(List<TestQuestionModel> questions, Set<String> sectionIds) {
        // Always returns a new list; null questions give an empty one.
        List<TestQuestionModel> kept = new ArrayList<>();
        if (questions != null) {
            for (TestQuestionModel question : questions) {
                if (sectionIds == null || sectionIds.contains(question.getSectionId())) {
                    kept.add(question);
                }
            }
        }
        return kept;
    }

    /**
     * Shows the bottom sheet or dialog of one choice and one button; the button runs the given kind
     * (8 language, 9 filter, 12 submit).
     */
    private void showChoiceSheet(Dialog sheet, int choiceText, int buttonText, int kind) {
        sheet.setContentView(R.layout.test_choice_sheet);
        CheckBox choice = sheet.findViewById(R.id.choice_check);
        choice.setText(choiceText);
        // For kind 12 the checkbox is hidden, so its checked state has no effect.
        choice.setChecked(kind == 8 ? isTranslated : unansweredOnly);
        choice.setVisibility(kind == 12 ? View.GONE : View.VISIBLE);
        TextView message = sheet.findViewById(R.id.choice_text);
        message.setText(choiceText);
        // The submit sheet shows the string as plain text in place of the checkbox.
        message.setVisibility(kind == 12 ? View.VISIBLE : View.GONE);
        // The flag changes as soon as the box is toggled, before the button is pressed.
        choice.setOnCheckedChangeListener((view, checked) -> {
            if (kind == 8) {
                isTranslated = checked;
            } else {
                unansweredOnly = checked;
            }
        });
        TextView button = sheet.findViewById(R.id.choice_button);
        button.setText(buttonText);
        // Kinds 8 and 9 go to ActionClickListener; any other kind, here only 12, goes to
        // ItemClickDispatcher.
        if (kind == 8) {
            button.setOnClickListener(new ActionClickListener(this, sheet, 8));
        } else if (kind == 9) {
            button.setOnClickListener(new ActionClickListener(this, sheet, 9));
        } else {
            button.setOnClickListener(new ItemClickDispatcher(this, sheet, 12));
        }
        sheet.show();
    }

    public void startCountDownTimer() {
        isTimerRunning = true;
        // Starts from remainingTime, so after a pause it resumes where it stopped.
        countDownTimer = new CountDownTimer(remainingTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                remainingTime = millisUntilFinished;
                // Shows whole seconds: 1,799,000 ms becomes 1799 s, shown as "29:59".
                timerText.setText(DateUtils.formatElapsedTime(millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                remainingTime = 0;
                isTimerRunning = false;
                timerText.setText(DateUtils.formatElapsedTime(0));
                // When time runs out the test is submitted without asking.
                submitTest();
            }
        }.start();
    }

    public void showQuestion(TestQuestionModel question, int timeConsumed, String answer) {
        // The previous question's timer is stopped so two timers never count into timeConsumed at
        // once.
        if (questionTimer != null) questionTimer.cancel();
        currentQuestion = question;
        this.timeConsumed = timeConsumed;
        questionText.setText(getString(R.string.test_question, question.getQuestionNumber(), question.getQuestion()));
        // The listener is removed before clearing and restoring the check, so showing a stored
        // answer does not save it again.
        optionGroup.setOnCheckedChangeListener(null);
        optionGroup.clearCheck();
        // Options 1 to 4 are the first four children of the group; the answer "3" checks the third
        // button.
        for (int option = 1; option <= 4; option++) {
            RadioButton button = (RadioButton) optionGroup.getChildAt(option - 1);
            button.setText(question.getOption(option));
            button.setChecked(String.valueOf(option).equals(answer));
        }
        // The answer is saved as the 1-based position of the checked button: the second button
        // saves "2".
        optionGroup.setOnCheckedChangeListener((group, checkedId) -> databaseAccess.saveAnswer(currentQuestion.getQuestionNumber(),
                String.valueOf(group.indexOfChild(group.findViewById(checkedId)) + 1)));
        // Long.MAX_VALUE makes the timer run for as long as the question is shown; only its ticks
        // matter.
        questionTimer = new CountDownTimer(Long.MAX_VALUE, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                TestActivity.this.timeConsumed++;
            }

            @Override
            public void onFinish() {
            }
        }.start();
    }

    private void saveQuestionTime() {
        // Counting stops before the total is stored, so no seconds are added after saving.
        if (questionTimer != null) questionTimer.cancel();
        if (currentQuestion != null) databaseAccess.updateQuestionTimeConsumed(currentQuestion.getQuestionNumber(), timeConsumed);
    }

    /**
     * The pause button: stops the countdown and offers to resume. The button stays inert until
     * the dialog is gone.
     */
    @Override
    public void onClick(View view) {
        // The countdown is cancelled only if it is running, so a second pause does not touch a
        // finished timer.
        if (isTimerRunning) {
            countDownTimer.cancel();
            isTimerRunning = false;
        }
        if (questionTimer != null) questionTimer.cancel();
        pauseButton.setImageResource(android.R.drawable.ic_media_play);
        // Removing the listener keeps further taps from opening more dialogs.
        dialogTriggerView.setOnClickListener(null);
        new AlertDialog.Builder(this)
                .setTitle(isQuiz ? R.string.quiz_paused : R.string.test_paused)
                .setPositiveButton(R.string.resume, new TestDialogClickListener(this))
                .setOnDismissListener(new TestDismissListener(this))
                .show();
    }

    public void onDialogConfirmed() {
        // A new countdown from the remaining time; the cancelled one is not reused.
        startCountDownTimer();
        // start restarts the question timer's ticks; timeConsumed keeps the count it already had.
        if (questionTimer != null) questionTimer.start();
        pauseButton.setImageResource(R.drawable.ic_pause);
    }

    /** An unfinished attempt is kept with its answers when the user leaves the test. */
    @Override
    protected void onPause() {
        super.onPause();
        // Nothing is saved before the paper arrives; a submitted attempt is saved by
        // onTestSubmitted instead.
        if (testPaper != null && !isSubmitted) {
            testPaper.setAnswers(databaseAccess.getAnswers());
            testSeriesViewModel.saveTestAttempt(testTitle, testPaper);
        }
    }

    @Override
    protected void onDestroy() {
        // Both timers are cancelled so their ticks do not update views after the screen is gone.
        if (countDownTimer != null) countDownTimer.cancel();
        if (questionTimer != null) questionTimer.cancel();
        super.onDestroy();
    }

    /** Shows the first of the given questions. */
    public void setQuestions(List<TestQuestionModel> questions) {
        // Reuses the answers already held by databaseAccess.
        setQuestions(questions, databaseAccess.getAnswers());
    }

    /** Stores the given questions with the options already chosen, by question id, and shows the first. */
    private void setQuestions(List<TestQuestionModel> questions, Map<String, String> answers) {
        // Null or empty input changes nothing and shows no question.
        if (questions == null || questions.isEmpty()) {
            return;
        }
        databaseAccess.insertQuestions(questions);
        for (TestQuestionModel question : questions) {
            // Answers are looked up by question id but stored by question number.
            if (answers != null && answers.containsKey(question.getQuestionId())) {
                databaseAccess.saveAnswer(question.getQuestionNumber(), answers.get(question.getQuestionId()));
            }
        }
        databaseAccess.getFirstQuestion(this);
    }

    /** Ends the test: the timers stop and the answers go to the server. */
    public void submitTest() {
        if (countDownTimer != null) countDownTimer.cancel();
        saveQuestionTime();
        isTimerRunning = false;
        testPaper.setAnswers(databaseAccess.getAnswers());
        // Seconds taken: with a time of "30" and 600,000 ms left, 1800 − 600 = 1200 s; when the
        // countdown ran out, the full 1800.
        long timeTaken = Long.parseLong(testTitle.getTime()) * 60L - remainingTime / 1000;
        testSeriesViewModel.endTestAttempt(this, testTitle, testPaper, timeTaken);
    }

    /** The server took the answers: the attempt is complete and its result shows. */
    public void onTestSubmitted() {
        isSubmitted = true;
        testPaper.setCompleted(true);
        testSeriesViewModel.saveTestAttempt(testTitle, testPaper);
        // Mode 3 makes onCreate open the result tabs directly the next time this test is opened.
        testSeriesViewModel.setTestMode(3);
        showResult();
    }

    /** The result of the test: its report, solutions, the user's progress and attempts, its paper. */
    public void showResult() {
        showTabs(testTitle.getTitle(), R.string.test_report_tab, R.string.test_solutions_tab, R.string.test_progress_tab, R.string.test_history_tab, R.string.test_paper_tab);
    }

    @Override
    public Fragment tabFragment(int position) {
        // Positions follow the tab titles passed in showResult; the paper tab at 4, and any other
        // position, gets QuestionFragment.
        switch (position) {
            case 0:
                return new TestReportFragment();
            case 1:
                return new TestSolutionFragment();
            case 2:
                return new ProgressFragment();
            case 3:
                return new HistoryFragment();
            default:
                return new QuestionFragment();
        }
    }

    /** Shows the test again from its first question, through the filter. */
    public void refreshQuestions() {
        // Reads from databaseAccess again, so the language and unanswered-only choices take effect
        // from the first question.
        databaseAccess.getFirstQuestion(this);
    }

    /** A test's questions in the original language and translated. */
    public static class QuestionSet {
        /**
         * Null until setTestPaper fills both lists.
         */
        private List<TestQuestionModel> originalQuestions;
        private List<TestQuestionModel> translatedQuestions;

        public List<TestQuestionModel> getOriginalQuestions() {
            return originalQuestions;
        }

        public List<TestQuestionModel> getTranslatedQuestions() {
            return translatedQuestions;
        }
    }
}

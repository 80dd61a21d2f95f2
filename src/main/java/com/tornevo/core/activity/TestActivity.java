package com.tornevo.core.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.database.DatabaseAccess;
import com.tornevo.core.model.TestQuestionModel;

import app.listeners.TestDialogClickListener;
import app.listeners.TestDismissListener;
import app.listeners.TestResumeClickListener;
import java.util.List;

/**
 * The test-taking screen: one question at a time, a countdown that the pause button stops, and
 * the seconds spent on each question.
 */
public class TestActivity extends AppCompatActivity implements View.OnClickListener {
    public boolean isTranslated;
    public QuestionSet questionSet = new QuestionSet();
    public Context context;
    public boolean isQuiz;
    public boolean isTimerRunning;
    public long remainingTime;
    public CountDownTimer countDownTimer;
    public CountDownTimer questionTimer;
    public TestQuestionModel currentQuestion;
    public int timeConsumed;
    public DatabaseAccess databaseAccess;
    public ImageView pauseButton;
    public View dialogTriggerView;
    public TextView timerText;
    public TextView questionText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        context = this;
        isQuiz = getIntent().getBooleanExtra("isQuizTestSeries", false);
        timerText = findViewById(R.id.timer_text);
        questionText = findViewById(R.id.question_text);
        pauseButton = findViewById(R.id.pause_button);
        dialogTriggerView = pauseButton;
        dialogTriggerView.setOnClickListener(this);
        findViewById(R.id.previous_button).setOnClickListener(new TestResumeClickListener(this));
        databaseAccess = new DatabaseAccess(this);
        startCountDownTimer();
        databaseAccess.getFirstQuestion(this);
    }

    public void startCountDownTimer() {
        isTimerRunning = true;
        countDownTimer = new CountDownTimer(remainingTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                remainingTime = millisUntilFinished;
                timerText.setText(DateUtils.formatElapsedTime(millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                remainingTime = 0;
                isTimerRunning = false;
                timerText.setText(DateUtils.formatElapsedTime(0));
            }
        }.start();
    }

    public void showQuestion(TestQuestionModel question, int timeConsumed) {
        currentQuestion = question;
        this.timeConsumed = timeConsumed;
        questionText.setText(question.getQuestion());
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

    /**
     * The pause button: stops the countdown and offers to resume. The button stays inert until
     * the dialog is gone.
     */
    @Override
    public void onClick(View view) {
        if (isTimerRunning) {
            countDownTimer.cancel();
            isTimerRunning = false;
        }
        pauseButton.setImageResource(android.R.drawable.ic_media_play);
        dialogTriggerView.setOnClickListener(null);
        new AlertDialog.Builder(this)
                .setTitle(isQuiz ? R.string.quiz_paused : R.string.test_paused)
                .setPositiveButton(R.string.resume, new TestDialogClickListener(this))
                .setOnDismissListener(new TestDismissListener(this))
                .show();
    }

    public void onDialogConfirmed() {
        startCountDownTimer();
        pauseButton.setImageResource(R.drawable.ic_pause);
    }

    @Override
    protected void onDestroy() {
        if (countDownTimer != null) countDownTimer.cancel();
        if (questionTimer != null) questionTimer.cancel();
        super.onDestroy();
    }

    /** Shows the first of the given questions. */
    public void setQuestions(List<TestQuestionModel> questions) {
        if (questions != null && !questions.isEmpty()) {
            showQuestion(questions.get(0), timeConsumed);
        }
    }

    /** Ends the test: the timers stop and the test screen closes. */
    public void submitTest() {
        if (countDownTimer != null) countDownTimer.cancel();
        if (questionTimer != null) questionTimer.cancel();
        isTimerRunning = false;
        finish();
    }

    /** Shows the test again from its first question. */
    public void refreshQuestions() {
        databaseAccess.getFirstQuestion(this);
    }

    /** A test's questions in the original language and translated. */
    public static class QuestionSet {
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

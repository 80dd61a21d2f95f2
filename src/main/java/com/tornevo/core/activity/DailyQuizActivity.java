/*
 * Lets the user pick a quiz from a list and take it one question at a time. The quiz titles come
 * from TestSeriesViewModel, filtered by uniqueExam(), which subclasses override together with
 * defaultTitle(). Opening a quiz fetches its questions and switches from the list to the play
 * view. The fields quiz, questions, current and answers hold the running attempt and are reset by
 * openQuiz. next() stores each choice and, after the last question, posts the answers and shows
 * QuizResultFragment with the score and solutions.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.QuizQuestionsModel;
import com.tornevo.core.model.QuizSolutionResponseModel;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.click.QuizAdapter;
import app.listeners.MainActivity2;
import app.ui.fragment.QuizResultFragment;
import logging.Logger2;

/**
 * The daily quizzes, under the "title" extra: a quiz is taken one question at a time, its answers
 * go to the server, and its score and solutions follow.
 */
public class DailyQuizActivity extends MainActivity2 implements QuizAdapter.QuizHost, QuizAdapter.QuizTracker {
    public TestSeriesViewModel viewModel;
    public QuizAdapter quizAdapter;
    public QuizTitleModel quiz;
    public List<QuizQuestionsModel> questions;
    /**
     * Index into questions of the question on screen, from 0 to questions.size() - 1.
     */
    public int current;
    /**
     * Maps a question id to the 1-based number of the chosen option. The LinkedHashMap keeps
     * entries in the order answered, and skipped questions have no entry.
     */
    public final Map<String, String> answers = new LinkedHashMap<>();
    public TextView title;
    public RadioGroup options;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_quiz);
        title = findViewById(R.id.title);
        String name = getIntent().getStringExtra("title");
        title.setText(!TextUtils.isEmpty(name) ? name : getString(defaultTitle()));
        viewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        quizAdapter = new QuizAdapter(this, this);
        RecyclerView list = findViewById(R.id.quiz_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(quizAdapter);
        options = findViewById(R.id.option_group);
        findViewById(R.id.next_button).setOnClickListener(v -> next());
        viewModel.fetchQuizTitles(uniqueExam(), quizzes -> {
            // Titles are appended, so the adapter's list grows with each result it receives.
            quizAdapter.items.addAll(quizzes);
            quizAdapter.notifyDataSetChanged();
        }, this::showRetry);
    }

    /** The name shown when the tile gives none. */
    protected int defaultTitle() {
        return R.string.daily_quiz;
    }

    /** The exam whose quizzes are listed; empty lists every quiz. */
    protected String uniqueExam() {
        return "";
    }

    @Override
    public void openQuiz(QuizTitleModel quiz) {
        this.quiz = quiz;
        viewModel.fetchQuizQuestions(quiz.getId(), quizQuestions -> {
            // A new attempt starts clean, at index 0 and with no answers left from an earlier
            // quiz.
            questions = quizQuestions;
            current = 0;
            answers.clear();
            title.setText(quiz.getTitle());
            findViewById(R.id.quiz_list).setVisibility(View.GONE);
            findViewById(R.id.quiz_play).setVisibility(View.VISIBLE);
            showQuestion();
        }, this::showRetry);
    }

    @Override
    public void saveQuizSelection(QuizTitleModel quiz) {
        viewModel.setSelectedQuiz(quiz);
    }

    @Override
    public void trackQuiz(QuizTitleModel quiz) {
        Logger2.log("Quiz opened: %s", quiz.getTitle());
    }

    private void showQuestion() {
        // Needs at least one question, because an empty list makes get(0) throw.
        QuizQuestionsModel question = questions.get(current);
        ((TextView) findViewById(R.id.question_text)).setText(getString(R.string.test_question, current + 1, question.getQuestion()));
        // Clears the previous question's choice so it does not carry over to this one.
        options.clearCheck();
        String[] texts = {question.getOption1(), question.getOption2(), question.getOption3(), question.getOption4()};
        // The group's first four children must be RadioButtons, in option order.
        for (int i = 0; i < texts.length; i++) {
            ((RadioButton) options.getChildAt(i)).setText(texts[i]);
        }
        ((Button) findViewById(R.id.next_button)).setText(current == questions.size() - 1 ? R.string.submit : R.string.test_next);
    }

    /** Keeps the chosen option, then shows the next question, or after the last sends the answers. */
    private void next() {
        // With nothing checked the id is -1, findViewById finds no view and indexOfChild returns
        // -1, so nothing is stored.
        int checked = options.indexOfChild(options.findViewById(options.getCheckedRadioButtonId()));
        if (checked >= 0) {
            // Example: the third button has index 2, which is stored as "3".
            answers.put(questions.get(current).getId(), String.valueOf(checked + 1));
        }
        // Before the last question the tap just moves on; on the last question the same tap
        // submits.
        if (current < questions.size() - 1) {
            current++;
            showQuestion();
            return;
        }
        // showResult receives the server's result, and showToast receives any error message.
        viewModel.postQuizAttempt(quiz.getId(), answers, this::showResult, this::showToast);
    }

    private void showResult(QuizSolutionResponseModel.Result result) {
        findViewById(R.id.quiz_play).setVisibility(View.GONE);
        findViewById(R.id.fragment_container).setVisibility(View.VISIBLE);
        TestTitleModel testTitle = new TestTitleModel();
        testTitle.setTitle(quiz.getTitle());
        // The fragment reads the score, the total, the title model and the solutions (as Gson
        // JSON) from these arguments.
        Bundle arguments = new Bundle();
        arguments.putInt("score", result.getScore());
        arguments.putInt("total", result.getTotal());
        arguments.putSerializable("testTitle", testTitle);
        arguments.putString("questions", new Gson().toJson(result.getQuestions()));
        QuizResultFragment fragment = new QuizResultFragment();
        fragment.setArguments(arguments);
        // replace drops any result fragment left from an earlier quiz.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
    }
}

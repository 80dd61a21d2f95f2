package com.tornevo.core.viewmodel;

import androidx.lifecycle.ViewModel;

import java.util.HashMap;
import java.util.Map;

/**
 * Answers to the quiz questions of a live class, held in memory in place of the Realtime Database.
 */
public class LiveQuizViewModel extends ViewModel {
    private static final Map<String, String> answers = new HashMap<>();

    /** Told once an answer has been stored. */
    public interface AnswerCallback {
        void onAnswerSubmitted(String questionId, String answer);
    }

    public void submitAnswer(AnswerCallback callback, String answer, String questionId) {
        answers.put(questionId, answer);
        callback.onAnswerSubmitted(questionId, answer);
    }

    public void submitAnswer(String answer, String quizId, String questionId) {
        answers.put(quizId + "/" + questionId, answer);
    }
}

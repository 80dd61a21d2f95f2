package com.tornevo.core.viewmodel;

import androidx.lifecycle.ViewModel;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.tornevo.core.model.LiveQuizModel;

import java.util.function.Consumer;

import app.ui.SessionPrefs;

/**
 * The quiz question a live class puts to its viewers (live_quiz/<quiz id> in the Realtime
 * Database) and the viewers' answers (live_quiz_answers/<quiz id>/<question id>/<user id>).
 */
public class LiveQuizViewModel extends ViewModel {
    private ValueEventListener quizListener;
    private String quizId;

    /** Told once an answer has been stored. */
    public interface AnswerCallback {
        void onAnswerSubmitted(String questionId, String answer);
    }

    /** Follows the class's quiz: each question put reaches shown, null when none is open. */
    public void fetchLiveQuiz(String quizId, Consumer<LiveQuizModel> shown) {
        this.quizId = quizId;
        quizListener = FirebaseDatabase.getInstance().getReference("live_quiz/" + quizId).addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                shown.accept(snapshot.getValue(LiveQuizModel.class));
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
    }

    public void submitAnswer(AnswerCallback callback, String answer, String questionId) {
        submitAnswer(answer, quizId, questionId);
        callback.onAnswerSubmitted(questionId, answer);
    }

    public void submitAnswer(String answer, String quizId, String questionId) {
        FirebaseDatabase.getInstance().getReference("live_quiz_answers/" + quizId + "/" + questionId + "/"
                + SessionPrefs.getInstance().getUserId()).setValue(answer);
    }

    @Override
    protected void onCleared() {
        if (quizListener != null) {
            FirebaseDatabase.getInstance().getReference("live_quiz/" + quizId).removeEventListener(quizListener);
        }
    }
}

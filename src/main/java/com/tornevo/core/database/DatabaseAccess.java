/*
 * Keeps one test's questions in a single SQLite table and drives a TestActivity through them.
 * insertQuestions loads a fresh set, and saveAnswer and updateQuestionTimeConsumed write
 * per-question progress keyed by question number. Each get*Question method runs one query;
 * showQuestion builds a TestQuestionModel from the first row and hands it to the activity with the
 * stored time and answer. Navigation reads the activity's currentQuestion and unansweredOnly
 * fields, so the Context passed must be a TestActivity.
 */
package com.tornevo.core.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.model.TestQuestionModel;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Local store of the questions of the test being taken, with the option chosen and the seconds
 * spent on each.
 */
public class DatabaseAccess {
    private final SQLiteOpenHelper openHelper;

    public DatabaseAccess(Context context) {
        // Database version 1 with an empty onUpgrade: raising the version number leaves the
        // existing table as it is.
        openHelper = new SQLiteOpenHelper(context, "test_questions.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // A NULL answer marks a question as unanswered, and time_consumed starts at 0
                // seconds.
                db.execSQL("CREATE TABLE questions (question_number INTEGER PRIMARY KEY, question_id TEXT, question TEXT, option1 TEXT, option2 TEXT, option3 TEXT, option4 TEXT, section_id TEXT, answer TEXT, time_consumed INTEGER NOT NULL DEFAULT 0)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /** Replaces the stored questions with the given ones, unanswered. */
    public void insertQuestions(List<TestQuestionModel> questions) {
        SQLiteDatabase db = openHelper.getWritableDatabase();
        // Clearing first keeps an earlier test's rows from mixing with the new set; each insert
        // after it is committed on its own.
        db.delete("questions", null, null);
        for (TestQuestionModel question : questions) {
            ContentValues values = new ContentValues();
            values.put("question_number", question.getQuestionNumber());
            values.put("question_id", question.getQuestionId());
            values.put("question", question.getQuestion());
            // Options 1 to 4 go into columns option1 to option4.
            for (int option = 1; option <= 4; option++) {
                values.put("option" + option, question.getOption(option));
            }
            values.put("section_id", question.getSectionId());
            // question_number is the primary key, so a second question with the same number fails
            // to insert and only the first is kept.
            db.insert("questions", null, values);
        }
    }

    /**
     * Overwrites the stored time rather than adding to it; with no row for that number, nothing
     * changes.
     */
    public void updateQuestionTimeConsumed(int questionNumber, int timeConsumed) {
        ContentValues values = new ContentValues();
        values.put("time_consumed", timeConsumed);
        openHelper.getWritableDatabase().update("questions", values, "question_number = ?", new String[]{String.valueOf(questionNumber)});
    }

    /**
     * Passing null for answer stores NULL, which makes the question count as unanswered again.
     */
    public void saveAnswer(int questionNumber, String answer) {
        ContentValues values = new ContentValues();
        values.put("answer", answer);
        openHelper.getWritableDatabase().update("questions", values, "question_number = ?", new String[]{String.valueOf(questionNumber)});
    }

    /** The chosen option of each answered question, by question id. */
    public Map<String, String> getAnswers() {
        // Insertion order follows question_number; if two rows share a question id, the later
        // answer replaces the earlier one.
        Map<String, String> answers = new LinkedHashMap<>();
        try (Cursor cursor = openHelper.getReadableDatabase().rawQuery("SELECT question_id, answer FROM questions WHERE answer IS NOT NULL ORDER BY question_number", new String[0])) {
            while (cursor.moveToNext()) {
                answers.put(cursor.getString(0), cursor.getString(1));
            }
        }
        return answers;
    }

    /** Shows the first question, or with the unanswered filter on, the first unanswered one. */
    public void getFirstQuestion(Context context) {
        TestActivity activity = (TestActivity) context;
        // With the filter on and questions 1 and 2 answered, this shows question 3; if every
        // question is answered, nothing is shown.
        showQuestion(activity, "SELECT * FROM questions" + (activity.unansweredOnly ? " WHERE answer IS NULL" : "") + " ORDER BY question_number LIMIT 1", new String[0]);
    }

    /** Shows the question with the given number. */
    public void getQuestion(Context context, int questionNumber) {
        showQuestion((TestActivity) context, "SELECT * FROM questions WHERE question_number = ?", new String[]{String.valueOf(questionNumber)});
    }

    /** Shows the first question of a section. */
    public void getSectionQuestion(Context context, String sectionId) {
        showQuestion((TestActivity) context, "SELECT * FROM questions WHERE section_id = ? ORDER BY question_number LIMIT 1", new String[]{sectionId});
    }

    /**
     * Shows the question after the current one; false when the current one is the last.
     */
    public boolean getNextQuestion(Context context) {
        TestActivity activity = (TestActivity) context;
        // With no current question, nothing is shown and the result is false.
        if (activity.currentQuestion == null) return false;
        // With current question 5, the filter on, 6 answered and 7 unanswered, this shows 7; if no
        // row follows, nothing is shown and the result is false.
        return showQuestion(activity, "SELECT * FROM questions WHERE question_number > ?" + (activity.unansweredOnly ? " AND answer IS NULL" : "") + " ORDER BY question_number LIMIT 1",
                new String[]{String.valueOf(activity.currentQuestion.getQuestionNumber())});
    }

    /**
     * Shows the question before the current one, or the current one again when it is the first.
     */
    public void getPreviousQuestion(Context context) {
        TestActivity activity = (TestActivity) context;
        if (activity.currentQuestion == null) return;
        String[] args = {String.valueOf(activity.currentQuestion.getQuestionNumber())};
        // Going back ignores the unanswered filter; from question 1 there is no lower row, so
        // question 1 is shown again.
        if (!showQuestion(activity, "SELECT * FROM questions WHERE question_number < ? ORDER BY question_number DESC LIMIT 1", args)) {
            showQuestion(activity, "SELECT * FROM questions WHERE question_number = ?", args);
        }
    }

    private boolean showQuestion(TestActivity activity, String sql, String[] args) {
        try (Cursor cursor = openHelper.getReadableDatabase().rawQuery(sql, args)) {
            // An empty result returns false without touching the activity.
            if (!cursor.moveToFirst()) return false;
            TestQuestionModel question = new TestQuestionModel(
                    cursor.getInt(cursor.getColumnIndexOrThrow("question_number")),
                    cursor.getString(cursor.getColumnIndexOrThrow("question_id")),
                    cursor.getString(cursor.getColumnIndexOrThrow("question")));
            question.setOptions(cursor.getString(cursor.getColumnIndexOrThrow("option1")), cursor.getString(cursor.getColumnIndexOrThrow("option2")),
                    cursor.getString(cursor.getColumnIndexOrThrow("option3")), cursor.getString(cursor.getColumnIndexOrThrow("option4")));
            question.setSectionId(cursor.getString(cursor.getColumnIndexOrThrow("section_id")));
            // The stored answer may be null; it is passed alongside the time as it is, not put on
            // the model.
            activity.showQuestion(question, cursor.getInt(cursor.getColumnIndexOrThrow("time_consumed")), cursor.getString(cursor.getColumnIndexOrThrow("answer")));
            return true;
        }
    }
}

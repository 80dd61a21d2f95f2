package com.tornevo.core.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.model.TestQuestionModel;

/**
 * Local store of the questions of the test being taken, with the seconds spent on each.
 */
public class DatabaseAccess {
    private final SQLiteOpenHelper openHelper;

    public DatabaseAccess(Context context) {
        openHelper = new SQLiteOpenHelper(context, "test_questions.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE questions (question_number INTEGER PRIMARY KEY, question_id TEXT, question TEXT, time_consumed INTEGER NOT NULL DEFAULT 0)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public void updateQuestionTimeConsumed(int questionNumber, int timeConsumed) {
        ContentValues values = new ContentValues();
        values.put("time_consumed", timeConsumed);
        openHelper.getWritableDatabase().update("questions", values, "question_number = ?", new String[]{String.valueOf(questionNumber)});
    }

    public void getFirstQuestion(Context context) {
        showQuestion((TestActivity) context, "SELECT * FROM questions ORDER BY question_number LIMIT 1", new String[0]);
    }

    /**
     * Shows the question before the current one, or the current one again when it is the first.
     */
    public void getPreviousQuestion(Context context) {
        TestActivity activity = (TestActivity) context;
        if (activity.currentQuestion == null) return;
        String[] args = {String.valueOf(activity.currentQuestion.getQuestionNumber())};
        if (!showQuestion(activity, "SELECT * FROM questions WHERE question_number < ? ORDER BY question_number DESC LIMIT 1", args)) {
            showQuestion(activity, "SELECT * FROM questions WHERE question_number = ?", args);
        }
    }

    private boolean showQuestion(TestActivity activity, String sql, String[] args) {
        try (Cursor cursor = openHelper.getReadableDatabase().rawQuery(sql, args)) {
            if (!cursor.moveToFirst()) return false;
            TestQuestionModel question = new TestQuestionModel(
                    cursor.getInt(cursor.getColumnIndexOrThrow("question_number")),
                    cursor.getString(cursor.getColumnIndexOrThrow("question_id")),
                    cursor.getString(cursor.getColumnIndexOrThrow("question")));
            activity.showQuestion(question, cursor.getInt(cursor.getColumnIndexOrThrow("time_consumed")));
            return true;
        }
    }
}

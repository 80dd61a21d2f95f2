package app.click;

import android.content.Context;

/**
 * An exam's free-class subjects; a tapped subject opens its topics.
 */
public class StudyTopicAdapter {
    public final Context context;
    public final String examId;

    public StudyTopicAdapter(Context context, String examId) {
        this.context = context;
        this.examId = examId;
    }
}

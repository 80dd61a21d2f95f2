package app.click;

import android.content.Context;

/**
 * A paid course's concepts for a topic; a tapped concept opens its recordings.
 */
public class PaidCourseConceptAdapter {
    public final Context context;
    public final String courseId;
    public final String subjectId;
    public final String topicId;
    public final String isPurchased;

    public PaidCourseConceptAdapter(Context context, String courseId, String subjectId, String topicId, String isPurchased) {
        this.context = context;
        this.courseId = courseId;
        this.subjectId = subjectId;
        this.topicId = topicId;
        this.isPurchased = isPurchased;
    }
}

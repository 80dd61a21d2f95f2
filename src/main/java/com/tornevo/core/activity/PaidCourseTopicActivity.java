package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.qadumq.rogwxgop.R;

/**
 * The topics of a paid course subject (extras "courseid", "subjectid"); a picked topic opens its concepts.
 */
public class PaidCourseTopicActivity extends AppCompatActivity {
    public String courseId;
    public String subjectId;
    public String topicId;
    public final TopicsPresenter presenter = new TopicsPresenter();
    public final TopicsPresenter topicsRepository = presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_titled_screen);
        courseId = getIntent().getStringExtra("courseid");
        subjectId = getIntent().getStringExtra("subjectid");
        ((TextView) findViewById(R.id.title)).setText(getIntent().getStringExtra("title"));
        topicsRepository.getAllTopics(courseId, subjectId, this);
    }

    /** Loads a subject's topics, and opens a picked topic's concepts. */
    public static class TopicsPresenter {
        public void getAllTopics(String courseId, String subjectId, PaidCourseTopicActivity activity) {
            activity.courseId = courseId;
            activity.subjectId = subjectId;
        }

        public void getAllConcepts(String courseId, String subjectId, String topicId, PaidCourseTopicActivity activity) {
            Intent intent = new Intent(activity, PaidCourseConceptActivity.class);
            intent.putExtra("courseId", courseId);
            intent.putExtra("subjectId", subjectId);
            intent.putExtra("topicId", topicId);
            activity.startActivity(intent);
        }
    }
}

/*
 * Shows a subject's topics through the nested TopicsPresenter, which both fetches the list and
 * starts PaidCourseConceptActivity for a chosen topic. The presenter keeps no state of its own: it
 * writes the course and subject ids into the activity's fields and draws results straight into the
 * activity's course_list view.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.AllTopicModel;
import com.tornevo.core.model.AllTopicResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.click.TopicAdapter;
import app.network.api.ApiConfig;
import app.network.api.ListCallback;

/**
 * The topics of a paid course subject (extras "courseid", "subjectid"), from
 * get/alltopicfrmlivecourseclass; a picked topic opens its concepts.
 */
public class PaidCourseTopicActivity extends AppCompatActivity implements TopicAdapter.Listener {
    public String courseId;
    public String subjectId;
    public String topicId;
    public final TopicsPresenter presenter = new TopicsPresenter();
    /**
     * Both fields refer to the one presenter instance, so calls through either behave the same.
     */
    public final TopicsPresenter topicsRepository = presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_list);
        ((TextView) findViewById(R.id.title)).setText(getIntent().getStringExtra("title"));
        ((RecyclerView) findViewById(R.id.course_list)).setLayoutManager(new LinearLayoutManager(this));
        // The ids come from lower-case extras here; getAllTopics copies them onto the activity
        // before sending the request.
        topicsRepository.getAllTopics(getIntent().getStringExtra("courseid"), getIntent().getStringExtra("subjectid"), this);
    }

    /** Loads a subject's topics, and opens a picked topic's concepts. */
    public static class TopicsPresenter {
        public void getAllTopics(String courseId, String subjectId, PaidCourseTopicActivity activity) {
            // Stored before the request, so the ids are on the activity even before any topics
            // arrive.
            activity.courseId = courseId;
            activity.subjectId = subjectId;
            Map<String, String> query = new HashMap<>();
            query.put("courseid", courseId);
            query.put("subjectid", subjectId);
            // onList receives the topic list; drawing it relies on the layout manager that
            // onCreate already gave course_list.
            ApiConfig.getApi().getAllTopicFromLiveCourse(query).enqueue(new ListCallback<AllTopicResponse, AllTopicModel>(activity) {
                @Override
                protected void onList(List<AllTopicModel> topics) {
                    ((RecyclerView) activity.findViewById(R.id.course_list)).setAdapter(new TopicAdapter(activity, topics));
                }
            });
        }

        public void getAllConcepts(String courseId, String subjectId, String topicId, PaidCourseTopicActivity activity) {
            // Extra keys here are camel-cased, matching what PaidCourseConceptActivity reads; no
            // title extra is added.
            Intent intent = new Intent(activity, PaidCourseConceptActivity.class);
            intent.putExtra("courseId", courseId);
            intent.putExtra("subjectId", subjectId);
            intent.putExtra("topicId", topicId);
            activity.startActivity(intent);
        }
    }
}

/*
 * Reads the course, subject and topic ids from the intent, asks ConceptViewModel for the topic's
 * concepts with this activity passed along, and lists what setConcepts receives in a vertical
 * RecyclerView. The ids are kept in fields because the adapter built in setConcepts needs them
 * too.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.AllConceptModel;
import com.tornevo.core.viewmodel.ConceptViewModel;

import java.util.List;

import app.click.PaidCourseConceptAdapter;

/**
 * Concepts of a paid course's topic, fetched for the courseId, subjectId and topicId extras; a
 * picked concept opens its recordings.
 */
public class PaidCourseConceptActivity extends AppCompatActivity {
    public String courseId;
    public String subjectId;
    public String topicId;
    public ConceptViewModel conceptViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_list);
        // The camel-case keys match what PaidCourseTopicActivity.TopicsPresenter.getAllConcepts
        // puts into the intent.
        courseId = getIntent().getStringExtra("courseId");
        subjectId = getIntent().getStringExtra("subjectId");
        topicId = getIntent().getStringExtra("topicId");
        ((TextView) findViewById(R.id.title)).setText(getIntent().getStringExtra("title"));
        ((RecyclerView) findViewById(R.id.course_list)).setLayoutManager(new LinearLayoutManager(this));
        conceptViewModel = new ViewModelProvider(this).get(ConceptViewModel.class);
        conceptViewModel.getAllConcepts(courseId, subjectId, topicId, this);
    }

    /** Lists the concepts; this screen is reached only from a bought course's contents. */
    public void setConcepts(List<AllConceptModel> concepts) {
        ((RecyclerView) findViewById(R.id.course_list)).setAdapter(new PaidCourseConceptAdapter(this, courseId, subjectId, topicId, "1", concepts));
    }
}

package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.viewmodel.ConceptViewModel;

/**
 * Concepts of a paid course's topic, fetched for the courseId, subjectId and topicId extras.
 */
public class PaidCourseConceptActivity extends AppCompatActivity {
    public String courseId;
    public String subjectId;
    public String topicId;
    public ConceptViewModel conceptViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_titled_screen);
        courseId = getIntent().getStringExtra("courseId");
        subjectId = getIntent().getStringExtra("subjectId");
        topicId = getIntent().getStringExtra("topicId");
        String title = getIntent().getStringExtra("title");
        ((TextView) findViewById(R.id.title)).setText(title);
        conceptViewModel = new ViewModelProvider(this).get(ConceptViewModel.class);
        conceptViewModel.getAllConcepts(courseId, subjectId, topicId, this);
    }

    public void onConceptsLoaded(boolean loaded) {
        if (!loaded) {
            Toast.makeText(this, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
        }
    }
}

package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.qadumq.rogwxgop.R;

/**
 * The free-class topics of a subject (extras "examid", "subjectid").
 */
public class FreeCourseTopicActivity extends AppCompatActivity {
    public String examId;
    public String subjectId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_titled_screen);
        examId = getIntent().getStringExtra("examid");
        subjectId = getIntent().getStringExtra("subjectid");
        refreshTopics();
    }

    /** Shows the subject whose topics are listed. */
    public void refreshTopics() {
        ((TextView) findViewById(R.id.title)).setText(subjectId);
    }
}

package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The recorded classes of a paid course concept (extras "courseid", "subjectid", "topicid",
 * "conceptid", "isPurchased"), one row each.
 */
public class PaidCourseRecordActivity extends AppCompatActivity {
    public String courseId;
    public String subjectId;
    public String topicId;
    public String conceptId;
    public String isPurchased;
    public VideoRecordViewModel recordViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_row_list);
        courseId = getIntent().getStringExtra("courseid");
        subjectId = getIntent().getStringExtra("subjectid");
        topicId = getIntent().getStringExtra("topicid");
        conceptId = getIntent().getStringExtra("conceptid");
        isPurchased = getIntent().getStringExtra("isPurchased");
        ((TextView) findViewById(R.id.title)).setText(getIntent().getStringExtra("title"));
        recordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        recordViewModel.getAllRecorded(courseId, subjectId, topicId, conceptId, this);
    }

    /** Lists the concept's recorded classes by title. */
    public void setRecords(List<AllRecordModel> records) {
        List<String> rows = new ArrayList<>();
        for (AllRecordModel record : records) {
            rows.add(record.getTitle());
        }
        ((ListView) findViewById(R.id.row_list)).setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
    }
}

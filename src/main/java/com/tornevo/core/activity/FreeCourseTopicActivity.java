/*
 * Reads the exam id, the optional subject id and the youtubeClass flag. refreshTopics fetches the
 * topics from one of two endpoints chosen by that flag and lists their names. Tapping a topic runs
 * showClasses, which sends the same exam parameters plus topic_id to the matching class endpoint
 * and lists the classes in a dialog through YoutubeClassAdapter. Both fetches report errors
 * through the one onListError toast.
 */
package com.tornevo.core.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.AllRecordYoutubeClassModel;
import com.tornevo.core.model.AllTopicModel;
import com.tornevo.core.viewmodel.ListListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.click.YoutubeClassAdapter;
import app.network.api.ApiConfig;

/**
 * The free-class topics of an exam (extras "examid", "subjectid", "title"; "youtubeClass" for the
 * YouTube classes); a topic shows its classes in a dialog.
 */
public class FreeCourseTopicActivity extends AppCompatActivity implements ListListener<AllTopicModel> {
    public String examId;
    public String subjectId;
    /**
     * false when the extra is absent. It picks the YouTube-class endpoints over the free-material
     * ones for both the topic request and the class request.
     */
    public boolean youtubeClass;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_row_list);
        examId = getIntent().getStringExtra("examid");
        subjectId = getIntent().getStringExtra("subjectid");
        youtubeClass = getIntent().getBooleanExtra("youtubeClass", false);
        ((TextView) findViewById(R.id.title)).setText(getIntent().getStringExtra("title"));
        refreshTopics();
    }

    public void refreshTopics() {
        Map<String, String> map = examMap();
        ListListener.fetch(youtubeClass ? ApiConfig.getApi().getAllTopicYoutubeClass(map)
                : ApiConfig.getApi().getFreeClassMaterialTopics(map), this);
    }

    /**
     * Builds a new map on each call, so the topic_id that showClasses adds never carries into a
     * later topic request. Example: exam "5" with no subject gives {exam_id=5}; tapping topic "9"
     * then sends {exam_id=5, topic_id=9}.
     */
    private Map<String, String> examMap() {
        Map<String, String> map = new HashMap<>();
        map.put("exam_id", examId);
        // With no subject extra, the key is left out entirely rather than sent with a null value.
        if (subjectId != null) {
            map.put("subject_id", subjectId);
        }
        return map;
    }

    @Override
    public void onList(List<AllTopicModel> items) {
        // Built in the same order as items, so the clicked position maps back to its topic.
        List<String> rows = new ArrayList<>();
        for (AllTopicModel item : items) {
            rows.add(item.getTopic());
        }
        ListView list = findViewById(R.id.row_list);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        list.setOnItemClickListener((parent, view, position, id) -> showClasses(items.get(position).getTopicid()));
    }

    /** Fetches the topic's classes and lists them in a dialog. */
    private void showClasses(String topicId) {
        Map<String, String> map = examMap();
        map.put("topic_id", topicId);
        ListListener.fetch(youtubeClass ? ApiConfig.getApi().getYoutubeClassByConcept(map)
                : ApiConfig.getApi().getFreeClassMaterialByExamSubTopic(map), new ListListener<AllRecordYoutubeClassModel>() {
            @Override
            public void onList(List<AllRecordYoutubeClassModel> classes) {
                // A new dialog is made for each tap. The adapter also gets the dialog, so its rows
                // can act on it.
                Dialog dialog = new Dialog(FreeCourseTopicActivity.this);
                RecyclerView list = new RecyclerView(FreeCourseTopicActivity.this);
                list.setLayoutManager(new LinearLayoutManager(FreeCourseTopicActivity.this));
                list.setAdapter(new YoutubeClassAdapter(FreeCourseTopicActivity.this, dialog, classes));
                dialog.setContentView(list);
                dialog.show();
            }

            @Override
            public void onListError(String message) {
                // Routes class-fetch errors to the activity's toast, so both requests fail the
                // same way.
                FreeCourseTopicActivity.this.onListError(message);
            }
        });
    }

    @Override
    public void onListError(String message) {
        // A null message falls back to the no-internet text.
        Toast.makeText(this, message != null ? message : getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show();
    }
}

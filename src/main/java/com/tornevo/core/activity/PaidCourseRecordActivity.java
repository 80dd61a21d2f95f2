/*
 * Loads the recorded classes of one concept through VideoRecordViewModel and lists them in a
 * RecordAdapter whose row events come back to this activity through the listener interfaces it
 * implements. A link-share request becomes a video-details lookup on VideoDetailsViewModel for the
 * stored course id, and selecting or playing a record stores that record as JSON through AppUtils.
 * Both view models are scoped to this activity.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.viewmodel.VideoDetailsViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;

import java.util.List;

import app.click.RecordAdapter;
import app.click.RecordVideoAdapter;
import app.listeners.CallbackDispatcher;
import app.listeners.MainActivity2;
import app.ui.AppUtils;
import app.view.LinkShareView;
import app.view.RecordListener;

/**
 * The recorded classes of a paid course concept (extras "courseid", "subjectid", "topicid",
 * "conceptid", "isPurchased"); a class's picture opens full size, a tapped class has its details
 * (its links) fetched and plays in PlayerRecordYoutube2Activity.
 */
public class PaidCourseRecordActivity extends MainActivity2 implements LinkShareView, RecordListener, RecordVideoAdapter.PlayListener {
    public String courseId;
    public String subjectId;
    public String topicId;
    public String conceptId;
    public String isPurchased;
    public VideoRecordViewModel recordViewModel;
    public VideoDetailsViewModel videoDetailsViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.class_list);
        courseId = getIntent().getStringExtra("courseid");
        subjectId = getIntent().getStringExtra("subjectid");
        topicId = getIntent().getStringExtra("topicid");
        conceptId = getIntent().getStringExtra("conceptid");
        // Kept as the raw string; setRecords counts only the exact value "1" as purchased, so a
        // missing extra means not purchased.
        isPurchased = getIntent().getStringExtra("isPurchased");
        ((TextView) findViewById(R.id.title)).setText(getIntent().getStringExtra("title"));
        ((RecyclerView) findViewById(R.id.recycler_view)).setLayoutManager(new LinearLayoutManager(this));
        ((SwipeRefreshLayout) findViewById(R.id.swipe_refresh)).setOnRefreshListener(new CallbackDispatcher(this, 8));
        recordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        videoDetailsViewModel = new ViewModelProvider(this).get(VideoDetailsViewModel.class);
        // The ids read from the intent above must all be set before this call, which passes them
        // on.
        recordViewModel.getAllRecorded(courseId, subjectId, topicId, conceptId, this);
    }

    /** Lists the concept's recorded classes. */
    public void setRecords(List<AllRecordModel> records) {
        ((SwipeRefreshLayout) findViewById(R.id.swipe_refresh)).setRefreshing(false);
        ((RecyclerView) findViewById(R.id.recycler_view)).setAdapter(new RecordAdapter(records, "1".equals(isPurchased), null, new RecordVideoAdapter(this, this, this)));
    }

    @Override
    public void showLinkShare(String id, int ytFlag) {
        // The int flag goes on as its decimal string, for example 1 becomes "1", and this activity
        // is the listener that receives the details.
        shareRecord(this, courseId, String.valueOf(ytFlag), id);
    }

    /** Fetches the links of the class id of the course, handing them to listener. */
    @Override
    public void shareRecord(RecordListener listener, String courseId, String ytFlag, String id) {
        // The method reference lets the view model show text through this activity's showToast.
        videoDetailsViewModel.getVideoDetailsById(listener, courseId, ytFlag, id, this::showToast);
    }

    @Override
    public void onRecordSelected(AllRecordModel record) {
        // Selecting a record and playing it do the same thing here: both store the record.
        onVideoPlayed(record);
    }

    @Override
    public void onVideoPlayed(AllRecordModel record) {
        // The whole record is serialized with Gson, so whatever reads it back must deserialize the
        // same AllRecordModel shape.
        AppUtils.saveSelectedRecordVideo(this, new Gson().toJson(record));
    }
}

/*
 * Lists the audio classes that AudioViewModel fetches, inside a ClassListView titled by the
 * "title" extra. The list arrives in audioListener, which swaps in a fresh AudioAdapter on each
 * delivery or shows the error text. Picking a class calls setRecord, which stores the record as
 * JSON through AppUtils.saveSelectedRecordVideo, where the playing screen reads it.
 */
package com.tornevo.core.activity;

import android.text.TextUtils;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AudioModel;
import com.tornevo.core.viewmodel.AudioViewModel;
import com.tornevo.core.viewmodel.ListListener;

import java.util.List;

import adapter.AudioAdapter;
import app.listeners.CallbackDispatcher;
import app.ui.AppUtils;
import app.ui.ClassListView;

/**
 * The audio classes (get/audio_class) under the "title" extra; a class plays in StreamingActivity.
 */
public class AudioActivity extends AppCompatActivity implements AudioAdapter.RecordHolder {
    public AudioViewModel audioViewModel;
    public ClassListView classList;
    /**
     * Kept as a field so the same listener serves the first fetch and any later one.
     */
    public final ListListener<AudioModel> audioListener = new ListListener<AudioModel>() {
        @Override
        public void onList(List<AudioModel> items) {
            // A new adapter is built for each delivered list rather than updating the old one.
            classList.show(new AudioAdapter(AudioActivity.this, items, AudioActivity.this));
        }

        @Override
        public void onListError(String message) {
            classList.showError(message);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra("title");
        // A null or empty title falls back to the generic audio string.
        classList = new ClassListView(getLayoutInflater(), null, !TextUtils.isEmpty(title) ? title : getString(R.string.audio));
        setContentView(classList.root);
        audioViewModel = new ViewModelProvider(this).get(AudioViewModel.class);
        // Pull-to-refresh goes through CallbackDispatcher with this activity and code 2.
        classList.swipeRefresh.setOnRefreshListener(new CallbackDispatcher(this, 2));
        audioViewModel.fetchAudioList(audioListener);
    }

    /** Keeps the picked class as the selected record, which StreamingActivity plays. */
    @Override
    public void setRecord(AllRecordModel record) {
        // The whole record is serialized with Gson, so the reader needs the same AllRecordModel
        // shape.
        AppUtils.saveSelectedRecordVideo(this, new Gson().toJson(record));
    }
}

package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.ClassListView;
import fragment.LiveStreamFragment;

/**
 * The timetable of the user's bought live classes (LiveStreamFragment), under the "title" extra.
 */
public class TimeTableVideoActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ClassListView.host(this, savedInstanceState, new LiveStreamFragment());
    }
}

/*
 * Passes this activity, its saved state and a new ClassesFragment to ClassListView.host, which
 * builds the screen.
 */
package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.ClassListView;
import fragment.ClassesFragment;

/**
 * The recorded Zoom classes (ClassesFragment), under the "title" extra.
 */
public class ZoomRecordActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ClassListView.host(this, savedInstanceState, new ClassesFragment());
    }
}

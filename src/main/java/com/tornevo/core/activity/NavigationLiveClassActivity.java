/*
 * Passes the activity, its saved state and a new NavigationFragment to ClassListView.host, which
 * builds the screen.
 */
package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.ClassListView;
import fragment.NavigationFragment;

/**
 * The app's live classes (NavigationFragment), under the "title" extra.
 */
public class NavigationLiveClassActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ClassListView.host(this, savedInstanceState, new NavigationFragment());
    }
}

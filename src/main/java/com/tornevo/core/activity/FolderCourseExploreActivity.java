package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.qadumq.rogwxgop.R;

/**
 * The folder course screen in the new style, a slider or notification opens.
 */
public class FolderCourseExploreActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_titled_screen);
        ((TextView) findViewById(R.id.title)).setText(R.string.courses);
    }
}

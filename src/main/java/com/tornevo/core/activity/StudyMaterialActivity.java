package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.qadumq.rogwxgop.R;

/**
 * The study material screen, under the "title" extra; with "isEBook" it holds e-books and with
 * "isBook" books.
 */
public class StudyMaterialActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_titled_screen);
        String title = getIntent().getStringExtra("title");
        if (title == null) {
            if (getIntent().getBooleanExtra("isEBook", false)) {
                title = getString(R.string.e_books);
            } else if (getIntent().getBooleanExtra("isBook", false)) {
                title = getString(R.string.books);
            } else {
                title = getString(R.string.study_material);
            }
        }
        ((TextView) findViewById(R.id.title)).setText(title);
    }
}

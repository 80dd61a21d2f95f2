package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.CourseModel;

/**
 * The book order screen of a course whose book is compulsory; the course comes as the
 * Serializable "courseModel" extra.
 */
public class BookOrderDetailActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_titled_screen);
        CourseModel courseModel = (CourseModel) getIntent().getSerializableExtra("courseModel");
        ((TextView) findViewById(R.id.title)).setText(courseModel != null ? courseModel.getCourseName() : getString(R.string.book_order));
    }
}

package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.TestimonialsDataModel;

/** Shows one approved testimonial (extra "testimonial"): its text and who wrote it. */
public class ApprovedTestimonialsActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_titled_screen);
        TestimonialsDataModel testimonial = (TestimonialsDataModel) getIntent().getSerializableExtra("testimonial");
        TextView title = findViewById(R.id.title);
        title.setText(testimonial.getTestimonial() + "\n\n" + testimonial.getName());
    }
}

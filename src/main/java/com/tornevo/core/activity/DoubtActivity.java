package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;

import com.qadumq.rogwxgop.R;

import app.listeners.MainActivity2;
import app.ui.fragment.CustomDoubtsFragment;

/**
 * The doubts screen: the user's own doubts when the "isMyDoubt" extra is true, else everyone's, for
 * the course in "courseid"; a doubt can also be added on its own screen or asked by photo.
 */
public class DoubtActivity extends MainActivity2 {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doubt);
        String courseId = getIntent().getStringExtra("courseid");
        if (savedInstanceState == null) {
            CustomDoubtsFragment fragment = new CustomDoubtsFragment().newInstance(getIntent().getBooleanExtra("isMyDoubt", false), false, false);
            Bundle arguments = new Bundle();
            arguments.putString("courseid", courseId);
            fragment.setArguments(arguments);
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
        }
        findViewById(R.id.add_doubt).setOnClickListener(v -> startActivity(new Intent(this, AddDoubtActivity.class).putExtra("courseid", courseId)));
        findViewById(R.id.instant_doubt).setOnClickListener(v -> startActivity(new Intent(this, UploadImageActivity.class)));
    }
}

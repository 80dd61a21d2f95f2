/*
 * Shows the faculty list from InstructorViewModel. When opened with a "faculty" extra, it also
 * shows that member's name and about text, and a StudentCourseFragment given the member's id as
 * "instructorId". Without the extra, the title falls back to the faculty string and the about text
 * is empty.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.FacultyDataModel;
import com.tornevo.core.viewmodel.InstructorViewModel;

import java.util.ArrayList;
import java.util.List;

import app.click.FacultyAdapter;
import app.listeners.MainActivity2;
import app.ui.fragment.StudentCourseFragment;
import app.view.FacultyView;

/**
 * The faculty, as cards; a card opens the same screen with its member (the "faculty" extra)
 * named and described on top, and the member's courses.
 */
public class FacultyActivity extends MainActivity2 implements FacultyView {
    private RecyclerView faculty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faculty);
        FacultyDataModel member = (FacultyDataModel) getIntent().getSerializableExtra("faculty");
        ((TextView) findViewById(R.id.title)).setText(member != null ? member.getName() : getString(R.string.faculty));
        ((TextView) findViewById(R.id.about)).setText(member != null ? member.getAbout() : "");
        if (member != null) {
            findViewById(R.id.fragment_container).setVisibility(View.VISIBLE);
        }
        // Adding the fragment only when savedInstanceState is null avoids replacing the copy the
        // fragment manager restores after recreation.
        if (member != null && savedInstanceState == null) {
            Bundle arguments = new Bundle();
            arguments.putString("instructorId", member.getId());
            StudentCourseFragment courses = new StudentCourseFragment();
            courses.setArguments(arguments);
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, courses).commit();
        }
        faculty = findViewById(R.id.faculty_list);
        faculty.setLayoutManager(new LinearLayoutManager(this));
        // This activity is passed as the FacultyView, and the list arrives through setFaculty.
        new ViewModelProvider(this).get(InstructorViewModel.class).getFaculty(this);
    }

    @Override
    public void setFaculty(List<FacultyDataModel> list) {
        // A null list is shown as an empty list rather than leaving the list without an adapter.
        faculty.setAdapter(new FacultyAdapter(list == null ? new ArrayList<>() : list));
    }
}

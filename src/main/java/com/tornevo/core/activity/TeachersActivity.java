/*
 * Shows a list of teachers loaded through the instructor view model, with a search box that runs a
 * name search or reloads the full list when the keyboard's search action fires. Results come back
 * through setInstructorResults, which replaces the list's adapter on every call, and the faculty
 * button opens FacultyActivity.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.InstructorSearchDataModel;
import com.tornevo.core.viewmodel.InstructorViewModel;

import java.util.ArrayList;
import java.util.List;

import app.click.TeacherAdapter;
import app.listeners.MainActivity2;
import app.ui.AppUtils;
import app.view.InstructorSearchView;

/**
 * The teachers screen, under the "title" extra: the teachers, or those whose names match the
 * search; the faculty are a tap away.
 */
public class TeachersActivity extends MainActivity2 implements InstructorSearchView {
    public InstructorViewModel viewModel;
    private RecyclerView teachers;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teachers);
        String title = getIntent().getStringExtra("title");
        ((TextView) findViewById(R.id.title)).setText(title != null ? title : getString(R.string.teachers));
        viewModel = new ViewModelProvider(this).get(InstructorViewModel.class);
        teachers = findViewById(R.id.teacher_list);
        teachers.setLayoutManager(new LinearLayoutManager(this));
        EditText search = findViewById(R.id.search_input);
        search.setOnEditorActionListener((v, actionId, event) -> {
            // Other editor actions return false, so their default handling still runs.
            if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                return false;
            }
            AppUtils.hideKeyboard(this);
            String term = search.getText().toString().trim();
            // A blank term such as "  " trims to empty and reloads every teacher instead of
            // searching for nothing.
            if (term.isEmpty()) {
                viewModel.getTeachers(this);
            } else {
                viewModel.searchTeachers(this, term);
            }
            return true;
        });
        findViewById(R.id.faculty).setOnClickListener(v -> startActivity(new Intent(this, FacultyActivity.class)));
        // The first load; rows appear only once setInstructorResults is called.
        viewModel.getTeachers(this);
    }

    @Override
    public void setInstructorResults(List<InstructorSearchDataModel> list) {
        // A null list becomes an empty one, so the list clears instead of the adapter getting
        // null.
        teachers.setAdapter(new TeacherAdapter(list == null ? new ArrayList<>() : list));
    }
}

package app.ui.fragment;

import android.os.Bundle;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.model.CourseModel;

import app.input.TaskDispatcher;
import app.network.api.ApiConfig;

/**
 * The video courses inside a folder course (argument "courseid"), the folder level under it in
 * get/folder_courses; a picked course shows its details.
 */
public class CourseFragment extends CourseContentFragment<CourseModel> {

    public void loadCourses() {
        fetch(ApiConfig.getApi().getFolderLevelCourses(requireArguments().getString("courseid")));
    }

    @Override
    protected void load() {
        loadCourses();
    }

    @Override
    protected SwipeRefreshLayout.OnRefreshListener refreshListener() {
        return new TaskDispatcher(this, 27);
    }

    @Override
    protected String title(CourseModel row) {
        return row.getCourseName();
    }

    @Override
    protected void onRowClick(CourseModel row) {
        Bundle arguments = new Bundle();
        arguments.putSerializable("course", row);
        open(this, new VideoCourseDetailFragment(), arguments);
    }
}

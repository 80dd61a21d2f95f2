/*
 * Lists the paid courses of one teacher with pull-to-refresh, showing an empty-state or no-network
 * layout when there are no courses to list. The teacher id travels in the fragment arguments;
 * onCreateView reads it, binds the views and asks CourseViewModel for that teacher's courses, and
 * onResume and each swipe ask again. showCourses and showNoNetwork update the screen, and a
 * selected course is handed to the view model through selectCourse.
 */
package app.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.click.CourseAdapter2;
import app.view.CourseSelectionListener;

import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.model.TeacherPaidCourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.qadumq.rogwxgop.R;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class TeacherCourseFragment extends CheckoutFragment implements CourseSelectionListener {
    /**
     * Both this and activityFragment hold this same instance once onCreateView runs;
     * teacherFragment goes to the view model fetches, activityFragment to the adapter.
     */
    public TeacherCourseFragment teacherFragment;
    public SwipeRefreshLayout swipeLayout;
    public RecyclerView courseList;
    public LinearLayout noCourseLayout;
    public TeacherCourseFragment activityFragment;
    public LinearLayout noNetworkLayout;
    public CourseViewModel courseViewModel;
    public String  teacherId;
    public CourseAdapter2 courseAdapter;

    /**
     * Used when the system rebuilds the fragment; teacherId then comes from its arguments.
     */
    public TeacherCourseFragment() {
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_teacher_course, container, false);
        this.activityFragment = this;
        this.teacherFragment = this;
        // requireArguments throws if no arguments were set, so the no-argument constructor only
        // works when the system restores the saved arguments.
        teacherId = requireArguments().getString("teacherId");
        this.swipeLayout = root.findViewById(R.id.swipe_layout);
        ((LinearLayout)root.findViewById(R.id.main_layout)).setVisibility(View.GONE);
        ((LinearLayout)root.findViewById(R.id.teacher_layout)).setVisibility(View.VISIBLE);
        this.noCourseLayout = root.findViewById(R.id.no_course_layout);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        courseViewModel.fetchAllCoursesByTeacherId(teacherFragment, teacherId);
        courseList = root.findViewById(R.id.course_list);
        noNetworkLayout = root.findViewById(R.id.no_network_layout);
        // Renders the list the view model currently holds; showCourses calls isEmpty on it, so it
        // must not be null.
        showCourses(courseViewModel.getAllTeacherPaidCourse());
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                courseViewModel.fetchAllCoursesByTeacherId(teacherFragment, teacherId);
            }
        });
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after onCreateView as well, so the first display issues a second fetch, and
        // returning to the screen refreshes the list.
        courseViewModel.fetchAllCoursesByTeacherId(teacherFragment, teacherId);
    }

    @Override
    public final void showCourses(List<TeacherPaidCourseModel> allTeacherPaidCourse) {
        // The refresh spinner stops whether or not the list is empty.
        this.swipeLayout.setRefreshing(false);
        // An empty list shows the no-course layout and hides the no-network layout.
        if (allTeacherPaidCourse.isEmpty()) {
            this.courseList.setVisibility(View.GONE);
            this.noCourseLayout.setVisibility(View.VISIBLE);
            this.noNetworkLayout.setVisibility(View.GONE);
            return;
        }
        this.courseList.setVisibility(View.VISIBLE);
        this.noCourseLayout.setVisibility(View.GONE);
        this.noNetworkLayout.setVisibility(View.GONE);
        // Casts the host to TeacherDetailsActivity, so this fragment must be hosted there; each
        // non-empty result replaces the adapter with a new one.
        this.courseAdapter = new CourseAdapter2(getActivity(), this.activityFragment, allTeacherPaidCourse, (TeacherDetailsActivity) getActivity());
        this.courseList.setLayoutManager(new LinearLayoutManager(getContext()));
        this.courseList.setAdapter(this.courseAdapter);
        this.courseAdapter.notifyDataSetChanged();
    }

    @Override
    public final void selectCourse(TeacherPaidCourseModel item) {
        this.courseViewModel.setSelectedTeacherCourse(item);
    }

    @Override
    public final void showNoNetwork() {
        // Only the list and the no-network layout change; noCourseLayout keeps its current
        // visibility.
        this.swipeLayout.setRefreshing(false);
        this.courseList.setVisibility(View.GONE);
        this.noNetworkLayout.setVisibility(View.VISIBLE);
    }

    /**
     * teacherId is also kept in the arguments, so a rebuilt fragment asks for the same teacher.
     */
    public TeacherCourseFragment(String teacherId) {
        this.teacherId = teacherId;
        Bundle arguments = new Bundle();
        arguments.putString("teacherId", teacherId);
        setArguments(arguments);
    }


}

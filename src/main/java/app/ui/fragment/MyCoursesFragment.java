/*
 * Lists the courses the user bought and opens the chosen one through CourseFlow. The course view
 * model is scoped to the activity, so myCourses is shared with the activity's other users of it.
 * Every value it takes both refills the adapter and schedules the expiry reminders. The inflated
 * layout is wrapped in a SwipeRefreshLayout built in code, which becomes the fragment's root view.
 */
package app.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.components.ListCallbackDispatcher;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.ListListener;

import java.util.List;

import app.click.CourseListAdapter;
import app.prinovex.CourseExpiryScheduler;
import app.ui.CourseFlow;
import app.ui.SessionPrefs;

/**
 * The "Courses" tab of My Purchases: the courses the user bought, each opening its contents. When
 * they arrive, their expiry reminders are scheduled. Pulling down asks again for the courses of
 * the class (classId, -1 for none).
 */
public class MyCoursesFragment extends Fragment implements CourseListAdapter.CourseSelectionListener {
    public CourseViewModel viewModel;
    public String userId;
    /**
     * -1 stands for no class; nothing in this class changes it.
     */
    public int classId = -1;
    public SwipeRefreshLayout refresh;
    /**
     * Results go through myCourses rather than straight to the adapter, so the observer also
     * schedules expiry reminders for them.
     */
    public final ListListener<CourseModel> listener = new ListListener<CourseModel>() {
        @Override
        public void onList(List<CourseModel> items) {
            refresh.setRefreshing(false);
            viewModel.myCourses.setValue(items);
        }

        @Override
        public void onListError(String message) {
            refresh.setRefreshing(false);
            // A null message falls back to the no-internet text.
            Toast.makeText(requireContext(), message != null ? message : getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show();
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.activity_course_list, container, false);
        ((TextView) root.findViewById(R.id.title)).setText(R.string.courses);
        RecyclerView list = root.findViewById(R.id.course_list);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        CourseListAdapter adapter = new CourseListAdapter(this, false);
        list.setAdapter(adapter);
        userId = new SessionPrefs(requireContext()).getUserId();
        // Activity scope keeps the list when this fragment's view is rebuilt and shares it with
        // the activity's other fragments.
        viewModel = new ViewModelProvider(requireActivity()).get(CourseViewModel.class);
        viewModel.myCourses.observe(getViewLifecycleOwner(), courses -> {
            adapter.updateCourses(courses);
            // Runs on every delivery, so each refresh schedules the delivered courses again.
            new CourseExpiryScheduler(requireContext()).scheduleExpiryNotifications(courses);
        });
        viewModel.fetchMyCourses(userId);
        refresh = new SwipeRefreshLayout(requireContext());
        // The refresh layout is created in code rather than inflated, so its id is set by hand.
        refresh.setId(R.id.swipe_refresh);
        // Wrapping the whole root makes the entire page the pull target.
        refresh.addView(root);
        refresh.setOnRefreshListener(new ListCallbackDispatcher(this, 2));
        return refresh;
    }

    @Override
    public void onCourseSelected(CourseModel course) {
        CourseFlow.openBought(requireActivity(), course);
    }

    /**
     * Explore and folder entries open in the same way as a plain selection.
     */
    @Override
    public void openCourseExplore(CourseModel course) {
        onCourseSelected(course);
    }

    @Override
    public void openFolderCourse(CourseModel course) {
        onCourseSelected(course);
    }

    @Override
    public void onBuyNowClicked(CourseModel course) {
    }

    @Override
    public void onCouponCleared() {
    }
}

/*
 * Lists the titles of the test series the user bought and opens the tapped one through the
 * test-series view model. The course view model is scoped to the activity, so myTestSeries is
 * shared with the activity's other fragments. The fetch for the stored user id is made after the
 * observer is set. Each delivery ends the refresh spinner and replaces the list's adapter and
 * click listener together, keeping positions in step with the series list.
 */
package app.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

import java.util.ArrayList;
import java.util.List;

import app.input.TaskDispatcher;
import app.ui.SessionPrefs;

/**
 * The "Test Series" tab of My Purchases: the test series the user bought; a tapped one opens, a
 * pull fetches them again.
 */
public class MyTestSeriesFragment extends Fragment {
    public CourseViewModel viewModel;
    public String userId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_test_result, container, false);
        ((TextView) root.findViewById(R.id.summary)).setText(R.string.test_series);
        ListView list = root.findViewById(R.id.result_list);
        SwipeRefreshLayout swipeRefresh = root.findViewById(R.id.swipe_refresh);
        swipeRefresh.setOnRefreshListener(new TaskDispatcher(this, 0));
        userId = new SessionPrefs(requireContext()).getUserId();
        viewModel = new ViewModelProvider(requireActivity()).get(CourseViewModel.class);
        // Scoped to this fragment, unlike the course view model, because here it only opens a
        // series.
        TestSeriesViewModel testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        viewModel.myTestSeries.observe(getViewLifecycleOwner(), testSeries -> {
            swipeRefresh.setRefreshing(false);
            List<String> names = new ArrayList<>();
            for (TestSeriesModel series : testSeries) {
                names.add(series.getTitle());
            }
            list.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, names));
            // A position indexes testSeries directly, since names were built in the same order.
            list.setOnItemClickListener((parent, row, position, id) -> testSeriesViewModel.openTestSeries(requireContext(), testSeries.get(position)));
        });
        viewModel.fetchMyTestSeries(userId);
        return root;
    }
}

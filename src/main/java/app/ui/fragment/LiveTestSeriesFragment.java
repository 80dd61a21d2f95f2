/*
 * Shows the live test series as a plain list of titles, for only the series named in the
 * "seriesId" argument when one is given. The adapter wraps the titles field, so each delivery
 * clears and refills that list in place and then notifies the adapter. The click listener is set
 * again on each delivery so that positions index the newest series list. The fetch is asked for
 * after the observer is registered.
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
import com.tornevo.core.viewmodel.LiveTestSeriesViewModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

import java.util.ArrayList;
import java.util.List;

import app.input.TaskDispatcher;

/**
 * Lists the live test series by title, only the one in its "seriesId" argument when given; a
 * tapped series opens, a pull fetches them again.
 */
public class LiveTestSeriesFragment extends Fragment {
    public String seriesId;
    public LiveTestSeriesViewModel viewModel;
    /**
     * Backing list of the adapter; it must be changed in place, because a new list would leave the
     * adapter showing the old one.
     */
    public final List<String> titles = new ArrayList<>();
    public ArrayAdapter<String> adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_test_result, container, false);
        ((TextView) view.findViewById(R.id.summary)).setText(R.string.live_test_series);
        adapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, titles);
        ListView list = view.findViewById(R.id.result_list);
        list.setAdapter(adapter);
        SwipeRefreshLayout swipeRefresh = view.findViewById(R.id.swipe_refresh);
        swipeRefresh.setOnRefreshListener(new TaskDispatcher(this, 26));
        // Arguments are optional here; without them the fetch is given null.
        seriesId = getArguments() != null ? getArguments().getString("seriesId") : null;
        viewModel = new ViewModelProvider(this).get(LiveTestSeriesViewModel.class);
        TestSeriesViewModel testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        viewModel.liveTestSeries.observe(getViewLifecycleOwner(), series -> {
            // Every delivery ends the pull spinner, including the first one, which arrives before
            // any pull.
            swipeRefresh.setRefreshing(false);
            titles.clear();
            for (TestSeriesModel testSeries : series) {
                titles.add(testSeries.getTitle());
            }
            adapter.notifyDataSetChanged();
            // A position maps straight to a series because the titles were added in the same
            // order.
            list.setOnItemClickListener((parent, row, position, id) -> testSeriesViewModel.openTestSeries(requireContext(), series.get(position)));
        });
        viewModel.fetchLiveTestSeries(seriesId);
        return view;
    }
}

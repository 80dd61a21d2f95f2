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

import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.viewmodel.LiveTestSeriesViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the live test series by title, only the one in its "seriesId" argument when given.
 */
public class LiveTestSeriesFragment extends Fragment {
    public String seriesId;
    public LiveTestSeriesViewModel viewModel;
    public final List<String> titles = new ArrayList<>();
    public ArrayAdapter<String> adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_row_list, container, false);
        ((TextView) view.findViewById(R.id.title)).setText(R.string.test_series);
        adapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, titles);
        ((ListView) view.findViewById(R.id.row_list)).setAdapter(adapter);
        seriesId = getArguments() != null ? getArguments().getString("seriesId") : null;
        viewModel = new ViewModelProvider(this).get(LiveTestSeriesViewModel.class);
        viewModel.liveTestSeries.observe(getViewLifecycleOwner(), list -> {
            titles.clear();
            for (TestSeriesModel testSeries : list) {
                titles.add(testSeries.getTitle());
            }
            adapter.notifyDataSetChanged();
        });
        viewModel.fetchLiveTestSeries(seriesId);
        return view;
    }
}

package fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.components.ListCallbackDispatcher;
import com.qadumq.rogwxgop.R;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * A summary line over a list of the selected test series' or test's data, loaded by refresh(),
 * which a pull runs again.
 */
public abstract class SummaryListFragment extends Fragment implements AdapterView.OnItemClickListener {
    /** The com.google.firebase.components.ListCallbackDispatcher kind that refreshes this list. */
    public final int refreshKind;
    public TestSeriesViewModel viewModel;
    public SwipeRefreshLayout swipeRefresh;
    public TextView summary;
    public final List<String> rows = new ArrayList<>();
    public ArrayAdapter<String> adapter;

    protected SummaryListFragment(int refreshKind) {
        this.refreshKind = refreshKind;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_test_result, container, false);
        viewModel = new ViewModelProvider(requireActivity()).get(TestSeriesViewModel.class);
        swipeRefresh = view.findViewById(R.id.swipe_refresh);
        swipeRefresh.setOnRefreshListener(new ListCallbackDispatcher(this, refreshKind));
        summary = view.findViewById(R.id.summary);
        adapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, rows);
        ListView list = view.findViewById(R.id.result_list);
        list.setAdapter(adapter);
        list.setOnItemClickListener(this);
        refresh();
        return view;
    }

    /** Loads this part of the result again. */
    public abstract void refresh();

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    /** Shows an answer; each caller drops one that arrives after the fragment has left. */
    public void show(String summaryText, List<String> lines) {
        swipeRefresh.setRefreshing(false);
        summary.setText(summaryText);
        rows.clear();
        rows.addAll(lines);
        adapter.notifyDataSetChanged();
    }

    public void showError() {
        if (isAdded()) {
            show(getString(R.string.no_internet_connection), new ArrayList<>());
        }
    }
}

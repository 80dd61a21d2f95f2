package app.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.ListResponse;

import java.util.ArrayList;
import java.util.List;

import app.network.api.ListCallback;
import retrofit2.Call;

/**
 * A list of a course's contents that the server sends, one title a row; pulling it down asks again
 * through the refresh listener the screen names, and a picked row opens its next step.
 */
public abstract class CourseContentFragment<T> extends Fragment {
    public final List<T> rows = new ArrayList<>();
    public ArrayAdapter<String> adapter;
    public SwipeRefreshLayout swipeRefresh;

    /** Asks the server for the rows. */
    protected abstract void load();

    protected abstract SwipeRefreshLayout.OnRefreshListener refreshListener();

    protected abstract String title(T row);

    protected void onRowClick(T row) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_refresh_list, container, false);
        swipeRefresh = view.findViewById(R.id.swipe_refresh);
        swipeRefresh.setOnRefreshListener(refreshListener());
        adapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, new ArrayList<>());
        ListView list = view.findViewById(R.id.row_list);
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, row, position, id) -> onRowClick(rows.get(position)));
        load();
        return view;
    }

    /** Sends call and lists the rows it answers with. */
    public <B extends ListResponse<T>> void fetch(Call<B> call) {
        call.enqueue(new ListCallback<B, T>(requireContext()) {
            @Override
            protected void onList(List<T> items) {
                show(items);
            }

            @Override
            public void onFailure(Call<B> call, Throwable t) {
                swipeRefresh.setRefreshing(false);
                super.onFailure(call, t);
            }
        });
    }

    public void show(List<T> items) {
        swipeRefresh.setRefreshing(false);
        rows.clear();
        rows.addAll(items);
        adapter.clear();
        for (T row : items) {
            adapter.add(title(row));
        }
    }

    /** Puts next in the place of from, Back coming back to it. */
    public static void open(Fragment from, Fragment next, Bundle arguments) {
        next.setArguments(arguments);
        from.getParentFragmentManager().beginTransaction().replace(((View) from.requireView().getParent()).getId(), next).addToBackStack(null).commit();
    }
}

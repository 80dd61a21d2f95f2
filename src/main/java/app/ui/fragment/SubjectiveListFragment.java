package app.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.click.DispatchRunnable;
import app.click.TestAdapter;

/**
 * Lists the subjective tests named in its "items" argument; "isPurchased" says whether they are open.
 */
public class SubjectiveListFragment extends Fragment {
    public TestAdapter recyclerAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView recyclerView = new RecyclerView(requireContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        recyclerAdapter = new TestAdapter(requireContext(), args.getString("isPurchased", "0"));
        recyclerView.setAdapter(recyclerAdapter);
        ArrayList<String> items = args.getStringArrayList("items");
        if (items != null) {
            recyclerAdapter.addItems(items);
        }
        recyclerView.post(new DispatchRunnable(this, 9));
        return recyclerView;
    }
}

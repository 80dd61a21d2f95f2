package app.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.click.DispatchRunnable;
import app.click.TestSubjectiveAdapter;

/**
 * Shows a list of objective tests through the adapter its host gives it.
 */
public class ObjectiveFragment extends Fragment {
    public TestSubjectiveAdapter recyclerAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView recyclerView = new RecyclerView(requireContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        if (recyclerAdapter != null) {
            recyclerView.setAdapter(recyclerAdapter);
            recyclerView.post(new DispatchRunnable(this, 6));
        }
        return recyclerView;
    }
}

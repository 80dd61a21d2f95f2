package app.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.qadumq.rogwxgop.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A titled list of the lectures named in its "items" argument.
 */
public class LectureFragment extends Fragment {
    public final List<String> items = new ArrayList<>();
    public ArrayAdapter<String> adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_row_list, container, false);
        String title = getArguments() != null ? getArguments().getString("title") : null;
        ((TextView) view.findViewById(R.id.title)).setText(title);
        adapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, items);
        ((ListView) view.findViewById(R.id.row_list)).setAdapter(adapter);
        loadLectures();
        return view;
    }

    public void loadLectures() {
        items.clear();
        ArrayList<String> list = getArguments() != null ? getArguments().getStringArrayList("items") : null;
        if (list != null) {
            items.addAll(list);
        }
        adapter.notifyDataSetChanged();
    }
}

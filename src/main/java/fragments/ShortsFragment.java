/*
 * Shows shorts titles in a vertical list. onCreateView attaches the adapter and asks
 * ShortsViewModel for shorts, with this fragment as the ShortsView. setShorts then swaps the
 * adapter's items and redraws.
 */
package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.ShortsDataModel;
import com.tornevo.core.viewmodel.ShortsViewModel;

import java.util.List;

import app.click.RowAdapter;
import app.click.RowHolder;
import app.ui.fragment.BaseViewFragment;
import app.view.ShortsView;

/**
 * The shorts list (the main screen's tab and ShortsActivity): get/shorts from the start.
 */
public class ShortsFragment extends BaseViewFragment implements ShortsView {
    /**
     * The adapter is built with the fragment, not with the view, so the same adapter and its rows
     * are reattached when the view is rebuilt.
     */
    public final RowAdapter<ShortsDataModel> adapter = new RowAdapter<ShortsDataModel>() {
        @Override
        public void onBindViewHolder(RowHolder holder, int position) {
            // Each row shows only the title of the item at that position in the list last passed
            // to setShorts.
            holder.title.setText(items.get(position).getTitle());
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = (RecyclerView) inflater.inflate(R.layout.fragment_list, container, false);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
        new ViewModelProvider(this).get(ShortsViewModel.class).getShorts(this, 0);
        return list;
    }

    @Override
    public void setShorts(List<ShortsDataModel> shorts) {
        // The given list replaces the previous items whole and is not appended to them.
        adapter.items = shorts;
        adapter.notifyDataSetChanged();
    }
}

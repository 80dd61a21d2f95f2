package app.click;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list that grows a page at a time; each row shows its item's text.
 */
public class PagedAdapter extends RecyclerView.Adapter<RowHolder> {
    public final List<Object> items = new ArrayList<>();

    public void addItems(List<?> list) {
        int start = items.size();
        items.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(RowHolder.inflate(parent));
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        holder.title.setText(String.valueOf(items.get(position)));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}

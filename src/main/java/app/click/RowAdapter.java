package app.click;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** A list of items shown as RowHolder rows; each subclass fills a row from its item. */
public abstract class RowAdapter<T> extends RecyclerView.Adapter<RowHolder> {
    public List<T> items = new ArrayList<>();

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(RowHolder.inflate(parent));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}

/*
 * Binds market shortcut entries into the home grid layout, showing a title and icon for each. A
 * tap compares the entry's string ID with fixed values and calls the matching scroll method on the
 * listener. items is not final, so a caller may swap the whole list, after which the adapter must
 * be notified.
 */
package app.click;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.IndexesModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The market shortcut entries; a tap scrolls to the gainers ("2"), losers ("3") or news ("4")
 * section.
 */
public final class IndexesAdapter extends RecyclerView.Adapter<IndexesAdapter.IndexHolder> {
    public final Activity activity;
    public final OnIndexClickListener listener;
    /**
     * Starts empty so getItemCount returns 0 until data is set.
     */
    public List<IndexesModel> items = new ArrayList<>();

    public interface OnIndexClickListener {
        void scrollToTopGainers();

        void scrollToTopLoosers();

        void scrollToTrendingNews();
    }

    public IndexesAdapter(Activity activity, OnIndexClickListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public IndexHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Reuses the home grid tile layout, so the holder finds the same image and title IDs as
        // the grid tiles.
        return new IndexHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.element_home_grid, parent, false));
    }

    @Override
    public void onBindViewHolder(IndexHolder holder, int position) {
        IndexesModel item = items.get(position);
        holder.title.setText(item.getTitle());
        holder.image.setImageResource(item.getIcon());
        // IDs are compared as strings with the constant first, so a null ID matches nothing; any
        // ID besides "2", "3" or "4", such as "1", makes the tap do nothing.
        holder.itemView.setOnClickListener(v -> {
            if ("2".equals(item.getId())) {
                listener.scrollToTopGainers();
            } else if ("3".equals(item.getId())) {
                listener.scrollToTopLoosers();
            } else if ("4".equals(item.getId())) {
                listener.scrollToTrendingNews();
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class IndexHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView title;

        public IndexHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            title = itemView.findViewById(R.id.title);
        }
    }
}

package app.click;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.TopGainerX;

import java.util.ArrayList;
import java.util.List;

/** Top gainers of the market; a tapped row goes to the listener. */
public class TopGainerAdapter extends RecyclerView.Adapter<RowHolder> {
    public final Activity context;
    public final OnTopGainerClickListener listener;
    public final boolean isHome;
    public List<TopGainerX> items = new ArrayList<>();

    public TopGainerAdapter(Activity context, OnTopGainerClickListener listener, boolean isHome) {
        this.context = context;
        this.listener = listener;
        this.isHome = isHome;
    }

    public void setItems(List<TopGainerX> items) {
        this.items = new ArrayList<>(items);
        notifyDataSetChanged();
    }

    public void setGainerList(List<TopGainerX> items) {
        setItems(items);
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(RowHolder.inflate(parent));
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        TopGainerX item = items.get(position);
        holder.title.setText(item.getName());
        holder.subtitle.setText(item.getTicker_id());
        holder.itemView.setOnClickListener(new DispatchClickListener(this, item, 2));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** Told which row was tapped. */
    public interface OnTopGainerClickListener {
        void onTopGainerClick(TopGainerX item);
    }

    /** The same listener under the name the market screen uses. */
    public interface Listener extends OnTopGainerClickListener {
    }
}

package app.click;

import android.app.Activity;

import com.tornevo.core.model.TopGainerX;

import java.util.ArrayList;
import java.util.List;

/** Top gainers of the market; a tapped row goes to the listener. */
public class TopGainerAdapter extends RowAdapter<TopGainerX> {
    public final Activity context;
    public final OnTopGainerClickListener listener;
    public final boolean isHome;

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
    public void onBindViewHolder(RowHolder holder, int position) {
        TopGainerX item = items.get(position);
        holder.title.setText(item.getName());
        holder.subtitle.setText(item.getTicker_id());
        holder.itemView.setOnClickListener(new DispatchClickListener(this, item, 2));
    }

    /** Told which row was tapped. */
    public interface OnTopGainerClickListener {
        void onTopGainerClick(TopGainerX item);
    }

    /** The same listener under the name the market screen uses. */
    public interface Listener extends OnTopGainerClickListener {
    }
}

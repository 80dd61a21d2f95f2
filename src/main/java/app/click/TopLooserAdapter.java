package app.click;

import android.app.Activity;

import com.tornevo.core.model.TopLooser;

import java.util.ArrayList;
import java.util.List;

/** Top loosers of the market; a tapped row goes to the listener. */
public class TopLooserAdapter extends RowAdapter<TopLooser> {
    public final Activity context;
    public final OnTopLooserClickListener listener;
    public final boolean isHome;

    public TopLooserAdapter(Activity context, OnTopLooserClickListener listener, boolean isHome) {
        this.context = context;
        this.listener = listener;
        this.isHome = isHome;
    }

    public void setItems(List<TopLooser> items) {
        this.items = new ArrayList<>(items);
        notifyDataSetChanged();
    }

    public void setLooserList(List<TopLooser> items) {
        setItems(items);
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        TopLooser item = items.get(position);
        holder.title.setText(item.getName());
        holder.subtitle.setText(item.getTicker_id());
        holder.itemView.setOnClickListener(new DispatchClickListener(this, item, 3));
    }

    /** Told which row was tapped. */
    public interface OnTopLooserClickListener {
        void onTopLooserClick(TopLooser item);
    }

    /** The same listener under the name the market screen uses. */
    public interface Listener extends OnTopLooserClickListener {
    }
}

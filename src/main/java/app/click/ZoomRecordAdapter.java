/*
 * Lists recorded Zoom classes from a list held by reference, showing each title and sending a
 * tapped class to DispatchClickListener tagged 8 with this adapter.
 */
package app.click;

import android.content.Context;

import com.tornevo.core.model.ZoomRecordModel;

import java.util.List;

/** Recorded Zoom classes; a tapped class opens its link. */
public class ZoomRecordAdapter extends RowAdapter<ZoomRecordModel> {
    public final Context context;

    public ZoomRecordAdapter(Context context, List<ZoomRecordModel> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        ZoomRecordModel item = items.get(position);
        holder.title.setText(item.getTitle());
        holder.itemView.setOnClickListener(new DispatchClickListener(this, item, 8));
    }
}

/*
 * Lists offline centres by name in shared RowHolder rows. Each tap goes to a MultiClickListener of
 * kind 8 that holds this adapter, and through it the context, together with the tapped centre.
 */
package app.click;

import android.content.Context;

import com.tornevo.core.model.OfflineCenterModel;

import java.util.List;

/**
 * The offline centres; a tapped centre opens its courses.
 */
public class OfflineCenterAdapter extends RowAdapter<OfflineCenterModel> {
    public final Context context;

    public OfflineCenterAdapter(Context context, List<OfflineCenterModel> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        OfflineCenterModel center = items.get(position);
        holder.title.setText(center.getOfflineCenter());
        holder.itemView.setOnClickListener(new MultiClickListener(this, center, 8));
    }
}

package app.click;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.ZoomRecordModel;

import java.util.List;

/** Recorded Zoom classes; a tapped class opens its link. */
public class ZoomRecordAdapter extends RecyclerView.Adapter<RowHolder> {
    public final Context context;
    public final List<ZoomRecordModel> items;

    public ZoomRecordAdapter(Context context, List<ZoomRecordModel> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(RowHolder.inflate(parent));
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        ZoomRecordModel item = items.get(position);
        holder.title.setText(item.getTitle());
        holder.itemView.setOnClickListener(new DispatchClickListener(this, item, 8));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}

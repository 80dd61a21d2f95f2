package app.click;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.FreeClassModel;

import java.util.List;

/** Free class videos; a tapped class plays on the YouTube player. */
public class FreeClassAdapter extends RecyclerView.Adapter<RowHolder> {
    public final Context context;
    public final List<FreeClassModel> items;

    public FreeClassAdapter(Context context, List<FreeClassModel> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(RowHolder.inflate(parent));
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        FreeClassModel item = items.get(position);
        holder.title.setText(item.getTitle());
        holder.itemView.setOnClickListener(new DispatchClickListener(this, item, 7));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}

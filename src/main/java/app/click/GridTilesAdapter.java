/*
 * Binds GridModel tiles into a grid; each tile gets a title, an icon resource and a background
 * resource, and a tap calls the listener with the tile's item ID. The stored context inflates the
 * views, and the list is held as passed, so changes to it must be followed by notify calls.
 */
package app.click;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.GridModel;

import java.util.List;

/**
 * The home's default tile grid; a tap hands the tile's code to the listener.
 */
public final class GridTilesAdapter extends RecyclerView.Adapter<GridTilesAdapter.TileHolder> {
    public final Context context;
    public final List<GridModel> items;
    public final OnTileClickListener listener;

    public interface OnTileClickListener {
        void openTileByType(int tileType);
    }

    public GridTilesAdapter(Context context, List<GridModel> items, OnTileClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public TileHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TileHolder(LayoutInflater.from(context).inflate(R.layout.element_home_grid, parent, false));
    }

    @Override
    public void onBindViewHolder(TileHolder holder, int position) {
        GridModel item = items.get(position);
        holder.title.setText(item.getName());
        holder.image.setImageResource(item.getImage());
        ((ViewGroup) holder.itemView).getChildAt(0).setBackgroundResource(item.getBackground());
        // The lambda captures this bind's item, so a recycled tile reports the tile it now shows:
        // an item with ID 5 calls openTileByType(5).
        holder.itemView.setOnClickListener(v -> listener.openTileByType(item.getItemID()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class TileHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView title;

        public TileHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            title = itemView.findViewById(R.id.title);
        }
    }
}

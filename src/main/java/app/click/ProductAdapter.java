package app.click;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.ProductDataItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The store's products; a null item is the loading row at the end, and a tapped product opens its
 * demo PDF.
 */
public final class ProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_PRODUCT = 0;
    private static final int TYPE_LOADING = 1;

    public final Context context;
    public final List<ProductDataItem> items = new ArrayList<>();

    public ProductAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position) == null ? TYPE_LOADING : TYPE_PRODUCT;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_LOADING) {
            return new RecyclerView.ViewHolder(new ProgressBar(parent.getContext())) {
            };
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ProductDataItem item = items.get(position);
        if (item == null) {
            return;
        }
        ((TextView) holder.itemView.findViewById(R.id.product_title)).setText(item.getTitle());
        holder.itemView.setOnClickListener(new MultiClickListener(this, item, 17));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}

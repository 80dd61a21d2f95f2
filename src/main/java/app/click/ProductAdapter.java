/*
 * Shows store products as inflated rows, plus a progress-bar row for each null entry, such as a
 * loading marker at the end. Entries are added directly to the public list, and the caller must
 * notify. Product taps go to a MultiClickListener of kind 17 with this adapter and the product.
 * The buy button starts BookOrderDetailActivity with the product's id, purchase type, title and
 * price.
 */
package app.click;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.activity.BookOrderDetailActivity;
import com.tornevo.core.model.ProductDataItem;
import com.tornevo.core.model.PurchaseType;

import java.util.ArrayList;
import java.util.List;

/**
 * The store's products; a null item is the loading row at the end. A tapped product opens its
 * demo PDF, and its buy opens the book's order form.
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
        // A null entry picks the loading view type, so loading and product rows are never recycled
        // into each other.
        return items.get(position) == null ? TYPE_LOADING : TYPE_PRODUCT;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_LOADING) {
            // The empty subclasses exist because RecyclerView.ViewHolder is abstract.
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
            // Loading rows have nothing to bind.
            return;
        }
        ((TextView) holder.itemView.findViewById(R.id.product_title)).setText(item.getTitle());
        ((TextView) holder.itemView.findViewById(R.id.product_price)).setText("₹ " + item.getPrice());
        holder.itemView.setOnClickListener(new MultiClickListener(this, item, 17));
        // The id is parsed to an int at tap time, so an id that is not a whole number throws
        // NumberFormatException there.
        holder.itemView.findViewById(R.id.buy).setOnClickListener(v -> context.startActivity(new Intent(context, BookOrderDetailActivity.class)
                .putExtra("id", Integer.parseInt(item.getId()))
                .putExtra("itemType", PurchaseType.Product.getKey())
                .putExtra("courseName", item.getTitle())
                .putExtra("amount", item.getPrice())));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}

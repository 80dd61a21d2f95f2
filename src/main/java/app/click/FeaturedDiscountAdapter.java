package app.click;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.amplifyframework.devmenu.b_2;
import com.tornevo.core.model.FeaturedDiscountDataModel;

import java.util.List;

/**
 * Featured discounts as rows; a tap hands the discount to the listener.
 */
public final class FeaturedDiscountAdapter extends RecyclerView.Adapter<FeaturedDiscountAdapter.ViewHolder> {
    public final List<FeaturedDiscountDataModel> items;
    public final Listener listener;

    public interface Listener {
        void onFeaturedDiscountClicked(FeaturedDiscountDataModel featuredDiscountDataModel);
    }

    public FeaturedDiscountAdapter(List<FeaturedDiscountDataModel> items, Listener listener) {
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FeaturedDiscountDataModel item = items.get(position);
        holder.text.setText(item.getTitle());
        holder.itemView.setOnClickListener(new b_2(this, item, 22));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        final TextView text;

        ViewHolder(View view) {
            super(view);
            text = view.findViewById(android.R.id.text1);
        }
    }
}

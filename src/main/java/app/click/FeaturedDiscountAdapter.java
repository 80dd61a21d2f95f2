/*
 * Shows featured discounts as titled rows, building on RowAdapter's items and RowHolder. Each
 * row's tap goes to an ItemClickDispatcher built from this adapter, the discount and 22, and the
 * adapter keeps the Listener for that dispatcher to reach.
 */
package app.click;

import com.amplifyframework.devmenu.ItemClickDispatcher;
import com.tornevo.core.model.FeaturedDiscountDataModel;

import java.util.List;

/**
 * Featured discounts as rows; a tap hands the discount to the listener.
 */
public final class FeaturedDiscountAdapter extends RowAdapter<FeaturedDiscountDataModel> {
    public final Listener listener;

    public interface Listener {
        void onFeaturedDiscountClicked(FeaturedDiscountDataModel featuredDiscountDataModel);
    }

    public FeaturedDiscountAdapter(List<FeaturedDiscountDataModel> items, Listener listener) {
        // Assigns the items field inherited from RowAdapter, so the list is used as given.
        this.items = items;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        FeaturedDiscountDataModel item = items.get(position);
        holder.title.setText(item.getTitle());
        // Replaced on every bind so a recycled row dispatches the discount it now shows.
        holder.itemView.setOnClickListener(new ItemClickDispatcher(this, item, 22));
    }
}

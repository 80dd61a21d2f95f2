/*
 * Shows a market list of featured stocks, one MarketRowHolder per entry with its name, price and
 * change, using the same row type as the currency list.
 */
package app.click;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.FeaturedStocksModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Market list of featured stocks: name, price and change per row.
 */
public final class FeaturedStocksAdapter extends RecyclerView.Adapter<MarketRowHolder> {
    /**
     * Public and reassignable. Callers that replace or edit it must notify the adapter, since
     * nothing here does.
     */
    public List<FeaturedStocksModel> items = new ArrayList<>();

    @Override
    public MarketRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return MarketRowHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(MarketRowHolder holder, int position) {
        FeaturedStocksModel item = items.get(position);
        // Only name, price and change reach the row. The holder formats them the same way as
        // currency rows.
        holder.bind(item.getName(), item.getPrice(), item.getChange());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}

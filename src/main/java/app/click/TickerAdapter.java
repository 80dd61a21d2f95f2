/*
 * Lists market indices from the public items list. There is no setter, so whoever changes items
 * must also call a notify method. Each row is a MarketRowHolder built by its create factory and
 * given the index's name, price and change.
 */
package app.click;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.SensexNiftyResponseModelItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The Sensex/Nifty ticker: one index per row with its value and change.
 */
public final class TickerAdapter extends RecyclerView.Adapter<MarketRowHolder> {
    public final Activity activity;
    public final List<SensexNiftyResponseModelItem> items = new ArrayList<>();

    public TickerAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public MarketRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return MarketRowHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(MarketRowHolder holder, int position) {
        SensexNiftyResponseModelItem item = items.get(position);
        holder.bind(item.getName(), item.getPrice(), item.getChange());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}

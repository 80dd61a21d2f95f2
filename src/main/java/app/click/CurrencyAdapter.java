/*
 * Shows a market list of currencies, one MarketRowHolder per entry with its name, price and
 * change. Callers may assign items or change it directly, and must notify the adapter themselves.
 */
package app.click;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.CurrencyModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Market list of currencies: name, price and change per row.
 */
public final class CurrencyAdapter extends RecyclerView.Adapter<MarketRowHolder> {
    public final Activity activity;
    public List<CurrencyModel> items = new ArrayList<>();

    public CurrencyAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public MarketRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Row creation is delegated to MarketRowHolder, which this and the featured stocks list
        // share.
        return MarketRowHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(MarketRowHolder holder, int position) {
        CurrencyModel item = items.get(position);
        // Only these three values reach the row. Other CurrencyModel fields are not shown.
        holder.bind(item.getName(), item.getPrice(), item.getChange());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}

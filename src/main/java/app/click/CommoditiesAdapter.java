/*
 * Delegates row creation and filling to MarketRowHolder, passing each commodity's name, price and
 * change. items starts as an empty list, so getItemCount returns zero until a caller assigns or
 * fills it; new contents appear only after the adapter is notified.
 */
package app.click;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.CommoditiesModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Market list of commodities: name, price and change per row.
 */
public final class CommoditiesAdapter extends RecyclerView.Adapter<MarketRowHolder> {
    public final Activity activity;
    public List<CommoditiesModel> items = new ArrayList<>();

    public CommoditiesAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public MarketRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return MarketRowHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(MarketRowHolder holder, int position) {
        CommoditiesModel item = items.get(position);
        holder.bind(item.getName(), item.getPrice(), item.getChange());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}

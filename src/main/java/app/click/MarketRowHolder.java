/*
 * Holds the three text views of a market row and fills them through bind; create inflates the row
 * layout against its parent without attaching it, as RecyclerView attaches rows itself.
 */
package app.click;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qadumq.rogwxgop.R;

/**
 * Row of a market list: a name, a price and a change shown green when up and red when down.
 */
public final class MarketRowHolder extends RecyclerView.ViewHolder {
    public final TextView name;
    public final TextView price;
    public final TextView change;

    public MarketRowHolder(View itemView) {
        super(itemView);
        name = itemView.findViewById(R.id.market_name);
        price = itemView.findViewById(R.id.market_price);
        change = itemView.findViewById(R.id.market_change);
    }

    public static MarketRowHolder create(ViewGroup parent) {
        return new MarketRowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_market_row, parent, false));
    }

    public void bind(String nameText, String priceText, String changeText) {
        name.setText(nameText);
        price.setText(priceText);
        change.setText(changeText);
        // Only text starting with "-" turns red: "-1.2%" is red, while "+0.8%", "0.0" and a null
        // change all show green, rgb(0, 128, 0).
        change.setTextColor(changeText != null && changeText.startsWith("-") ? Color.RED : Color.rgb(0, 128, 0));
    }
}

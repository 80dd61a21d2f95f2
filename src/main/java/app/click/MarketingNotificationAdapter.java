/*
 * Shows each marketing offer as a shared RowHolder row with its title, its price as the subtitle
 * and a visible action button. The button's tap goes to a DispatchClickListener built with this
 * adapter, the offer and kind 5. The adapter's public dismiss listener is what that listener can
 * reach through the adapter.
 */
package app.click;

import android.view.View;

import com.tornevo.core.model.MarketingNotification;

import java.util.List;

/** Offer cards for items the user looked at; each card can be dismissed. */
public class MarketingNotificationAdapter extends RowAdapter<MarketingNotification> {
    public final OnNotificationDismissListener listener;

    public MarketingNotificationAdapter(OnNotificationDismissListener listener, List<MarketingNotification> items) {
        this.listener = listener;
        // The caller's list is kept as is, not copied, so later edits to it show after a notify.
        this.items = items;
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        MarketingNotification item = items.get(position);
        holder.title.setText(item.getTitle());
        holder.subtitle.setText(item.getPrice());
        // The action is made visible on every bind instead of being left to the row layout's
        // default.
        holder.action.setVisibility(View.VISIBLE);
        holder.action.setOnClickListener(new DispatchClickListener(this, item, 5));
    }

    /** Told which offer was dismissed. */
    public interface OnNotificationDismissListener {
        void onNotificationDismissed(MarketingNotification notification);
    }
}

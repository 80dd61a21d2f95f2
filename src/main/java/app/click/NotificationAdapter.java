/*
 * Binds each notification's title and body into a shared RowHolder row. A tap starts the Intent
 * that the NotificationHelper builds for that item, using the tapped view's context.
 */
package app.click;

import java.util.List;

import app.model.NotificationItem;
import app.notification.NotificationHelper;

/** Notifications by title and body; a tap opens the screen the notification opens. */
public class NotificationAdapter extends RowAdapter<NotificationItem> {
    public final NotificationHelper helper;

    public NotificationAdapter(NotificationHelper helper, List<NotificationItem> items) {
        this.helper = helper;
        this.items = items;
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        NotificationItem item = items.get(position);
        holder.title.setText(item.getTitle());
        holder.subtitle.setText(item.getBody());
        // The intent is built when the row is tapped, not when it is bound.
        holder.itemView.setOnClickListener(v -> v.getContext().startActivity(helper.getNotificationIntent(item)));
    }
}

/*
 * Fills RowAdapter rows with free class titles and gives each row a click listener carrying the
 * adapter, the class and kind 7; the list passed in is held as is, not copied.
 */
package app.click;

import android.content.Context;

import com.tornevo.core.model.FreeClassModel;

import java.util.List;

/** Free class videos; a tapped class plays on the YouTube player. */
public class FreeClassAdapter extends RowAdapter<FreeClassModel> {
    public final Context context;

    public FreeClassAdapter(Context context, List<FreeClassModel> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        FreeClassModel item = items.get(position);
        holder.title.setText(item.getTitle());
        holder.itemView.setOnClickListener(new DispatchClickListener(this, item, 7));
    }
}

package app.click;

import java.util.List;

/**
 * A list that grows a page at a time; each row shows its item's text.
 */
public class PagedAdapter extends RowAdapter<Object> {

    public void addItems(List<?> list) {
        int start = items.size();
        items.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        holder.title.setText(String.valueOf(items.get(position)));
    }
}

package app.click;

import android.content.Context;

import com.tornevo.core.model.TestTitleModel;

import java.util.List;

/** The tests of a series, shown a page at a time; a tapped PDF test opens when it may be viewed. */
public class TestAdapter extends RowAdapter<Object> {
    public final Context context;
    public final String isPurchased;
    public Object options;

    public TestAdapter(Context context, String isPurchased) {
        this.context = context;
        this.isPurchased = isPurchased;
    }

    public void addItems(List<?> list) {
        int start = items.size();
        items.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        Object item = items.get(position);
        if (item instanceof TestTitleModel) {
            holder.title.setText(((TestTitleModel) item).getTitle());
            holder.itemView.setOnClickListener(new DispatchClickListener(this, item, 0));
        }
    }
}

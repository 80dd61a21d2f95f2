package adapter;

import com.amplifyframework.devmenu.ItemClickDispatcher;
import com.tornevo.core.model.CourseCategoryItem;

import java.util.List;

import app.click.RowAdapter;
import app.click.RowHolder;
import app.listeners.ActionClickListener;

/**
 * Course categories as rows; a tap opens the courses of that category, in place of the list of
 * the listener (the course categories) or of the host (the Google Drive course categories).
 */
public final class CourseCategoryAdapter extends RowAdapter<CourseCategoryItem> {
    public final Listener listener;
    public final CategoryHost host;

    /** The course category list, which opens a tapped category's courses. */
    public interface Listener {
    }

    /** The Google Drive category list, which opens a tapped category's courses. */
    public interface CategoryHost {
    }

    public CourseCategoryAdapter(List<CourseCategoryItem> items, CategoryHost host) {
        this.items = items;
        this.listener = null;
        this.host = host;
    }

    public CourseCategoryAdapter(Listener listener, List<CourseCategoryItem> items) {
        this.items = items;
        this.listener = listener;
        this.host = null;
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        CourseCategoryItem item = items.get(position);
        holder.title.setText(item.getExamCategory());
        holder.itemView.setOnClickListener(listener != null ? new ActionClickListener(this, item, 12) : new ItemClickDispatcher(this, item, 19));
    }
}

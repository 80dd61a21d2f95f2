package app.click;

import com.tornevo.core.model.CourseCategoryItem;

import java.util.List;

import app.listeners.ActionClickListener;

/**
 * Exam categories; a tap moves the pager to that category.
 */
public class ExamCategoryAdapter extends RowAdapter<CourseCategoryItem> {
    public final Listener listener;

    public ExamCategoryAdapter(Listener listener, List<CourseCategoryItem> items) {
        this.listener = listener;
        this.items = items;
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        CourseCategoryItem item = items.get(position);
        holder.title.setText(item.getExamCategory());
        holder.itemView.setOnClickListener(new ActionClickListener(this, item, 15));
    }

    /** The pager that moves to a tapped exam category. */
    public interface Listener {
    }
}

/*
 * Shows the exam category text of each CourseCategoryItem in a shared row and attaches an
 * ItemClickDispatcher that is given this adapter and the item, so the public activity field can be
 * reached from that handler.
 */
package adapter;

import android.app.Activity;

import com.amplifyframework.devmenu.ItemClickDispatcher;
import com.tornevo.core.model.CourseCategoryItem;

import java.util.List;

import app.click.RowAdapter;
import app.click.RowHolder;

/**
 * Course categories as rows; a tap opens the courses of that category.
 */
public final class CategorizedCourseAdapter extends RowAdapter<CourseCategoryItem> {
    public final Activity activity;

    /**
     * The caller's list becomes the inherited items as is; nothing is copied or filtered.
     */
    public CategorizedCourseAdapter(Activity activity, List<CourseCategoryItem> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        CourseCategoryItem item = items.get(position);
        holder.title.setText(item.getExamCategory());
        holder.itemView.setOnClickListener(new ItemClickDispatcher(this, item, 29));
    }
}

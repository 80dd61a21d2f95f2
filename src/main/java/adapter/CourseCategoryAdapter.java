package adapter;

import com.amplifyframework.devmenu.b_2;
import com.tornevo.core.model.CourseCategoryItem;

import java.util.List;

import app.click.RowAdapter;
import app.click.RowHolder;

/**
 * Google Drive course categories as rows; a tap opens the courses of that category in the host.
 */
public final class CourseCategoryAdapter extends RowAdapter<CourseCategoryItem> {
    public final CategoryHost host;

    public interface CategoryHost {
    }

    public CourseCategoryAdapter(List<CourseCategoryItem> items, CategoryHost host) {
        this.items = items;
        this.host = host;
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        CourseCategoryItem item = items.get(position);
        holder.title.setText(item.getExamCategory());
        holder.itemView.setOnClickListener(new b_2(this, item, 19));
    }
}

/*
 * Lists courses by name in shared rows; each row's tap goes through an ItemClickDispatcher given
 * this adapter and the course, through which the public listener and its onCourseClicked can be
 * reached.
 */
package adapter;

import com.amplifyframework.devmenu.ItemClickDispatcher;
import com.tornevo.core.model.CourseModel;

import java.util.List;

import app.click.RowAdapter;
import app.click.RowHolder;

/**
 * Folder courses as rows; a tap hands the folder to the listener.
 */
public final class FolderAdapter extends RowAdapter<CourseModel> {
    public final Listener listener;

    public interface Listener {
        void onCourseClicked(CourseModel courseModel);
    }

    /**
     * The given list is used directly as the inherited items, so it must not be null when rows are
     * bound.
     */
    public FolderAdapter(List<CourseModel> items, Listener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        CourseModel item = items.get(position);
        holder.title.setText(item.getCourseName());
        holder.itemView.setOnClickListener(new ItemClickDispatcher(this, item, 17));
    }
}

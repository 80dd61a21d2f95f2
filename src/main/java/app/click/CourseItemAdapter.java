/*
 * Shows courses as grid cells inflated from new_course_list_item, filling each with the thumbnail,
 * the name and the price with a rupee prefix, and hiding the share view. The public items list is
 * filled by callers directly, and no method here notifies the adapter, so whoever changes the list
 * must also call a notify method. A null entry becomes an invisible cell that still takes up its
 * grid space, so placeholder slots can sit in the list. Cell taps and the buy view are wired to
 * dispatcher objects built from this adapter and the bound course.
 */
package app.click;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.amplifyframework.devmenu.ItemClickDispatcher;
import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.CourseModel;

import java.util.ArrayList;

import app.listeners.ActionClickListener;
import app.ui.AppUtils;

/**
 * The folder course grid: each cell shows a course's image, name and price. A null item is a
 * loading cell.
 */
public final class CourseItemAdapter extends RecyclerView.Adapter<CourseItemAdapter.CourseViewHolder> {
    /**
     * Kept for the click dispatchers, which receive this adapter and can reach the screen through
     * it.
     */
    public final CourseItemAdapterListener listener;
    /**
     * Read by index in onBindViewHolder, and its size is the item count. It may hold null entries,
     * which act as placeholders.
     */
    public final ArrayList<CourseModel> items = new ArrayList<>();

    /**
     * The screen that opens the courses of the grid.
     */
    public interface CourseItemAdapterListener {
        void onCourseIgnored(CourseModel courseModel);

        /** A tapped cell: the screen's onCourseIgnored. */
        default void onCourseClicked(CourseModel courseModel) {
            onCourseIgnored(courseModel);
        }

        void openFreeCourse(CourseModel courseModel);

        void openPaidCourse(CourseModel courseModel);
    }

    public CourseItemAdapter(CourseItemAdapterListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public CourseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CourseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.new_course_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CourseViewHolder holder, int position) {
        CourseModel course = items.get(position);
        // A null entry is a placeholder. Returning early skips the image load and the listeners,
        // so there is no course to read from.
        if (course == null) {
            // INVISIBLE, not GONE, so the empty cell keeps its size and the grid does not shift
            // when real items arrive.
            holder.itemView.setVisibility(View.INVISIBLE);
            return;
        }
        // Holders are recycled, so a cell that last showed a placeholder has to be made visible
        // again here.
        holder.itemView.setVisibility(View.VISIBLE);
        AppUtils.loadImage(holder.itemView.getContext(), holder.image, course.getCourseThumbnail());
        holder.name.setText(course.getCourseName());
        holder.price.setText(AppUtils.prefixRupee(course.getPrice()));
        // Set on every bind so a recycled cell dispatches the course it now shows, not the one it
        // held before.
        holder.itemView.setOnClickListener(new ItemClickDispatcher(this, course, 25));
        holder.buy.setOnClickListener(new ActionClickListener(course, this));
        // This grid never shows sharing, whatever the layout's default visibility is.
        holder.share.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * One course cell.
     */
    public static final class CourseViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView name;
        public final TextView price;
        public final View buy;
        public final View share;

        /**
         * Views are looked up once per holder, so binding does not search the view tree on every
         * scroll.
         */
        public CourseViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.course_image);
            name = itemView.findViewById(R.id.course_name);
            price = itemView.findViewById(R.id.course_price);
            buy = itemView.findViewById(R.id.buy_now);
            share = itemView.findViewById(R.id.share_course);
        }
    }
}

/*
 * Shows featured courses on the home screen as grid cells from element_home_grid, each with a
 * title and a thumbnail loaded by Glide. A tap calls the CourseDataView's onCourseSelected with
 * that course, captured at bind time. The list is held as given, so callers that change it must
 * notify the adapter. Views are inflated and images loaded with the activity passed in, so the
 * adapter must not outlive that activity.
 */
package app.click;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.CourseModel;

import java.util.List;

import app.view.CourseDataView;
import app.view.TextActionListener;

/**
 * The home's featured courses: thumbnail and name per row; a tap hands the course to the listener.
 */
public final class FeaturedCourseAdapter extends RecyclerView.Adapter<FeaturedCourseAdapter.CourseHolder> {
    public final Activity activity;
    public final CourseDataView listener;
    /**
     * Read by index while binding, and its size is the item count. The adapter never changes it
     * itself.
     */
    public final List<CourseModel> items;
    public final TextActionListener textActionListener;
    public final boolean showShare;

    public FeaturedCourseAdapter(Activity activity, CourseDataView listener, List<CourseModel> items,
                                 TextActionListener textActionListener, boolean showShare) {
        this.activity = activity;
        this.listener = listener;
        this.items = items;
        this.textActionListener = textActionListener;
        this.showShare = showShare;
    }

    @Override
    public CourseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the activity's context, not the parent's, so the activity's theme applies
        // to the cells.
        return new CourseHolder(LayoutInflater.from(activity).inflate(R.layout.element_home_grid, parent, false));
    }

    @Override
    public void onBindViewHolder(CourseHolder holder, int position) {
        CourseModel item = items.get(position);
        holder.title.setText(item.getCourseName());
        // Glide.with(activity) ties the load to the activity's lifecycle, so requests stop when it
        // is destroyed.
        Glide.with(activity).load(item.getCourseThumbnail()).into(holder.image);
        // Each bind replaces the listener, so a recycled cell reports the course it now shows.
        holder.itemView.setOnClickListener(v -> listener.onCourseSelected(item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class CourseHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView title;

        /**
         * Views are looked up once per holder, not on every bind.
         */
        public CourseHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            title = itemView.findViewById(R.id.title);
        }
    }
}

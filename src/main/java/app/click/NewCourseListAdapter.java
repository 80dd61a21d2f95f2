/*
 * Shows a growing list of courses, one inflated row each, with a thumbnail, name, rupee price,
 * share button and, for unbought courses, a buy button. Pages arrive through setItems, which
 * appends, or through updateCourses, which replaces the whole list. Buy and share taps go to
 * CourseActionClickListener objects that hold this adapter, and row taps go straight to the
 * listener. The listener also serves as the dynamic-link view, so the screen must implement both
 * roles.
 */
package app.click;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.CourseModel;

import java.util.ArrayList;
import java.util.List;

import app.ui.AppUtils;
import app.view.DynamicLinkView;
import app.view.TextActionListener;

/**
 * The course list in the new style: each row shows a course with its price, a share button and,
 * unless the course is bought, a buy button. A null item is a loading row.
 */
public final class NewCourseListAdapter extends RecyclerView.Adapter<NewCourseListAdapter.CourseViewHolder> {
    public final Activity activity;
    public final NewCourseListAdapterListener listener;
    public final boolean dynamicLinkEnabled;
    public final DynamicLinkView dynamicLinkView;
    public final TextActionListener textActionListener;
    /**
     * The adapter owns this list and fills it by copying from the lists passed in, so callers'
     * lists are not shared.
     */
    public final ArrayList<CourseModel> items = new ArrayList<>();

    /**
     * The screen that buys a course, shares its link and opens a tapped course.
     */
    public interface NewCourseListAdapterListener extends DynamicLinkView, CourseListAdapter.CourseSelectionListener {
        void onEmiClick(CourseModel courseModel);

        void onBuyClick(CourseModel courseModel);
    }

    public NewCourseListAdapter(Activity activity, NewCourseListAdapterListener listener, boolean dynamicLinkEnabled,
                                TextActionListener textActionListener) {
        this.activity = activity;
        this.listener = listener;
        this.dynamicLinkEnabled = dynamicLinkEnabled;
        // The listener interface extends DynamicLinkView, so the same screen object fills both
        // fields.
        this.dynamicLinkView = listener;
        this.textActionListener = textActionListener;
    }

    /**
     * Adds a page of courses after the ones shown.
     */
    public void setItems(List<CourseModel> courses) {
        // Taking the old size first gives the insert position. For example, 10 rows plus a page of
        // 5 notifies positions 10 to 14 only.
        int start = items.size();
        items.addAll(courses);
        notifyItemRangeInserted(start, courses.size());
    }

    /**
     * Replaces the courses shown.
     */
    public void updateCourses(List<CourseModel> courses) {
        items.clear();
        items.addAll(courses);
        // A full refresh is used because the old and new lists may differ at any position.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CourseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CourseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.new_course_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CourseViewHolder holder, int position) {
        CourseModel course = items.get(position);
        // A null entry keeps its row's space but draws nothing. The early return leaves that
        // holder's old listeners in place.
        if (course == null) {
            holder.itemView.setVisibility(View.INVISIBLE);
            return;
        }
        // Recycled holders may have been hidden by a null row, so visibility is restored on every
        // real bind.
        holder.itemView.setVisibility(View.VISIBLE);
        AppUtils.loadImage(activity, holder.image, course.getCourseThumbnail());
        holder.name.setText(course.getCourseName());
        holder.price.setText(AppUtils.prefixRupee(course.getPrice()));
        // Only the exact string "1" counts as bought. Any other value, null included, shows the
        // buy button.
        holder.buy.setVisibility("1".equals(course.getIsPaid()) ? View.GONE : View.VISIBLE);
        // The buy and share listeners are the same class. They are told apart only by argument
        // order: course first for buy, adapter first for share.
        holder.buy.setOnClickListener(new CourseActionClickListener(course, this));
        holder.share.setOnClickListener(new CourseActionClickListener(this, course));
        // The course is captured per bind, so each row opens its own course.
        holder.itemView.setOnClickListener(v -> listener.openCourseExplore(course));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * One course row.
     */
    public static final class CourseViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView name;
        public final TextView price;
        public final View buy;
        public final View share;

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

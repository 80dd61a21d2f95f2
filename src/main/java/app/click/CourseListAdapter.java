/*
 * Shows courses as card rows inflated from course_item and reached through CourseItemBinding. The
 * list can grow or be replaced. setItems appends a page and reports only the inserted range, while
 * updateCourses swaps the whole content and redraws everything. Binding fills in the image, name
 * and price, and hides the invoice and certificate buttons. It reuses the download button as a buy
 * button, shown only when the adapter allows buying and the course is not marked paid. A null
 * entry becomes an invisible card, so a loading row keeps its place.
 */
package app.click;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.amplifyframework.devmenu.ItemClickDispatcher;
import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.CourseModel;

import java.util.ArrayList;
import java.util.List;

import app.listeners.SwitchClickListener;
import app.ui.AppUtils;
import app.ui.binding.CourseItemBinding;

/**
 * The folder course list: each row shows a course with its price, a view button and, unless the
 * course is bought, a buy button. A null item is a loading row.
 */
public class CourseListAdapter extends RecyclerView.Adapter<CourseListAdapter.CourseViewHolder> {
    /**
     * The view button calls openCourseExplore on this directly. Other taps go through dispatchers
     * that receive the adapter.
     */
    public final CourseSelectionListener listener;
    /**
     * Fixed at construction. When false, no row shows the buy button, whatever each course's paid
     * flag says.
     */
    public final boolean showBuyButton;
    /**
     * Can hold null placeholders. Change it through setItems or updateCourses so the adapter is
     * notified.
     */
    public final ArrayList<CourseModel> items = new ArrayList<>();

    /**
     * The screen that opens and buys the listed courses.
     */
    public interface CourseSelectionListener {
        void onBuyNowClicked(CourseModel courseModel);

        void onCourseSelected(CourseModel courseModel);

        void openCourseExplore(CourseModel courseModel);

        void openFolderCourse(CourseModel courseModel);

        void onCouponCleared();
    }

    /**
     * Adds no methods. Any implementation is also a CourseSelectionListener.
     */
    public interface CourseListAdapterListener extends CourseSelectionListener {
    }

    public interface CourseActionListener extends CourseSelectionListener {
    }

    public CourseListAdapter(CourseSelectionListener listener, boolean showBuyButton) {
        this.listener = listener;
        this.showBuyButton = showBuyButton;
    }

    /**
     * Adds a page of courses after the ones shown.
     */
    public void setItems(List<CourseModel> courses) {
        // Reading the size before adding gives the position of the first new row. For example, 10
        // shown plus 5 added calls notifyItemRangeInserted(10, 5).
        int start = items.size();
        items.addAll(courses);
        notifyItemRangeInserted(start, courses.size());
    }

    /**
     * Replaces the courses shown.
     */
    public void updateCourses(List<CourseModel> courses) {
        // Clearing first means nothing from the old list survives. notifyDataSetChanged is used
        // because any row may have changed.
        items.clear();
        items.addAll(courses);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CourseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CourseViewHolder(new CourseItemBinding(LayoutInflater.from(parent.getContext()).inflate(R.layout.course_item, parent, false)));
    }

    @Override
    public void onBindViewHolder(@NonNull CourseViewHolder holder, int position) {
        CourseModel course = items.get(position);
        CourseItemBinding binding = holder.binding;
        // A placeholder card is hidden but keeps its space. The return skips all listeners,
        // because there is no course to act on.
        if (course == null) {
            binding.cardView.setVisibility(View.INVISIBLE);
            return;
        }
        // Needed because a recycled card may have been made invisible by an earlier placeholder.
        binding.cardView.setVisibility(View.VISIBLE);
        AppUtils.loadImage(binding.cardView.getContext(), binding.ivItemLogo, course.getCourseThumbnail());
        binding.tvItemName.setText(course.getCourseName());
        binding.tvItemDesc.setText(AppUtils.prefixRupee(course.getPrice()));
        binding.cardView.setOnClickListener(new ItemClickDispatcher(this, course, 24));
        // The lambda captures this row's course, so each bind replaces the listener left by the
        // holder's previous row.
        binding.btnViewCourse.setOnClickListener(v -> listener.openCourseExplore(course));
        binding.btnViewInvoice.setVisibility(View.GONE);
        binding.btnViewCertificate.setVisibility(View.GONE);
        // "1".equals(...) also treats a null paid flag as unpaid. With showBuyButton true, isPaid
        // "1" hides the button, while "0" or null shows it.
        binding.btnDownload.setVisibility(showBuyButton && !"1".equals(course.getIsPaid()) ? View.VISIBLE : View.GONE);
        // The shared download button is relabelled as a buy button on every bind.
        binding.btnDownload.setText(R.string.buy_now);
        binding.btnDownload.setOnClickListener(new SwitchClickListener(course, binding, this, 12));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * One course row.
     */
    public static final class CourseViewHolder extends RecyclerView.ViewHolder {
        public final CourseItemBinding binding;

        public CourseViewHolder(CourseItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

/*
 * Binds course rows from items into a shared course item layout that carries several buttons, only
 * one of which is used here. For each row the logo, name and rupee-prefixed price are filled in,
 * the view, invoice and certificate buttons are hidden, and the download button is relabelled as a
 * buy button. Its SwitchClickListener receives the binding, the course, the adapter itself and
 * kind 14, so the public listener field is reachable through the adapter.
 */
package app.click;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.CourseModel;

import java.util.ArrayList;

import app.listeners.SwitchClickListener;
import app.ui.AppUtils;
import app.ui.binding.CourseItemBinding;
import app.view.BaseView;

/**
 * Course rows of a folder: each shows a course with its price and, unless it is bought, a buy
 * button that opens the course through the listener (SwitchClickListener kind 14).
 */
public final class FolderCourseAdapter extends RecyclerView.Adapter<FolderCourseAdapter.CourseViewHolder> {
    public final BaseView listener;
    public final ArrayList<CourseModel> items = new ArrayList<>();

    public FolderCourseAdapter(BaseView listener) {
        this.listener = listener;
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
        AppUtils.loadImage(binding.cardView.getContext(), binding.ivItemLogo, course.getCourseThumbnail());
        binding.tvItemName.setText(course.getCourseName());
        binding.tvItemDesc.setText(AppUtils.prefixRupee(course.getPrice()));
        // These three buttons belong to the shared layout but have no use in this list; hiding
        // them on every bind keeps a recycled row from showing them.
        binding.btnViewCourse.setVisibility(View.GONE);
        binding.btnViewInvoice.setVisibility(View.GONE);
        binding.btnViewCertificate.setVisibility(View.GONE);
        // Only the exact string "1" counts as paid; null, "0" or any other value leaves the buy
        // button visible, since "1".equals(null) is false.
        binding.btnDownload.setVisibility("1".equals(course.getIsPaid()) ? View.GONE : View.VISIBLE);
        // Set on every bind so the button reads as a buy button whatever text the layout gives it.
        binding.btnDownload.setText(R.string.buy_now);
        binding.btnDownload.setOnClickListener(new SwitchClickListener(binding, course, this, 14));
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

package app.click;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.CourseModel;

import java.util.ArrayList;

import app.listeners.SwitchClickListener;
import app.ui.AppUtils;
import app.ui.binding.VariantBinding;
import app.view.BaseView;

/**
 * Variant rows of a course: each shows a course with its price, and a tapped one is opened through
 * the listener (SwitchClickListener kind 16).
 */
public final class CourseVariantAdapter extends RecyclerView.Adapter<CourseVariantAdapter.VariantViewHolder> {
    public final BaseView listener;
    public final ArrayList<CourseModel> items = new ArrayList<>();

    public CourseVariantAdapter(BaseView listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public VariantViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearLayout root = (LinearLayout) LayoutInflater.from(parent.getContext()).inflate(R.layout.course_variant_item, parent, false);
        // Variant 1 of the binding: the title and the price; its other views are not in this row.
        return new VariantViewHolder(new VariantBinding(root, (LinearLayout) null, root.findViewById(R.id.variant_title), null,
                root.findViewById(R.id.variant_price), null, null, null, null, null, null, null, null, null));
    }

    @Override
    public void onBindViewHolder(@NonNull VariantViewHolder holder, int position) {
        CourseModel course = items.get(position);
        holder.binding.titleText.setText(course.getCourseName());
        ((TextView) holder.binding.subtitleText).setText(AppUtils.prefixRupee(course.getPrice()));
        holder.binding.getRoot().setOnClickListener(new SwitchClickListener(holder.binding, course, this, 16));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * One variant row.
     */
    public static final class VariantViewHolder extends RecyclerView.ViewHolder {
        public final VariantBinding binding;

        public VariantViewHolder(VariantBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

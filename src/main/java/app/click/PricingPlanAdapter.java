/*
 * Shows the pricing plans of one course as inflated rows with rupee-prefixed prices. The plan list
 * is taken from the course once, in the constructor. Row taps go to a SwitchClickListener of kind
 * 11 that holds the row binding, this adapter and the plan. Through the adapter it can reach the
 * course and the selection listener.
 */
package app.click;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CoursePricingPlansModel;

import java.util.List;

import app.listeners.SwitchClickListener;
import app.ui.AppUtils;
import holder.FacultyViewHolder;

/**
 * The pricing plans of one course; tapping a plan hands it, with the course, to the listener.
 */
public final class PricingPlanAdapter extends RecyclerView.Adapter<PricingPlanAdapter.PlanViewHolder> {
    public final CourseModel course;
    public final PricingPlanSelectionListener listener;
    public final List<CoursePricingPlansModel> plans;

    /**
     * The screen that continues the purchase with the chosen plan.
     */
    public interface PricingPlanSelectionListener {
        void onPricingPlanSelected(CourseModel courseModel, CoursePricingPlansModel plan);
    }

    public PricingPlanAdapter(CourseModel course, PricingPlanSelectionListener listener) {
        this.course = course;
        this.listener = listener;
        // The course's list is kept by reference and may be null. getItemCount treats null as no
        // rows.
        this.plans = course.getPricingPlans();
    }

    @NonNull
    @Override
    public PlanViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PlanViewHolder(FacultyViewHolder.bind(LayoutInflater.from(parent.getContext()).inflate(R.layout.pricing_plan_item, parent, false)));
    }

    @Override
    public void onBindViewHolder(@NonNull PlanViewHolder holder, int position) {
        CoursePricingPlansModel plan = plans.get(position);
        ((TextView) holder.binding.root.findViewById(R.id.plan_price)).setText(AppUtils.prefixRupee(plan.getPrice()));
        holder.binding.root.setOnClickListener(new SwitchClickListener(holder.binding, this, plan, 11));
    }

    @Override
    public int getItemCount() {
        // With a null plan list the adapter shows nothing and never reaches onBindViewHolder.
        return plans == null ? 0 : plans.size();
    }

    /**
     * One plan row.
     */
    public static final class PlanViewHolder extends RecyclerView.ViewHolder {
        /**
         * The holder's item view is this binding's root, set in the constructor.
         */
        public final FacultyViewHolder binding;

        public PlanViewHolder(FacultyViewHolder binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}

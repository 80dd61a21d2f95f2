/*
 * Binds installment numbers into RowAdapter rows and keeps each row's selected look in step with
 * the activity's selectedInstallments. Taps go to a SwitchClickListener that gets the item, the
 * adapter, a PlayerControlsBinding wrapped around the row and kind 9, giving it what it needs to
 * call markSelected or markUnselected.
 */
package app.click;

import com.tornevo.core.activity.CourseInstallmentActivity;
import com.tornevo.core.model.CourseInstallationModel;

import java.util.List;

import app.listeners.SwitchClickListener;
import app.ui.binding.PlayerControlsBinding;

/**
 * Installment rows of CourseInstallmentActivity; a tap selects or unselects the installment, and a
 * selected row is shown selected.
 */
public final class InstallmentAdapter extends RowAdapter<CourseInstallationModel> {
    public final CourseInstallmentActivity activity;

    public InstallmentAdapter(CourseInstallmentActivity activity, List<CourseInstallationModel> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        CourseInstallationModel item = items.get(position);
        holder.title.setText(activity.getString(com.qadumq.rogwxgop.R.string.installment_no, item.getInsNo()));
        // Selection is read from the activity on every bind, so a recycled row shows its current
        // installment's state; contains relies on the model's equals.
        holder.itemView.setSelected(activity.selectedInstallments.contains(item));
        holder.itemView.setOnClickListener(new SwitchClickListener(item, this, new PlayerControlsBinding(holder.itemView), 9));
    }

    public void markSelected(PlayerControlsBinding binding) {
        // Only the view state of the binding's root changes; the activity's selectedInstallments
        // is not touched here.
        binding.getRoot().setSelected(true);
    }

    public void markUnselected(PlayerControlsBinding binding) {
        binding.getRoot().setSelected(false);
    }
}

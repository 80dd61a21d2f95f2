package app.click;

import app.ui.binding.PlayerControlsBinding;

import com.tornevo.core.activity.CourseInstallmentActivity;

/**
 * Installment rows of CourseInstallmentActivity; a selected row is shown selected.
 */
public final class InstallmentAdapter {
    public final CourseInstallmentActivity activity;

    public InstallmentAdapter(CourseInstallmentActivity activity) {
        this.activity = activity;
    }

    public void markSelected(PlayerControlsBinding binding) {
        binding.getRoot().setSelected(true);
    }

    public void markUnselected(PlayerControlsBinding binding) {
        binding.getRoot().setSelected(false);
    }
}

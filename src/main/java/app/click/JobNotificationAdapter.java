package app.click;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Job alert rows; a tapped alert opens its link from the activity.
 */
public final class JobNotificationAdapter {
    public final FragmentActivity activity;

    public JobNotificationAdapter(FragmentActivity activity) {
        this.activity = activity;
    }

    /** One job alert row. */
    public static final class JobViewHolder extends RecyclerView.ViewHolder {
        public final ViewBinding binding;

        public JobViewHolder(ViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
